package com.alralin.graphql.type


/**
 * Provider type for UPI
 */
enum class Provider(rawValue: String) {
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

    val rawValue: String = rawValue


    companion object {
        /**
         * Case-sensitive lookup over all constants; any string other than BANK or PSP yields
         * UNKNOWN__, never an exception.
         */
        fun safeValueOf(rawValue: String): Provider {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
