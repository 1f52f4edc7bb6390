package o

/** The side of an OTP page's presenter that the page calls: an OTP entered, another OTP asked for. */
interface OtpHandler : OtpInputHandler {
    fun onResendOtp()
}
