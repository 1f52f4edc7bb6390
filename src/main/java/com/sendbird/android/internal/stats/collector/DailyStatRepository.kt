/*
 * Keeps daily record stats in a preferences-backed store and decides when they may be uploaded.
 * isSendable, take and onStatsSent work on the same store: the candidate count and last-sent time
 * gate a send, take reads a batch of candidates, and a successful send stamps a new last-sent time
 * and removes the sent batch. Moving to the DISABLED state wipes everything stored.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DailyRecordStat
import com.sendbird.android.internal.stats.DailyRecordStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class DailyStatRepository(context: Context) : StatRepository {
    /**
     * Created on first access, so the preferences store is not opened until a repository method
     * uses it.
     */
    internal val dailyRecordStatPrefs: DailyRecordStatPrefs by lazy { DailyRecordStatPrefs(context) }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DailyStatRepository::saveStats(stat: $stat) state: $state")

        // Only DailyRecordStat is stored. Any other stat type returns false without being saved.
        if (stat !is DailyRecordStat) {
            Logger.dev(">> DailyStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        // DISABLED rejects the stat. PENDING, ENABLED and COLLECT_ONLY each upsert it. Any other
        // state stores nothing but still returns true.
        when (state) {
            StatCollectorManager.State.DISABLED -> return false
            StatCollectorManager.State.PENDING -> dailyRecordStatPrefs.upsert(stat)
            StatCollectorManager.State.ENABLED,
            StatCollectorManager.State.COLLECT_ONLY -> dailyRecordStatPrefs.upsert(stat)
            else -> {}
        }

        return true
    }

    override fun clearStats() {
        dailyRecordStatPrefs.clearAll()
    }

    override fun isSendable(config: StatConfig, force: Boolean): Boolean {
        // A send needs at least one candidate and a full minIntervalSec since lastSentAt. For
        // example, the 3-hour default gives 10800000 ms.
        val minIntervalMs = config.minIntervalSec * 1_000
        val count = dailyRecordStatPrefs.uploadCandidateStatCount
        Logger.dev("isSendable() count: $count")
        if (count <= 0) return false

        val lastSentAt = dailyRecordStatPrefs.lastSentAt
        val interval = getDeviceTimestamp() - lastSentAt

        Logger.dev("isSendable() interval: $interval, count: $count, minimum interval: $minIntervalMs")
        return interval >= minIntervalMs
    }

    /**
     * Returns at most count stats in the store's candidate order, or fewer when fewer exist.
     */
    override fun take(count: Int): List<BaseStat> = dailyRecordStatPrefs.uploadCandidateStats.take(count)

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DailyStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure nothing changes, so the same stats remain candidates and the last-sent time
        // keeps its old value.
        if (e == null) {
            dailyRecordStatPrefs.updateLastSentAt()
            dailyRecordStatPrefs.remove(stats)
        }
    }

    override fun clearDisallowedStats(statTypes: Set<StatType>) {
        dailyRecordStatPrefs.clearDisallowedStats(statTypes)
    }

    override fun initInBackground() = Unit

    override fun onStatStatusChanged(
        state: StatCollectorManager.State,
        config: StatConfig,
    ) {
        Logger.dev(">> DailyStatRepository::onStatStatusChanged() stats: $state")
        // Only DISABLED has an effect here, and it clears all stored stats.
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                clearStats()
            }

            else -> {}
        }
    }
}
