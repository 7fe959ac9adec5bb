// Stand-in for the Umeng common SDK's UMConfigure (not served): the analytics service is not
// rebuilt, so starting it does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
