package o

/** What the OTP helper view reports: manual entry, close, resend, a submitted OTP, a cancelled auto-submit, a timeout. */
interface OtpHelperViewListener {
    fun manualEntryTapped()
    fun closeTapped()
    fun resendTapped()
    fun otpSubmitted(otp: String, interactionType: String)
    fun autoSubmitCancelled()
    fun otpWaitTimedOut()
}

/** The OTP helper view's events under their names in the OTP sheet. */
interface OtpHelperEventListener : OtpHelperViewListener {
    fun onManualEntry()
    fun onCloseRequested()
    fun onResend()
    fun onOtpSubmitted(otpValue: String, interactionType: String)
    fun onAutoAbort()
    fun onTimeout()

    override fun manualEntryTapped() = onManualEntry()
    override fun closeTapped() = onCloseRequested()
    override fun resendTapped() = onResend()
    override fun otpSubmitted(otp: String, interactionType: String) = onOtpSubmitted(otp, interactionType)
    override fun autoSubmitCancelled() = onAutoAbort()
    override fun otpWaitTimedOut() = onTimeout()
}
