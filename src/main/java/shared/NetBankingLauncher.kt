package shared

import android.app.Activity
import android.content.Intent

/**
 * Opens the payments SDK's net banking page for a bank (com.alralin.netbanking.NetBankingWebViewActivity, by name:
 * its extras are the ones its intent builder puts); its result comes back to the activity under the request code.
 */
class NetBankingLauncher {
    fun launch(activity: Activity, base64Request: String, checksum: String, bankCode: String, requestCode: Int) {
        activity.startActivityForResult(
            Intent().setClassName(activity, "com.alralin.netbanking.NetBankingWebViewActivity")
                .putExtra("base64_request", base64Request)
                .putExtra("checksum", checksum)
                .putExtra("bank_code", bankCode),
            requestCode
        )
    }
}
