package com.ixtelin.androidsdk.plugins.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Ixtelin push plugin's helpers (not served by any registry): the host app's launcher
 * activity, which a tapped push opens in a React Native app.
 */
public final class PushUtils {
    private PushUtils() {
    }

    public static Class<?> getLauncherActivityClass(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch != null ? launch.getComponent() : null;
        if (component == null) {
            return null;
        }
        try {
            return Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
