package com.alralin.commons.paylater

import java.io.Serializable

/** A re-sent pay-later OTP: the new reference and the attempts left. */
data class PayLaterInitiatePaymentResendResult(
    val transactionRefNo: String,
    val attemptsRemaining: Int
) : Serializable
