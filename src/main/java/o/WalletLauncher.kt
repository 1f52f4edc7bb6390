package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet

/** Opens a wallet's link screen for a result under the request code. */
interface WalletLauncher {
    fun launch(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet)
}
