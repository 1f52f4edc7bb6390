/*
 * Keeps DefaultStat records in two in-memory lists, mirrors them through DefaultStatPrefs, and
 * decides when a batch may be sent. saveStats routes each stat by collector state. ENABLED and
 * COLLECT_ONLY stats go to the cache, PENDING stats go to the pending list, and both are also
 * passed to the prefs. initInBackground loads stored stats into the pending list, and
 * onStatStatusChanged later moves them into the cache or wipes everything on DISABLED. A sender is
 * expected to call isSendable, then take, then onStatsSent, which drops the sent prefix from the
 * cache and rewrites the prefs to the remainder.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DefaultStat
import com.sendbird.android.internal.stats.DefaultStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class DefaultStatRepository(
    context: Context,
) : StatRepository {
    @VisibleForTesting
    internal val defaultStatPrefs by lazy { DefaultStatPrefs(context) }

    @VisibleForTesting
    internal val cachedDefaultStats = mutableListOf<DefaultStat>()

    @VisibleForTesting
    internal val pendingDefaultStats = mutableListOf<DefaultStat>()

    /**
     * Returns false for a non-DefaultStat or for DISABLED. Any other state not matched below
     * stores nothing but still returns true.
     */
    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DefaultStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is DefaultStat) {
            Logger.dev(">> DefaultStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        when (state) {
            StatCollectorManager.State.ENABLED, StatCollectorManager.State.COLLECT_ONLY -> {
                synchronized(cachedDefaultStats) {
                    cachedDefaultStats.add(stat)
                }
                defaultStatPrefs.appendStat(stat)
            }
            StatCollectorManager.State.PENDING -> {
                synchronized(pendingDefaultStats) {
                    pendingDefaultStats.add(stat)
                }
                defaultStatPrefs.appendStat(stat)
            }
            StatCollectorManager.State.DISABLED -> return false
            else -> { /* do nothing */ }
        }
        return true
    }

    override fun clearStats() {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.clear()
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.clear()
        }
        defaultStatPrefs.clearAll()
    }

    /**
     * Returns a new list of up to count leading stats without removing them; removal happens only
     * in onStatsSent. A count above the size returns everything.
     */
    override fun take(count: Int): List<BaseStat> {
        return synchronized(cachedDefaultStats) {
            cachedDefaultStats.take(count)
        }
    }

    /**
     * On failure nothing changes, so the same stats stay at the head of the cache for the next
     * take.
     */
    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DefaultStatRepository::onStatsSent(stats: ${stats.size}, e: $e")

        @Suppress("SwallowedException")
        if (e == null) {
            val remainingStats = synchronized(cachedDefaultStats) {
                (
                    try {
                        // Only the size of the sent list is used, so it must be the prefix
                        // returned by take. Example: 5 cached, 3 sent gives the last 2. If the
                        // cache shrank below stats.size, subList throws and the cache is emptied.
                        cachedDefaultStats.subList(stats.size, cachedDefaultStats.size).toList()
                    } catch (exception: Exception) {
                        emptyList()
                    }
                    ).also { remainingStats ->
                    cachedDefaultStats.clear()
                    cachedDefaultStats.addAll(remainingStats)
                    Logger.dev("sent stats: ${stats.size}, remaining: ${remainingStats.size}, cached stat count: ${cachedDefaultStats.size}")
                }
            }

            // Runs outside the lock. The stored stats are replaced by the remainder, and the new
            // last-sent time drives the fromAuth interval check in isSendable.
            defaultStatPrefs.updateLastSentAt()
            defaultStatPrefs.clearStats()
            defaultStatPrefs.setStats(remainingStats)
        }
    }

    /**
     * Requires more stats than lowerThreshold. Without fromAuth it sends only at exact batch
     * sizes; with fromAuth it depends only on elapsed time.
     */
    override fun isSendable(config: StatConfig, fromAuth: Boolean): Boolean {
        val statCount = cachedDefaultStats.size
        val lowerThreshold = config.lowerThreshold

        Logger.dev("++ DefaultStatRepository appendStatAsJson. count: $statCount lowerThreshold=$lowerThreshold, fromAuth=$fromAuth")
        if (statCount <= lowerThreshold) return false

        if (!fromAuth) {
            val minStatCount = config.minStatCount
            if (minStatCount < 0) return false
            // Example with minStatCount 10 and lowerThreshold 5: counts 10, 20 and 40 pass, while
            // 15 and 21 do not. A negative minStatCount blocks this path entirely.
            if (statCount != minStatCount && statCount % 20 != 0) {
                return false
            }
        } else {
            val lastSentAt = defaultStatPrefs.lastSentAt
            // minIntervalSec is in seconds and timestamps are in milliseconds, so 60 becomes
            // 60000. A send made 30000 ms after lastSentAt is refused.
            val minInterval = config.minIntervalSec * 1000
            val interval = getDeviceTimestamp() - lastSentAt
            Logger.dev("++ DefaultStatRepository lastSentAt: $lastSentAt, interval: $interval, minInterval: $minInterval")
            if (interval < minInterval) {
                return false
            }
        }
        return true
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, config: StatConfig) {
        Logger.dev(">> DefaultStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.ENABLED, StatCollectorManager.State.COLLECT_ONLY -> {
                // Pending stats are already in prefs, so each is only added to the cache.
                pendingDefaultStats.copyAndClear().forEach { stat ->
                    synchronized(cachedDefaultStats) {
                        cachedDefaultStats.add(stat)
                    }
                }
            }
            StatCollectorManager.State.DISABLED -> clearStats()
            else -> { /* do nothing */ }
        }
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.removeAll { !allowedStatTypes.contains(it.type) }
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.removeAll { !allowedStatTypes.contains(it.type) }
        }
        defaultStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    /**
     * Loaded into the pending list rather than the cache, so restored stats become sendable only
     * after an ENABLED or COLLECT_ONLY status change.
     */
    override fun initInBackground() {
        pendingDefaultStats.addAll(defaultStatPrefs.getStats())
    }
}
