package o

import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel

/** The bank-page screens' events (card and net banking): the OTP capture, the page's elements, the outcome. */
object BankPageEvents {
    private fun log(authModel: AuthModel, name: String, values: Array<out Any?>) =
        EventLogger.log(authModel, name, values.withIndex().associate { "v${it.index}" to it.value?.toString() })

    fun logOtpCapture(authModel: AuthModel, vararg values: Any?) = log(authModel, "OtpCapture", values)

    fun logOtpConsent(authModel: AuthModel, vararg values: Any?) = log(authModel, "OtpConsent", values)

    fun logOtpPageElements(authModel: AuthModel, vararg values: Any?) = log(authModel, "OtpPageElements", values)

    fun logPaymentPage(authModel: AuthModel, vararg values: Any?) = log(authModel, "PaymentPage", values)
}
