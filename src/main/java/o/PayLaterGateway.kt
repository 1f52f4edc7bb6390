/*
 * Each function gets auth values from the encoded request with authOf and sends one GraphQL
 * operation for the LAZYPAY partner through PaymentsGraphQL, with the request and checksum
 * attached. deliver's lambda then maps the response data to the listener's result type.
 * initiatePayment yields a transaction reference and due date. initiatePaymentWithResendOtp and
 * payWithOtp take a transaction reference, to resend the OTP and to complete the payment.
 * autoDebit charges without an OTP step. No state is kept between calls apart from the fixed
 * partner.
 */
package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplEligibilityQuery
import com.alralin.graphql.api.BnplInitiatePaymentMutation
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.BnplUnlinkUserMutation
import com.alralin.graphql.type.BNPL
import com.alralin.network.PaymentServerException
import com.alralin.network.PaymentsGraphQL
import com.alralin.network.authOf
import com.alralin.network.deliver
import com.alralin.network.graphqlCustomer
import com.alralin.network.postPaymentUrl
import com.apollographql.apollo.api.Input

/**
 * Pay later (BNPL, the partner LazyPay) through the payment server: eligibility, unlinking, and a payment confirmed
 * with the OTP the partner sends, or debited at once from a linked account.
 */
object PayLaterGateway {
    /**
     * Every operation in this object names this one partner.
     */
    private val partner = BNPL.LAZYPAY

    fun fetchEligibility(base64Request: String, checksum: String, listener: ResponseListener<PayLaterAvailbilityDetails>) {
        val auth = authOf(base64Request)
        PaymentsGraphQL.observe(BnplEligibilityQuery(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(), partner,
            auth.amount, base64Request, checksum)).deliver(listener) {
            // The last two fields of the result are left null.
            PayLaterAvailbilityDetails(it.bnplEligibility.isEligible, it.bnplEligibility.isLinked, null, null)
        }
    }

    fun deLink(base64Request: String, checksum: String, listener: ResponseListener<Boolean>) {
        val auth = authOf(base64Request)
        // A null isDelinked maps to false, so only an explicit true reports success.
        PaymentsGraphQL.observe(BnplUnlinkUserMutation(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(), partner,
            base64Request, checksum)).deliver(listener) { it.bnplUnlinkUser.isDelinked == true }
    }

    fun initiatePayment(base64Request: String, checksum: String, offerTags: List<String>?,
                        listener: ResponseListener<PayLaterInitiatePaymentResult>) {
        val auth = authOf(base64Request)
        // The amount and order number come from the auth values and the return address from
        // postPaymentUrl. offerTags may be null and is wrapped with Input.fromNullable.
        PaymentsGraphQL.observe(BnplInitiatePaymentMutation(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(), partner,
            auth.amount, auth.orderNumber, postPaymentUrl(), Input.fromNullable(offerTags), base64Request, checksum))
            .deliver(listener) { PayLaterInitiatePaymentResult(it.bnplInitiatePayment.txnRefNo, it.bnplInitiatePayment.dueDate, null) }
    }

    fun initiatePaymentWithResendOtp(transactionRefNo: String, base64Request: String, checksum: String,
                                     listener: ResponseListener<PayLaterInitiatePaymentResendResult>) {
        val auth = authOf(base64Request)
        PaymentsGraphQL.observe(BnplInitiatePaymentResendOtpMutation(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(),
            partner, transactionRefNo, base64Request, checksum)).deliver(listener) {
            // The reference in the result is the one passed in, not read from the response; only
            // attemptsRemaining comes from the server.
            PayLaterInitiatePaymentResendResult(transactionRefNo, it.bnplInitiatePaymentResendOtp.attemptsRemaining)
        }
    }

    fun payWithOtp(transactionRefNo: String, otp: String, base64Request: String, checksum: String,
                   listener: ResponseListener<PaymentResult>) {
        val auth = authOf(base64Request)
        // A response without paymentResult throws PaymentServerException naming the reference
        // instead of producing a result. Otherwise, the nine fields are copied one for one.
        PaymentsGraphQL.observe(BnplPayWithOtpMutation(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(), partner,
            transactionRefNo, otp, base64Request, checksum)).deliver(listener) { data ->
            val r = data.bnplPayWithOtp.paymentResult ?: throw PaymentServerException("No payment result for $transactionRefNo")
            PaymentResult(r.status, r.statusName, r.orderId, r.amount, r.transactionId, r.subStatus, r.subStatusName, r.paymentMode, r.currency)
        }
    }

    fun autoDebit(base64Request: String, checksum: String, offerTags: List<String>?, listener: ResponseListener<PaymentResult>) {
        val auth = authOf(base64Request)
        // Takes the same inputs as initiatePayment, but the payment result comes back directly. A
        // missing result throws, with no reference in the message.
        PaymentsGraphQL.observe(BnplAutoDebitPayMutation(auth.merchantKey, auth.accountKey, auth.graphqlCustomer(), partner,
            auth.amount, auth.orderNumber, postPaymentUrl(), Input.fromNullable(offerTags), base64Request, checksum))
            .deliver(listener) { data ->
                val r = data.bnplAutoDebitPay.paymentResult ?: throw PaymentServerException("No payment result")
                PaymentResult(r.status, r.statusName, r.orderId, r.amount, r.transactionId, r.subStatus, r.subStatusName, r.paymentMode, r.currency)
            }
    }
}
