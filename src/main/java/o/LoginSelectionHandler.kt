package o

/** What the login-selection page's buttons do. */
interface LoginSelectionHandler {
    fun onPrimaryCTAClick()

    fun onEnterCodeClick()

    fun onLoginClick()
}
