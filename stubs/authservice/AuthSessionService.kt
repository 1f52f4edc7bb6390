// Stand-in for the auth provider's sign-in service (the maker's auth server at the plugger's base URL, which can't be had
// here and is not rebuilt): it keeps in memory the pre-auth sessions that their users consented to, with the redirect
// URI of each. A session check answers 200 for a consented session, 428 (consent required) for another one and 400 for
// an empty session id; marking a consented session's consent answers 200 with its redirect URI carrying a fresh
// authorization code (once: the session is used up), and 404 for a session it doesn't know.
package authservice

import android.net.Uri
import java.util.UUID

object AuthSessionService {
    class Answer(val status: Int, val errorCode: Int = -1, val errorCause: String = "", val redirectUrl: String? = null)

    private val consented = HashMap<String, String>()

    /** The user consented to the session on the consent page. */
    @Synchronized
    fun consent(preAuthSessionId: String, redirectUri: String) {
        consented[preAuthSessionId] = redirectUri
    }

    @Synchronized
    fun checkSession(preAuthSessionId: String): Answer = when {
        preAuthSessionId.isBlank() -> Answer(400, 400, "INVALID_INPUT")
        preAuthSessionId in consented -> Answer(200)
        else -> Answer(428, 428, "CONSENT_REQUIRED")
    }

    @Synchronized
    fun markConsent(preAuthSessionId: String): Answer {
        val redirectUri = consented.remove(preAuthSessionId) ?: return Answer(404, 404, "SESSION_NOT_FOUND")
        val code = UUID.randomUUID().toString()
        return Answer(200, redirectUrl = Uri.parse(redirectUri).buildUpon().appendQueryParameter("code", code).build().toString())
    }
}
