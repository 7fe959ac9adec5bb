/*
 * Entry point the host app calls at startup. On the first call, AntiInit fills the shared
 * HijackDetector singleton with the context, app label, package name and trustedPackages. On every
 * call it sets ActivityWatcher.isDebug and delayMillis and registers the one static
 * ActivityWatcher for lifecycle callbacks. SetHijackCallback stores a callback on that watcher,
 * which showWarning then uses in place of the toast.
 */
package com.netease.antihijack.safe;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class NEAntiApplication {

    /**
     * Shared by every AntiInit call and by SetHijackCallback.
     */
    public static ActivityWatcher lifecycleCallbacks = new ActivityWatcher();

    /**
     * enableDebug both adds system packages to the set and sets ActivityWatcher.isDebug;
     * checkDelayMs is the delay between a pause and its check.
     */
    public static void AntiInit(Application application,boolean enableDebug,int checkDelayMs)
    {

        HijackDetector detector = HijackDetector.getInstance();
        Context context = application.getApplicationContext();
        if(!detector.initialized){
            detector.context = context;
            try
            {
                detector.appName = (String)detector.context.getPackageManager().getApplicationLabel(detector.context.getApplicationInfo());
            }
            catch (Exception e)
            {
                // Falls back to a fixed label if the lookup throws.
                detector.appName = a.auu.a_2.c("");
            }
            detector.packageName = detector.context.getPackageName();
            detector.initialized = true;
            detector.includeSystemApps = enableDebug;

            // Any exception here skips the remaining steps, including addTrustedPackages, but
            // registration below still happens.
            try {
                if (detector.includeSystemApps) {
                    PackageManager pm = detector.context.getPackageManager();
                    List<ApplicationInfo> installedApplications = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
                    for (ApplicationInfo info : installedApplications) {
                        if ((ApplicationInfo.FLAG_SYSTEM & info.flags) != 0) {
                            // Every installed app with FLAG_SYSTEM is added.
                            HijackDetector.trustedPackages.add(info.packageName);
                        }
                    }
                }
                HijackDetector.trustedPackages.add(detector.context.getPackageName());

                // trust the package of the default home activity
                PackageManager packageManager = detector.context.getPackageManager();
                Intent homeIntent = new Intent(a.auu.a_2.c(""));
                homeIntent.addCategory(a.auu.a_2.c(""));
                ResolveInfo homeInfo = packageManager.resolveActivity(homeIntent,0);
                String homePackage = null;
                // A fixed package name returned by the resolver is not added.
                if (null != homeInfo.activityInfo && !homeInfo.activityInfo.packageName.equals(a.auu.a_2.c(""))) {
                    homePackage = homeInfo.activityInfo.packageName;
                }
                if(homePackage != null){
                    HijackDetector.trustedPackages.add(homePackage);
                }
                detector.addTrustedPackages();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Applied on every call, even when the detector was already set up.
        ActivityWatcher.isDebug = enableDebug;
        ActivityWatcher.delayMillis = checkDelayMs;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void SetHijackCallback(IHijackCallback hijackCallback){
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.hijackCallback = hijackCallback;
        }
    }

    public static void AntiInit(Application application)
    {
        // Defaults: debug off and a 500 ms delay.
        AntiInit(application,false,500);
    }


}
