package o

/** What the OTP helper view reports: manual entry, close, resend, a submitted OTP, a cancelled auto-submit, a timeout. */
interface OtpHelperViewListener {
    fun `$values`()
    fun valueOf()
    fun Instrument()
    fun InstrumentAction(otp: String, interactionType: String)
    fun values()
    fun InstrumentAction()
}

/** The OTP helper view's events under their names in the OTP sheet. */
interface OtpHelperEventListener : OtpHelperViewListener {
    fun onManualEntry()
    fun onCloseRequested()
    fun onResend()
    fun onOtpSubmitted(otpValue: String, interactionType: String)
    fun onAutoAbort()
    fun onTimeout()

    override fun `$values`() = onManualEntry()
    override fun valueOf() = onCloseRequested()
    override fun Instrument() = onResend()
    override fun InstrumentAction(otp: String, interactionType: String) = onOtpSubmitted(otp, interactionType)
    override fun values() = onAutoAbort()
    override fun InstrumentAction() = onTimeout()
}
