/*
 * Lists the GRADUATED and NEW user type raw strings used in GraphQL.
 */
package com.app.dream11.core.service.graphql.api.type

import o.EnumType

enum class GHUserType(
  override val rawValue: String
) : EnumType {
  GRADUATED("GRADUATED"),
  NEW("NEW"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A string with no match, including one in other casing, returns UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): GHUserType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
