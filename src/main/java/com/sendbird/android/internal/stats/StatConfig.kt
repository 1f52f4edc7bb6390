/*
 * Holds the thresholds that control stat batching and upload timing. Each threshold is read
 * through a property that prefers an override value over a base value. Base values come from the
 * constructor or from JSON and are replaced in place by mergeFromApi. mergeForTest fills the
 * overrides, which then hide any later base update. Both merge methods change and return this same
 * instance.
 */
package com.sendbird.android.internal.stats

import com.sendbird.android.internal.utils.getIntOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.TimeUnit

internal data class StatConfig(
    private var _minStatCount: Int = 100,
    private var _minIntervalSec: Long = TimeUnit.HOURS.toSeconds(3),
    private var _maxStatCountPerRequest: Int = 1000,
    private var _lowerThreshold: Int = 10,
    private var _requestDelayRangeSec: Long = TimeUnit.MINUTES.toSeconds(3),
) {
    /**
     * Override values: null means the getter falls back to the matching base field. Nothing in
     * this class sets them back to null once assigned.
     */
    private var minStatCountMutable: Int? = null
    private var maxStatCountPerRequestMutable: Int? = null
    private var minIntervalSecMutable: Long? = null
    private var lowerThresholdMutable: Int? = null
    private var requestDelayRangeSecMutable: Long? = null

    internal val minStatCount: Int
        get() = minStatCountMutable ?: _minStatCount

    internal val minIntervalSec: Long
        get() = minIntervalSecMutable ?: _minIntervalSec

    internal val maxStatCountPerRequest: Int
        get() = maxStatCountPerRequestMutable ?: _maxStatCountPerRequest

    internal val lowerThreshold: Int
        get() = lowerThresholdMutable ?: _lowerThreshold

    internal val requestDelayRangeSec: Long
        get() = requestDelayRangeSecMutable ?: _requestDelayRangeSec

    /**
     * Each key's fallback matches the primary constructor default, e.g. 10800 seconds for
     * min_interval and 180 for request_delay_range.
     */
    constructor(jo: JsonObject) : this(
        jo.getIntOrDefault("min_stat_count", 100),
        jo.getLongOrDefault("min_interval", TimeUnit.HOURS.toSeconds(3)),
        jo.getIntOrDefault("max_stat_count_per_request", 1000),
        jo.getIntOrDefault("lower_threshold", 10),
        jo.getLongOrDefault("request_delay_range", TimeUnit.MINUTES.toSeconds(3)),
    )

    /**
     * Copies only the base fields from config, so an override already set on this instance still
     * wins in the getters.
     */
    internal fun mergeFromApi(config: StatConfig): StatConfig {
        _minStatCount = config._minStatCount
        _minIntervalSec = config._minIntervalSec
        _maxStatCountPerRequest = config._maxStatCountPerRequest
        _lowerThreshold = config._lowerThreshold
        _requestDelayRangeSec = config._requestDelayRangeSec

        return this
    }

    /**
     * Copies config's base values, not its effective ones, into the overrides, so any overrides
     * set on config itself are not carried over.
     */
    internal fun mergeForTest(config: StatConfig): StatConfig {
        minStatCountMutable = config._minStatCount
        minIntervalSecMutable = config._minIntervalSec
        maxStatCountPerRequestMutable = config._maxStatCountPerRequest
        lowerThresholdMutable = config._lowerThreshold
        requestDelayRangeSecMutable = config._requestDelayRangeSec

        return this
    }

    /**
     * Prints effective values. The generated data-class equals, hashCode and copy still use only
     * the constructor fields and ignore overrides.
     */
    override fun toString(): String {
        return "StatConfig(minStatCount=$minStatCount, minIntervalSec=$minIntervalSec, " +
            "maxStatCountPerRequest=$maxStatCountPerRequest, lowerThreshold=$lowerThreshold, " +
            "requestDelayRangeSec=$requestDelayRangeSec)"
    }
}
