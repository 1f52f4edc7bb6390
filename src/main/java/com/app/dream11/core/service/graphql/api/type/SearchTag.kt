/*
 * Maps raw search-tag strings to constants, and GIF is the only known value.
 */
package com.app.dream11.core.service.graphql.api.type

import o.EnumType

enum class SearchTag(override val rawValue: String) : EnumType {
  GIF("GIF"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"
  );

  companion object {
    /**
     * Any string but exactly "GIF", such as "gif", resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchTag = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
