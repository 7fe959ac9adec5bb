// Stand-in for the Umeng share SDK's UMShareAPI (not served): the sign-in service is not rebuilt, so
// a platform sign-in answers cancel unless a test has set the account it signs in with.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** The platform's answer to the next sign-ins (uid, gender, iconurl); null answers cancel. */
    public static Map<String, String> signInData;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Both callbacks run before this returns, on the caller's thread; the library answers
        // later, once the platform's sign-in page returns.
        listener.onStart(platform);
        if (signInData == null) listener.onCancel(platform, 2);
        else listener.onComplete(platform, 2, signInData);
    }

    /** The share and sign-in clients answer nothing here, so their results are not read. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }
}
