/*
 * Buffers stats in a repository and sends them in batches on a single-thread scheduled executor.
 * `tryToSendStats` checks under a lock that stats are sendable and that no flush is pending, then
 * schedules a worker after a delay. The worker drops disallowed types, takes batches, runs the
 * hooks and the send function, and reports each outcome to the repository. Disabling cancels
 * queued work, and destroying shuts the executor down, after which appends are refused.
 */
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager.State
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatConfigType
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.CancelableScheduledExecutorService
import com.sendbird.android.internal.utils.isEnabled
import com.sendbird.android.internal.utils.scheduleIfEnabled
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

internal class StatCollectorContractImpl(
    private val statConfigType: StatConfigType,
    override val repository: StatRepository,
    private var onStatFlushed: (List<BaseStat>) -> Response<JsonObject>,
    private val repeat: Boolean = false,
) : StatCollectorContract {

    /**
     * Both hooks run on the worker thread for each batch; the after-hook receives
     * `response.failure`.
     */
    override var onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)? = null
    override var onAfterStatFlushed: ((SendbirdException?) -> Unit)? = null

    private val dispatcher = CancelableScheduledExecutorService.newSingleThreadScheduledExecutor("sc-sw")
    /**
     * True from the moment a worker is scheduled until it finishes, so at most one worker is
     * queued at a time.
     */
    private val isFlushing = AtomicBoolean(false)

    /**
     * Becomes true once the executor is no longer enabled, as after `shutdownNow` in `destroy`.
     */
    private val isDestroyed get() = !dispatcher.isEnabled

    override fun destroy() {
        Logger.dev("destroy($statConfigType)")
        // The executor is stopped before the stored stats are cleared.
        dispatcher.shutdownNow()
        clearAll()
    }

    override fun appendStats(state: State, stat: BaseStat): Boolean {
        // Once destroyed, the stat is not saved and false is returned.
        if (isDestroyed) return false
        return repository.saveStats(state, stat)
    }

    override fun onStatStatusChanged(state: State, config: StatConfig) {
        Logger.dev(">> StatCollectorContractImpl::onStatStatusChanged($statConfigType) stats: $state")
        when (state) {
            State.DISABLED -> {
                // A worker cancelled before it runs never reaches its finally block, so the flag
                // is reset here to avoid blocking later sends.
                dispatcher.cancelAll(true)
                isFlushing.set(false)
            }
            else -> Unit
        }
        // The repository is notified for every state, after any cancellation above.
        repository.onStatStatusChanged(state, config)
    }

    override fun clearAll() {
        repository.clearStats()
    }

    override fun clearDisallowedStats(types: Set<StatType>) {
        repository.clearDisallowedStats(types)
    }

    override fun tryToSendStats(
        config: StatConfig,
        types: Set<StatType>,
        force: Boolean,
        delayMs: Long?,
    ) {
        // Makes the sendability check and the scheduling atomic with respect to other callers.
        synchronized(this) {
            Logger.dev(">> StatCollectorContractImpl::trySendStats($statConfigType).")

            val isSendable = repository.isSendable(config, force)

            Logger.dev(
                ">> StatCollectorContractImpl::trySendStats($statConfigType), isFlushing: ${isFlushing.get()}, isSendable: $isSendable"
            )

            // Short-circuit: the flag is only set when stats are sendable, and an existing flush
            // makes this call return without scheduling.
            if (!isSendable || isFlushing.getAndSet(true)) return

            // An explicit `delayMs` is used as given; otherwise, for example, a range of 5 picks 0
            // to 5 seconds inclusive, and a pick of 3 gives 3000 ms.
            val randomDelayMs = delayMs ?: (0L..config.requestDelayRangeSec).random(Random) * 1000

            Logger.dev("sendStats() sendWorker: ${dispatcher.isEnabled}, randomDelayMs: $randomDelayMs")
            dispatcher.scheduleIfEnabled({
                try {
                    repository.clearDisallowedStats(types)
                    val lowerThreshold = config.lowerThreshold
                    while (true) {
                        val stats = repository.take(config.maxStatCountPerRequest)
                        Logger.dev("sendStats($statConfigType) in worker. stats: ${stats.size}")
                        // For example, with `lowerThreshold` 10, a batch of 7 ends the loop
                        // without being sent.
                        if (stats.isEmpty() || stats.size < lowerThreshold) {
                            Logger.dev("sendStats($statConfigType) in worker. no more sendable stats.")
                            break
                        }
                        onBeforeStatsFlushed?.invoke(stats)
                        val response = onStatFlushed(stats)
                        val isSuccess = response is Response.Success
                        repository.onStatsSent(stats, response.failure)
                        onAfterStatFlushed?.invoke(response.failure)
                        // The loop continues to another batch only when the send succeeded and
                        // `repeat` is true.
                        if (!isSuccess) break
                        if (!repeat) break
                    }
                } catch (t: Throwable) {
                    // Any throwable is logged and swallowed so it does not escape into the
                    // executor thread.
                    Logger.dev(t)
                } finally {
                    // Clearing the flag lets the next `tryToSendStats` call schedule a new worker.
                    isFlushing.set(false)
                }
            }, randomDelayMs, TimeUnit.MILLISECONDS)
        }
    }
}
