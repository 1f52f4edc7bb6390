package com.alralin.graphql.type


enum class OrderTypeEnum(rawValue: String) {
    CREDIT("CREDIT"),
    DEBIT("DEBIT"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    val rawValue: String = rawValue


    /**
     * Empty companion, so no lookup falls back to UNKNOWN__ here.
     */
    companion object
}
