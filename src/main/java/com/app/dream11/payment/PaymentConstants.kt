package com.app.dream11.payment

/** The add-cash screens' constants. */
object PaymentConstants {
    /** The extra that marks a payment page opened by the deposit (add-cash) flow. */
    @JvmField
    val DEPOSIT_FLOW = "deposit_flow"

    /** The API version of the deposit listing that this app reads. */
    const val DEPOSIT_LISTING_API_VERSION = "v1"

    /** What the wallets page says when a wallet got linked, or unlinked. */
    @JvmField
    val connect = "Wallet linked"

    @JvmField
    val disconnect = "Wallet unlinked"
}
