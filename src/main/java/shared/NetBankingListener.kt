package shared

/** The net banking page's host: the page asks to try again. */
interface NetBankingListener {
    fun onRetry()
}
