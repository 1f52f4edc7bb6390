/*
 * Runs the wallet-creation screen. When the view is created, it logs a shown event, sets labels by
 * the JIT flag, and asks the wallet service to place a credit order using the stored request
 * string and checksum. A completed order starts a wallet-details fetch. Success or failure, that
 * fetch's outcome is paired with the order result and passed to the host's listener. A failed
 * order hides the loading views and shows a sheet under a fixed tag, and that sheet's retry
 * callback sends a retry outcome to the same listener.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.nonui.AlraLin
import com.alralin.ui.ViewBindingFragment
import com.lib.dreampay.R
import o.DpayFragmentCreatingWalletBinding
import o.WalletLinkEvents
import o.FragmentArguments
import o.WalletLinkFragments
import o.PaymentScreenArguments
import o.WalletCreationListener
import o.RetrySheetListener
import o.WalletCreationOutcome

class CreatingWalletFragment : ViewBindingFragment<DpayFragmentCreatingWalletBinding>(), RetrySheetListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DpayFragmentCreatingWalletBinding
        get() = DpayFragmentCreatingWalletBinding::inflate

    private var listener: WalletCreationListener? = null
    /**
     * Each of these four properties reads and writes through FragmentArguments under the key
     * shown. When no value was set, it falls back to the given default, such as an empty string or
     * false.
     */
    private var base64Request: String by FragmentArguments.argument(this, "base64_request", "")
    private var checksum: String by FragmentArguments.argument(this, "checksum", "")
    private var walletDetails: WalletDetails? by FragmentArguments.argument(this, "wallet_details", null)
    private var isJit: Boolean by FragmentArguments.argument(this, "is_jit", false)

    /**
     * Call this before the view is created. Otherwise the labels and the order read the defaults,
     * for example an empty request string and a non-JIT layout.
     */
    fun applyArguments(arguments: PaymentScreenArguments.WalletCreation) {
        base64Request = arguments.base64Request()
        checksum = arguments.checksum()
        walletDetails = arguments.walletDetails()
        isJit = arguments.isJit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host activity implements WalletCreationListener; otherwise results and
        // retries are dropped.
        if (context is WalletCreationListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WalletLinkEvents.WalletCreationEvents.trackCreatingShown(base64Request.asAuthModel(), false)

        updateBalanceLabels()
        autoOrder()
    }

    private fun updateBalanceLabels() {
        // In JIT mode the amount view is shown under an available-amount title. Otherwise the
        // title reads wallet balance and the amount view is removed from layout with GONE.
        if (isJit) {
            binding.titleText.text = getString(R.string.dpay_available_amount)
            binding.amountView.visibility = View.VISIBLE
            binding.loadingMessage.text = getString(R.string.dpay_jit_loading_message)
        } else {
            binding.titleText.text = getString(R.string.dpay_wallet_balance)
            binding.amountView.visibility = View.GONE
            binding.loadingMessage.text = getString(R.string.dpay_non_jit_loading_message)

        }
    }

    /**
     * The callback may fire Loading before the final Complete or Error. Loading only makes the
     * indicator and message visible. The details fetch starts only after Complete.
     */
    private fun autoOrder() {
        AlraLin.getWallet().autoOrder(
            base64Request,
            checksum,
            Wallet.ALRALIN,
            WalletOrderType.CREDIT
        ) { response ->
            when (response) {
                is Response.Complete -> fetchWalletDetails(response.data)
                is Response.Error -> handleError()
                Response.Loading -> {
                    binding.loadingIndicator.visibility = View.VISIBLE
                    binding.loadingMessage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A failed details fetch does not block completion. The order result is still delivered, with
     * null details. Loading is ignored here because the indicator is already showing from the
     * order step.
     */
    private fun fetchWalletDetails(result: PaymentResult) {
        AlraLin.getWallet().fetchWalletDetails(
            base64Request,
            checksum,
            Wallet.ALRALIN
        ) { response ->
            when (response) {
                is Response.Complete -> completeWithDetails(result, response.data)
                is Response.Error -> completeWithDetails(result, null)
                Response.Loading -> { }
            }
        }
    }

    /**
     * When details is null, no meta map is copied and the listener receives null details. When
     * both are non-null, the fetched details gain the meta map from the arguments.
     */
    private fun completeWithDetails(result: PaymentResult, details: WalletDetails?) {
        // Carry over the meta map from the wallet details passed in the arguments
        details?.walletMetaMapDetails = walletDetails?.walletMetaMapDetails
        listener?.onWalletCreation(WalletCreationOutcome.invoke(result, details))
    }

    private fun handleError() {
        binding.loadingIndicator.visibility = View.GONE
        binding.loadingMessage.visibility = View.GONE
        showRetrySheet()
    }


    private fun showRetrySheet() {
        // Tag-based guard prevents showing the sheet twice
        if (!canShowRetrySheet()) return
        WalletLinkFragments.newInstance().show(childFragmentManager, RETRY_SHEET_TAG)
    }

    /**
     * Returns false if the fragment has no activity, if a fragment with the tag already exists, or
     * if the activity is finishing or destroyed. A repeated error therefore never stacks a second
     * sheet.
     */
    private fun canShowRetrySheet(): Boolean {
        val activity = activity ?: return false
        return childFragmentManager.findFragmentByTag(RETRY_SHEET_TAG) == null
                && !activity.isFinishing
                && !activity.isDestroyed
    }

    companion object {
        private const val RETRY_SHEET_TAG = "RetryBottomSheet"
    }

    /**
     * This only reports a retry to the host listener. It does not restart autoOrder itself, and
     * nothing happens if no listener was attached.
     */
    override fun onRetryClicked() {
        listener?.onWalletCreation(WalletCreationOutcome.retry)
    }
}
