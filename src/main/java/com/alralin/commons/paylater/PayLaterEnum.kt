package com.alralin.commons.paylater

/** The pay-later (BNPL) partners. */
enum class PayLaterEnum(val displayName: String) {
    LAZY_PAY("LazyPay")
}
