package com.alralin.commons

/** Health of a payment instrument as the payment server reports it. */
enum class HealthStatus {
    UP, FLUCTUATING, DOWN
}
