package o

import android.app.Activity
import android.content.Intent
import com.alralin.commons.Response
import com.alralin.commons.Result
import com.alralin.network.PaymentServerException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.nonui.WalletOps
import com.alralin.ui.wallets.WalletLinkActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A wallet's handler on the payments SDK's wallet screen (WalletActivity): [link] links the customer's account
 * (its answer is the wallet's details), [charge] charges it (its answer is the payment's result), and
 * [dispose] drops the calls still running when the screen goes. It takes the link screen's result, and the
 * handler of a wallet that pays on its own web page also the page's result ([WalletPageResultHandler]).
 */
abstract class WalletHandler(
    protected val wallet: Wallet,
    protected val base64Request: String,
    protected val checksum: String,
    protected val offerTags: List<String>?,
    protected val amount: Double?
) : WalletPageResultHandler {
    fun interface Link {
        fun start(activity: Activity, listener: ResponseListener<WalletDetails>)
    }

    fun interface Charge {
        fun start(activity: Activity, listener: ResponseListener<PaymentResult>)
    }

    protected val calls = CompositeDisposable()

    private var linking: ResponseListener<WalletDetails>? = null

    /**
     * The wallet's link state and balance as the payment server holds them; a wallet not linked yet goes to the
     * SDK's link screen (WalletLinkActivity), where the customer links the account with the OTP the wallet sends.
     */
    open fun link(): Link = Link { activity, listener ->
        WalletOps.fetchWalletDetails(base64Request, checksum, wallet, track { response ->
            if (response is Response.Complete && !response.data.isLinked) {
                linking = listener
                activity.startActivityForResult(
                    WalletLinkActivity.newIntent(activity, wallet, base64Request, checksum, false), LINK_REQUEST)
            } else {
                listener.onEvent(response)
            }
        })
    }

    /** The link screen's result: the linked wallet's details, or why it was not linked. */
    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
        val listener = linking ?: return
        if (requestCode != LINK_REQUEST) return
        linking = null
        val result: Result<WalletDetails>? = intent?.getStringExtra("result")?.let {
            Gson().fromJson(it, object : TypeToken<Result<WalletDetails>>() {}.type)
        }
        val data = result?.data
        listener.onEvent(if (resultCode == Activity.RESULT_OK && data != null) Response.Complete(data)
            else Response.Error(PaymentServerException(result?.error?.description ?: "The wallet was not linked")))
    }

    /** Pays the request's amount from the linked wallet. */
    open fun charge(): Charge = Charge { _, listener ->
        WalletOps.autoOrder(base64Request, checksum, wallet, WalletOrderType.DEBIT, track(listener))
    }

    fun dispose() = calls.dispose()

    companion object {
        const val LINK_REQUEST = 1512
    }

    /** Passes the events on while the screen is there. */
    protected fun <T> track(listener: ResponseListener<T>) = ResponseListener<T> { response ->
        if (!calls.isDisposed) listener.onEvent(response)
    }
}

/**
 * A wallet that pays on its own web page: the charge orders the payment and opens the page ([pageIntent]) under
 * [requestCode]; the page's screen hands back the result, which goes to the charge's listener.
 */
abstract class PageWalletHandler(
    wallet: Wallet, base64Request: String, checksum: String, offerTags: List<String>?, amount: Double?,
    private val requestCode: Int
) : WalletHandler(wallet, base64Request, checksum, offerTags, amount) {
    private var charging: ResponseListener<PaymentResult>? = null

    abstract fun pageIntent(activity: Activity, chargeUrl: String): Intent

    override fun charge(): Charge = Charge { activity, listener ->
        charging = listener
        calls.add(WalletOps.pageOrder(base64Request, checksum, wallet, track { response ->
            when (response) {
                is Response.Loading -> listener.onEvent(response)
                is Response.Error -> listener.onEvent(response)
                is Response.Complete -> {
                    val order = response.data
                    val url = order.chargeUrl
                    when {
                        order.paymentResult != null -> listener.onEvent(Response.Complete(WalletOps.paymentResultOf(order.paymentResult)))
                        url.isNullOrEmpty() -> listener.onEvent(Response.Error(PaymentServerException(order.message)))
                        else -> activity.startActivityForResult(pageIntent(activity, url), requestCode)
                    }
                }
            }
        }))
    }

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
        super.handleActivityResult(activity, requestCode, resultCode, intent)
        val listener = charging ?: return
        if (requestCode != this.requestCode) return
        val result: Result<PaymentResult>? = intent?.getStringExtra("result")?.let {
            Gson().fromJson(it, object : TypeToken<Result<PaymentResult>>() {}.type)
        }
        val data = result?.data
        listener.onEvent(if (resultCode == Activity.RESULT_OK && data != null) Response.Complete(data)
            else Response.Error(PaymentServerException(result?.error?.description ?: "The payment was not completed")))
    }
}
