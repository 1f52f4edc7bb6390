/*
 * Runs AuthProviderActivity against LocalBackend, with a consent already stored for one session
 * id. The activity is launched with the redirect URI and API key extras, and waitUntil advances
 * the main looper until the activity finishes. The test then checks the result it returns to its
 * caller. The backend's data store both sets up the consent and shows afterwards that the consent
 * was used up.
 */
package com.dream.sports.provider

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.LocalBackend
import com.dream.sports.provider.ui.AuthProviderActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class AuthProviderActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own backend.
     */
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Clears the backend URL property so it does not carry over into later tests.
        System.clearProperty("app.backend.url")
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs queued main-thread work, and the short sleep gives the backend calls time
            // to complete; the limit is 10 seconds of wall-clock time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun answersTheCallerWithTheAuthorizationCodeOfAConsentedSession() {
        // the user consented to the session on the consent page
        backend.data.put("consents", JSONObject().put("session-7", "https://partner.example/callback"))
        // The preAuthSessionId in this URL matches the stored consent's key, "session-7".
        val redirectUri = "https://partner.example/authorize?preAuthSessionId=session-7&client_id=partner&client_name=Partner"
        val activity = Robolectric.buildActivity(AuthProviderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AuthProviderActivity::class.java)
                .putExtra("redirect_uri", redirectUri).putExtra("apiKey", "partner-key")).setup().get()
        // The activity finishing is the sign that it has set its result.
        waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("LOGIN_SUCCESS", result.getStringExtra("code"))
        // the code that the auth server put in the consented session's redirect URL; the session is used up
        assertTrue(result.getStringExtra("data")!!.isNotBlank())
        // The consent is deleted once it is used, so the same session id cannot be answered twice.
        assertFalse(backend.data.getJSONObject("consents").has("session-7"))
    }
}
