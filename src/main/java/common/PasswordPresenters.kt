package common

import android.content.Context
import android.text.TextUtils
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ForgotPasswordMutation
import com.app.dream11.model.viewmodel.EnterPasswordVM
import com.app.dream11.model.viewmodel.ForgotPasswordVM
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.schedulers.Schedulers

/**
 * The forgot-password page (FORGOT_PASSWORD): the backend sends a reset to the account's e-mail and its message is
 * shown; an empty e-mail is refused on the page.
 */
class ForgotPasswordPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<ForgotPasswordVM>() {

    override fun initializeVM(): ForgotPasswordVM = ForgotPasswordVM(this, context.getString(R.string.forgot_password))

    fun submit() {
        val vm = pageVM
        val email = vm.email.get().orEmpty().trim()
        if (TextUtils.isEmpty(email)) {
            vm.error.set(context.getString(R.string.email_empty))
            return
        }
        vm.error.set(null)
        compositeDisposable.add(
            graphQlService.mutate(ForgotPasswordMutation(email, OtpSubmitPresenter.SITE)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data -> vm.message.set(data.forgotPassword.msg) },
                    { failure -> vm.error.set(ErrorHandler.getInstance().getMessage(failure)) })
        )
    }
}

/**
 * The password page (NEW_PASSWORD_FRAGMENT): the password for the account whose e-mail the flow names, for the
 * two-factor sign-in (signInWithPassword); an empty password is refused on the page.
 */
class EnterPasswordPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<EnterPasswordVM>() {

    override fun initializeVM(): EnterPasswordVM =
        EnterPasswordVM(this, context.getString(R.string.password), flowState?.getString(KEY_EMAIL).orEmpty())

    fun submit() {
        val vm = pageVM
        val password = vm.password.get().orEmpty()
        if (TextUtils.isEmpty(password)) {
            vm.error.set(context.getString(R.string.password_empty))
            return
        }
        signInWithPassword(graphQlService, context, vm.email, password, vm.error)
    }

    companion object {
        /** The flow's extra with the account's e-mail. */
        const val KEY_EMAIL = "email"
    }
}
