/*
 * Wraps ExecutorService submit, execute and schedule calls in guards that first check isEnabled,
 * which means the executor is neither shut down nor terminated. The guards catch any Exception
 * from the executor, so callers get null or nothing instead of a thrown error.
 * submitIfEnabledOrCall instead falls back to running the task on the caller's thread. The
 * shutdown helpers stop the executor and wait up to a timeout in milliseconds, logging rather than
 * throwing when that wait elapses or is interrupted.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

public val ExecutorService.isEnabled: Boolean
    get() {
        // Logs only in the disabled case, so normal checks produce no output.
        if (isShutdown || isTerminated) {
            Logger.dev("isEnabled $this: shutdown=$isShutdown, terminated=$isTerminated")
        }
        return !isShutdown && !isTerminated
    }

public fun <T> ExecutorService.submitIfEnabled(
    task: Callable<T>,
): Future<T>? {
    // A rejection that happens after isEnabled passed, for example because shutdown ran between
    // the check and submit, is caught and turned into null.
    return try {
        if (isEnabled) {
            submit(task)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

public fun <T> ExecutorService?.submitIfEnabledOrCall(
    task: Callable<T>,
): Future<T>? {
    // A null executor runs the task synchronously and returns null. Any exception thrown by
    // task.call reaches the caller.
    if (this == null) {
        task.call()
        return null
    }
    // Runs the task on the calling thread when it can't be handed to the executor.
    return if (isEnabled) {
        try {
            submit(task)
        } catch (e: Exception) {
            task.call()
            null
        }
    } else {
        task.call()
        null
    }
}

public fun ExecutorService.executeIfEnabled(
    runnable: Runnable,
) {
    // When the executor is disabled or rejects the runnable, it is simply not run and the caller
    // is not told.
    try {
        if (isEnabled) {
            execute(runnable)
        }
    } catch (e: Exception) {
    }
}

public fun <T> ScheduledExecutorService?.scheduleIfEnabled(
    task: Callable<T>,
    delay: Long,
    unit: TimeUnit,
): Future<T>? {
    return try {
        // Checks null first so that isEnabled is only read on a real executor.
        if (this == null || !isEnabled) {
            null
        } else {
            schedule(task, delay, unit)
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Mirrors the ExecutorService overload above for CancelableExecutorService receivers.
 */
public fun <T> CancelableExecutorService.submitIfEnabled(
    task: Callable<T>,
): Future<T>? {
    return try {
        if (isEnabled) {
            submit(task)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

public fun ScheduledExecutorService.scheduleAtFixedRateIfEnabled(
    task: Runnable,
    initialDelay: Long,
    period: Long,
    unit: TimeUnit,
): ScheduledFuture<*>? {
    return try {
        if (isEnabled) {
            scheduleAtFixedRate(task, initialDelay, period, unit)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * shutdown lets queued tasks finish. With the default of 100, the caller blocks for at most 100 ms
 * before the helper logs and returns.
 */
public fun ExecutorService.shutdownAndAwait(timeout: Long = 100) {
    shutdown()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
}

public fun ExecutorService.shutdownNowAndAwait(timeout: Long = 100): MutableList<Runnable> {
    // Captures the never-started tasks before waiting, so they are returned even if the wait times
    // out or is interrupted.
    val runnables = shutdownNow()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.dev("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
    return runnables
}

public fun <T> NamedExecutors.submitOnce(threadNamePrefix: String, call: Callable<T>): Future<T> {
    // The executor is shut down right after submit. The submitted call still runs to completion,
    // but no further task is accepted.
    return newSingleThreadExecutor(threadNamePrefix)
        .run {
            submit(call).also {
                shutdown()
            }
        }
}
