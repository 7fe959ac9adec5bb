/*
 * Watches this app's activity lifecycle to notice when a screen from elsewhere may have come in
 * front of it, and raises a warning. Each pause schedules a ForegroundCheckTask on one shared
 * Timer, delayed by delayMillis. The task moves to the UI thread and checks whether the app is
 * still paused with the same started-activity count it saw at the pause. If so, it either asks
 * HijackDetector.isSafe or reads a per-process file, depending on SDK level, and may call
 * showWarning. The lifecycle callbacks, the tasks and showWarning share the public fields here,
 * plus HijackDetector.lastToastTime and ToastHolder.lastToast.
 */
package com.netease.antihijack.safe;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ActivityWatcher implements Application.ActivityLifecycleCallbacks{
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it counts
     * activities started but not yet stopped. Its value at a pause becomes a task's token.
     */
    public int activityCount = 0;
    /**
     * Read once when the watcher is constructed; it picks the branch a check task takes.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Set true on create and start and false on pause; a check only proceeds while it is false.
     */
    public boolean inForeground = false;
    public IHijackCallback hijackCallback = null;
    public int warningCount = 0;
    public boolean paused = false;
    /**
     * NEAntiApplication.AntiInit overwrites this before it registers the watcher (500 through the
     * one-argument AntiInit).
     */
    public static int delayMillis = 200;
    /**
     * One Timer thread runs every scheduled check, one after another.
     */
    public Timer timer = new Timer();
    /**
     * Set from enableDebug by AntiInit; when true, the check above M returns without doing
     * anything.
     */
    public static boolean isDebug = true;
    /**
     * Filled on pause and emptied on stop. Clearing only drops the references: a task already
     * handed to the timer still runs.
     */
    public List<ForegroundCheckTask> pendingTasks = new ArrayList();

    /**
     * One-shot check made for each pause; token is activityCount at that moment.
     */
    public class ForegroundCheckTask extends TimerTask{
        public Activity activity;
        public int token = 0;
        public ForegroundCheckTask(Activity activity, int token){
            this.activity = activity;
            this.token = token;
        }
        @Override
        public void run() {
            // The timer fires on its own thread, so the check runs on the UI thread, where the
            // lifecycle callbacks that write these fields also run.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any create, start or resume since the pause clears paused, and the check
                    // then does nothing.
                    if (paused) {
                        HijackDetector detector = HijackDetector.getInstance();
                        String appName;
                        try {
                            // Only the single top task is asked for; an empty list or any
                            // exception falls back to an empty name.
                            List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) detector.context.getSystemService(a.auu.a_2.c("")))
                                    .getRunningTasks(1);
                            if (runningTasks.size() > 0) {
                                appName = runningTasks.get(0).topActivity.getClassName();
                            } else {
                                appName = "";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            appName = "";
                        }
                        if (appName.contains(a.auu.a_2.c("")) || appName.contains(a.auu.a_2.c(""))) {
                            // trusted top activity, nothing to check
                        } else if ((token == activityCount) && !inForeground) {
                            // Reached only when the count still equals the token. Example: a pause
                            // with one started activity gives token 1; if that activity stops
                            // before the delay, activityCount drops to 0 and nothing happens. Up
                            // to M, a warning follows only when isSafe returns false.
                            if (sdkVersion <= Build.VERSION_CODES.M) {
                                boolean isSafe = HijackDetector.getInstance().isSafe();
                                if (isSafe) {
                                    return;
                                } else {
                                    showWarning(ActivityWatcher.this, ForegroundCheckTask.this.activity);
                                }
                            } else {
                                if (isDebug) {
                                    return;
                                }

                                // Above M: a file path formatted with this process's pid is read
                                // as an integer. An unreadable file leaves MAX_VALUE, and a parse
                                // error is caught, so debugged is true only for a value of exactly
                                // 0.
                                boolean debugged = false;
                                try {
                                    int pid = Process.myPid();
                                    String procPath = String.format(a.auu.a_2.c(""), pid);
                                    File localFile = new File(procPath);
                                    int startTime = Integer.MAX_VALUE;
                                    if (localFile.canRead()) {
                                        startTime = Integer.parseInt(HijackDetector.readFile(localFile.getAbsolutePath()));
                                    }
                                    debugged = startTime == 0;

                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                                if (debugged) {
                                    return;
                                } else {
                                    // A warning is shown only below N_MR1; with the branch already
                                    // above M, that means SDK N alone.
                                    warningCount++;
                                    if (sdkVersion >= Build.VERSION_CODES.N_MR1) {
                                        // no warning on these versions
                                    } else {
                                        showWarning(ActivityWatcher.this, ForegroundCheckTask.this.activity);
                                    }

                                }

                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Create and start both mark the app as in front; only start changes the count.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        inForeground = true;
        paused = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        inForeground = true;
        paused = false;
        activityCount++;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        inForeground = false;
        paused = true;
        // The current count is captured as the token so that the task can tell if activities
        // started or stopped while it waited.
        ForegroundCheckTask task = new ForegroundCheckTask(activity, activityCount);
        pendingTasks.add(task);
        timer.schedule(task, delayMillis);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Cancels the last warning toast so it does not stay on screen after this activity stops.
        activityCount--;
        if(ToastHolder.lastToast != null){
            ToastHolder.lastToast.cancel();
        }
        pendingTasks.clear();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * A registered callback replaces the toast entirely. Otherwise the toast text is the app label
     * from HijackDetector plus a fixed suffix, and it is shown only if more than 1000 ms have
     * passed since lastToastTime (0 at start, so the first one passes).
     */
    public static void showWarning(ActivityWatcher watcher, Activity activity) {
        if(watcher.hijackCallback != null) {
            watcher.hijackCallback.onHijackDetected();
        }else{
            HijackDetector detector = HijackDetector.getInstance();
            // show at most one warning toast per second
            if (System.currentTimeMillis() - HijackDetector.lastToastTime > 1000L) {
                Toast toast = Toast.makeText(activity, detector.appName + a.auu.a_2.c(""), Toast.LENGTH_LONG);
                String brand = Build.BRAND;
                // Only for one brand and SDK N exactly. Any reflection failure is ignored, and the
                // toast is still shown.
                if (brand != null && brand.equals(a.auu.a_2.c("")) && Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    // replace a static Toast field with a proxy around its current delegate
                    try {
                        Method staticGetter = Toast.class.getDeclaredMethod(a.auu.a_2.c(""));
                        staticGetter.setAccessible(true);
                        // Calls a static no-argument Toast method; its result becomes the proxy's
                        // target.
                        Object delegate = staticGetter.invoke(null);
                        Class<?> proxyInterface = Class.forName(a.auu.a_2.c(""));
                        Object proxy = Proxy.newProxyInstance(toast.getClass().getClassLoader(),
                                new Class[]{proxyInterface}, new ToastProxyHandler(delegate));
                        Field staticField = Toast.class.getDeclaredField(a.auu.a_2.c(""));
                        staticField.setAccessible(true);
                        staticField.set(null, proxy);
                    } catch (Exception e) {
                    }
                }
                // Runs after the field swap, so the replaced field is already in place when show()
                // is called.
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
                // Kept so onActivityStopped can cancel it; the time is recorded for the rate
                // limit.
                ToastHolder.lastToast = toast;
                HijackDetector.lastToastTime = System.currentTimeMillis();
            }
        }
    }

}
