/*
 * Holds the settings for an ad break, built with a builder. Callers get a Builder from
 * newInstance, set any of tag id, break length, per-ad length, required ad count, skip behaviour
 * and recurrence, then call build. The configuration's constructor copies each builder value into
 * its own read-only field. Each setter comes in two forms: one returns the builder for chaining,
 * and a Value form returns nothing. No value is checked anywhere, so zero, negative or null values
 * pass straight into the configuration.
 */
package com.dorvero.ng.core

import com.dorvero.ng.enums.AdBreakRecurrence
import com.dorvero.ng.enums.AdBreakSkipBehaviour
import com.dorvero.ng.interfaces.VmaxAdBreak

/**
 * The values are copied from the builder when the object is made, so changing the builder
 * afterwards does not affect a configuration that was already built.
 */
class VmaxAdBreakConfiguration(builder: Builder) {

    private var adBreakEventListener: VmaxAdBreak.VmaxAdBreakEventListener? = null

    private val tagId: String?
    private val maxBreakTimeInSec: Long
    private val maxDurationPerAdInSec: Long
    private val requiredAdCount: Int
    private val adBreakSkipBehaviour: AdBreakSkipBehaviour
    private val adBreakRecurrence: AdBreakRecurrence

    /**
     * Reads the builder's public getters, because the builder's backing fields are private; each
     * val here is assigned exactly once.
     */
    init {
        tagId = builder.tagId
        maxBreakTimeInSec = builder.maxBreakTimeInSec
        maxDurationPerAdInSec = builder.maxDurationPerAdInSec
        requiredAdCount = builder.requiredAdCount
        adBreakSkipBehaviour = builder.adBreakSkipBehaviour
        adBreakRecurrence = builder.adBreakRecurrence
    }

    /**
     * The constructor is private, so newInstance in the companion is the only way to get a
     * builder.
     */
    class Builder private constructor() {
        /**
         * Numeric limits default to 0 when never set.
         */
        private var _maxBreakTimeInSec: Long = 0
        private var _maxDurationPerAdInSec: Long = 0
        private var _requiredAdCount: Int = 0
        private var _tagId: String? = null
        private var _adBreakSkipBehaviour: AdBreakSkipBehaviour =
            AdBreakSkipBehaviour.DEFAULT
        private var _adBreakRecurrence: AdBreakRecurrence =
            AdBreakRecurrence.CONSEQUTIVE_CAMPAIGN_REPEAT_NOT_ALLOWED

        val maxBreakTimeInSec: Long
            get() = _maxBreakTimeInSec

        val maxDurationPerAdInSec: Long
            get() = _maxDurationPerAdInSec

        val requiredAdCount: Int
            get() = _requiredAdCount

        val tagId: String?
            get() = _tagId

        val adBreakSkipBehaviour: AdBreakSkipBehaviour
            get() = _adBreakSkipBehaviour

        val adBreakRecurrence: AdBreakRecurrence
            get() = _adBreakRecurrence

        /**
         * Each call makes a new configuration from the builder's current values, so one builder
         * can produce several independent snapshots.
         */
        fun build(): VmaxAdBreakConfiguration {
            return VmaxAdBreakConfiguration(this)
        }

        /**
         * Returns the same builder so calls can be chained.
         */
        fun setAdBreakRecurrence(adBreakRecurrence: AdBreakRecurrence): Builder {
            _adBreakRecurrence = adBreakRecurrence
            return this
        }

        /**
         * Sets the same field as setAdBreakRecurrence but returns Unit, so it cannot continue a
         * chain; the other Value setters follow the same pattern.
         */
        fun setAdBreakRecurrenceValue(adBreakRecurrence: AdBreakRecurrence) {
            _adBreakRecurrence = adBreakRecurrence
        }

        fun setAdBreakSkipBehaviour(adBreakSkipBehaviour: AdBreakSkipBehaviour): Builder {
            _adBreakSkipBehaviour = adBreakSkipBehaviour
            return this
        }

        fun setAdBreakSkipBehaviourValue(adBreakSkipBehaviour: AdBreakSkipBehaviour) {
            _adBreakSkipBehaviour = adBreakSkipBehaviour
        }

        fun setMaxBreakTimeInSec(maxBreakTimeInSec: Long): Builder {
            _maxBreakTimeInSec = maxBreakTimeInSec
            return this
        }

        fun setMaxBreakTimeInSecValue(maxBreakTimeInSec: Long) {
            _maxBreakTimeInSec = maxBreakTimeInSec
        }

        fun setMaxDurationPerAdInSec(maxDurationPerAdInSec: Long): Builder {
            _maxDurationPerAdInSec = maxDurationPerAdInSec
            return this
        }

        fun setMaxDurationPerAdInSecValue(maxDurationPerAdInSec: Long) {
            _maxDurationPerAdInSec = maxDurationPerAdInSec
        }

        fun setRequiredAdCount(requiredAdCount: Int): Builder {
            _requiredAdCount = requiredAdCount
            return this
        }

        fun setRequiredAdCountValue(requiredAdCount: Int) {
            _requiredAdCount = requiredAdCount
        }

        /**
         * A null tag id is stored as given, and null is also the default.
         */
        fun setTagId(tagId: String?): Builder {
            _tagId = tagId
            return this
        }

        fun setTagIdValue(tagId: String?) {
            _tagId = tagId
        }

        companion object {
            fun newInstance(): Builder {
                return Builder()
            }
        }
    }
}
