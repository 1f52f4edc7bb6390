package com.instabug.library.networkv2.request

import com.instabug.library.util.threading.SimpleCompletableFuture
import java.util.concurrent.Future

/**
 * @hide
 * An extended request that can be called directly.
 * Use when you want to allow issuing new callbacks after being executed.
 *
 * @param <T> Response Type
 * @param <K> Callback Type
 */
abstract class DeferredCallBack<T, K>(private val future: SimpleCompletableFuture<Runnable> = SimpleCompletableFuture()) :
    Request.Callbacks<T, K>, Future<Runnable> by future {
    /**
     * Posts a runnable to invoke a deferred call back invoked later when onSucceeded was called before.
     * Can't override it previously called `onSucceeded` or `onFailed`
     *
     * @param runnable runnable to be invoked
     */
    fun completeIfNotCompleted(runnable: Runnable = Runnable {}) {
        // Completion is skipped once this Future is done, so a result already recorded by
        // onSucceeded or onFailed is left in place.
        if (!isDone) {
            future.complete(runnable)
        }
    }

    final override fun onFailed(error: K) {
        // The error is captured in a Runnable rather than handled here; deferredOnFailed runs only
        // when a consumer of this Future gets that Runnable and runs it.
        future.complete(Runnable { deferredOnFailed(error) })
    }

    /**
     * As with onFailed, the result is wrapped and deferredOnSucceeded runs only when the stored
     * Runnable is run.
     */
    final override fun onSucceeded(result: T) {
        future.complete(Runnable { deferredOnSucceeded(result) })
    }

    /**
     * the runnable to be executed after the request succeeded
     *
     * @param result the requested result
     */
    abstract fun deferredOnSucceeded(result: T)

    /**
     * the runnable to be executed after the request failed
     *
     * @param error the Error Value
     */
    abstract fun deferredOnFailed(error: K)
}
