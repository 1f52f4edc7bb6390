/*
 * Lets only one completion take effect: each completion call offers an outcome to a single-slot
 * queue, and offer fails once the slot is full. Only the call whose offer succeeds runs or cancels
 * the inner FutureTask, and both get methods wait on that task.
 */
package com.instabug.library.util.threading

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A minimal completable [Future] backed by a single-slot queue.
 * Only the first completion, exceptional completion or cancellation takes effect;
 * later ones are rejected.
 */
internal class SimpleCompletableFuture<V> : Future<V> {
    private sealed class Outcome {
        abstract fun resolve(): Any?

        class Success(private val value: Any?) : Outcome() {
            override fun resolve(): Any? = value
        }

        class Failed(private val cause: Throwable) : Outcome() {
            override fun resolve(): Nothing = throw cause
        }

        object Cancelled : Outcome() {
            override fun resolve(): Nothing {
                throw CancellationException()
            }
        }
    }

    private val completion = LinkedBlockingQueue<Outcome>(1)
    /**
     * This runs only after an outcome is queued, so peek is non-null. A Failed outcome's throw is
     * captured by the FutureTask, so get throws an ExecutionException that wraps the cause.
     */
    private val result = FutureTask { requireNotNull(completion.peek()).resolve() as V }

    override fun cancel(mayInterruptIfRunning: Boolean) =
        completion.offer(Outcome.Cancelled).also {
            // Cancelling the task without running it makes get throw CancellationException.
            if (it) result.cancel(mayInterruptIfRunning)
        }

    fun complete(value: V) =
        completion.offer(Outcome.Success(value)).also {
            if (it) result.run()
        }

    /**
     * This blocks on future.get(); if that throws, the exception reaches the caller and nothing is
     * completed.
     */
    fun complete(future: Future<V>) =
        complete(future.get())

    fun completeExceptionally(e: Throwable) =
        completion.offer(Outcome.Failed(e)).also {
            if (it) result.run()
        }

    override fun get() = result.get()
    override fun get(timeout: Long, unit: TimeUnit) = result.get(timeout, unit)
    override fun isCancelled() = completion.peek() == Outcome.Cancelled
    override fun isDone() = completion.isNotEmpty()
}
