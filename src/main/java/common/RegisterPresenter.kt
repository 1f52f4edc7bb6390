package common

import android.content.Context
import android.util.Patterns
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.LoginGetOTPMutation
import com.app.dream11.core.service.graphql.api.VerifyReferralCodeQuery
import com.app.dream11.model.FlowState
import com.app.dream11.model.viewmodel.RegisterPageHandler
import com.app.dream11.model.viewmodel.RegisterPageListener
import com.app.dream11.model.viewmodel.RegisterPageVM
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The register page (REGISTER, and REFERRAL_REGISTRATION with its invite-code field): the details are checked on
 * the page (a mobile number of ten digits starting 6 to 9; where the page asks for them, an e-mail and a password;
 * the invite code, which the backend must know (verifyReferralCode); the age confirmation), then the backend sends
 * an OTP to the number (LoginGetOTP) and the OTP page follows for it. A refusal by the backend is shown with its message (the view event [statusCode]). The number
 * can be picked from the phone's own numbers (the hint picker, offered once when the field first gets the focus),
 * and the e-mail comes from a Google account that the sign-in hands back.
 */
class RegisterPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<RegisterPageVM>(), RegisterPageHandler, RegisterPageListener {

    /** What the flow that opened the page brought (the fragment reads it from the flow). */
    private var flowExtra: String? = null

    private var hintOffered = false

    /** The view event of a registration that the backend refused: its message comes with it. */
    val statusCode: Int = REGISTER_REFUSED

    fun setFlowExtra(extra: String?) {
        flowExtra = extra
    }

    override fun initializeVM(): RegisterPageVM {
        val referral = flowState?.flowState == FlowStates.REFERRAL_REGISTRATION
        return RegisterPageVM(this, context.getString(R.string.register_title), this, true).also {
            it.setReferral(referral)
            it.setEnterCodeVisibilty(referral)
            it.setEmailPwdVisibility(!it.isMobileOnlyRegister)
        }
    }

    override fun onMobileInputFocused() {
        if (!hintOffered && pageVM.mobileNumber.isNullOrEmpty()) {
            postViewEvent(ViewEvent(HINT_PICKER))
        }
    }

    /** The hint picker is up: it is offered once a page. */
    fun onHintRequested() {
        hintOffered = true
    }

    /** A number picked from the phone's numbers: its last ten digits (the country code left out). */
    fun onCredentialReceived(phone: String?) {
        val digits = phone.orEmpty().filter { it.isDigit() }.takeLast(10)
        pageVM.setMobileNumber(digits)
        pageVM.setPrefillViewVisible(digits.isNotEmpty())
    }

    // The picker could not be shown, had nothing, failed or was left: the number is typed (the page shows the keyboard).
    fun onHintFailed() {}

    fun onCredentialUnavailable() {}

    fun onLoginFailed() {}

    fun onLoginCancelled() {}

    /** A Google account from the sign-in: its e-mail fills the page's e-mail. */
    fun onLoginResult(result: Observable<GoogleSignInAccount>) {
        compositeDisposable.add(result.subscribe({ account ->
            account.email?.let { pageVM.setEmail(it) }
        }, { error -> postError(error) }))
    }

    override fun onAgeCheckboxClick() {
        val vm = pageVM
        val selected = vm.isAgeCheckboxSelected().get() != true
        vm.isAgeCheckboxSelected().set(selected)
        vm.checkBoxDrawable.set(if (selected) R.drawable.ic_checkbox_checked_square else R.drawable.ic_checkbox_unchecked_square)
    }

    override fun onRegisterClick() {
        val vm = pageVM
        vm.setMobileError(null)
        vm.setEmailError(null)
        vm.setPasswordError(null)
        vm.setInviteCodeError(null)
        val mobile = vm.mobileNumber.orEmpty().trim()
        when {
            !KeyboardUtils.isValidMobileNumber(mobile) -> vm.setMobileError(context.getString(R.string.invalid_mobile_number))
            !vm.isMobileOnlyRegister && !Patterns.EMAIL_ADDRESS.matcher(vm.email.orEmpty().trim()).matches() ->
                vm.setEmailError(context.getString(R.string.invalid_email))
            !vm.isMobileOnlyRegister && vm.password.isNullOrEmpty() -> vm.setPasswordError(context.getString(R.string.password_empty))
            vm.isEnterCodeVisibilty && vm.inviteCode.isNullOrBlank() -> vm.setInviteCodeError(context.getString(R.string.invite_code_empty))
            vm.isAgeVisible().get() && vm.isAgeCheckboxSelected().get() != true -> postWarningMessage(context.getString(R.string.confirm_age))
            vm.isEnterCodeVisibilty && !vm.isInviteCodePreviousVerified -> verifyInviteCode(mobile)
            else -> sendOtp(mobile)
        }
    }

    /** The invite code is checked by the backend first (once for a code): a code it doesn't know is refused. */
    private fun verifyInviteCode(mobile: String) {
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.query(VerifyReferralCodeQuery(vm.inviteCode.orEmpty().trim())).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({
                    vm.setInviteCodeStatus(RegisterPageVM.InviteCodeStatus.VERIFIED)
                    sendOtp(mobile)
                }, {
                    vm.setInviteCodeStatus(RegisterPageVM.InviteCodeStatus.INVALID)
                    vm.setInviteCodeError(context.getString(R.string.invite_code_invalid))
                })
        )
    }

    private fun sendOtp(mobile: String) {
        compositeDisposable.add(
            graphQlService.mutate(LoginGetOTPMutation(mobile, OtpSubmitPresenter.SITE)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val answer = data.loginGetOTP
                    if (answer.successful.toBoolean()) {
                        postFlowState(FlowState(FlowStates.OTP_SUBMIT).apply { putExtra(OtpSubmitPresenter.KEY_MOBILE, mobile) })
                    } else {
                        postViewEvent(ViewEvent(statusCode, answer.message))
                    }
                }, { error -> postError(error) })
        )
    }

    // The dialogs' answers.
    fun onErrorDismissed() = pageVM.setShowDeviceVerified(false)

    fun onInfoDialogClosed() = pageVM.setShowPermissionInfo(false)

    /** The permission was refused: the page says it can be given in the settings. */
    fun onPermissionDenied() {
        pageVM.setShowPermissionInfo(false)
        pageVM.setShowPermissionSetting(true)
    }

    /** To the app's settings (the login screen opens them for APP_PERMISSIONS). */
    fun onSettingInfoConfirmed() {
        pageVM.setShowPermissionSetting(false)
        postFlowState(FlowState(FlowStates.APP_PERMISSIONS))
    }

    /** The page is left: what it still waits for is dropped. */
    fun onBackRequested() = compositeDisposable.clear()

    companion object {
        /** View events: the hint picker of the phone's numbers; a registration that the backend refused. */
        const val HINT_PICKER = 102
        const val REGISTER_REFUSED = 103
    }
}
