package com.alralin.commons.paylater

import java.io.Serializable

/** A started pay-later payment: the reference the OTP is verified against, and when it is due. */
data class PayLaterInitiatePaymentResult(
    val transactionRefNo: String,
    val dueDate: String?,
    val attemptsRemaining: Int?
) : Serializable
