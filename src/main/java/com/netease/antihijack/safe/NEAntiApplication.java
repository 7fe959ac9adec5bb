package com.netease.antihijack.safe;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.concurrent.Executors;

public class NEAntiApplication {

    public static ActivityWatcher lifecycleCallbacks = new ActivityWatcher();

    public static void AntiInit(Application application,boolean enableDebug,int checkDelayMs)
    {

        HijackDetector _t = HijackDetector.getInstance();
        Context context = application.getApplicationContext();
        if(!_t.initialized){
            _t.context = context;
            Executors.newCachedThreadPool();
            try
            {
                _t.appName = (String)_t.context.getPackageManager().getApplicationLabel(_t.context.getApplicationInfo());
            }
            catch (Exception e)
            {
                _t.appName = a.auu.a_2.c("");
            }
            _t.packageName = _t.context.getPackageName();
            _t.initialized = true;
            _t.includeSystemApps = enableDebug;

            try {
                long start = System.currentTimeMillis();
                if (_t.includeSystemApps) {
                    PackageManager pm = _t.context.getPackageManager();
                    List<ApplicationInfo> installedApplications = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
                    for (ApplicationInfo info : installedApplications) {
                        if ((ApplicationInfo.FLAG_SYSTEM & info.flags) != 0) {
                            String pkg = a.auu.a_2.c("");
                            pkg += info.packageName;
                            HijackDetector.trustedPackages.add(info.packageName);
                        }
                    }
                }
                HijackDetector.trustedPackages.add(_t.context.getPackageName());

                // trust the package of the default home activity
                PackageManager localPackageManager = _t.context.getPackageManager();
                Intent localIntent = new Intent(a.auu.a_2.c(""));
                localIntent.addCategory(a.auu.a_2.c(""));
                ResolveInfo localResolveInfo = localPackageManager.resolveActivity(localIntent,0);
                String str = null;
                if (null != localResolveInfo.activityInfo && !localResolveInfo.activityInfo.packageName.equals(a.auu.a_2.c(""))) {
                    str = localResolveInfo.activityInfo.packageName;
                }
                if(str != null){
                    String pkg = a.auu.a_2.c("");
                    pkg += str;
                    HijackDetector.trustedPackages.add(str);
                }
                _t.addTrustedPackages();
                String elapsed = a.auu.a_2.c("") + (System.currentTimeMillis() - start);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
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
        AntiInit(application,false,500);
    }


}
