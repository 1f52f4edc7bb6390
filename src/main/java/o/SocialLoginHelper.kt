/*
 * Verifies the user's e-mail through a Facebook or Google sign-in. A page calls init to store its
 * state and callback. loginWithFacebook then parks this helper in a single static slot, and
 * handleActivityResult later takes it out, gets the token from the social login manager and runs
 * verify. Google results come straight to handleGoogleSignIn with their own callback. Both paths
 * send the token to the backend on an IO thread and report the answer's message on the main
 * thread.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.VerifySocialEmailMutation
import com.app.dream11.core.service.graphql.api.type.SocialPlatforms
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import common.ErrorHandler
import common.PresenterFactory
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Verifies the user's e-mail by a social sign-in (the older verification screen's mobile and e-mail page): the
 * account's token is sent to the backend (VerifySocialEmailMutation), whose answer the page's callback is told. The
 * Facebook sign-in's result reaches the screen's onActivityResult, which hands it here (handleActivityResult).
 */
class SocialLoginHelper {
    private var state: SocialLoginState? = null
    private var callback: LoginCallback? = null

    interface LoginCallback {
        fun onSuccess(message: String)

        fun onError(message: String)
    }

    interface GoogleLoginCallback {
        fun onSuccess(message: String)

        fun onError(message: String)
    }

    fun init(context: Context?, state: SocialLoginState, callback: LoginCallback) {
        this.state = state
        this.callback = callback
    }

    /** A Facebook sign-in is under way: its result, when the screen gets it, verifies the e-mail. */
    fun loginWithFacebook(activity: Activity?) {
        state?.platform = SocialPlatforms.FACEBOOK
        // Only one helper waits at a time, so a later call from another helper replaces this one
        // and the result then goes to that helper's callback.
        pending = this
    }

    companion object {
        private var pending: SocialLoginHelper? = null

        @JvmStatic
        fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // With no helper waiting (no Facebook sign-in started, or its result already handled),
            // the result is ignored. Clearing the slot first keeps a second result from verifying
            // twice.
            val helper = pending ?: return
            pending = null
            val callback = helper.callback ?: return
            val token = ServiceFactory.getInstance().serviceProvider.socialLoginManager().handleActivityResult(requestCode, resultCode, data)
            verify(token, SocialPlatforms.FACEBOOK, callback::onSuccess, callback::onError)
        }

        @JvmStatic
        fun handleGoogleSignIn(context: Context?, state: SocialLoginState, result: GoogleSignInResult?, callback: GoogleLoginCallback) {
            state.platform = SocialPlatforms.GOOGLE
            val token = result?.signInAccount?.idToken
            // A failed sign-in and a success without an ID token are both reported as the same
            // error, and no request is sent.
            if (result?.isSuccess != true || token == null) {
                callback.onError("Google sign-in was not completed")
                return
            }
            verify(Observable.just(token), SocialPlatforms.GOOGLE, callback::onSuccess, callback::onError)
        }

        private fun verify(token: Observable<String>, platform: SocialPlatforms, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
            val graphQlService = PresenterFactory.getInstance().graphQlService
            // Only the first token emitted is used. A token stream that ends empty or fails
            // reaches the error branch, whose message comes from ErrorHandler.
            token.firstOrError()
                .flatMap { graphQlService.mutate(VerifySocialEmailMutation(it, platform)).toSingle().data() }
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    val result = data.getVerifySocialEmail()
                    // The backend's own message goes to onSuccess or onError according to its
                    // success flag, so a rejected verification still ends without an exception.
                    if (result.getSuccess()) onSuccess(result.getMessage()) else onError(result.getMessage())
                }, { error -> onError(ErrorHandler.getInstance().getMessage(error)) })
        }
    }
}
