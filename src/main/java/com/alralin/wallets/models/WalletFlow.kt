package com.alralin.wallets.models

/** What WalletActivity does with the wallet: link the customer's account, or charge it. */
enum class WalletFlow {
    NONE, LINK_ACCOUNT, CHARGE
}
