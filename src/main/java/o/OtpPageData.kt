package o

/**
 * The OTP page open now, as its payment-page settings describe it: where its OTP field, submit button and resend link
 * are (CSS selectors), and how long the bank waits for the OTP.
 */
class OtpPageData(
    private val otpInput: String,
    private val submitButton: String,
    private val resendLink: String,
    private val timerSeconds: Int,
    private val startedAt: Long = System.currentTimeMillis()
) {
    /** The page's OTP field, as a JavaScript expression. */
    fun manualCode(): String = "document.querySelector(${quote(otpInput)})"

    /** The page's submit button selector, which a submitted OTP is sent with. */
    fun sessionId(): String = submitButton

    /** The JavaScript that asks the bank for another OTP. */
    fun resendCode(): String = if (resendLink.isEmpty()) "" else "document.querySelector(${quote(resendLink)}).click();"

    /** Whether the bank's wait for the OTP is over. */
    fun isTimedOut(): Boolean = timerSeconds > 0 && System.currentTimeMillis() - startedAt > timerSeconds * 1000L

    companion object {
        fun quote(s: String): String = "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'"
    }
}
