package com.alralin.graphql.type


/**
 * Enum for the various different types of payment instruments that can be used
 */
enum class PaymentInstrumentTypes(rawValue: String) {
    /**
     * If customer will pay by CARD
     */
    CARD("CARD"),
    /**
     * if customer will pay by Net banking
     */
    NETBANKING("NETBANKING"),
    /**
     * if customer will pay by UPI
     */
    UPI("UPI"),
    /**
     * if customer will pay through a wallet
     */
    WALLET("WALLET"),
    /**
     * if customer will pay via a BNPL service
     */
    BNPL("BNPL"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    val rawValue: String = rawValue


    companion object {
        /**
         * Exact, case-sensitive match on the raw value; an unmatched string returns UNKNOWN__
         * rather than throwing as Enum.valueOf would.
         */
        fun safeValueOf(rawValue: String): PaymentInstrumentTypes {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
