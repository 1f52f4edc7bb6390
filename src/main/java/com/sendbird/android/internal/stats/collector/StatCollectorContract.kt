/*
 * Describes a stat collector that owns a stat repository, accepts stats under a manager state and
 * reacts when that state changes. It clears stored stats and schedules sending them for selected
 * stat types, with optional hooks called around each flush.
 */
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType

internal interface StatCollectorContract {
    val repository: StatRepository
    var onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)?
    var onAfterStatFlushed: ((SendbirdException?) -> Unit)?

    fun destroy()
    fun appendStats(state: StatCollectorManager.State, stat: BaseStat): Boolean
    fun onStatStatusChanged(state: StatCollectorManager.State, config: StatConfig)
    fun clearAll()
    fun clearDisallowedStats(types: Set<StatType>)
    /**
     * `force` and `delayMs` default to false and null, so callers may omit them.
     */
    fun tryToSendStats(
        config: StatConfig,
        types: Set<StatType>,
        force: Boolean = false,
        delayMs: Long? = null
    )
}
