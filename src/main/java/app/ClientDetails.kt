/*
 * Holds an OAuth-style client's ID, secret and redirect URI in one shared instance. toString
 * leaves the secret out, and get fails until set has stored a value.
 */
package app

data class ClientDetails(
    val clientId: String,
    private val clientSecret: String,
    val redirectUri: String,
) {
    fun secret(): String = clientSecret

    override fun toString(): String =
        "setEnterFadeDuration(FloatingActionButtonContentKtFloatingActionButtonContent41111=$clientId, invokeSuspend=****, FloatingActionButtonContentKtFloatingActionButtonContent41211=$redirectUri)"

    companion object {
        @Volatile
        private var _instance: ClientDetails? = null

        fun set(details: ClientDetails) {
            _instance = details
        }

        /**
         * checkNotNull throws IllegalStateException with this message when set has not run yet.
         */
        fun get(): ClientDetails = checkNotNull(_instance) {
            "ClientDetails not initialized"
        }
    }
}
