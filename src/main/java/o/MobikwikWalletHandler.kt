package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity

/** MobiKwik on the wallet screen: the charge is paid on MobiKwik's page (MobikwikWebViewActivity). */
class MobikwikWalletHandler(activity: Activity, requestCode: Int, base64Request: String, checksum: String, callbackUrl: String?,
                    offerTags: List<String>?, amount: Double?) :
    PageWalletHandler(Wallet.MOBIKWIK, base64Request, checksum, offerTags, amount, requestCode) {
    override fun pageIntent(activity: Activity, chargeUrl: String) = MobikwikWebViewActivity.createIntent(activity, chargeUrl)
}
