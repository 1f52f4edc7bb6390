/*
 * Runs one wallet operation on its own screen. newIntent packs the request, checksum, flow,
 * wallet, offer tags, callback url and balance into extras, and lazy properties read them back on
 * first use. onCreate inflates the layout, then initWallet builds the handler for the wallet and
 * starts either a link or a charge. A listener on that run toggles the progress bar and finishes
 * the activity with a complete or error result. Activity results go to the handler only when it is
 * a WalletPageResultHandler, and onDestroy disposes it.
 */
package com.alralin.wallets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.wallets.models.WalletFlow
import o.BasicMeasure
import o.PaytmWallet
import o.MobikwikWalletHandler
import o.WalletActivityBinding
import o.AmazonPayWalletHandler
import o.PhonePeWalletHandler
import o.WalletPageResultHandler
import o.WalletHandler

class WalletActivity : Activity() {

    /**
     * Falls back to NONE when the extra is missing or is not a WalletFlow, which sends initWallet
     * into its finish branch.
     */
    private val flow: WalletFlow by lazy {
        (intent.getSerializableExtra("flow") as? WalletFlow) ?: WalletFlow.NONE
    }

    /**
     * A missing extra becomes an empty string rather than null, so handlers always receive a
     * non-null request.
     */
    private val base64Request: String by lazy {
        intent.extras?.getString("base64_request") ?: ""
    }

    private val checksum: String by lazy {
        intent.extras?.getString("checksum") ?: ""
    }

    /**
     * Stays null when the caller passed no tags, because newIntent puts a null list in that case.
     */
    private val offerTags: java.util.ArrayList<String>? by lazy {
        intent.extras?.getStringArrayList("offer_tags")
    }

    /**
     * Has no fallback, unlike the other extras. The launching intent must carry a Wallet under
     * wallet_type, because this cast does not accept a missing value.
     */
    private val walletType: Wallet by lazy {
        intent.getSerializableExtra("wallet_type") as Wallet
    }

    private val url: String? by lazy {
        intent.extras?.getString("url")
    }

    /**
     * Bundle.getDouble yields 0.0 for a missing key, so this is null only when the intent has no
     * extras at all.
     */
    private val walletBalance: Double? by lazy {
        intent.extras?.getDouble("wallet_balance")
    }

    private lateinit var binding: WalletActivityBinding

    /**
     * Set once in initWallet and left null for a wallet type with no branch, so every later use
     * goes through ?. or a type check.
     */
    private var walletHandler: WalletHandler? = null

    companion object {
        fun newIntent(
            context: Context, base64Request: String, checksum: String, flow: WalletFlow,
            wallet: Wallet, offerTags: List<String>?, url: String?, walletBalance: Double?
        ): Intent {
            val intent = Intent(context, WalletActivity::class.java)
            intent.putExtra("flow", flow)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("wallet_type", wallet)
            intent.putExtra("url", url)
            intent.putExtra("wallet_balance", walletBalance)
            // Copies the list into an ArrayList, which putStringArrayListExtra requires. A null
            // list is stored as null.
            intent.putStringArrayListExtra("offer_tags", offerTags?.let {
                ArrayList(
                    it
                )
            })
            return intent
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Assigned before initWallet runs, because the listeners' showLoading and hideLoading read
        // binding.progressBar.
        binding = WalletActivityBinding.InstrumentAction(layoutInflater)
        setContentView(binding.root)

        initWallet()
    }

    private fun initWallet() {
        // Only the Mobikwik and AlraLin handlers get the activity, a request code and the callback
        // url. The others take just the request, checksum, tags and amount.
        walletHandler = when (walletType) {
            Wallet.AMAZONPAY -> {
                AmazonPayWalletHandler(
                    base64Request = base64Request,
                    checksum = checksum,
                    offerTags = offerTags,
                    amount = walletBalance
                )
            }
            Wallet.PAYTM -> {
                PaytmWallet.Handler(
                    base64Request = base64Request,
                    checksum = checksum,
                    offerTags = offerTags,
                    amount = walletBalance
                )
            }
            Wallet.MOBIKWIK -> {
                MobikwikWalletHandler(
                    activity = this,
                    // request code used to match the wallet's activity result
                    requestCode = 787,
                    base64Request = base64Request,
                    checksum = checksum,
                    callbackUrl = url,
                    offerTags = offerTags,
                    amount = walletBalance
                )
            }
            Wallet.PHONEPE -> {
                PhonePeWalletHandler(
                    base64Request = base64Request,
                    checksum = checksum,
                    offerTags = offerTags,
                    amount = walletBalance
                )
            }
            Wallet.ALRALIN -> {
                BasicMeasure.AlraLinWalletHandler(
                    activity = this,
                    // request code used to match the wallet's activity result
                    requestCode = 1511,
                    base64Request = base64Request,
                    checksum = checksum,
                    offerTags = offerTags,
                    callbackUrl = url,
                    amount = walletBalance
                )
            }
            else -> null
        }

        // Only LINK_ACCOUNT and CHARGE start work. Any other flow, NONE included, closes the
        // screen at once.
        when (flow) {
            WalletFlow.LINK_ACCOUNT -> {
                walletHandler?.link()?.start(this, object : ResponseListener<WalletDetails> {
                    override fun onEvent(response: Response<WalletDetails>) {
                        when {
                            // Complete and Error both hide the bar before finishing, so the
                            // activity never ends with the bar still showing.
                            response is Response.Complete -> {
                                hideLoading()
                                finishWithWalletDetails(response.data as WalletDetails)
                            }
                            response is Response.Error -> {
                                hideLoading()
                                finishWithWalletError(response.throwable)
                            }
                            // Loading is matched by equality rather than by type. It only shows
                            // the bar and leaves the activity open.
                            response == Response.Loading -> {
                                showLoading()
                            }
                        }
                    }
                })
            }
            WalletFlow.CHARGE -> {
                walletHandler?.charge()?.start(this, object : ResponseListener<PaymentResult> {
                    override fun onEvent(response: Response<PaymentResult>) {
                        when {
                            response is Response.Complete -> {
                                hideLoading()
                                finishWithPaymentResult(response.data as PaymentResult)
                            }
                            response is Response.Error -> {
                                hideLoading()
                                finishWithPaymentError(response.throwable)
                            }
                            response == Response.Loading -> {
                                showLoading()
                            }
                        }
                    }
                })
            }
            else -> {
                finish()
            }
        }

        // Covers a link or charge flow whose wallet had no handler, where the ?. calls above
        // skipped start and nothing would close the screen.
        if (walletHandler == null) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a handler that is a WalletPageResultHandler gets the result forwarded. Results for any other
        // handler are dropped here.
        when (walletHandler) {
            is WalletPageResultHandler -> {
                (walletHandler as WalletPageResultHandler).handleActivityResult(
                    this,
                    requestCode,
                    resultCode,
                    intent
                )
            }
        }
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * The four finishers below are thin wrappers over the shared helpers, split so link and charge
     * results stay typed.
     */
    fun finishWithWalletDetails(walletDetails: WalletDetails) {
        finishWithCompleteResult(walletDetails)
    }

    fun finishWithWalletError(throwable: Throwable) {
        finishWithErrorResult(throwable)
    }

    fun finishWithPaymentResult(paymentResult: PaymentResult) {
        finishWithCompleteResult(paymentResult)
    }

    fun finishWithPaymentError(throwable: Throwable) {
        finishWithErrorResult(throwable)
    }

    /**
     * Does not call super. Back press ends with a user-cancelled error result, so the caller
     * always gets an outcome.
     */
    override fun onBackPressed() {
        finishWithErrorResult(ErrorResult.userCancelled())
    }

    override fun onDestroy() {
        // Disposes the handler before the activity is torn down. A missing handler is skipped.
        walletHandler?.dispose()
        super.onDestroy()
    }
}
