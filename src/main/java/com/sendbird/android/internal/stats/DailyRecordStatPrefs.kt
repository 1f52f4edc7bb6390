/*
 * Persists daily stat records in a shared-preferences file, one JSON string per stat key, merging
 * repeated writes for the same key. Readers parse each stored value back into DailyRecordStat and
 * skip values that fail to parse. Removal writes a tombstone string instead of deleting the key,
 * and upsert then ignores that key until the entry is cleared. Keys that don't contain today's
 * yyyyMMdd date are the upload candidates. Mutating methods lock on the instance, while readers
 * don't.
 */
package com.sendbird.android.internal.stats

import android.content.Context

import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.toDateString

internal class DailyRecordStatPrefs(context: Context) {
    private val preferences by lazy { context.createPreferences("com.sendbird.sdk.log_stat.daily") }

    /**
     * Returns every stored key whose value parses, today's records included.
     */
    internal fun getDailyRecordStats(): List<DailyRecordStat> = this.preferences.all.keys.mapNotNull { key ->
        this.preferences.getString(key, null)?.toDailyRecordStat()
    }

    /**
     * Formats the current time as yyyyMMdd for each key and keeps only keys that don't contain it;
     * if formatting gives null, no key qualifies.
     */
    internal fun getUploadCandidateStats(): List<DailyRecordStat> {
        return this.preferences.all.keys
            .filter { key ->
                System.currentTimeMillis()
                    .toDateString("yyyyMMdd")?.let {
                        !key.contains(other = it)
                    } ?: false
            }
            .mapNotNull { key ->
                this.preferences.getString(key, null)?.toDailyRecordStat()
            }
    }

    /**
     * Applies the same date filter and counts only values that parse, so it equals the size of
     * getUploadCandidateStats at the same moment.
     */
    internal fun getUploadCandidateStatCount(): Int {
        return this.preferences.all.keys.count { key ->
            System.currentTimeMillis()
                .toDateString("yyyyMMdd")?.let {
                    !key.contains(other = it) &&
                        this.preferences.getString(key, null)?.toDailyRecordStat() != null
                } ?: false
        }
    }

    internal fun upsert(stat: DailyRecordStat) {
        synchronized(this) {
            val original = this.preferences.getString(stat.key, null)
            // A tombstoned key is never overwritten, so later stats for a removed key are dropped.
            if (original != DELETED) {
                // An existing record is merged through update; with no record, or one that fails
                // to parse, the new stat is stored as is.
                val newJson = original?.toDailyRecordStat()?.update(stat) ?: stat
                this.preferences.edit()
                    .putString(stat.key, GsonHolder.gson.toJson(newJson))
                    .apply()
            }
        }
    }

    internal fun remove(stat: DailyRecordStat) {
        // synchronized is reentrant, so taking the lock again in the list overload doesn't
        // deadlock.
        synchronized(this) { this.remove(listOf(stat)) }
    }

    internal fun remove(stats: List<DailyRecordStat>) {
        synchronized(this) {
            val keys = stats.map { it.key }.toSet()
            val editor = this.preferences.edit()
            keys.forEach { key -> editor.putString(key, DELETED) }
            editor.apply()
        }
    }

    internal fun clearAll() {
        synchronized(this) { this.preferences.edit().clear().apply() }
    }

    internal fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(this) {
            Logger.d("clearDisallowedStats(allowedStatTypes: $allowedStatTypes)")
            val statsToBeRemoved = ArrayList<String>()
            this.preferences.all.forEach { (key, value) ->
                if ((value as? String)?.toDailyRecordStat()?.type !in allowedStatTypes) {
                    statsToBeRemoved.add(key)
                }
            }
            val editor = this.preferences.edit()
            statsToBeRemoved.forEach { editor.remove(it) }
            editor.apply()
        }
    }

    private companion object {
        private const val DELETED = "deleted"
    }
}
