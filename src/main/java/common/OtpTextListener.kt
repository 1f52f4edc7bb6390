package common

/** Takes an OTP read from elsewhere (the SMS that brought it) into the OTP field. */
interface OtpTextListener {
    fun setOtpText(otp: String)
}
