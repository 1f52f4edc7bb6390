/*
 * Service health states; safeValueOf maps any string that is not exactly DOWN, UP or FLUCTUATING
 * to UNKNOWN__.
 */
package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class HealthStatus(rawValue: String) : EnumValue {
  DOWN("DOWN"),
  UP("UP"),
  FLUCTUATING("FLUCTUATING"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    fun safeValueOf(rawValue: String): HealthStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
