/*
 * Stateless singleton that exposes pay-later operations by forwarding each request to the matching
 * PayLaterGateway function and returning nothing, so every outcome reaches the caller only through
 * the ResponseListener it passed in. Each method hands over the request string and checksum
 * unchanged, plus whichever extras it takes: an optional string list, a transaction reference or
 * an OTP.
 */
package com.alralin.nonui

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import o.PayLaterGateway

object PayLaterOps {

    fun getEligibility(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PayLaterAvailbilityDetails>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {

        PayLaterGateway.fetchEligibility(base64Request, checksum, listener)
    }

    fun unLink(
        base64Request: String,
        checksum: String,
        isDeLinkedListener: ResponseListener<Boolean>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {

        PayLaterGateway.deLink(base64Request, checksum, isDeLinkedListener)
    }

    fun initiatePayment(
        base64Request: String,
        checksum: String,
        list: List<String>?,
        listener: ResponseListener<PayLaterInitiatePaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {

        // The nullable list goes to the gateway as is; null is not replaced with an empty list
        // here.
        PayLaterGateway.initiatePayment(base64Request, checksum, list, listener)
    }

    /**
     * Takes the transaction reference ahead of the request and checksum, the same first argument
     * payWithOtp uses, and keeps that order when forwarding.
     */
    fun initiatePaymentWithResendOtp(
        transactionRefNo: String,
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PayLaterInitiatePaymentResendResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        PayLaterGateway.initiatePaymentWithResendOtp(
            transactionRefNo,
            base64Request,
            checksum,
            listener
        )
    }

    /**
     * Forwards the OTP together with its transaction reference; the listener receives a
     * PaymentResult, the same result type autoDebit delivers.
     */
    fun payWithOtp(
        transactionRefNo: String,
        otp: String,
        base64Request: String,
        checksum: String,
        listener: ResponseListener<PaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        PayLaterGateway.payWithOtp(transactionRefNo, otp, base64Request, checksum, listener)
    }

    fun autoDebit(

        base64Request: String,
        checksum: String,
        list: List<String>?,
        listener: ResponseListener<PaymentResult>,
        payLaterEnum: PayLaterEnum = PayLaterEnum.LAZY_PAY
    ) {
        PayLaterGateway.autoDebit(base64Request, checksum, list, listener)
    }
}
