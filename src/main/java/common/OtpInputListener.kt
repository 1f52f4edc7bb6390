package common

/** Hears the OTP field: a whole OTP was entered (typed or filled in from the SMS). */
interface OtpInputListener {
    fun onOtpEntered(otp: String)
}
