// Stand-in for the app's social sign-in (the Google and Facebook sign-in SDKs, which are not rebuilt here): it reads
// the result that a sign-in screen hands back. A finished sign-in (RESULT_OK) carries the account's token under
// EXTRA_TOKEN (a Google sign-in's is read through
// play-services-auth); anything else is a sign-in that failed or was cancelled. The register page reads the Google account
// of a Google sign-in's result (getLoginObservable), through play-services-auth.
package o

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.Observable

class SocialLoginManager {
    /**
     * The token of the sign-in whose result this is, or the error of one that gave none: a Google sign-in's is its
     * account's ID token (play-services-auth); another's is the token its result carries.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Observable<String> {
        if (requestCode == common.SocialLoginConstants.GOOGLE_SIGN_IN_REQUEST_CODE) {
            return getLoginObservable(requestCode, resultCode, data).map { account ->
                account.idToken ?: throw SignInException("The Google account gave no token")
            }
        }
        val token = data?.getStringExtra(EXTRA_TOKEN)
        return if (resultCode == Activity.RESULT_OK && !token.isNullOrEmpty()) {
            Observable.just(token)
        } else {
            Observable.error(SignInException("Sign-in was not completed"))
        }
    }

    /** The Google account of a Google sign-in's result, or its failure; nothing for another request code. */
    fun getLoginObservable(requestCode: Int, resultCode: Int, data: Intent?): Observable<GoogleSignInAccount> {
        if (requestCode != common.SocialLoginConstants.GOOGLE_SIGN_IN_REQUEST_CODE) {
            return Observable.empty()
        }
        return Observable.create { emitter ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account = if (task.isSuccessful) task.result else null
            if (account != null) {
                emitter.onNext(account)
                emitter.onComplete()
            } else {
                emitter.onError(task.exception ?: SignInException("Sign-in was not completed ($resultCode)"))
            }
        }
    }

    class SignInException(message: String) : Exception(message)

    companion object {
        const val EXTRA_TOKEN = "token"
    }
}
