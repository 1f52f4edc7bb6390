package auth

/**
 * What the sign-in page of the current redirect runs with: the refresh token that it may be given as a
 * cookie, the backend's base URL, and the app that asked for the sign-in.
 */
class DreamAuthConfig(
    private val refreshToken: String?,
    private val baseUrl: String,
    private val providerApp: String,
) {
    fun refreshToken(): String? = refreshToken

    fun baseUrl(): String = baseUrl

    fun providerApp(): String = providerApp

    companion object {
        @Volatile
        private var current: DreamAuthConfig? = null

        @JvmStatic
        fun current(): DreamAuthConfig? = current

        @JvmStatic
        fun set(config: DreamAuthConfig?) {
            current = config
        }
    }
}
