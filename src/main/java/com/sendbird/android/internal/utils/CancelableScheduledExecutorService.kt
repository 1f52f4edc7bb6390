/*
 * Adapts a ScheduledExecutorService to the CancelableExecutorService base, handing the same
 * service to the parent constructor. Callables scheduled with a delay go through the inherited
 * executorService, and their futures are appended to the inherited futures collection under that
 * collection's lock. Every other ExecutorService and ScheduledExecutorService call goes straight
 * to the wrapped service, and its future is not recorded. The companion builds an instance over an
 * executor from NamedExecutors.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class CancelableScheduledExecutorService(
    private val scheduledExecutorService: ScheduledExecutorService,
) : ScheduledExecutorService, CancelableExecutorService(scheduledExecutorService) {
    /**
     * Returns null without scheduling when the inherited executorService is not a
     * ScheduledExecutorService. Otherwise the caller gets the same future object that addFuture
     * has just stored, so the caller and the futures collection share it.
     */
    override fun <T : Any?> schedule(callable: Callable<T>, delay: Long, unit: TimeUnit): ScheduledFuture<T>? {
        Logger.dev("submit callable: $callable")
        return when (executorService) {
            is ScheduledExecutorService -> executorService.schedule(callable, delay, unit).addFuture()
            else -> null
        }
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = scheduledExecutorService.awaitTermination(timeout, unit)

    override fun execute(command: Runnable) = scheduledExecutorService.execute(command)

    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> = scheduledExecutorService.invokeAll(tasks)

    override fun <T : Any?> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit,
    ): MutableList<Future<T>> {
        return scheduledExecutorService.invokeAll(tasks, timeout, unit)
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>): T = scheduledExecutorService.invokeAny(tasks)

    override fun <T : Any?> invokeAny(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit,
    ): T {
        return scheduledExecutorService.invokeAny(tasks, timeout, unit)
    }

    override fun isShutdown(): Boolean = scheduledExecutorService.isShutdown

    override fun isTerminated(): Boolean = scheduledExecutorService.isTerminated

    /**
     * Unlike the Callable overload above, this Runnable overload does not add its future to
     * futures.
     */
    override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> = scheduledExecutorService.schedule(command, delay, unit)

    override fun scheduleAtFixedRate(
        command: Runnable,
        initialDelay: Long,
        period: Long,
        unit: TimeUnit,
    ): ScheduledFuture<*> {
        return scheduledExecutorService.scheduleAtFixedRate(command, initialDelay, period, unit)
    }

    override fun scheduleWithFixedDelay(
        command: Runnable,
        initialDelay: Long,
        delay: Long,
        unit: TimeUnit,
    ): ScheduledFuture<*> {
        return scheduledExecutorService.scheduleWithFixedDelay(command, initialDelay, delay, unit)
    }

    override fun shutdown() = scheduledExecutorService.shutdown()

    override fun shutdownNow(): MutableList<Runnable> = scheduledExecutorService.shutdownNow()

    override fun submit(task: Runnable): Future<*> = scheduledExecutorService.submit(task)

    override fun <T : Any?> submit(task: Runnable, result: T): Future<T> = scheduledExecutorService.submit(task, result)

    override fun <T : Any?> submit(task: Callable<T>): Future<T> = scheduledExecutorService.submit(task)

    /**
     * Uses apply so the stored future is also the return value, which lets schedule record and
     * return it in one expression.
     */
    private fun <T> ScheduledFuture<T>.addFuture() =
        apply {
            // Synchronizes on the futures collection so that schedule calls from different threads
            // do not add to it at the same time.
            synchronized(futures) {
                futures.add(this)
            }
        }

    companion object {
        /**
         * Passes threadNamePrefix through unchanged, so callers get a tracked scheduler without
         * building the inner executor themselves.
         */
        fun newSingleThreadScheduledExecutor(threadNamePrefix: String) =
            CancelableScheduledExecutorService(
                NamedExecutors.newSingleThreadScheduledExecutor(threadNamePrefix),
            )
    }
}
