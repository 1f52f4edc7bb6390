package shared

import android.app.Activity
import com.alralin.netbanking.NetBankingWebViewActivity

/**
 * Opens the payments SDK's net banking page for a bank (NetBankingWebViewActivity); its result comes back to the
 * activity under the request code.
 */
class NetBankingLauncher {
    fun launch(activity: Activity, base64Request: String, checksum: String, bankCode: String, requestCode: Int) {
        activity.startActivityForResult(
            NetBankingWebViewActivity.newIntent(activity, base64Request, checksum, bankCode), requestCode)
    }
}
