/*
 * Holds a wallet's link state, balance, limits and optional extra details, and presents them as a
 * pay instrument item titled with the wallet's name.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class WalletDetails constructor(
    val wallet: Wallet,
    val isLinked: Boolean,
    val balance: Double?,
    val displayMessage: String? = null,
    val transactionPossible: Boolean = true,
    val accountExists: Boolean? = null,
    val creditLimit: Double? = null,
    val debitLimit: Double? = null,
    var walletMetaMapDetails: WalletMetaMapDetails? = null
): PayInstrumentItemDetails, Serializable {

    override val title: String
        get() = this.wallet.name

    override val subtitle: String?
        get() = null

    /**
     * Kotlin's toString accepts a nullable receiver, so a null balance shows as the text "null".
     */
    override val otherInfo: String?
        get() =  this.balance.toString()

    override val iconUrl: String?
        get() = null
}
