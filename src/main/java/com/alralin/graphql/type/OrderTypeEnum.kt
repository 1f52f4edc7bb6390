package com.alralin.graphql.type

import o.getRating

enum class OrderTypeEnum(rawValue: String): getRating {
    CREDIT("CREDIT"),
    DEBIT("DEBIT"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private val rawValue: String = rawValue

    override fun getRawValue(): String = rawValue

    /**
     * Empty companion, so no lookup falls back to UNKNOWN__ here.
     */
    companion object
}
