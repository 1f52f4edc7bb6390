/*
 * Account status values whose rawValue is each constant's own name.
 */
package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AlraLinAccountStatus(rawValue: String) : EnumValue {
  INITIATED("INITIATED"),
  ACTIVE("ACTIVE"),
  DEACTIVATED("DEACTIVATED"),
  PENDING("PENDING"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    /**
     * Searches values() for an exact match, so an unmatched string such as "CLOSED" returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): AlraLinAccountStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
