/*
 * Hosts the wallet onboarding flow in one fragment container, driven by the steps its fragments
 * report through onStep. The request string, checksum and wallet info arrive as intent extras,
 * which newIntent writes and the lazy properties read under the same keys. A fresh launch shows
 * the onboarding fragment. Later steps swap in a wallet-details or result fragment, toggle a
 * loading sheet, return to the start on retry, or finish the activity with a complete or error
 * result. Back cancels the flow unless the success fragment fills the container.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.ViewBindingActivity
import com.alralin.ui.bottomsheets.LoadingBottomSheet
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityWalletOnboardingBinding
import java.io.Serializable
import o.OnboardingStep
import o.OnboardingView
import o.WalletFragments

class WalletOnboardingActivity : ViewBindingActivity<ActivityWalletOnboardingBinding>(),
    OnboardingView {

    override val bindingInflater: (LayoutInflater) -> ActivityWalletOnboardingBinding =
        ActivityWalletOnboardingBinding::inflate

    /**
     * Read on first use, once the intent is available; a missing extra becomes an empty string, so
     * the fragment factories get a non-null value.
     */
    private val base64Request: String by lazy {
        intent.extras?.getString("base64_request", null) ?: ""
    }
    private val checksum: String by lazy {
        intent.extras?.getString("checksum", null) ?: ""
    }
    /**
     * Null when the extra is absent or is not a DreamXWalletInfo; showStartFragment and
     * showDetails then do nothing.
     */
    private val dreamXWalletInfo: DreamXWalletInfo? by lazy {
        intent.extras?.getSerializable("dreamx_wallet_info") as? DreamXWalletInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the current fragment, so only a first
        // launch installs the start screen; otherwise a restored screen would be replaced by a new
        // onboarding fragment.
        if (savedInstanceState == null) {
            showStartFragment()
        }
    }

    private fun showStartFragment() {
        // Without wallet info the method returns before any transaction, leaving the container
        // unchanged.
        val fragment = dreamXWalletInfo?.let {
            WalletFragments.onboarding(base64Request, checksum, it)
        } ?: return
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onStep(step: OnboardingStep) {
        when (step) {
            is OnboardingStep.ShowWalletDetails -> {
                // With JIT on, the details skip their own screen and go straight to the result
                // fragment. In the else branch the flag passed is false both when withJit is false
                // and when the info is null, since null falls back to false.
                if (dreamXWalletInfo?.withJit == true) {
                    showDetails(step.details)
                } else {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            WalletFragments.walletDetails(
                                base64Request,
                                checksum,
                                step.details,
                                dreamXWalletInfo?.withJit ?: false
                            )
                        )
                        .commit()
                }
            }
            is OnboardingStep.ShowResult -> {
                showDetails(step.details, step.result)
            }
            is OnboardingStep.Complete -> {
                finishWithCompleteResult(this, step.result)
            }
            is OnboardingStep.Finish -> {
                finishWithCompleteResult(this, step.result)
            }
            is OnboardingStep.Loading -> {
                // The sheet is shown with its class name as the tag, so a later hidden step can
                // find that instance and dismiss it. If none is showing, the lookup yields null
                // and nothing happens.
                val dialog = WalletFragments.loading(step.title, step.message)
                if (step.visible) {
                    dialog.show(supportFragmentManager, LoadingBottomSheet::class.java.name)
                } else {
                    (supportFragmentManager.findFragmentByTag(LoadingBottomSheet::class.java.name) as? LoadingBottomSheet)?.dismiss()
                }
            }
            is OnboardingStep.UnknownError -> {
                finishWithErrorResult(this, ErrorResult.unknown())
            }
            is OnboardingStep.Cancelled -> {
                finishWithErrorResult(this, ErrorResult.userCancelled())
            }
            is OnboardingStep.Retry -> {
                // Replaces the current screen with a new onboarding fragment, restarting the flow
                // with the same extras.
                showStartFragment()
            }
        }
    }

    /**
     * paymentResult is null on the JIT details path and set for ShowResult; both paths reuse the
     * result fragment.
     */
    private fun showDetails(walletDetails: WalletDetails, paymentResult: PaymentResult? = null) {
        dreamXWalletInfo?.also {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    WalletFragments.resultFragment(
                        base64Request,
                        paymentResult,
                        walletDetails,
                        it
                    )
                )
                .commit()
        }
    }

    // Back does nothing while the success screen is shown; otherwise the flow is cancelled.
    override fun onBackPressed() {
        // Looks up whichever fragment currently occupies the container, as placed by the replace
        // transactions above.
        val topFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (topFragment !is CreateWalletSuccessFragment) {
            finishWithErrorResult(this@WalletOnboardingActivity, ErrorResult.userCancelled())
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            dreamXWalletInfo: DreamXWalletInfo
        ): Intent {
            return Intent(context, WalletOnboardingActivity::class.java).apply {
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                // The cast selects the Serializable overload of putExtra, which matches the
                // getSerializable read; all three keys must stay equal to the ones the lazy
                // properties read.
                putExtra("dreamx_wallet_info", dreamXWalletInfo as Serializable)
            }
        }
    }
}
