package o

/** The JavaScript the OTP sheet has the bank's page run. */
object OtpMessages {
    fun buildResendMessage(resendCode: String): String = resendCode

    /** Fills the OTP field with the OTP and presses the page's submit button. */
    fun buildSubmitMessage(manualCode: String, sessionId: String, otp: String): String =
        "(function(){var f=$manualCode;if(f){f.value=${OtpPageData.quote(otp)};}" +
            "var b=document.querySelector(${OtpPageData.quote(sessionId)});if(b){b.click();}})();"

    /** Focuses the OTP field, so the customer types the OTP. */
    fun buildManualMessage(manualCode: String): String = "(function(){var f=$manualCode;if(f){f.focus();}})();"
}
