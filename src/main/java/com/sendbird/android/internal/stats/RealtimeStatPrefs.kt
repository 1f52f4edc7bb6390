/*
 * Stores realtime stats as a set of Gson JSON strings in private SharedPreferences, plus a
 * last-sent timestamp. Reads decode every stored string and drop any that toRealtimeStat returns
 * null for, while writes serialize the whole list again. All mutators lock on this instance, and
 * apply() writes to disk asynchronously.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import android.content.SharedPreferences
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.deviceTimestamp

internal class RealtimeStatPrefs(context: Context) {

    /**
     * Lazy, so the preferences file is opened on first use rather than at construction.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_KEY_NAME, Context.MODE_PRIVATE)
    }

    internal val stats: List<RealtimeStat>
        get() = statsAsString.mapNotNull { toRealtimeStat(it) }

    /**
     * toSet copies the returned set, which SharedPreferences says must not be modified, and a
     * missing key yields an empty set.
     */
    private val statsAsString: Set<String>
        get() = preferences.getStringSet(PREFERENCE_KEY_STATS, mutableSetOf())?.toSet().orEmpty()

    internal fun getLastSentAt(): Long =
        preferences.getLong(PREFERENCE_KEY_LAST_SENT_AT, deviceTimestamp)

    internal fun clearAll() = synchronized(this) {
        Logger.d("clearAll()")
        preferences.edit().clear().apply()
    }

    internal fun appendStat(stat: RealtimeStat): Unit = synchronized(this) {
        Logger.d("appendStat(stat: $stat)")
        // Because storage is a set, a stat whose JSON equals one already stored collapses into a
        // single entry.
        val newStats = stats + stat
        preferences.edit().apply {
            putStringSet(PREFERENCE_KEY_STATS, newStats.mapNotNull { GsonHolder.gson.toJson(it) }.toSet())
            apply()
        }
    }

    internal fun setStats(stats: List<RealtimeStat>): Unit = synchronized(this) {
        preferences.edit().apply {
            putStringSet(PREFERENCE_KEY_STATS, stats.map { GsonHolder.gson.toJson(it) }.toSet())
            apply()
        }
    }

    internal fun clearStats(): Unit = synchronized(this) {
        Logger.d("clearStats()")
        preferences.edit()
            .apply {
                remove(PREFERENCE_KEY_STATS)
                apply()
            }
    }

    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>): Unit = synchronized(this) {
        Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
        // setStats takes the same monitor again, which is allowed because synchronized is
        // reentrant.
        setStats(
            stats = stats.filter {
                it.type in allowedStatTypes
            }
        )
    }

    internal fun updateLastSentAt(lastSentAt: Long = deviceTimestamp) = synchronized(this) {
        Logger.d("updateLastSentAt()")
        // The timestamp only moves forward: with 1000 stored, 900 is ignored and 1200 replaces it.
        if (!preferences.contains(PREFERENCE_KEY_LAST_SENT_AT) || getLastSentAt() < lastSentAt) {
            preferences.edit().apply {
                putLong(PREFERENCE_KEY_LAST_SENT_AT, lastSentAt)
                apply()
            }
        }
    }

    companion object {
        private const val PREF_KEY_NAME = "com.sendbird.sdk.messaging.realtime_stats_preference"
        private const val PREFERENCE_KEY_STATS = "PREFERENCE_KEY_STATS"
        private const val PREFERENCE_KEY_LAST_SENT_AT = "PREFERENCE_KEY_LAST_SENT_AT"
    }
}
