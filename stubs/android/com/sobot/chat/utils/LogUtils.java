// Stand-in for the Sobot customer-service SDK's LogUtils (not served): writes to the Android log.
package com.sobot.chat.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) {
        Log.d("sobot", msg);
    }
}
