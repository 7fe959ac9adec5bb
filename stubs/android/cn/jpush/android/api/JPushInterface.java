// Stand-in for the JPush SDK's JPushInterface (not served): the push service is not rebuilt, so no
// message ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
