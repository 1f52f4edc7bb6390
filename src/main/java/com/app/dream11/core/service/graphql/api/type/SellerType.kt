/*
 * Maps seller-type strings to enum constants, sending any unmatched string to UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type

import o.getAttributeDouble
import o.getSessionImplIfCallbackIsSet

enum class SellerType(val rawValue: String) {
  FREE("FREE"),
  PAID("PAID"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: getSessionImplIfCallbackIsSet = getSessionImplIfCallbackIsSet("SellerType",
        getAttributeDouble.InstrumentAction("FREE", "PAID"))

    /**
     * The getter builds a new list on every read, and UNKNOWN__ is left out.
     */
    val knownEntries: List<SellerType>
      get() = getAttributeDouble.InstrumentAction(FREE, PAID)

    fun knownValues(): Array<SellerType> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive, so "PAID" gives PAID while "paid" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SellerType = SellerType.values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
