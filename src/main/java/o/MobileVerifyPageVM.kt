package o

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The mobile-verify sheet's page: the number to verify, then (once the OTP is sent) the OTP step with its count-down
 * and Resend; the error to show, and what the page's links do (its presenter).
 */
class MobileVerifyPageVM(val handler: MobileVerifyPresenter) {
    val mobileNumber = ObservableField<String>("")
    val isOtpStep = ObservableBoolean(false)
    val timeLeft = ObservableField<String>("")
    val resendEnabled = ObservableBoolean(false)
    val error = ObservableField<String>()
    val isLoading = ObservableBoolean(false)

    /** Shown in a sheet that the user can't close by back or by tapping outside: the page offers its own Skip. */
    val isSkipShown = ObservableBoolean(false)

    fun setSkipShown(nonCancelable: Boolean) {
        isSkipShown.set(nonCancelable)
    }
}
