package o

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dream.sports.pluggermodule.base.CoreClient
import com.dream.sports.provider.viewmodels.LoginResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The auth provider sign-in screen's view model: it checks the pre-auth session with the auth server (the plugin's
 * CoreClient, POST check-session) and, for a session the user consented to, marks the consent (POST mark-consent), whose
 * redirect URL carries the authorization code; each outcome is posted (loginResults) as an LoginResultEvent.
 */
class AuthProviderViewModel(
    private val context: Context,
    private val client: CoreClient,
    private val headers: Map<String, String>,
) : ViewModel() {
    private val results = MutableLiveData<LoginResultEvent?>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, error ->
        results.postValue(LoginResultEvent(LoginResult.EXCEPTION_COROUTINE, error))
    })

    fun loginResults(): LiveData<LoginResultEvent?> = results

    /** Whether the sign-in page can be loaded: the device is online. */
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /** Checks the session: consent is required (the page asks for it), or a consented session is marked. */
    fun checkSession(preAuthSessionId: String) {
        scope.launch {
            val session = JSONObject().put("preAuthSessionId", preAuthSessionId).toString()
            results.value = when (val answer = send("check-session", session)) {
                is PluggerResult.Success ->
                    if (answer.code == 200) markConsent(session) else LoginResultEvent(LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE)
                is PluggerResult.Failure -> when (answer.code) {
                    428 -> LoginResultEvent(LoginResult.ERROR_CONSENT_REQUIRED)
                    401 -> LoginResultEvent(LoginResult.ERROR_USER_LOGGED_OUT, errorOf(answer))
                    400 -> LoginResultEvent(LoginResult.ERROR_INVALID_INPUT, errorOf(answer))
                    else -> LoginResultEvent(LoginResult.CHECK_SESSION_ERROR, errorOf(answer))
                }
                is PluggerResult.Error -> LoginResultEvent(LoginResult.CHECK_SESSION_EXCEPTION, answer.throwable)
            }
        }
    }

    private suspend fun markConsent(session: String): LoginResultEvent = when (val answer = send("mark-consent", session)) {
        is PluggerResult.Success -> {
            val redirectUrl = JSONObject(answer.body.ifBlank { "{}" }).optString("redirectUrl")
            if (answer.code == 200 && redirectUrl.isNotEmpty()) LoginResultEvent(LoginResult.MARK_CONSENT_SUCCESS, redirectUrl)
            else LoginResultEvent(LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE)
        }
        is PluggerResult.Failure -> LoginResultEvent(LoginResult.MARK_CONSENT_ERROR, errorOf(answer))
        is PluggerResult.Error -> LoginResultEvent(LoginResult.MARK_CONSENT_EXCEPTION, answer.throwable)
    }

    private suspend fun send(path: String, body: String) =
        withContext(Dispatchers.IO) { client.query(PluggerRequest(path, headers, body)) }

    private fun errorOf(answer: PluggerResult.Failure) = AuthError(AuthError.Error(answer.code, answer.message))

    override fun onCleared() {
        scope.cancel()
    }
}
