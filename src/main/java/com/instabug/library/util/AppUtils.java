package com.instabug.library.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;

import runtime.ArgChecks;

public final class AppUtils {

    public static final AppUtils INSTANCE = new AppUtils();

    private AppUtils() {
    }

    /**
     * Returns null when the context or its package manager is null, or when no installer package
     * is recorded.
     */
    public static final String getInstallerPackageName(Context context) {
        String packageName = null;
        Context validContext = (context != null && context.getPackageManager() != null ? context : null);
        if (validContext != null) {
            // API 30 (Android R) added getInstallSourceInfo, and getInstallerPackageName is
            // deprecated from there on.
            if (DeviceStateProvider.getOSVersion() >= 30) {
                AppUtils appUtils = INSTANCE;
                PackageManager packageManager = validContext.getPackageManager();
                ArgChecks.notNullValue(packageManager, "");
                packageName = appUtils.getPostAndroidRInstallerPackage(packageManager, context);
            } else {
                AppUtils appUtils2 = INSTANCE;
                PackageManager packageManager2 = validContext.getPackageManager();
                ArgChecks.notNullValue(packageManager2, "");
                packageName = appUtils2.getPreAndroidRInstallerPackage(packageManager2, context);
            }
        }

        return packageName;
    }

    /**
     * Returns the installer package for devices running Android R or higher.
     * If the installer package cannot be retrieved, catches an exception and invokes an older API to get the installer package name.
     *
     * @param packageManager The package manager of the device.
     * @param context The context from which to retrieve the application's package name.
     * @return The installer package name or null if it could not be retrieved.
     */
    private final String getPostAndroidRInstallerPackage(PackageManager packageManager, Context context) {
        try {
            return packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
        } catch (Throwable unused) {
            // Any failure falls back to the older API instead of returning null.
            return getPreAndroidRInstallerPackage(packageManager, context);
        }
    }

    private final String getPreAndroidRInstallerPackage(PackageManager packageManager, Context context) {
        return packageManager.getInstallerPackageName(context.getApplicationContext().getPackageName());
    }

    /**
     * checks whether app is in the foreground or not
     *
     * @param context application context
     * @return <p> true if the application is in the foreground; otherwise returns false;
     */
    public static final boolean isAppForeground(Context context) {
        // Returns false for a null context, when no ActivityManager is available, or when the
        // process list is null or empty.
        ActivityManager activityManager = null;
        Object systemService = context != null ? context.getSystemService("activity") : null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        String packageName = context != null ? context.getPackageName() : null;
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                    // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Matching on the package
                    // name means only the process named exactly after the package counts, so
                    // processes such as "pkg:remote" never match.
                    if (processInfo.importance == 100 && ArgChecks.areEqual((Object) processInfo.processName, (Object) packageName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
