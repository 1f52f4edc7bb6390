package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet
import com.alralin.wallets.alralin.AlraLinWebViewActivity

class BasicMeasure {
    /** The app's own wallet on the wallet screen: the charge is paid on its checkout page (AlraLinWebViewActivity). */
    class Measurer(activity: Activity, requestCode: Int, base64Request: String, checksum: String, offerTags: List<String>?,
                   callbackUrl: String?, amount: Double?) :
        PageWalletHandler(Wallet.ALRALIN, base64Request, checksum, offerTags, amount, requestCode) {
        override fun pageIntent(activity: Activity, chargeUrl: String) = AlraLinWebViewActivity.createIntent(activity, chargeUrl)
    }
}
