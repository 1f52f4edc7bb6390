/*
 * Keeps pending default stats as a string set of JSON in a shared-preferences file, along with a
 * stat count, the last-sent timestamp and a generated device id. appendStat reads all stats, adds
 * one, and rewrites the set together with the incremented count. putStats and clearStats replace
 * or empty the set and reset the count. The count is stored apart from the set, so it can differ
 * from getStats().size. Mutations lock on the instance, while getters don't.
 */
package com.sendbird.android.internal.stats

import android.content.Context

import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger

import java.util.LinkedHashSet
import java.util.UUID

internal class DefaultStatPrefs(context: Context) {
    private val preferences by lazy { context.createPreferences("com.sendbird.sdk.log_stat") }

    internal fun getLastSentAt(): Long {
        // Returns 0 when nothing has been sent, which is below any real timestamp passed to
        // updateLastSentAt.
        return this.preferences.getLong(LAST_SENT_AT, 0)
    }

    internal fun getStatCount(): Int {
        return this.preferences.getInt(STAT_COUNT, 0)
    }

    /**
     * Generates and stores a random UUID on the first call, and later calls return the stored one.
     */
    internal fun getDeviceId(): String {
        return this.preferences.getString(DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also {
                this.preferences.edit().putString(DEVICE_ID, it).apply()
            }
    }

    internal fun getStats(): List<DefaultStat> {
        return this.getStatsAsString().mapNotNull(String::toDefaultStat)
    }

    /**
     * Copies the set returned by getStringSet with toSet, and a null result falls back to an empty
     * set.
     */
    private fun getStatsAsString(): Set<String> = this.preferences.getStringSet(STATS, mutableSetOf())?.toSet()
        ?: setOf()

    /**
     * Clears the whole file, device id included, so the next getDeviceId creates a new UUID.
     */
    internal fun clearAll() {
        synchronized(this) {
            Logger.d("clearAll()")
            this.preferences.edit().clear().apply()
        }
    }

    internal fun appendStat(stat: DefaultStat) {
        synchronized(this) {
            Logger.d("appendStat(stat: $stat)")
            // Stored strings that fail to parse are dropped here, so appending also removes them
            // from storage.
            val newStats = this.getStats() + stat
            val newStatCount = this.getStatCount() + 1
            this.preferences.edit().apply {
                // LinkedHashSet keeps insertion order and collapses identical JSON, yet the count
                // still rises by one.
                this.putStringSet(STATS, newStats.mapNotNullTo(LinkedHashSet()) { GsonHolder.gson.toJson(it) })
                this.putInt(STAT_COUNT, newStatCount)
                this.apply()
            }
        }
    }

    internal fun putStats(stats: List<DefaultStat>) {
        synchronized(this) {
            this.preferences.edit().apply {
                // The count is set to the list size even when identical stats collapse into one
                // set entry.
                this.putStringSet(STATS, stats.map { GsonHolder.gson.toJson(it) }.toSet())
                this.putInt(STAT_COUNT, stats.size)
                this.apply()
            }
        }
    }

    internal fun clearStats() {
        synchronized(this) {
            Logger.d("clearStats()")
            this.preferences.edit().apply {
                this.remove(STATS)
                this.putInt(STAT_COUNT, 0)
                this.apply()
            }
        }
    }

    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(this) {
            Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
            // Rewrites through putStats, which also resets the count to the number of stats kept.
            this.putStats(stats = this.getStats().filter { it.type in allowedStatTypes })
        }
    }

    internal fun updateLastSentAt(sentAt: Long = System.currentTimeMillis()) {
        synchronized(this) {
            Logger.d("updateLastSentAt()")
            // The timestamp only moves forward: with 200 stored, a sentAt of 150 or 200 leaves it
            // unchanged.
            if (this.getLastSentAt() < sentAt) {
                this.preferences.edit().putLong(LAST_SENT_AT, sentAt).apply()
            }
        }
    }

    private companion object {
        private const val STATS = "PREFERENCE_KEY_STATS"
        private const val STAT_COUNT = "PREFERENCE_KEY_STAT_COUNT"
        private const val LAST_SENT_AT = "PREFERENCE_KEY_LAST_SENT_AT"
        private const val DEVICE_ID = "PREFERENCE_KEY_DEVICE_ID"
    }
}
