package o

import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.graphql.api.GetOTPReadConfigQuery
import java.util.regex.Pattern

/**
 * Reading the bank's OTP pages: which configured page a URL is, the JavaScript that checks the page has its OTP field,
 * submit button and resend link (and reports to JSInterface.elementsExist), and the OTP in an SMS.
 */
object OtpPageReader {

    /** An SMS read against a page's sender, body and OTP patterns. */
    class SmsMatch(private val matched: Boolean, private val otp: String?, private val groups: List<String>?) {
        fun isMatched(): Boolean = matched
        fun otp(): String? = otp
        fun groups(): List<String>? = groups
    }

    private fun matches(regex: String?, text: String) =
        !regex.isNullOrEmpty() && try { Pattern.compile(regex).matcher(text).find() } catch (e: Exception) { false }

    /** The card OTP page that url is. */
    fun cardOtpPage(pages: List<GetOTPReadConfigQuery.PaymentPage>, url: String): GetOTPReadConfigQuery.PaymentPage? =
        pages.firstOrNull { matches(it.urlRegex, url) }

    /** The net banking page that url is: the OTP page, or the login page. */
    fun netBankingPage(pages: List<GetNetBankingConfigQuery.NetBankingPaymentPage>, url: String, otpPage: Boolean) =
        pages.firstOrNull { matches(if (otpPage) it.otpUrlRegex else it.loginPageUrlRegex, url) }

    /** Checks the page has its OTP elements, and tells JSInterface.elementsExist. */
    fun checkOtpElementsScript(showResendButton: Boolean, otpInput: String, submitButton: String, resendLink: String?): String {
        fun exists(selector: String?) = if (selector.isNullOrEmpty()) "'true'" else "String(!!document.querySelector(${OtpPageData.quote(selector)}))"
        return "JSInterface.elementsExist(${exists(otpInput)}, ${exists(submitButton)}, " +
            "${if (showResendButton) exists(resendLink) else "'true'"});"
    }

    /** Tells JSInterface.onInputFocus when the OTP field gets the focus. */
    fun watchOtpFocusScript(otpInput: String?): String = if (otpInput.isNullOrEmpty()) "" else
        "(function(){var f=document.querySelector(${OtpPageData.quote(otpInput)});" +
            "if(f){f.addEventListener('focus',function(){JSInterface.onInputFocus();});}})();"

    /** Reads the OTP out of an SMS: the sender and body must match, then the OTP pattern gives the OTP. */
    fun readSms(sender: String?, senderRegex: String?, bodyRegex: String?, otpRegex: String?, message: String): SmsMatch {
        val senderOk = sender == null || senderRegex.isNullOrEmpty() || matches(senderRegex, sender)
        val bodyOk = bodyRegex.isNullOrEmpty() || matches(bodyRegex, message)
        if (!senderOk || !bodyOk || otpRegex.isNullOrEmpty()) return SmsMatch(false, null, null)
        val matcher = try { Pattern.compile(otpRegex).matcher(message) } catch (e: Exception) { return SmsMatch(false, null, null) }
        val groups = ArrayList<String>()
        while (matcher.find()) groups.add(matcher.group())
        return SmsMatch(groups.isNotEmpty(), groups.firstOrNull(), groups)
    }
}

/** The OTP page open now, from its settings. */
object OtpPageDataMapper {
    fun fromCardPage(page: GetOTPReadConfigQuery.PaymentPage) =
        OtpPageData(page.otpInput, page.submitButton, page.resendLink, page.timer)

    fun fromNetBankingPage(page: GetNetBankingConfigQuery.NetBankingPaymentPage) =
        OtpPageData(page.otpInputField.orEmpty(), page.otpSubmitButton.orEmpty(), page.otpResendLink.orEmpty(), page.timer ?: 0)
}
