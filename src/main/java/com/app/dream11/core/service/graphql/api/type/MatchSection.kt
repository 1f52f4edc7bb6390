package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

enum class MatchSection(override val rawValue: String) : EnumValue {
  FORYOU("FORYOU"),
  ONBOARDING("ONBOARDING"),
  /**
   * Auto generated constant for unknown values encountered by [safeValueOf]
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Checks if provided [rawValue] is a valid entry in this enum.
     * If valid, returns the matching enum entry. Otherwise, it returns [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): MatchSection {
        // The match is exact and case-sensitive on rawValue; values() builds a new array on each
        // call.
        val enumMatch = MatchSection.values().find { it.rawValue == rawValue }
        // Unrecognized strings fall back here instead of throwing.
        return enumMatch ?: MatchSection.UNKNOWN__
      }
    }
  }
