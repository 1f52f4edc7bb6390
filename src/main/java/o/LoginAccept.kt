/*
 * Runs a login-accept step. It POSTs the current session's login challenge and refresh token to
 * the login-accept endpoint, then routes the user by the response. A 302 location carrying an auth
 * code is opened as a redirect, and one carrying a consent challenge is turned into a consent URL
 * by consentUrl. A 401 reopens the session's login URL. Any other outcome, including a transport
 * failure, is reported through ErrorReporter with the session's tracking id.
 */
package o

import android.content.Context
import android.net.Uri
import org.json.JSONObject

object LoginAccept {

    private const val LOGIN_ACCEPT = "login-accept"
    private const val LOGIN_CHALLENGE_KEY = "login_challenge"
    private const val CONSENT_CHALLENGE_KEY = "consent_challenge"
    private const val REFRESH_TOKEN_KEY = "refresh_token"
    private const val CLIENT_NAME_KEY = "client_name"
    private const val CLIENT_ID_KEY = "client_id"
    private const val CODE = "code"

    @JvmStatic
    fun acceptLogin(activityContext: Context) {
        // With no current session this returns quietly and sends no request.
        val currentSession = SessionStore.currentSession() ?: return
        val url = "${currentSession.baseUrl()}/$LOGIN_ACCEPT"
        val requestBody = JSONObject()
        requestBody.put(LOGIN_CHALLENGE_KEY, currentSession.loginChallenge())
        requestBody.put(REFRESH_TOKEN_KEY, currentSession.refreshToken())

        val requestString = requestBody.toString()

        val request = Request(url, "POST", requestBody = requestString)
        // The callback captures activityContext and the session read above, and both branches use
        // them later, when the response arrives.
        HttpClientHolder.client().execute(request, object : ResponseCallback {

            // A failure is reported, not rethrown, and no navigation happens.
            override fun onFailure(exception: Exception) {
                ErrorReporter.report(
                    activityContext,
                    "SOMETHING_WENT_WRONG",
                    "Check session api failed ${exception.message}",
                    currentSession.trackingId()
                )
            }

            override fun onSuccess(response: Response) {

                when (response.statusCode()) {
                    302 -> {
                        val location: String = response.location()
                        val uri = Uri.parse(location)

                        // A missing parameter becomes an empty string, so one isNotEmpty check
                        // below covers both absence and an empty value.
                        val consentChallengeParam =
                            uri.getQueryParameter(CONSENT_CHALLENGE_KEY) ?: ""
                        val codeParam = uri.getQueryParameter(CODE)
                        // The code check runs first: a location carrying both code and
                        // consent_challenge goes to the redirect, and the consent branch is
                        // skipped.
                        if (!codeParam.isNullOrEmpty()) {
                            // Got an auth code directly
                            RedirectNavigator.openRedirect(
                                activityContext,
                                uri.toString(),
                                currentSession.trackingId()
                            )
                            // Leaves onSuccess only.
                            return
                        }
                        if (consentChallengeParam.isNotEmpty()) {
                            // Got a consent challenge; open the consent URL
                            val getUrl = consentUrl(consentChallengeParam)
                            Navigator.open(activityContext, getUrl, true)
                        } else {
                            // A 302 with neither parameter is reported the same way as an
                            // unexpected status.
                            ErrorReporter.report(
                                activityContext,
                                "SOMETHING_WENT_WRONG",
                                "Got unexpected response for login-accept with status code " +
                                    response.statusCode(),
                                currentSession.trackingId()
                            )
                        }
                    }
                    401 -> {
                        Navigator.open(activityContext, currentSession.loginUrl(), false)
                    }
                    else -> {
                        ErrorReporter.report(
                            activityContext,
                            "SOMETHING_WENT_WRONG",
                            "Got unexpected response for login-accept with status code " +
                                response.statusCode(),
                            currentSession.trackingId()
                        )
                    }
                }
            }
        })

    }

    @JvmStatic
    fun consentUrl(consent_challenge: String): String {
        // Unlike acceptLogin, a missing session throws here instead of returning.
        val currentSession = SessionStore.currentSession() ?: throw IllegalStateException("Session not initialized")
        val uBuilder = Uri.parse(currentSession.baseUrl()).buildUpon()
        // appendEncodedPath adds the segment as written, while appendQueryParameter
        // percent-encodes each value. The result is the base URL plus /consent-dream-auth and the
        // three query parameters, in this order.
        uBuilder.appendEncodedPath("consent-dream-auth")
            .appendQueryParameter(CONSENT_CHALLENGE_KEY, consent_challenge)
            .appendQueryParameter(CLIENT_NAME_KEY, currentSession.clientName())
            .appendQueryParameter(CLIENT_ID_KEY, currentSession.clientId())
        return uBuilder.build().toString()
    }

}
