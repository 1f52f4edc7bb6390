package com.alralin.commons

/** Why a UPI option is or is not offered. */
enum class AvailabilityCode {
    AVAILABLE, NOT_INSTALLED, NOT_SUPPORTED, BLACKLISTED
}
