/*
 * Maps raw size strings to BIG or SMALL, with UNKNOWN__ for anything else.
 */
package com.app.dream11.core.service.graphql.api.type

import o.EnumType

enum class Size(override val rawValue: String) : EnumType {
  BIG("BIG"),
  SMALL("SMALL"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"
  );

  companion object {
    /**
     * Exact match on rawValue, so "big" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Size = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
