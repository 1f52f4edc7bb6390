package o

import com.alralin.commons.AuthModel

/** The screen that runs the bank's OTP page: it runs the messages (JavaScript) the OTP sheet builds. */
interface OtpInputListener {
    fun onOtpReady(message: String)
}

/** The screen that knows the OTP page open now. */
interface OtpHost {
    fun otpData(): OtpPageData?
}

/** The screen that knows the merchant's request. */
interface ModelProvider {
    fun authModel(): AuthModel
}
