package common

/** The app wallet page's host: the deposit into the wallet ended (true when it went through). */
interface AlraLinHostListener {
    fun onDepositResult(success: Boolean)
}
