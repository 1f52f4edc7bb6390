package o

import com.alralin.commons.wallets.Wallet

class PaytmWallet {
    /** Paytm on the wallet screen: linked state from the payment server, a charge from the linked wallet. */
    class Handler(base64Request: String, checksum: String, offerTags: List<String>?, amount: Double?) :
        WalletHandler(Wallet.PAYTM, base64Request, checksum, offerTags, amount)
}
