/*
 * Supplies one shared cache error logger. create lazily builds the single instance under a class
 * lock, and logError discards every report.
 */
package app;

import com.facebook.cache.common.CacheErrorLogger;

public class DefaultCacheErrorLogger implements CacheErrorLogger {

    private static DefaultCacheErrorLogger instance;

    private DefaultCacheErrorLogger() {
    }

    public static DefaultCacheErrorLogger create() {
        synchronized (DefaultCacheErrorLogger.class) {
            if (instance == null) {
                instance = new DefaultCacheErrorLogger();
            }
        }

        return instance;
    }

    /**
     * All four arguments are ignored, so reported cache errors leave no trace.
     */
    @Override
    public void logError(
            CacheErrorLogger.CacheErrorCategory category,
            Class<?> clazz,
            String message,
            Throwable throwable) {
    }
}
