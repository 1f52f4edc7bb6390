package com.ixtelin.androidsdk.core.utils;

import android.util.Log;

/**
 * Stand-in for the Ixtelin engagement SDK (not served by any registry): its logger, on android.util.Log.
 */
public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
