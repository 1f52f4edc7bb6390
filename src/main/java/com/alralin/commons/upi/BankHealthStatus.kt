/*
 * Bank health states, each keyed by its raw string value.
 */
package com.alralin.commons.upi

enum class BankHealthStatus(val rawValue: String) {
    DOWN("DOWN"),
    UP("UP"),
    FLUCTUATING("FLUCTUATING");

    companion object {
        /**
         * Case-sensitive match on rawValue; null or unknown input returns UP.
         */
        fun safeValueOf(name: String?): BankHealthStatus {
            return values()
                .find { it.rawValue == name } ?: UP
        }
    }
}
