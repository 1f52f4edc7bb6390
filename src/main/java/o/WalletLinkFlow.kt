package o

import android.view.View
import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.card.showErrorSnack
import com.alralin.ui.onboarding.RetryBottomSheet
import com.alralin.ui.wallets.WalletCredentialInputFragment
import com.alralin.ui.wallets.WalletVerifyFragment
import com.alralin.ui.wallets.WalletVerifyInputFragment

/**
 * The wallet link screen's binding (WalletLinkActivity): a toolbar over the step's fragment, the same views as the
 * card screen's layout.
 */
typealias WalletLinkBinding = com.lib.dreampay.databinding.ActivityCardBinding

/** The OTP step's host: the wallet linked with the OTP, or the OTP could not be sent again. */
interface WalletVerifyListener {
    fun onVerified(walletDetails: WalletDetails)
    fun onCancelled()
}

/**
 * The wallet link screen's steps report here: the OTP was sent (to that number, with the token that validates it),
 * it could not be sent, or the wallet is linked. The OTP step's reports are the same ones.
 */
interface WalletLinkListener : WalletVerifyListener {
    fun onOtpSent(mobileNumber: String, validateToken: String)
    fun onOtpSendFailed()
    fun onLinked(walletDetails: WalletDetails)

    override fun onVerified(walletDetails: WalletDetails) = onLinked(walletDetails)

    override fun onCancelled() = onOtpSendFailed()
}

/** The wallet link screen's steps: the phone number (credential), then the OTP sent to it. */
sealed class WalletLinkStep {
    class Credential(private val base64Request: String, private val checksum: String, private val editable: Boolean) : WalletLinkStep() {
        fun base64Request() = base64Request
        fun checksum() = checksum
        fun isEditable() = editable
    }

    class Otp(val base64Request: String, val checksum: String, private val mobileNumber: String,
                           private val validateToken: String) : WalletLinkStep() {
        fun mobileNumber() = mobileNumber
        fun validateToken() = validateToken
    }
}

/** Makes the wallet link screen's step fragments with their arguments. */
internal object WalletLinkFragments {
    fun newCredentialInputFragment(wallet: Wallet, base64Request: String, checksum: String, editable: Boolean) =
        WalletCredentialInputFragment().apply {
            arguments = android.os.Bundle()
            bindArguments(PaymentScreenArguments.WalletCredential(base64Request, checksum, wallet, editable))
        }

    fun newOtpFragment(wallet: Wallet, base64Request: String, checksum: String, mobileNumber: String, validateToken: String) =
        WalletVerifyInputFragment().apply {
            arguments = android.os.Bundle()
            applyArguments(WalletVerifyFragment.Args(wallet, base64Request, checksum, validateToken, mobileNumber))
        }

    /** The wallet onboarding screen's retry sheet (its wallet could not be created). */
    fun newInstance() = RetryBottomSheet()
}

/** Shows an error message over the view. */
object ErrorSnack {
    fun show(view: View, title: String, message: String, vibrate: Boolean) =
        view.showErrorSnack(title, message, vibrate)
}

/** The link step shown, and the OTP steps' SMS consent: asked, timed out, the OTP read, the customer's answer. */
object WalletLinkEvents {
    private fun log(authModel: AuthModel, name: String, vararg values: Pair<String, Any?>) =
        EventLogger.log(authModel, name, mapOf(*values))

    fun logEvent(authModel: AuthModel, wallet: String) = log(authModel, "WalletLinkShown", "wallet" to wallet)

    fun logConsentRequested(authModel: AuthModel, partner: String) = log(authModel, "OtpConsentRequested", "partner" to partner)

    fun logConsentTimeout(authModel: AuthModel, partner: String) = log(authModel, "OtpConsentTimeout", "partner" to partner)

    fun logSmsRead(authModel: AuthModel, partner: String) = log(authModel, "OtpSmsRead", "partner" to partner)

    fun logConsentResult(authModel: AuthModel, consented: Boolean, filled: Boolean, partner: String) =
        log(authModel, "OtpConsentResult", "consented" to consented, "filled" to filled, "partner" to partner)

    /** The wallet onboarding screen's creating step and retry sheet: shown, or an action on them. */
    object WalletCreationEvents {
        fun trackCreatingShown(authModel: AuthModel, withJit: Boolean) =
            WalletSuccessAnalytics.track(authModel, withJit, isSuccessScreen = false)

        fun trackRetrySheetShown(authModel: AuthModel, withJit: Boolean, action: String?, isSuccessScreen: Boolean,
                             analyticsError: String?, orderId: String?) =
            WalletSuccessAnalytics.track(authModel, withJit, action, orderId, isSuccessScreen, analyticsError)

        fun trackRetrySheetAction(authModel: AuthModel, withJit: Boolean, action: String?, analyticsError: String?,
                    isSuccessScreen: Boolean, orderId: String?) =
            WalletSuccessAnalytics.track(authModel, withJit, action, orderId, isSuccessScreen, analyticsError)
    }
}

/** The OTP step's events. */
object WalletAnalytics {
    private fun log(authModel: AuthModel, name: String, wallet: String, vararg more: Pair<String, Any?>) =
        EventLogger.log(authModel, name, mapOf("wallet" to wallet, *more))

    fun logScreenView(authModel: AuthModel, wallet: String) = log(authModel, "WalletOtpShown", wallet)
    fun logResendAvailable(authModel: AuthModel, wallet: String) = log(authModel, "WalletOtpResendShown", wallet)
    fun logSmsRead(authModel: AuthModel, wallet: String) = log(authModel, "WalletOtpSmsRead", wallet)
    fun logOtpResult(authModel: AuthModel, consented: Boolean, filled: Boolean, wallet: String) =
        log(authModel, "WalletOtpConsentResult", wallet, "consented" to consented, "filled" to filled)
    fun logConsentRequested(authModel: AuthModel, wallet: String) = log(authModel, "WalletOtpConsentRequested", wallet)
    fun logConsentTimeout(authModel: AuthModel, wallet: String) = log(authModel, "WalletOtpConsentTimeout", wallet)

    /** The wallet onboarding screen's OTP step: shown, refused, or an action on it (with the winnings added, for JIT). */
    fun trackOtpScreenViewed(authModel: AuthModel, withJit: Boolean, winnings: Double?) =
        EventLogger.log(authModel, "NewWalletOtpShown", mapOf("withJit" to withJit, "winnings" to winnings))

    fun trackOtpFailed(authModel: AuthModel, withJit: Boolean, source: String) =
        EventLogger.log(authModel, "NewWalletOtpFailed", mapOf("withJit" to withJit, "source" to source))

    fun trackOtpAction(authModel: AuthModel, action: String, newWallet: Boolean, withJit: Boolean, winnings: Double?) =
        EventLogger.log(authModel, "NewWalletOtpAction",
            mapOf("action" to action, "newWallet" to newWallet, "withJit" to withJit, "winnings" to winnings))
}
