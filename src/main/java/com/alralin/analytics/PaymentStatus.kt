package com.alralin.analytics

/** The outcome of a payment as the SDK's events report it. */
enum class PaymentStatus {
    SUCCESS, FAIL, CANCELLED
}
