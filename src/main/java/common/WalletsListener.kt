package common

/** The wallets page's host: the page has done its work (true when a wallet paid). */
interface WalletsListener {
    fun onAction(success: Boolean)
}
