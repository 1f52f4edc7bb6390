package common

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.GraphQlService
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.LoginTwoFactorCredentialsCheckMutation
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.schedulers.Schedulers

/**
 * The login page (LOGIN): e-mail and password for the two-factor sign-in (signInWithPassword); an empty field is
 * refused on the page. "Forgot password" goes to its page.
 */
class LoginBoxPresenter(private val graphQlService: GraphQlService, private val context: Context) : BasePresenter<LoginPageVM>() {

    override fun initializeVM(): LoginPageVM = LoginPageVM(this, context.getString(R.string.login_title))

    fun login() {
        val vm = pageVM
        val email = vm.email.get().orEmpty().trim()
        val password = vm.password.get().orEmpty()
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            vm.error.set(context.getString(R.string.login_fields_empty))
            return
        }
        signInWithPassword(graphQlService, context, email, password, vm.error)
    }

    fun forgotPassword() = postFlowState(FlowState(FlowStates.FORGOT_PASSWORD))
}

/**
 * Two-factor sign-in with a password: the backend checks the credentials; for an account with a verified mobile
 * number it sends the OTP there and the OTP page follows, else the page for the number; credentials it doesn't know
 * are shown in the page's error.
 */
internal fun BasePresenter<*>.signInWithPassword(
    graphQlService: GraphQlService, context: Context, email: String, password: String, error: ObservableField<String>,
) {
    error.set(null)
    compositeDisposable.add(
        graphQlService.mutate(LoginTwoFactorCredentialsCheckMutation(email, Input.fromNullable(password), true, false))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe { showHideProgressBar(true) }
            .doFinally { showHideProgressBar(false) }
            .subscribe({ data ->
                val check = data.loginTwoFactorCheckCredentials
                val userIdentifier = check.userIdentifier
                when {
                    userIdentifier.isNullOrEmpty() ->
                        error.set(check.otpResponse?.message ?: context.getString(R.string.login_failed))
                    check.isMobileVerified == true ->
                        postFlowState(TwoFactorMobileNumberPresenter.otpFlow(userIdentifier, check.maskedMobileNumber))
                    else -> postFlowState(FlowState(FlowStates.TWO_FACTOR_AUTHENTICATION_MOBILE_NUMBER_INPUT).apply {
                        putExtra(TwoFactorMobileNumberPresenter.KEY_USER_IDENTIFIER, userIdentifier)
                    })
                }
            }, { failure -> postError(ErrorModel(failure)) })
    )
}
