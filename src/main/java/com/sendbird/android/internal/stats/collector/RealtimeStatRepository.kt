/*
 * Keeps RealtimeStat records in a cache and a pending list mirrored through RealtimeStatPrefs, and
 * rejects stats equal to one already cached or already sent. saveStats files each stat by
 * collector state. initInBackground restores stored stats as pending, and onStatStatusChanged
 * replays them through saveStats once collection is enabled. A sender checks isSendable, reads a
 * prefix with take, and reports back through onStatsSent. That call trims the cache, records the
 * sent stats in sentStats, and rewrites the prefs. Each list is locked on itself while it is
 * changed.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.RealtimeStat
import com.sendbird.android.internal.stats.RealtimeStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class RealtimeStatRepository(
    context: Context,
) : StatRepository {
    @VisibleForTesting
    internal val statsPrefs by lazy {
        RealtimeStatPrefs(context)
    }

    /**
     * Grows with each successful send, and nothing in this class removes entries. A stat equal to
     * one already sent is therefore refused by saveStats for the life of this object, even after
     * clearStats.
     */
    private val sentStats = HashSet<BaseStat>()

    @VisibleForTesting
    internal val cachedStats = mutableListOf<RealtimeStat>()

    @VisibleForTesting
    internal val pendingStats = mutableListOf<RealtimeStat>()

    /**
     * The sent and cached checks use equals and hashCode of the stat and take separate locks.
     * Returns false for duplicates, for a wrong type and for DISABLED.
     */
    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> RealtimeStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is RealtimeStat) {
            Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) invalid stat type")
            return false
        }

        synchronized(sentStats) {
            if (sentStats.contains(stat)) {
                Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) already sent")
                return false
            }
        }

        synchronized(cachedStats) {
            if (cachedStats.contains(stat)) {
                Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) already cached")
                return false
            }
        }

        when (state) {
            StatCollectorManager.State.PENDING -> {
                synchronized(pendingStats) {
                    pendingStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
            StatCollectorManager.State.ENABLED, StatCollectorManager.State.COLLECT_ONLY -> {
                synchronized(cachedStats) {
                    cachedStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
            StatCollectorManager.State.DISABLED -> return false
            else -> { /* no-op */ }
        }
        return true
    }

    override fun clearStats() {
        synchronized(cachedStats) {
            cachedStats.clear()
        }
        synchronized(pendingStats) {
            pendingStats.clear()
        }
        statsPrefs.clearAll()
    }

    /**
     * Returns a new list of up to count leading cached stats and leaves the cache untouched until
     * onStatsSent.
     */
    override fun take(count: Int): List<BaseStat> {
        return synchronized(cachedStats) {
            cachedStats.take(count)
        }
    }

    /**
     * A failure leaves the cache and sentStats unchanged, so the batch can be taken again.
     */
    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> RealtimeStatRepository::onStatsSent(stats: ${stats.size}, e: $e")

        @Suppress("SwallowedException")
        if (e == null) {
            val remainingStats = synchronized(cachedStats) {
                (
                    try {
                        // Assumes the sent list is the prefix from take. Example: 8 cached, 5 sent
                        // keeps the last 3. If fewer than stats.size remain, the exception empties
                        // the cache.
                        cachedStats.subList(stats.size, cachedStats.size).toList()
                    } catch (exception: Exception) {
                        emptyList()
                    }
                    ).also { remainingStats ->
                    cachedStats.clear()
                    cachedStats.addAll(remainingStats)
                    Logger.dev("sent stats: ${stats.size}, remaining: ${remainingStats.size}, cached stat count: ${cachedStats.size}")
                }
            }

            // Recording the sent stats here is what lets saveStats reject them if they are offered
            // again.
            synchronized(sentStats) {
                sentStats.addAll(stats)
            }

            statsPrefs.updateLastSentAt()
            statsPrefs.clearStats()
            statsPrefs.setStats(remainingStats)
        }
    }

    /**
     * Sends when the cache reaches minStatCount. Below that, it also sends if minIntervalSec has
     * passed since a positive lastSentAt. Either way the count must exceed lowerThreshold.
     */
    override fun isSendable(config: StatConfig, fromAuth: Boolean): Boolean {
        val statCount = cachedStats.size
        val minStatCount = config.minStatCount
        val lowerThreshold = config.lowerThreshold

        Logger.dev(
            "++ RealtimeStatCollector appendStatAsJson. count: " +
                "$statCount, minStatCount: $minStatCount, lowerThreshold=$lowerThreshold"
        )
        if (statCount <= lowerThreshold) return false

        val isFull = statCount >= minStatCount

        val lastSentAt = statsPrefs.lastSentAt
        // A lastSentAt of 0 or less skips the time rule, so only a full cache can send. Example:
        // minStatCount 100, count 30, lastSentAt 70000 ms ago and minIntervalSec 60 returns true.
        if (!isFull && lastSentAt > 0) {
            val minInterval = config.minIntervalSec * 1000
            val interval = getDeviceTimestamp() - lastSentAt
            Logger.dev("interval: $interval, minInterval: $minInterval")
            if (interval >= minInterval) {
                return true
            }
        }
        return isFull
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, config: StatConfig) {
        Logger.dev(">> RealtimeStatCollector::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.ENABLED, StatCollectorManager.State.COLLECT_ONLY -> {
                // Each pending stat goes back through saveStats with the new state. It therefore
                // passes the same sent and cached duplicate checks and is appended to the prefs
                // again.
                pendingStats.copyAndClear().forEach { stat ->
                    saveStats(state, stat)
                }
            }
            StatCollectorManager.State.DISABLED -> clearStats()
            else -> { /* do nothing */ }
        }
    }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedStats) {
            cachedStats.removeAll { !allowedStatTypes.contains(it.type) }
        }
        synchronized(pendingStats) {
            pendingStats.removeAll { !allowedStatTypes.contains(it.type) }
        }
        statsPrefs.clearDisallowedStats(allowedStatTypes)
    }

    /**
     * Restored stats land in the pending list and reach the cache only through
     * onStatStatusChanged.
     */
    override fun initInBackground() {
        pendingStats.addAll(statsPrefs.getStats())
    }
}
