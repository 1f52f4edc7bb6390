/*
 * Runs the first step of wallet linking. It shows the chosen wallet's logo and name with the
 * customer's phone number, and on the send-OTP button asks AlraLin.getWallet() to send an OTP to
 * that phone. The request string, checksum, wallet and editable flag are held in argument
 * delegates that bindArguments fills, and the auth model is parsed lazily from the request string.
 * Button clicks go through companion functions that take the fragment and call back into its
 * private helpers. The OTP outcome reaches the host only through the WalletLinkListener captured
 * in onAttach.
 */
package com.alralin.ui.wallets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R

import o.DpayFragmentWalletLinkBinding
import com.alralin.ui.commons.argument
import o.WalletLinkEvents
import o.PaymentScreenArguments
import o.WalletLinkListener

internal class WalletCredentialInputFragment : BaseFragment<DpayFragmentWalletLinkBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DpayFragmentWalletLinkBinding
        get() = DpayFragmentWalletLinkBinding::inflate

    private var listener: WalletLinkListener? = null

    private var base64Request: String by argument("base64_request", "")
    private var checksum: String by argument("checksum", "")
    private var wallet: Wallet by argument("wallet_type", Wallet.PAYTM)
    private var isMobileNumberEditable: Boolean by argument("credential_editable", false)

    /**
     * Parsed from base64Request on first access and then kept, so base64Request must be bound
     * before the view is created; later writes to base64Request do not change it.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }
    /**
     * A when expression with no else branch, so it must name every Wallet constant to compile; for
     * example, MOBIKWIK gives "MobiKwik" for the title.
     */
    private val walletName: String by lazy {
        when (wallet) {
            Wallet.AMAZONPAY -> "AmazonPay"
            Wallet.PAYTM -> "Paytm"
            Wallet.MOBIKWIK -> "MobiKwik"
            Wallet.PHONEPE -> "PhonePe"
            Wallet.ALRALIN -> "AlraLin"
        }
    }

    /**
     * Call this before onViewCreated, because the lazy authModel and walletName keep the first
     * values they read.
     */
    fun bindArguments(arguments: PaymentScreenArguments.WalletCredential) {
        base64Request = arguments.base64Request
        wallet = arguments.wallet
        checksum = arguments.checksum
        isMobileNumberEditable = arguments.isMobileNumberEditable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WalletLinkListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("Link Wallet")
        // Logs the enum constant's name, such as "PAYTM", not the display name.
        WalletLinkEvents.logEvent(authModel, wallet.name)

        // AMAZONPAY falls to else and keeps the layout's default logo. Only ALRALIN hides the
        // powered-by view.
        when (wallet) {
            Wallet.PAYTM -> binding.walletLogo.setImageResource(R.drawable.ic_paytm_logo)

            Wallet.MOBIKWIK -> binding.walletLogo.setImageResource(R.drawable.ic_mobikwik_logo)
            Wallet.PHONEPE -> binding.walletLogo.setImageResource(R.drawable.ic_phonepe_logo)
            Wallet.ALRALIN -> {
                binding.walletLogo.setImageResource(R.drawable.alralin_red)
                binding.poweredBy.visibility = View.GONE
            }
            else -> {
            }
        }

        binding.title.text = getString(R.string.link_wallet_with, walletName)
        // sendOtp reads this same authModel phone, not the text field, so edits in the field are
        // not what gets sent.
        binding.phone.setText(authModel.customer.phone)
        binding.description.setText(R.string.account_link_desc)

        binding.sendOtpButton.setOnClickListener { onSendOtpClick(this) }
        binding.cancelButton.setOnClickListener { onCancelClick(this) }
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        binding.progress.visibility = View.INVISIBLE
    }

    private fun notifyOtpSent(mobileNumber: String, validateToken: String) {
        // Callbacks are dropped when the host did not implement WalletLinkListener.
        listener?.onOtpSent(mobileNumber, validateToken)
    }

    private fun notifyOtpFailed() {
        listener?.onOtpSendFailed()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        activity?.hideKeyboard()
    }

    companion object {
        fun onSendOtpClick(fragment: WalletCredentialInputFragment) {
            sendOtp(fragment)
        }

        fun onCancelClick(fragment: WalletCredentialInputFragment) {
            closeScreen(fragment)
        }

        private fun closeScreen(fragment: WalletCredentialInputFragment) {
            fragment.activity?.finish()
        }

        private fun sendOtp(fragment: WalletCredentialInputFragment) {
            // If the auth model has no phone, no request is made and the host is told the send
            // failed.
            fragment.authModel.customer.phone?.let { phone ->
                AlraLin.getWallet().sendOtp(
                    phone,
                    fragment.base64Request,
                    fragment.checksum,
                    fragment.wallet,
                    { response ->
                        if (response is Response.Complete<*>) {
                            // On Complete, the spinner stops and the SendOtpResult's number and
                            // validation token go to the host, which moves on to the OTP step.
                            fragment.hideProgress()
                            fragment.notifyOtpSent(
                                (response.data as SendOtpResult).mobileNumber,
                                (response.data as SendOtpResult).validateToken
                            )
                        } else if (response is Response.Error) {
                            // On Error, the spinner stops and the host shows its failure message.
                            fragment.hideProgress()
                            fragment.notifyOtpFailed()
                        } else if (response == Response.Loading) {
                            // Loading is matched by equality as a single object; it only shows the
                            // spinner.
                            fragment.showProgress()
                        }
                    },
                    false
                )
            } ?: fragment.notifyOtpFailed()
        }
    }
}
