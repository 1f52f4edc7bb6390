package com.alralin.ui.wallets

import com.alralin.commons.wallets.Wallet

/** The OTP step of the wallet link screen (WalletVerifyInputFragment). */
internal object WalletVerifyFragment {
    /** Its arguments: the wallet, the merchant's request, and the number and token of the OTP sent. */
    class Args(val wallet: Wallet, val base64Request: String, val checksum: String, val validateToken: String,
               val mobileNumber: String)
}
