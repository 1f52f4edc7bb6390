/*
 * Lists the POPULAR, RECOMMENDED and RST categories of home upcoming matches as GraphQL raw
 * strings.
 */
package com.app.dream11.core.service.graphql.api.type

import o.EnumType

enum class HomeUpcomingMatchesCategory(
  override val rawValue: String
) : EnumType {
  POPULAR("POPULAR"),
  RECOMMENDED("RECOMMENDED"),
  RST("RST"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Compares raw strings exactly, so "popular" returns UNKNOWN__ rather than POPULAR, and no
     * input throws.
     */
    fun safeValueOf(rawValue: String): HomeUpcomingMatchesCategory =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
