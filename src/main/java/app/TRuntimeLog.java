/*
 * Checks Android log levels for tags built as "TRuntime." followed by a name.
 */
package app;

import android.os.Build;
import android.util.Log;

/**
 * Logging helpers that use tags with the "TRuntime." prefix.
 */
public final class TRuntimeLog {

    private static String tagFor(String name) {
        // Below API 26, tags are limited to 23 characters; "TRuntime." takes 9, which leaves 14
        // for the name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return concatTag("TRuntime.", name);
        }
        return "TRuntime." + name;
    }

    private static String concatTag(String a, String b) {
        String rv = a + b;
        // For example, a 20-character name gives 29 characters, which are cut to 23.
        if (rv.length() > 23) {
            return rv.substring(0, 23);
        }
        return rv;
    }

    public static void debug(String name, Object arg) {
        if (Log.isLoggable(tagFor(name), Log.DEBUG)) {
            // Only the argument array is built; no message is written.
            (new Object[1])[0] = arg;
        }
    }

    public static void debug(String name) {
        // Only the level check runs, and its result is discarded.
        Log.isLoggable(tagFor(name), Log.DEBUG);
    }

    public static void info(String name, Object arg) {
        if (Log.isLoggable(tagFor(name), Log.INFO)) {
            (new Object[1])[0] = arg;
        }
    }

    public static void error(String name) {
        Log.isLoggable(tagFor(name), Log.ERROR);
    }

    public static void warn(String name, Object arg) {
        if (Log.isLoggable(tagFor(name), Log.WARN)) {
            (new Object[1])[0] = arg;
        }
    }
}
