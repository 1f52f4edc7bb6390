package o

import com.alralin.commons.wallets.Wallet

/** PhonePe on the wallet screen: linked state from the payment server, a charge from the linked wallet. */
class PhonePeWalletHandler(base64Request: String, checksum: String, offerTags: List<String>?, amount: Double?) :
    WalletHandler(Wallet.PHONEPE, base64Request, checksum, offerTags, amount)
