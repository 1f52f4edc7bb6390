package common

import androidx.databinding.ObservableBoolean

/** The address-verification page: Verify starts the verification; while it starts, the button waits. */
class VerifyAadhaarPageVM(private val handler: Handler) {
    val isLoading = ObservableBoolean(false)

    fun onVerifyClicked() = handler.onVerifyClicked()

    interface Handler {
        fun onVerifyClicked()
    }
}
