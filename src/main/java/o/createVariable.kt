package o

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import authservice.AuthSessionService
import com.dream.sports.provider.viewmodels.LoginResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The auth provider sign-in screen's view model: it checks the pre-auth session with the auth service and, for a session
 * the user consented to, marks the consent, whose redirect URL carries the authorization code; each outcome is posted
 * (values) as an enforceBFS.
 */
class createVariable(private val context: Context, private val service: AuthSessionService) : ViewModel() {
    private val results = MutableLiveData<enforceBFS?>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, error ->
        results.postValue(enforceBFS(LoginResult.EXCEPTION_COROUTINE, error))
    })

    fun values(): LiveData<enforceBFS?> = results

    /** Whether the sign-in page can be loaded: the device is online. */
    @Suppress("DEPRECATION")
    fun Instrument(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /** Checks the session: consent is required (the page asks for it), or a consented session is marked. */
    fun valueOf(preAuthSessionId: String) {
        scope.launch {
            val answer = try {
                withContext(Dispatchers.IO) { service.checkSession(preAuthSessionId) }
            } catch (e: Exception) {
                results.value = enforceBFS(LoginResult.CHECK_SESSION_EXCEPTION, e)
                return@launch
            }
            results.value = when (answer.status) {
                200 -> markConsent(preAuthSessionId)
                428 -> enforceBFS(LoginResult.ERROR_CONSENT_REQUIRED)
                401 -> enforceBFS(LoginResult.ERROR_USER_LOGGED_OUT, errorOf(answer))
                400 -> enforceBFS(LoginResult.ERROR_INVALID_INPUT, errorOf(answer))
                in 201..299 -> enforceBFS(LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE)
                else -> enforceBFS(LoginResult.CHECK_SESSION_ERROR, errorOf(answer))
            }
        }
    }

    private suspend fun markConsent(preAuthSessionId: String): enforceBFS {
        val answer = try {
            withContext(Dispatchers.IO) { service.markConsent(preAuthSessionId) }
        } catch (e: Exception) {
            return enforceBFS(LoginResult.MARK_CONSENT_EXCEPTION, e)
        }
        val redirectUrl = answer.redirectUrl
        return when {
            answer.status !in 200..299 -> enforceBFS(LoginResult.MARK_CONSENT_ERROR, errorOf(answer))
            answer.status == 200 && redirectUrl != null -> enforceBFS(LoginResult.MARK_CONSENT_SUCCESS, redirectUrl)
            else -> enforceBFS(LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE)
        }
    }

    private fun errorOf(answer: AuthSessionService.Answer) = pivot(pivot.Error(answer.errorCode, answer.errorCause))

    override fun onCleared() {
        scope.cancel()
    }
}
