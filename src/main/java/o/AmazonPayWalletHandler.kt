package o

import com.alralin.commons.wallets.Wallet

/** Amazon Pay on the wallet screen: linked state from the payment server, a charge from the linked wallet. */
class AmazonPayWalletHandler(base64Request: String, checksum: String, offerTags: List<String>?, amount: Double?) :
    WalletHandler(Wallet.AMAZONPAY, base64Request, checksum, offerTags, amount)
