/*
 * Holds one process-wide set of executors, created once when the class loads: a cached pool for
 * background work, a single-thread scheduler, and a direct executor that runs work on the caller's
 * thread. On Android the cached pool comes from BackgroundPool.createPool(), elsewhere from
 * Executors.newCachedThreadPool(). The direct executor hands work to the cached pool when calls
 * nest deeply on one thread.
 */
package app;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class AppExecutors {
    private static final AppExecutors INSTANCE = new AppExecutors();

    private final ExecutorService cachedPool;
    private final ScheduledExecutorService scheduledPool;
    private final Executor directExecutor;


    /**
     * Returns whether this code runs on the Android runtime.
     */
    private static boolean isAndroid() {
        // The runtime name property can be absent, so null counts as not Android; Locale.US keeps
        // the lowercasing independent of the device's default locale.
        String vmSpecVersion = System.getProperty("java.runtime.name");
        if(vmSpecVersion == null) {
            return false;
        } else {
            return vmSpecVersion.toLowerCase(Locale.US).contains("android");
        }
    }

    private AppExecutors() {
        cachedPool = isAndroid() ? BackgroundPool.createPool() : Executors.newCachedThreadPool();
        scheduledPool = Executors.newSingleThreadScheduledExecutor();
        directExecutor = new ThreadDepthExecutor();
    }

    public static ExecutorService cachedPool() {
        return INSTANCE.cachedPool;
    }

    static ScheduledExecutorService scheduledPool() {
        return INSTANCE.scheduledPool;
    }

    /**
     * An {@link Executor} that runs commands on the calling thread and tracks the nesting depth
     * of execute calls per thread. Once the depth exceeds 15, commands are handed to
     * {@link AppExecutors#cachedPool()} instead.
     */
    static class ThreadDepthExecutor implements Executor {

        /**
         * Per-thread counter where null means depth zero; exit() removes the entry on return to
         * zero, so idle threads keep no value.
         */
        private ThreadLocal<Integer> depth = new ThreadLocal<Integer>();

        private int enter() {
            Integer value = depth.get();
            if (value == null) {
                value = 0;
            }
            value++;
            depth.set(value);
            return value;
        }

        private int exit() {
            Integer value = depth.get();
            if (value == null) {
                value = 0;
            }
            value--;
            if (value == 0) {
                depth.remove();
            } else {
                depth.set(value);
            }
            return value;
        }

        @Override
        public void execute(Runnable command) {
            // Depth rises before the command and falls in finally, so a throwing command still
            // restores it; for example, the 16th nested call on one thread is queued on the cached
            // pool instead of run inline.
            int currentDepth = enter();
            try {
                if (currentDepth <= 15) {
                    command.run();
                } else {
                    cachedPool().execute(command);
                }
            } finally {
                exit();
            }
        }
    }

    static Executor directExecutor() {
        return INSTANCE.directExecutor;
    }
}
