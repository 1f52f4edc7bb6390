package common

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.VerifySocialEmailMutation
import com.app.dream11.core.service.graphql.api.type.SocialPlatforms
import com.app.dream11.verificationnew.common.flowstates.VerificationEmailFlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The verification's e-mail step (VERIFICATION_EMAIL): the e-mail is verified through a social sign-in; the token
 * that the sign-in gives is checked by the backend (verifySocialEmail), whose success ends the verification. A
 * sign-in that gives no token, or that the backend refuses, shows its error on the page.
 */
class VerifyEmailPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<VerifyEmailViewModel>() {

    /** The page, with the e-mail that the flow was started with (VerificationEmailFlowState's pre-fill). */
    override fun initializeVM(): VerifyEmailViewModel = VerifyEmailViewModel(context.getString(R.string.usef_details)).also { vm ->
        (flowState as? VerificationEmailFlowState)?.preFill?.let { vm.email.set(it) }
    }

    fun onSocialLogin(loginObservable: Observable<String>, platform: SocialPlatforms) {
        val vm = pageVM
        postViewEvent(ViewEvent(HIDE_KEYBOARD))
        compositeDisposable.add(
            loginObservable.firstOrError()
                .flatMap { token -> graphQlService.mutate(VerifySocialEmailMutation(token, platform)).toSingle().data() }
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val result = data.getVerifySocialEmail()
                    if (result.getSuccess()) {
                        vm.error.set(null)
                        postViewEvent(ViewEvent(VERIFIED))
                    } else {
                        vm.error.set(result.getMessage())
                    }
                }, { error -> vm.error.set(ErrorHandler.getInstance().getMessage(error)) })
        )
    }

    companion object {
        const val HIDE_KEYBOARD = 1001
        const val VERIFIED = 1002
    }
}
