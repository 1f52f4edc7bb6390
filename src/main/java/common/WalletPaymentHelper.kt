/*
 * Every public method funnels into start, which builds an intent to the wallet screen by class
 * name and launches it for a result. The methods differ only in the flow (link or charge), the
 * wallet, and which optional token, amount and offer tags they hand over. openSdkCheckout and
 * openSdkCheckoutWithToken add nothing of their own: they forward to the checkout pair.
 */
package common

import android.app.Activity
import android.content.Intent
import com.alralin.commons.wallets.Wallet
import com.alralin.wallets.models.WalletFlow

/**
 * Opens the payments SDK's wallet screen (com.alralin.wallets.WalletActivity, by name: its extras are the ones its
 * newIntent puts) for a wallet: to link the customer's account, or to charge it; the screen's result comes back
 * to the activity under the request code.
 */
class WalletPaymentHelper {

    /**
     * A link flow without a token, so the url extra is put with a null value.
     */
    fun linkWallet(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet) =
        start(activity, requestCode, base64Request, checksum, WalletFlow.LINK_ACCOUNT, wallet, null, null)

    /**
     * Same intent as linkWallet except that the token fills the url extra.
     */
    fun linkWalletWithToken(activity: Activity, requestCode: Int, base64Request: String, checksum: String,
                            wallet: Wallet, token: String) =
        start(activity, requestCode, base64Request, checksum, WalletFlow.LINK_ACCOUNT, wallet, token, null)

    /**
     * The only caller of start that passes an amount and offer tags, so only this charge carries
     * the wallet_balance and offer_tags extras.
     */
    fun payWithWallet(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet,
                      amount: Double, token: String, offerTags: List<String>?) =
        start(activity, requestCode, base64Request, checksum, WalletFlow.CHARGE, wallet, token, amount, offerTags)

    /** The app's own wallet's checkout (Wallet.ALRALIN): a charge of what the request asks. */
    fun openCheckout(activity: Activity, requestCode: Int, base64Request: String, checksum: String) =
        start(activity, requestCode, base64Request, checksum, WalletFlow.CHARGE, Wallet.ALRALIN, null, null)

    /**
     * Same as openCheckout except that the token fills the url extra.
     */
    fun openCheckoutWithToken(activity: Activity, requestCode: Int, base64Request: String, checksum: String, token: String) =
        start(activity, requestCode, base64Request, checksum, WalletFlow.CHARGE, Wallet.ALRALIN, token, null)

    fun openSdkCheckout(activity: Activity, requestCode: Int, base64Request: String, checksum: String) =
        openCheckout(activity, requestCode, base64Request, checksum)

    fun openSdkCheckoutWithToken(activity: Activity, requestCode: Int, base64Request: String, checksum: String, token: String) =
        openCheckoutWithToken(activity, requestCode, base64Request, checksum, token)

    /**
     * offerTags defaults to null, so callers other than payWithWallet can leave it out.
     */
    private fun start(activity: Activity, requestCode: Int, base64Request: String, checksum: String, flow: WalletFlow,
                      wallet: Wallet, token: String?, amount: Double?, offerTags: List<String>? = null) {
        // The screen is named by a string, so it is resolved only when the activity is started,
        // not when this code is compiled.
        val intent = Intent().setClassName(activity, WALLET_SCREEN)
            .putExtra("flow", flow)
            .putExtra("base64_request", base64Request)
            .putExtra("checksum", checksum)
            .putExtra("wallet_type", wallet)
            .putExtra("url", token)
        // A null amount adds no wallet_balance extra at all, rather than a zero.
        amount?.let { intent.putExtra("wallet_balance", it) }
        // Copied into an ArrayList because putStringArrayListExtra takes that type; null tags add
        // no extra, while an empty list adds an empty one.
        offerTags?.let { intent.putStringArrayListExtra("offer_tags", ArrayList(it)) }
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        private const val WALLET_SCREEN = "com.alralin.wallets.WalletActivity"
    }
}
