// Stand-in for the FcPermissions library (not served): asks the system for permissions the receiver
// (an activity or a support fragment) lacks, hands a permission result to its FcPermissionsCallbacks,
// split into the granted and the denied permissions, and offers the app's settings for denied ones.
package com.lypeer.fcpermission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.lypeer.fcpermission.impl.FcPermissionsCallbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FcPermissions {

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object object) {
        if (!(object instanceof FcPermissionsCallbacks)) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        FcPermissionsCallbacks callbacks = (FcPermissionsCallbacks) object;
        if (!granted.isEmpty()) callbacks.onPermissionsGranted(requestCode, granted);
        if (!denied.isEmpty()) callbacks.onPermissionsDenied(requestCode, denied);
    }

    /** Already granted permissions answer at once; the others are asked of the system. */
    public static void requestPermissions(Object object, String rationale, int requestCode, String... perms) {
        Activity activity = activity(object);
        boolean granted = true;
        for (String perm : perms) {
            granted &= ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (object instanceof FcPermissionsCallbacks) {
                ((FcPermissionsCallbacks) object).onPermissionsGranted(requestCode, new ArrayList<>(Arrays.asList(perms)));
            }
        } else if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(perms, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }

    /** Offers the app's settings page, where the denied permissions can still be granted. */
    public static void checkDeniedPermissionsNeverAskAgain(Object object, String rationale, int positiveButton,
                                                           int negativeButton, DialogInterface.OnClickListener negativeListener,
                                                           List<String> deniedPerms) {
        Activity activity = activity(object);
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(positiveButton, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(negativeButton, negativeListener)
                .show();
    }

    private static Activity activity(Object object) {
        return object instanceof Fragment ? ((Fragment) object).getActivity() : (Activity) object;
    }
}
