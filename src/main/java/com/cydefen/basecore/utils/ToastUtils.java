/*
 * Shows a short toast with the application context, or AppHolder's context when none is given;
 * with neither, it shows nothing.
 */
package com.cydefen.basecore.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Context c = context != null ? context.getApplicationContext() : AppHolder.getInstance().getContext();
        if (c != null) Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
    }
}
