package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet
import common.WalletPaymentHelper

/** Links a wallet through the payments SDK's wallet screen. */
class DefaultWalletLauncher : WalletLauncher {
    override fun launch(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet) =
        WalletPaymentHelper().linkWallet(activity, requestCode, base64Request, checksum, wallet)
}
