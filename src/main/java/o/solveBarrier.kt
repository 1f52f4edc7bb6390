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
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A wallet's handler on the payments SDK's wallet screen (WalletActivity): [chain] links the customer's account
 * (its answer is the wallet's details), [values] charges it (its answer is the payment's result), and
 * [InstrumentAction] drops the calls still running when the screen goes. The handler of a wallet that pays on
 * its own web page also takes the page's result ([parseCustom]).
 */
abstract class solveBarrier(
    protected val wallet: Wallet,
    protected val base64Request: String,
    protected val checksum: String,
    protected val offerTags: List<String>?,
    protected val amount: Double?
) {
    fun interface Link {
        fun valueOf(activity: Activity, listener: ResponseListener<WalletDetails>)
    }

    fun interface Charge {
        fun start(activity: Activity, listener: ResponseListener<PaymentResult>)
    }

    protected val calls = CompositeDisposable()

    /**
     * The wallet's link state and balance as the payment server holds them (the SDK's link screens, where the
     * customer links the account with the wallet's OTP, are not in the build).
     */
    open fun chain(): Link = Link { _, listener -> WalletOps.fetchWalletDetails(base64Request, checksum, wallet, track(listener)) }

    /** Pays the request's amount from the linked wallet. */
    open fun values(): Charge = Charge { _, listener ->
        WalletOps.autoOrder(base64Request, checksum, wallet, WalletOrderType.DEBIT, track(listener))
    }

    fun InstrumentAction() = calls.dispose()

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
) : solveBarrier(wallet, base64Request, checksum, offerTags, amount), parseCustom {
    private var charging: ResponseListener<PaymentResult>? = null

    abstract fun pageIntent(activity: Activity, chargeUrl: String): Intent

    override fun values(): Charge = Charge { activity, listener ->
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
