package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/**
 * match stage
 */
enum class MatchStage(override val rawValue: String) : EnumValue {
  FINAL("FINAL"),
  QUARTER_FINAL("QUARTER_FINAL"),
  REGULAR("REGULAR"),
  SEMI_FINAL("SEMI_FINAL"),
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
    fun safeValueOf(rawValue: String): MatchStage {
        // The match is on rawValue, not the constant name, and is case-sensitive.
        val enumMatch = MatchStage.values().find { it.rawValue == rawValue }
        // Any unmatched string, including an empty one, maps to UNKNOWN__ rather than throwing.
        return enumMatch ?: MatchStage.UNKNOWN__
      }
    }
  }
