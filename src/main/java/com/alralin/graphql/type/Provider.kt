package com.alralin.graphql.type

import o.getRating

/**
 * Provider type for UPI
 */
enum class Provider(rawValue: String): getRating {
    /**
     * A generic bank account based UPI flow
     */
    BANK("BANK"),
    /**
     * UPIs provided by Payment Service Providers
     */
    PSP("PSP"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private val rawValue: String = rawValue

    override fun getRawValue(): String = rawValue

    companion object {
        /**
         * Case-sensitive lookup over all constants; any string other than BANK or PSP yields
         * UNKNOWN__, never an exception.
         */
        fun safeValueOf(rawValue: String): Provider {
            return values().find { it.getRawValue() == rawValue } ?: UNKNOWN__
        }
    }
}
