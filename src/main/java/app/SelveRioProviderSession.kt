/*
 * Holds the fields of one provider login session, and its toString prints every field, the private
 * state included, under snake_case names.
 */
package app

data class SelveRioProviderSession(
    val loginChallenge: String,
    private val state: String,
    val clientId: String,
    val clientName: String,
    val refreshToken: String,
    val decodedRedirectUrl: String,
    val baseUrl: String,
    val providerApp: String,
) {
    override fun toString(): String =
        "SelveRioProviderSession(login_challenge=$loginChallenge, state=$state, client_id=$clientId, client_name=$clientName, refresh_token=$refreshToken, decoded_redirect_url=$decodedRedirectUrl, base_url=$baseUrl, provider_app=$providerApp)"
}
