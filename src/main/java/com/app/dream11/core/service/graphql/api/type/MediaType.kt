/*
 * Maps media-kind strings to enum constants, letting UNKNOWN__ take in any unrecognised raw value,
 * and describes the enum as an EnumType.
 */
package com.app.dream11.core.service.graphql.api.type

import o.EnumType
import o.getAttributeDouble

public enum class MediaType(
    public val rawValue: String
) {
    IMAGE("IMAGE"),
    GIF("GIF"),
    LOTTIE("LOTTIE"),
    VIDEO("VIDEO"),
    /**
     * Returned by safeValueOf for raw values that match no other constant
     */
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * Lists only the four known raw values, leaving out UNKNOWN__.
         */
        public val type: EnumType =
            EnumType("MediaType", getAttributeDouble.InstrumentAction(arrayOf("IMAGE", "GIF", "LOTTIE", "VIDEO")))

        /**
         * Excludes UNKNOWN__, so knownValues() also returns only the four real kinds.
         */
        public val knownEntries: List<MediaType>
            get() = getAttributeDouble.InstrumentAction(
                arrayOf(IMAGE, GIF, LOTTIE, VIDEO)
            )

        public fun knownValues(): Array<MediaType> = knownEntries.toTypedArray()

        /**
         * Matches exactly, case-sensitively, over all entries: "GIF" gives GIF, while "gif" falls
         * through to UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): MediaType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
