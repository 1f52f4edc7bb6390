/*
 * Shows the result screen after a wallet is created: the balance with a large whole part and a
 * small decimal part, an optional bonus, JIT winnings and a horizontal list of sub-sections.
 * Arguments arrive through bind, are stored in argument-delegated properties and are read in
 * onViewCreated, which first builds the views and then logs one analytics event. Every
 * store-related button goes to openStore, which tries a store link and falls back to a direct
 * download URL. Done sends a WalletSuccessAction to a listener supplied by the host context.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.AuthModel
import com.alralin.commons.PaymentResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Android
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.findSection
import com.alralin.ui.ViewBindingFragment
import com.alralin.ui.commons.CustomTypefaceSpan
import com.alralin.ui.commons.argument
import com.lib.dreampay.databinding.FragmentCreateWalletSuccessBinding
import o.AmountFormatter
import o.Dimens
import o.SubSectionAdapter
import o.WalletSuccessAction
import o.WalletSuccessAnalytics
import o.WalletSuccessArguments
import o.WalletSuccessListener

/** Success screen shown after a wallet is created. */
class CreateWalletSuccessFragment : ViewBindingFragment<FragmentCreateWalletSuccessBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateWalletSuccessBinding =
        FragmentCreateWalletSuccessBinding::inflate

    /**
     * Used by openDownload only when the wallet metadata gives no non-blank download link.
     */
    private var apkUrl: String = "https://app.platform.example/android/wallet-prod-release.apk"

    /**
     * Set only when the host context implements WalletSuccessListener. While it stays null, the
     * Done button does nothing, not even tracking.
     */
    private var listener: WalletSuccessListener? = null
    /**
     * These four properties are the only inputs to the screen. bind writes them, and the view and
     * analytics code reads them later.
     */
    private var paymentResult: PaymentResult? by argument(key = "payment_result")
    private var base64Request: String by argument(key = "base64_request", default = "")
    private var walletDetails: WalletDetails? by argument(key = "wallet_details")
    private var dreamXWalletInfo: DreamXWalletInfo? by argument(key = "dreamx_wallet_info")

    /**
     * Decoded on first access and then fixed, so bind must set base64Request before that access,
     * which normally happens in the onViewCreated tracking call.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    /**
     * The listener is captured here rather than in bind, so it follows whichever context the
     * fragment is attached to.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WalletSuccessListener) {
            listener = context
        }
    }

    /** Sets the screen arguments. */
    fun bind(args: WalletSuccessArguments) {
        // Only the property values are set here. Views are built from them later in onViewCreated,
        // so calling bind after the view exists does not redraw anything.
        paymentResult = args.paymentResult
        base64Request = args.base64Request
        walletDetails = args.walletDetails
        dreamXWalletInfo = args.dreamXWalletInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are configured before tracking, but tracking still runs when setupViews returned
        // early because of missing data.
        setupViews()

        val availableBalance = walletDetails?.walletMetaMapDetails?.availableAmount
        // In JIT mode the loaded balance is reported as 0.0 whatever the wallet balance is, and
        // the same rule is repeated in track.
        val loadedBalance = if (dreamXWalletInfo?.withJit == true) 0.0 else walletDetails?.balance
        val bonus = walletDetails?.walletMetaMapDetails?.bonus
        WalletSuccessAnalytics.track(
            authModel = authModel,
            withJIT = dreamXWalletInfo?.withJit == true,
            orderId = paymentResult?.orderId,
            isSuccessScreen = true,
            analyticsError = if (dreamXWalletInfo?.withJit == true && loadedBalance == null) {
                "fetch_balance"
            } else {
                null
            },
            availableBalance = availableBalance,
            loadedBalance = loadedBalance,
            jitWinnings = dreamXWalletInfo?.d11Winnings,
            bonusAmount = bonus
        )
    }

    private fun setupViews() {
        // If either input is missing, nothing is drawn and no click listener is attached, so every
        // button stays inert.
        val dxInfo = dreamXWalletInfo ?: return
        val details = walletDetails ?: return

        // In JIT mode the shown balance is availableAmount, falling back to 0.0. Otherwise it is
        // balance, and a null balance is turned into 0.0 at the showBalance call.
        val walletBalance = if (dxInfo.withJit) {
            details.walletMetaMapDetails?.availableAmount ?: 0.0
        } else {
            details.balance
        }

        showBalance(walletBalance ?: 0.0)
        setupSections()

        // Four separate buttons share the same store-or-download behaviour and the same "Play
        // Store"/"Download" tracking.
        binding.downloadButton.setOnClickListener { openStore() }
        binding.playStoreButton.setOnClickListener { openStore() }
        binding.closeButton.setOnClickListener { openStore() }
        binding.storeInfo.actionButton.setOnClickListener { openStore() }
        binding.doneButton.setOnClickListener { onDoneClicked(details) }
    }

    private fun setupSections() {
        val details = walletDetails ?: return
        val meta = details.walletMetaMapDetails ?: return
        val sections = meta.sections ?: return

        val section = sections.findSection()
        // When findSection returns null, the heading text is set to null and therefore cleared.
        binding.sectionHeading.text = section?.heading

        // The list gets a layout manager and adapter only when the found section has sub-sections.
        // Otherwise the RecyclerView is left unset.
        section?.subSections?.let { subSections ->
            binding.subSectionList.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.subSectionList.adapter = SubSectionAdapter(subSections)
        }
    }

    // The last three characters (decimal part) get the small regular style, the rest the large bold one.
    private fun formatAmount(amount: Double): SpannableStringBuilder {
        val formatted = AmountFormatter.format(amount, false, 2, 1)
        return try {
            SpannableStringBuilder(formatted).apply {
                val robotoRegular = ResourcesCompat.getFont(requireContext(), com.lib.dreampay.R.font.roboto_regular)
                val robotoBold = ResourcesCompat.getFont(requireContext(), com.lib.dreampay.R.font.roboto_bold)

                robotoRegular?.let {
                    // Example: for an 8-character string such as "1,234.50", decPoint is 5, so
                    // "1,234" gets the bold 28dp style and ".50" the regular 16dp style.
                    val decPoint = formatted.length - 3
                    val typeface = CustomTypefaceSpan(familyName = "", newType = it)
                    // When a font fails to load, its let block is skipped and only the size spans
                    // are applied to that range.
                    setSpan(typeface, decPoint, formatted.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }

                robotoBold?.let {
                    val decPoint = formatted.length - 3
                    val typeface = CustomTypefaceSpan(familyName = "", newType = it)
                    setSpan(typeface, 0, decPoint, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }

                // Dimens.dp converts to pixels because AbsoluteSizeSpan(int) takes pixel sizes.
                val dp16 = Dimens.dp(16f, requireContext()).toInt()
                val decPoint = formatted.length - 3
                setSpan(AbsoluteSizeSpan(dp16), decPoint, formatted.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                val dp28 = Dimens.dp(28f, requireContext()).toInt()
                setSpan(AbsoluteSizeSpan(dp28), 0, decPoint, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        } catch (e: Exception) {
            // If the formatted string has fewer than 3 characters, decPoint is negative and
            // setSpan throws. The result is then the same text with no styling.
            SpannableStringBuilder(formatted)
        }
    }

    private fun showBalance(balance: Double) {
        val b = binding
        // The balance text is set before the metadata checks, so it appears even when bonus and
        // JIT rows are skipped.
        b.balanceText.text = formatAmount(balance)

        val details = walletDetails ?: return
        val meta = details.walletMetaMapDetails ?: return

        val bonusAmount = meta.bonus

        // A present bonus also replaces the description with the JIT download text. INVISIBLE
        // rather than GONE keeps the bonus row's space in the layout.
        if (bonusAmount != null) {
            b.bonusText.visibility = View.VISIBLE
            b.bonusText.text = getString(
                com.lib.dreampay.R.string.dreamx_bonus,
                AmountFormatter.format(
                    bonusAmount,
                    true,
                    2
                )
            )
            b.descriptionText.text = getString(com.lib.dreampay.R.string.dpay_download_app_description_jit)
        } else {
            b.bonusText.visibility = View.INVISIBLE
        }

        // JIT mode retitles the balance and shows a winnings row whose JIT balance is always
        // formatted from 0.0.
        if (dreamXWalletInfo?.withJit == true) {
            b.balanceTitleText.text = getString(com.lib.dreampay.R.string.wallet_balance_title_jit)
            b.jitWinningsRow.visibility = View.VISIBLE
            b.jitBalanceText.text = AmountFormatter.format(0.0, true, 2)
            val winningAmount = meta.winningAmount
            // With no winningAmount, the winnings text keeps whatever the layout supplied.
            if (winningAmount != null) {
                val winningsValue = AmountFormatter.format(
                    winningAmount,
                    true,
                    2
                )
                b.winningText.text = winningsValue
            }
        }
    }

    private fun openStore() {
        val android = walletDetails?.walletMetaMapDetails?.download?.android
        val storeUrl = android?.store
        val opened = storeUrl.isNullOrBlank().not()
        // setPackage restricts the intent to that store app. If it is not installed, startActivity
        // throws and the direct download is opened instead.
        if (opened) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(storeUrl)
                    setPackage("com.android.vending")
                }
                startActivity(intent)
            } catch (e: Exception) {
                openDownload(android)
            }
        } else {
            openDownload(android)
        }
        // The label depends only on whether a store URL existed, so a store attempt that fell back
        // to download is still logged as "Play Store".
        track(if (opened) "Play Store" else "Download")
    }

    private fun openDownload(android: Android?) {
        // A null or blank download link falls back to apkUrl, so the intent always has a URL.
        val url = android?.download.takeUnless { it.isNullOrBlank() } ?: apkUrl
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    /**
     * Sends the same balance fields as the onViewCreated event, plus the action label and without
     * analyticsError.
     */
    private fun track(action: String?) {
        val details = walletDetails
        val availableBalance = details?.walletMetaMapDetails?.availableAmount
        val loadedBalance = if (dreamXWalletInfo?.withJit == true) 0.0 else details?.balance
        val bonus = details?.walletMetaMapDetails?.bonus
        WalletSuccessAnalytics.track(
            authModel = authModel,
            withJIT = dreamXWalletInfo?.withJit == true,
            action = action,
            orderId = paymentResult?.orderId,
            isSuccessScreen = true,
            availableBalance = availableBalance,
            loadedBalance = loadedBalance,
            jitWinnings = dreamXWalletInfo?.d11Winnings,
            bonusAmount = bonus
        )
    }

    private fun onDoneClicked(details: WalletDetails) {
        val walletSuccessListener = listener ?: return
        track(action = "Done")
        // JIT mode always shows details. Otherwise a payment result is preferred, and details are
        // used only when paymentResult is null.
        val action = if (dreamXWalletInfo?.withJit == true) {
            WalletSuccessAction.ShowDetails(details)
        } else {
            paymentResult?.let { WalletSuccessAction.ShowPayment(it) }
                ?: WalletSuccessAction.ShowDetails(details)
        }
        walletSuccessListener.onWalletSuccess(action)
    }
}
