/*
 * Maps raw strings to ValidationVersion values and describes the enum type by name with its raw
 * values.
 */
package com.alralin.graphql.type

import o.getAttributeDouble as Lists
import o.getSessionImplIfCallbackIsSet as EnumType

enum class ValidationVersion(
  val rawValue: String
) {
  /**
   * V2
   */
  V2("V2"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only "V2" is passed to the enum descriptor; UNKNOWN__ is left out of that list.
     */
    val type: EnumType = EnumType("ValidationVersion", Lists.Instrument("V2"))

    /**
     * The match is exact and case-sensitive: "V2" gives V2, while "v2", "V3" or an empty string
     * give UNKNOWN__.
     */
    fun safeValueOf(`value`: String): ValidationVersion = entries.find {
          it.rawValue == value
        } ?: UNKNOWN__
  }
}
