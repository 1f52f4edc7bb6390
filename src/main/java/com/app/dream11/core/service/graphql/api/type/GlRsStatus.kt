/*
 * Lists the COMPLETED and LIVE status raw strings used in GraphQL.
 */
package com.app.dream11.core.service.graphql.api.type

import o.EnumType

enum class GlRsStatus(
  override val rawValue: String
) : EnumType {
  COMPLETED("COMPLETED"),
  LIVE("LIVE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches strings exactly against every constant, so any other string, such as "UPCOMING",
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GlRsStatus = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
