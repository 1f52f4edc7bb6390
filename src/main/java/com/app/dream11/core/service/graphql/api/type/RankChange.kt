/*
 * Maps raw rank-change strings to constants, with UNKNOWN__ for anything unrecognised.
 */
package com.app.dream11.core.service.graphql.api.type

import o.EnumType

enum class RankChange(override val rawValue: String) : EnumType {
  DEC("DEC"),
  INC("INC"),
  NONE("NONE"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"
  );

  companion object {
    /**
     * Match is exact and case-sensitive, so "dec" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RankChange = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
