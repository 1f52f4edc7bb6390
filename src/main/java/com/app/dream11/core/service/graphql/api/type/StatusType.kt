/*
 * Maps raw status strings to constants whose raw values use mixed case, unlike the constant names.
 */
package com.app.dream11.core.service.graphql.api.type

import o.EnumType

enum class StatusType(override val rawValue: String) : EnumType {
  BLOCKANDEXIT("BlockAndExit"),
  CONTINUE("Continue"),
  EXIT("Exit"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"
  );

  companion object {
    /**
     * "BlockAndExit" resolves to BLOCKANDEXIT, but "BLOCKANDEXIT" falls to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StatusType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
