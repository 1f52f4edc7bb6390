/*
 * Runs queued tasks one at a time on a single worker thread that is started on demand and ends
 * after idling for the keep-alive time.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A ThreadPoolExecutor with corePoolSize 0, maxPoolSize 1 and a keep-alive time of 30 units.
 */
public final class AnalyticsThreadPoolExecutor extends ThreadPoolExecutor {
    public AnalyticsThreadPoolExecutor(FirebaseAnalytics analytics, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(0, 1, 30L, timeUnit, blockingQueue);
        // Throws NullPointerException on a null analytics instance; the instance is not stored.
        Objects.requireNonNull(analytics);
    }
}
