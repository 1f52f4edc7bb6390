/*
 * Describes an interaction: its name, the expected event sequence, global blacklisted events,
 * three uptime limits, a config id, a threshold and the latest event timestamp. It also holds a
 * mutable list of events actually received. InteractionModelBuilder checks the required fields
 * before it creates a model.
 */
package com.app.dream11.core.service.pulse

class InteractionModel internal constructor(
    val interactionName: String,
    val eventSequence: List<InteractionEvent>,
    globalBlacklistedEvents: List<InteractionEvent>?,
    val uptimeLowerLimit: Int,
    val uptimeMidLimit: Int,
    val uptimeUpperLimit: Int,
    val interactionConfigId: Int,
    val interactionThreshold: Int,
    latestEventTimestamp: Long) {

  /**
   * Kept nullable, and getGlobalBlacklistedEvents hides a null value behind a shared empty list.
   */
  private val globalBlacklistedEvents: List<InteractionEvent>?
  var latestEventTimestamp: Long
  /**
   * Received events, starting empty. It may be set to null, so the two readers below handle that
   * case.
   */
  private var actualEventSequence: MutableList<Event?>? = ArrayList()

  val actualEventSize: Int
    get() = if (actualEventSequence == null) 0 else actualEventSequence!!.size


  init {
    this.globalBlacklistedEvents = globalBlacklistedEvents
    this.latestEventTimestamp = latestEventTimestamp
  }

  fun getGlobalBlacklistedEvents(): List<InteractionEvent> {
    return globalBlacklistedEvents ?: defaultGlobalBlacklistedEvents
  }

  fun getActualEventSequence(): List<Event?>? {
    // Makes a new empty list when null, so callers always get a list even though the return type
    // is nullable.
    if (actualEventSequence == null) {
      actualEventSequence = ArrayList()
    }
    return actualEventSequence
  }

  class InteractionModelBuilder {
    private var interactionName: String? = null
    private var eventSequence: MutableList<InteractionEvent>? = null
    private var globalBlacklistedEvents: List<InteractionEvent>? = null
    private var uptimeLowerLimit: Int? = null
    private var uptimeMidLimit: Int? = null
    private var uptimeUpperLimit: Int? = null
    private var interactionConfigId: Int? = null
    private var interactionThreshold :Int? = null
    private var latestEventTimestamp: Long? = null
    private var actualEventSequence: List<Event>? = null

    // Returns null unless every required field is set and the sequence holds at least two events
    fun build(): InteractionModel? {
      if (interactionName == null || eventSequence == null || uptimeLowerLimit == null || uptimeMidLimit == null || uptimeUpperLimit == null || interactionConfigId == null || interactionThreshold == null) {
        return null
      }
      // For example, a sequence of size 1 returns null, just as a missing field does.
      if (eventSequence!!.size < 2) {
        return null
      }
      // Both the builder's timestamp and the new model start at 0. The builder's
      // actualEventSequence is not passed on, so the model always starts with an empty received
      // list.
      latestEventTimestamp = 0L
      return InteractionModel(
          interactionName!!,
          eventSequence!!,
          globalBlacklistedEvents,
          uptimeLowerLimit!!.toInt(),
          uptimeMidLimit!!.toInt(),
          uptimeUpperLimit!!.toInt(),
          interactionConfigId!!.toInt(),
          interactionThreshold!!.toInt(),
          0L)
    }

    override fun toString(): String {
      // Shows every builder field. After a build that passed validation, latestEventTimestamp
      // reads 0.
      return "InteractionModel.InteractionModelBuilder(interactionName=" + interactionName + ", eventSequence=" + eventSequence + ", globalBlacklistedEvents=" + globalBlacklistedEvents + ", upTimeLowerLimit=" + uptimeLowerLimit + ", upTimeMIdLimit=" + uptimeMidLimit + ", upTimeUpperLimit=" + uptimeUpperLimit + ", interactionConfigId=" + interactionConfigId + ", interactionThreshold=" + interactionThreshold + ", latestEventTimestamp=" + latestEventTimestamp + ", actualEventSequence=" + actualEventSequence + ")"
    }
  }

  companion object {
    private val defaultGlobalBlacklistedEvents = emptyList<InteractionEvent>()

    fun builder(): InteractionModelBuilder {
      return InteractionModelBuilder()
    }
  }
}
