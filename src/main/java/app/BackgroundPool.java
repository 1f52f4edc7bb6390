package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class BackgroundPool {
    /**
     * Holds only the main-thread executor; createPool returns a new pool on every call.
     */
    private static final BackgroundPool INSTANCE = new BackgroundPool();
    static final int corePoolSize = Runtime.getRuntime().availableProcessors() + 1;
    /**
     * With 4 processors this gives core 5 and max 9. Because the queue below is unbounded, tasks
     * queue once core threads are busy, so at most corePoolSize threads run.
     */
    static final int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

    private final Executor mainThreadExecutor;

    private BackgroundPool() {
        mainThreadExecutor = new MainThreadExecutor();
    }

    public static ExecutorService createPool() {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Core threads also end after 1 second idle, so an unused pool holds no threads.
        setAllowCoreTimeout(threadPoolExecutor, true);
        return threadPoolExecutor;
    }

    /**
     * Sets whether the core threads of {@code executor} may time out when idle.
     *
     * @param executor         the {@link ThreadPoolExecutor} to configure.
     * @param allowCoreTimeout {@code true} if core threads should time out when idle, {@code false}
     *                         if not
     */
    public static void setAllowCoreTimeout(ThreadPoolExecutor executor, boolean allowCoreTimeout) {
        executor.allowCoreThreadTimeOut(allowCoreTimeout);
    }

    public static Executor mainThread() {
        return INSTANCE.mainThreadExecutor;
    }

    static class MainThreadExecutor implements Executor {

        @Override
        public void execute(Runnable command) {
            // Always posts, even from the main thread, so the command runs later and never inline.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
