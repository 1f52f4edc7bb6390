/*
 * PURGE_ENABLED is computed once at class load and then applied to every executor that
 * newScheduledExecutor creates. readBoolean returns disabledValue when the prop flag is false, and
 * falls back to defaultValue when the property is absent or reading it throws.
 */
package o;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Creates single-threaded scheduled executors whose cancel policy follows the "rx3.purge-enabled" system property.
 */
public final class ScheduledExecutors {

    /** Whether cancelled tasks are removed from the executor's queue. */
    public static final boolean PURGE_ENABLED;

    static {
        // Lookup is on and both fallbacks are true, so only a set value other than "true" turns
        // purging off.
        PURGE_ENABLED = readBoolean(true, "rx3.purge-enabled", true, true,
                new PropertyGetter());
    }

    static boolean readBoolean(boolean prop, String key, boolean defaultValue, boolean disabledValue,
                               ThrowingFunction<String, String> getter) {
        if (prop) {
            try {
                String value = getter.apply(key);
                if (value == null) {
                    return defaultValue;
                }
                // Any text other than exactly "true", such as "TRUE" or "false", yields false.
                return "true".equals(value);
            } catch (Throwable ex) {
                ErrorHandler.handle(ex);
                return defaultValue;
            }
        }
        return disabledValue;
    }

    public static ScheduledExecutorService newScheduledExecutor(ThreadFactory factory) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, factory);
        executor.setRemoveOnCancelPolicy(PURGE_ENABLED);
        return executor;
    }

    static final class PropertyGetter
            implements ThrowingFunction<String, String> {
        @Override
        public String apply(String s) throws Throwable {
            return System.getProperty(s);
        }
    }
}
