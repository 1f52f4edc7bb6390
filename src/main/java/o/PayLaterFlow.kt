package o

import android.view.View
import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel
import com.alralin.commons.PaymentResult
import com.alralin.ui.card.showErrorSnack
import com.alralin.ui.paylater.PayLaterCredentialInputArgs
import com.alralin.ui.paylater.PayLaterCredentialInputFragment
import com.alralin.ui.paylater.PayLaterVerifyInputFragment

/** The pay-later screen's toolbar. */
typealias ToolbarLayout = com.lib.dreampay.databinding.ToolbarLayoutBinding

/** The pay-later screen's steps: the partner's link (its OTP is sent to the customer), then the OTP. */
sealed class PayLaterBehaviour {
    class Start(val base64Request: String, val checksum: String) : PayLaterBehaviour()

    class VerifyOtp(val base64Request: String, val checksum: String, val phone: String, val transactionRefNo: String,
                    val dueDate: String) : PayLaterBehaviour()
}

/** The first step's host: the payment started (its OTP sent), or it could not be started. */
interface PayLaterCredentialListener {
    fun onPaymentInitiated(transactionRefNo: String, dueDate: String?)
    fun onError()
}

/** The OTP step's host: the payment's result, its error, or the OTP could not be sent again. */
interface PayLaterCallback {
    fun deliverResult(result: PaymentResult)
    fun deliverError(throwable: Throwable)
    fun resendFailed()
}

/** The pay-later screen: both steps report to it. */
interface PayLaterListener : PayLaterCredentialListener, PayLaterCallback {
    fun showVerifyOtp(transactionRefNo: String, dueDate: String)
    fun onOtpSendFailed()
    fun onPaymentResult(paymentResult: PaymentResult)
    fun onPaymentError(throwable: Throwable)

    override fun onPaymentInitiated(transactionRefNo: String, dueDate: String?) = showVerifyOtp(transactionRefNo, dueDate.orEmpty())
    override fun onError() = onOtpSendFailed()
    override fun deliverResult(result: PaymentResult) = onPaymentResult(result)
    override fun deliverError(throwable: Throwable) = onPaymentError(throwable)
    override fun resendFailed() = onOtpSendFailed()
}

/** Makes the pay-later screen's step fragments with their arguments. */
internal object PayLaterFragments {
    fun offers(base64Request: String, checksum: String, payLaterName: String, offerTags: ArrayList<String>?) =
        PayLaterCredentialInputFragment().apply {
            arguments = android.os.Bundle()
            applyArguments(PayLaterCredentialInputArgs(base64Request, checksum, payLaterName, offerTags ?: arrayListOf()))
        }

    fun verifyOtp(base64Request: String, checksum: String, payLaterName: String, phone: String, transactionRefNo: String,
                  dueDate: String) =
        PayLaterVerifyInputFragment().apply {
            arguments = android.os.Bundle()
            setPaymentArguments(PaymentScreenArguments.PaymentArguments(base64Request, checksum, payLaterName,
                transactionRefNo, phone, dueDate))
        }
}

/** Shows an error message over the view. */
object SnackbarHelper {
    fun show(view: View, title: String, message: String, vibrate: Boolean) = view.showErrorSnack(title, message, vibrate)
}

/** The pay-later OTP step's events: the resend asked and answered, the OTP submitted and its outcome. */
object PayLaterOtpEvents {
    private fun log(authModel: AuthModel, name: String, vararg values: Pair<String, Any?>) =
        EventLogger.log(authModel, name, mapOf(*values))

    fun logResendRequested(authModel: AuthModel, transactionRefNo: String, dueDate: String) =
        log(authModel, "PayLaterOtpResend", "transactionRefNo" to transactionRefNo, "dueDate" to dueDate)

    fun logResent(authModel: AuthModel, transactionRefNo: String, dueDate: String, attemptsRemaining: Int?,
                errorCode: String? = null, errorMessage: String? = null) =
        log(authModel, "PayLaterOtpResent", "transactionRefNo" to transactionRefNo, "dueDate" to dueDate,
            "attemptsRemaining" to attemptsRemaining, "errorCode" to errorCode, "errorMessage" to errorMessage)

    fun logOtpSubmitted(authModel: AuthModel, transactionRefNo: String, dueDate: String) =
        log(authModel, "PayLaterOtpSubmitted", "transactionRefNo" to transactionRefNo, "dueDate" to dueDate)

    fun logPayment(authModel: AuthModel, transactionRefNo: String, dueDate: String, isPaymentComplete: Boolean,
                         errorMessage: String? = null) =
        log(authModel, "PayLaterPayment", "transactionRefNo" to transactionRefNo, "dueDate" to dueDate,
            "isPaymentComplete" to isPaymentComplete, "errorMessage" to errorMessage)

    fun logPayment(authModel: AuthModel, transactionRefNo: String, dueDate: String, isPaymentComplete: Boolean,
               errorCode: String?, errorMessage: String?) =
        log(authModel, "PayLaterPayment", "transactionRefNo" to transactionRefNo, "dueDate" to dueDate,
            "isPaymentComplete" to isPaymentComplete, "errorCode" to errorCode, "errorMessage" to errorMessage)
}
