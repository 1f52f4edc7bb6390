/*
 * Maps raw screen strings to constants, and FEED is the only known value.
 */
package com.app.dream11.core.service.graphql.api.type

import o.EnumType

enum class ScreenEnum(override val rawValue: String) : EnumType {
  FEED("FEED"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"
  );

  companion object {
    /**
     * Any string but exactly "FEED", such as "feed", resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ScreenEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
