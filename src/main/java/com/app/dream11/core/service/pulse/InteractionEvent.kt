/*
 * Describes one expected event in an interaction: its name, its prop mappings and a blacklist
 * flag, created through Builder. The getters turn null props into a shared empty list and a null
 * flag into false.
 */
package com.app.dream11.core.service.pulse

class InteractionEvent private constructor(builder: Builder) {
  @JvmField
  val eventName: String?
  private val props: List<PropsMapping>?
  private val isBlacklisted: Boolean?

  fun getProps(): List<PropsMapping> {
    return props ?: defaultProps
  }

  fun getIsBlacklisted(): Boolean? {
    return isBlacklisted ?: false
  }

  init {
    this.eventName = builder.eventName
    this.props = builder.props
    this.isBlacklisted = builder.isBlacklisted
  }

  class Builder internal constructor() {
    internal var eventName: String? = null
    /**
     * Set directly, since Builder has a chained setter only for eventName.
     */
    var props: List<PropsMapping>? = null
    var isBlacklisted = false

    fun eventName(eventName: String?): Builder {
      this.eventName = eventName
      return this
    }

    fun build(): InteractionEvent {
      return InteractionEvent(this)
    }
  }

  companion object {

    private val defaultProps = emptyList<PropsMapping>()

    fun builder(): Builder {
      return Builder()
    }
  }
}
