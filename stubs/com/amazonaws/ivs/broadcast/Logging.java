// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import android.util.Log;

/** The SDK's log, on Android's log under the tag "AmazonIVS", from the level set on. */
public final class Logging {
    private static final String TAG = "AmazonIVS";
    private static volatile int level = Log.INFO;

    private Logging() {}

    static void setLogLevel(int systemLogLevel) {
        level = systemLogLevel;
    }

    static void v(String message) {
        if (level <= Log.VERBOSE) Log.v(TAG, message);
    }

    static void d(String message) {
        if (level <= Log.DEBUG) Log.d(TAG, message);
    }

    static void i(String message) {
        if (level <= Log.INFO) Log.i(TAG, message);
    }

    static void w(String message) {
        if (level <= Log.WARN) Log.w(TAG, message);
    }

    static void e(String message) {
        if (level <= Log.ERROR) Log.e(TAG, message);
    }

    static void e(String message, Throwable error) {
        if (level <= Log.ERROR) Log.e(TAG, message, error);
    }
}
