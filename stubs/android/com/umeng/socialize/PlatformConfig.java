// Stand-in for the Umeng share SDK's PlatformConfig (not served): the sign-in and share service is
// not rebuilt, so the platforms' keys go nowhere.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
