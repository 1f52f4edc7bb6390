/*
 * Hosts wallet linking as one activity with a single fragment container, stepping from credential
 * entry to OTP verification. newIntent packs the wallet, request string, checksum and editable
 * flag as extras, and lazy properties read them back. navigate maps a WalletLinkStep to a fragment
 * built by WalletLinkFragments and replaces the container's content with it. As
 * WalletLinkListener, the activity receives results: a sent OTP moves to the OTP step, a failed
 * send shows an error snack, and a linked wallet finishes the activity with the wallet details.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.BaseActivity
import com.lib.dreampay.R

import o.WalletLinkBinding
import o.ErrorSnack
import com.lib.dreampay.databinding.ToolbarLayoutBinding
import o.WalletLinkFragments
import o.WalletLinkStep
import o.WalletLinkListener

internal class WalletLinkActivity : BaseActivity<WalletLinkBinding>(),
    WalletLinkListener {

    override val bindingInflater: (LayoutInflater) -> WalletLinkBinding
        get() = WalletLinkBinding::inflate

    /**
     * These keys match the ones newIntent writes; a missing extra becomes an empty string.
     */
    private val base64Request: String by lazy {
        intent.extras?.getString("base64_request", null) ?: ""
    }
    private val checksum: String by lazy {
        intent.extras?.getString("checksum", null) ?: ""
    }
    private val credentialEditable: Boolean by lazy {
        intent.extras?.getBoolean("credential_editable", false) ?: false
    }
    /**
     * Expects the Wallet that newIntent stores under "wallet_type".
     */
    private val wallet: Wallet by lazy {
        intent.extras?.getSerializable("wallet_type") as Wallet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupActionBar()

        // A fresh start begins at the credential step with the values from the intent; a
        // recreated activity keeps its restored fragment.
        if (savedInstanceState == null) {
            navigate(WalletLinkStep.Credential(base64Request, checksum, credentialEditable))
        }
    }

    override fun getToolbarLayout(): ToolbarLayoutBinding = binding.toolbarLayout

    /**
     * The Credential step takes its request values from the transition. The Otp step uses the
     * activity's own base64Request and checksum, and reads only the mobile number and token from
     * the transition.
     */
    private fun navigate(transition: WalletLinkStep) {
        val fragment = when (transition) {
            is WalletLinkStep.Credential -> WalletLinkFragments.newCredentialInputFragment(
                wallet,
                transition.base64Request(),
                transition.checksum(),
                transition.isEditable()
            )
            is WalletLinkStep.Otp -> {
                // Only the OTP step sets the toolbar title here; the credential fragment sets its
                // own "Link Wallet" title.
                setToolbarTitle("Verify OTP")
                WalletLinkFragments.newOtpFragment(
                    wallet,
                    base64Request,
                    checksum,
                    transition.mobileNumber(),
                    transition.validateToken()
                )
            }
        }
        // replace removes the previous step's fragment, and nothing is added to the back stack, so
        // popping the stack does not restore the credential step.
        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    companion object {
        /**
         * Builds the launch intent; each extra set here is read back by one lazy property above.
         */
        internal fun newIntent(
            context: Context,
            wallet: Wallet,
            base64Request: String,
            checksum: String,
            credentialEditable: Boolean
        ): Intent {
            val intent = Intent(context, WalletLinkActivity::class.java)
            intent.putExtra("wallet_type", wallet)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("credential_editable", credentialEditable)
            return intent
        }
    }

    /**
     * Called by the credential fragment after a Complete OTP response; it carries the number and
     * token into the OTP step.
     */
    override fun onOtpSent(mobileNumber: String, validateToken: String) {
        navigate(
            WalletLinkStep.Otp(
                base64Request,
                checksum,
                mobileNumber,
                validateToken
            )
        )
    }

    /**
     * The snack is attached to the window's content view.
     */
    override fun onOtpSendFailed() {
        ErrorSnack.show(
            window.decorView.findViewById<View>(android.R.id.content), "",
            "Couldn't send OTP. Please try again.", false
        )
    }

    override fun onLinked(walletDetails: WalletDetails) {
        finishWithCompleteResult(walletDetails)
    }
}
