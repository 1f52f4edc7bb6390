/*
 * Maps raw strings to three fixed constants, using UNKNOWN__ as the fallback for any string that
 * is not listed.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ExifInterfaceUtilsApi21Impl
import o.getAttributeDouble
import o.getOperation
import o.getSessionImplIfCallbackIsSet

public enum class SlotTypeFantasy(public val rawValue: String) {
  HOME("HOME"),
  WINNER_DECLARATION("WINNER_DECLARATION"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: getSessionImplIfCallbackIsSet = getSessionImplIfCallbackIsSet("SlotTypeFantasy",
        getAttributeDouble.InstrumentAction(arrayOf(
            "HOME",
            "WINNER_DECLARATION"
        )))

    public fun getKnownEntries(): List<SlotTypeFantasy> = getAttributeDouble.InstrumentAction(arrayOf(
        HOME,
        WINNER_DECLARATION))

    public fun knownValues(): Array<SlotTypeFantasy> = getKnownEntries().toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "HOME" gives HOME but "home" gives UNKNOWN__.
     * Because entries includes UNKNOWN__, the string "UNKNOWN__" also maps to it.
     */
    public fun safeValueOf(rawValue: String): SlotTypeFantasy = entries.firstOrNull {
        it.rawValue.equals(rawValue) } ?: UNKNOWN__
  }
}
