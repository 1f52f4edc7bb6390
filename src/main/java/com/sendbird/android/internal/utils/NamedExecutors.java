/*
 * Creates JDK executors whose threads come from a NamedThreadFactory built with the caller's
 * prefix. Each call builds a new executor and nothing here keeps or reuses it, so the caller is
 * responsible for shutting it down.
 */
package com.sendbird.android.internal.utils;

import com.sendbird.android.utils.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import o.NullChecks;

public final class NamedExecutors {
    public static final NamedExecutors INSTANCE = new NamedExecutors();

    private NamedExecutors() {
    }

    /**
     * A single worker runs delayed and periodic tasks one at a time, so a long task delays the
     * tasks after it.
     */
    public final ScheduledExecutorService newSingleThreadScheduledExecutor(String threadNamePrefix) {
        NullChecks.checkParam((Object) threadNamePrefix, "threadNamePrefix");
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(threadNamePrefix));
        NullChecks.checkResult(newSingleThreadScheduledExecutor, "newSingleThreadScheduled\u2026actory(threadNamePrefix))");
        return newSingleThreadScheduledExecutor;
    }

    /**
     * Tasks run one at a time in submission order on a single worker. If a task kills that worker
     * before shutdown, a new worker takes its place.
     */
    public final ExecutorService newSingleThreadExecutor(String threadNamePrefix) {
        NullChecks.checkParam((Object) threadNamePrefix, "threadNamePrefix");
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(threadNamePrefix));
        NullChecks.checkResult(newSingleThreadExecutor, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        return newSingleThreadExecutor;
    }

    /**
     * Builds the executor through CancelableExecutorService.Companion with the same prefix.
     */
    public final CancelableExecutorService newCancelableSingleThreadExecutor(String threadNamePrefix) {
        NullChecks.checkParam((Object) threadNamePrefix, "threadNamePrefix");
        return CancelableExecutorService.Companion.newSingleThreadExecutor(threadNamePrefix);
    }

    /**
     * Threads are created on demand with no upper limit and reused while idle; a thread idle for
     * sixty seconds ends.
     */
    public final ExecutorService newCachedThreadPool(String threadNamePrefix) {
        NullChecks.checkParam((Object) threadNamePrefix, "threadNamePrefix");
        ExecutorService newCachedThreadPool = Executors.newCachedThreadPool(new NamedThreadFactory(threadNamePrefix));
        NullChecks.checkResult(newCachedThreadPool, "newCachedThreadPool(Name\u2026actory(threadNamePrefix))");
        return newCachedThreadPool;
    }

    /**
     * nThreads must be positive, or Executors throws IllegalArgumentException; tasks beyond the
     * running threads wait in an unbounded queue.
     */
    public final ExecutorService newFixedThreadPool(int nThreads, String threadNamePrefix) {
        NullChecks.checkParam((Object) threadNamePrefix, "threadNamePrefix");
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(nThreads, new NamedThreadFactory(threadNamePrefix));
        NullChecks.checkResult(newFixedThreadPool, "newFixedThreadPool(nThre\u2026actory(threadNamePrefix))");
        return newFixedThreadPool;
    }
}
