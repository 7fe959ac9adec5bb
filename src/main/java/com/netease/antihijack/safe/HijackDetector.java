/*
 * Singleton that decides whether the process now in front belongs to a package in the static
 * trustedPackages set. isSafe chooses by SDK level: below Lollipop, it checks the packages of
 * recent tasks. From Lollipop, when useProcessCheck is on, it calls isTopProcessSafe, which uses a
 * reflected RunningAppProcessInfo field on Lollipop and on Lollipop MR1 through M scans
 * per-process directories through findCandidateProcess. That scan combines readFile,
 * isSuspiciousProcess and readStartTime to pick one untrusted candidate.
 * NEAntiApplication.AntiInit must set context and packageName before isSafe runs, and any
 * exception inside isSafe counts as safe.
 */
package com.netease.antihijack.safe;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HijackDetector {
    /**
     * Set by AntiInit so that its setup runs only once.
     */
    public boolean initialized = false;
    public Context context = null;
    public String appName;
    public String packageName = "";
    /**
     * When false, isSafe from Lollipop on returns true without checking.
     */
    public boolean useProcessCheck = true;
    /**
     * Copied from enableDebug in AntiInit; when true, every installed system package is added to
     * trustedPackages.
     */
    public boolean includeSystemApps = true;

    public static HijackDetector instance;
    public static Set<String> trustedPackages = new HashSet<String>();
    /**
     * Synchronized so that concurrent first calls still create one instance.
     */
    public static synchronized HijackDetector getInstance() {
        if (instance == null) {
            instance = new HijackDetector();
        }
        return instance;
    }

    /**
     * Shared with ActivityWatcher.showWarning for its one-second limit.
     */
    public static long lastToastTime = 0;


    /**
     * Reads a file for the pid and keeps the last line containing each of two fixed markers; later
     * matches overwrite earlier ones. If either is missing, the result is false.
     */
    public static boolean isSuspiciousProcess(int pid) throws IOException {
        String cmdString = readFile(String.format(a.auu.a_2.c(""), pid));
        String[] lines = cmdString.split(a.auu.a_2.c(""));
        String str1 = null;
        String str2 = null;

        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains(a.auu.a_2.c(""))) {
                str1 = lines[i];
            }

            if (lines[i].contains(a.auu.a_2.c(""))) {
                str2 = lines[i];
            }
        }

        if ((str1 == null) || (str2 == null)) {
            return false;
        }

        if ((str2.endsWith(Integer.toString(pid))) && (!str1.endsWith(a.auu.a_2.c("")))) {
            // Numbers 1000 to 1038 give false. Otherwise 10000 is subtracted and Java's remainder
            // keeps the sign: 10057 gives 57 and true, 2000 gives -8000 and false. Split or parse
            // errors are unchecked, pass the IOException catch in findCandidateProcess and end in
            // isSafe as safe.
            String uidStr = str2.split(a.auu.a_2.c(""))[2].split(a.auu.a_2.c(""))[1].replace(a.auu.a_2.c(""), "");
            int uid = Integer.parseInt(uidStr);
            if ((1000 <= uid) && (uid <= 1038)) {
                return false;
            }
            uid -= 10000;

            int remainder = uid % 100000;

            if (remainder >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Adds 27 fixed names to the shared static set; AntiInit calls it last, after the app's own
     * package and the home package.
     */
    public final void addTrustedPackages(){
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
        trustedPackages.add(a.auu.a_2.c(""));
    }


    /**
     * Returns true on any exception, so a failing check never leads to a warning.
     */
    public boolean isSafe() {
        int sdk = Build.VERSION.SDK_INT;
        try {
            boolean isSafeTop = true;
            if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                if (this.useProcessCheck) {
                    isSafeTop = isTopProcessSafe(sdk);
                }
            } else {
                // Looks at up to the three most recent tasks.
                isSafeTop = isRunningTasksSafe(3);
            }
            return isSafeTop;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Returns false only when a process name was found and is not in trustedPackages; a null name
     * counts as safe.
     */
    public final boolean isTopProcessSafe(int sdk) {
        String name = null;

        if (sdk == Build.VERSION_CODES.LOLLIPOP) {
            Field stateField = null;
            try {
                stateField = RunningAppProcessInfo.class.getDeclaredField(a.auu.a_2.c(""));
            } catch (Exception e) {
                // Without the hidden field, the check gives up and reports safe.
                return true;
            }
            ActivityManager am = (ActivityManager) this.context.getSystemService(a.auu.a_2.c(""));
            List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            RunningAppProcessInfo foregroundProcess = null;
            for(int i = 0; i < processes.size(); i++) {
                RunningAppProcessInfo info = processes.get(i);
                if (info.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    int stateCode = 0;
                    try {
                        // If the read fails, stateCode stays 0 and this process is skipped; only a
                        // value of 2 selects it.
                        stateCode = stateField.getInt(info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (stateCode == 2) {
                        foregroundProcess = info;
                        break;
                    }
                }
            }

            if (foregroundProcess != null) {
                name = foregroundProcess.processName;
            }

            // When the process in front is this app itself, a candidate is searched for among the
            // other processes instead.
            if (name != null && name.equals(this.packageName)) {
                name = findCandidateProcess();
            }

        } else if ((sdk <= Build.VERSION_CODES.LOLLIPOP) || (sdk > Build.VERSION_CODES.M)) {
            // no check on these versions
        } else {
            name = findCandidateProcess();
        }

        if (name != null) {
            if (!trustedPackages.contains(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects numeric directory names as pids and skips the others through NumberFormatException.
     * A pid is a candidate if its name lacks a fixed marker, is not in trustedPackages and passes
     * isSuspiciousProcess. The smallest readStartTime wins, and the strict comparison keeps the
     * first on ties. Example: pid 812 with 300 and pid 905 with 120 returns the name of 905. The
     * result is null if there are no candidates.
     */
    public static String findCandidateProcess() {
        List<Integer> pidList = new ArrayList();
        File proc = new File(a.auu.a_2.c(""));

        for (File file : proc.listFiles()) {
            if (file.isDirectory())
                try {
                    pidList.add(Integer.parseInt(file.getName()));
                } catch (NumberFormatException e) {
                }
        }
        int firstStartTime = Integer.MAX_VALUE;
        String firstCandidateProcess = null;
        for (int pid : pidList) {
            try {
                // An IOException on one pid skips just that pid.
                String procname = readFile(String.format(a.auu.a_2.c(""), pid));

                if (!procname.contains(a.auu.a_2.c(""))) {
                    if (!trustedPackages.contains(procname))
                    {
                        if (HijackDetector.isSuspiciousProcess(pid))
                        {
                            int startTime = readStartTime(pid);
                            if (startTime < firstStartTime)
                            {
                                firstStartTime = startTime;
                                firstCandidateProcess = procname;
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return firstCandidateProcess;
    }

    /**
     * Joins lines with '\n' and trims the result. For an empty file, the first readLine returns
     * null and StringBuilder appends the text "null".
     */
    public static String readFile(String path) throws IOException {
        StringBuilder fileData = new StringBuilder();

        BufferedReader reader = new BufferedReader(new FileReader(path));
        String line = reader.readLine();

        fileData.append(line);

        for (line = reader.readLine(); line != null; line = reader.readLine()) {
            fileData.append('\n').append(line);
        }
        reader.close();
        return fileData.toString().trim();
    }


    /**
     * If the first file is readable and holds a nonzero integer, the result is MAX_VALUE, so that
     * process loses to any other candidate with a real value; otherwise the second file is parsed.
     */
    public static int readStartTime(int pid) throws IOException {

        String name = String.format(a.auu.a_2.c(""), pid);

        File file = new File(name);
        int startTime;

        if (file.canRead() && Integer.parseInt(readFile(file.getAbsolutePath())) != 0) {
            startTime = Integer.MAX_VALUE;
        } else {
            String procPath = String.format(a.auu.a_2.c(""), pid);
            String procMessage = readFile(procPath);
            startTime = Integer.parseInt(procMessage);
        }
        return startTime;
    }

    /**
     * Walks the tasks in the order they are returned. A task of this app ends the walk as safe, a
     * trusted package continues, and any other package ends it as unsafe. Example: a trusted
     * package followed by an unknown one gives false. An empty list gives true.
     */
    public boolean isRunningTasksSafe(int maxNum) {
        boolean isSafe = true;
        ActivityManager am = (ActivityManager) this.context.getSystemService(a.auu.a_2.c(""));
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(maxNum);
        for (ActivityManager.RunningTaskInfo info : tasks) {
            ComponentName topActivity = info.topActivity;
            String pkg = topActivity.getPackageName();
            if(pkg == null){
                continue;
            }

            if (pkg.equals(this.context.getPackageName())) {
                isSafe = true;
                break;
            } else if (trustedPackages.contains(pkg)) {
                isSafe = true;
            } else {
                isSafe = false;
                break;
            }
        }
        return isSafe;
    }
}
