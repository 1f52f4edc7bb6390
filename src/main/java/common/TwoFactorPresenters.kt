/*
 * Carries a sign-in through a second factor in two steps, joined by flow-state extras.
 * TwoFactorMobileNumberPresenter reads the account's identifier from its flow and asks the backend
 * to send an OTP to the typed number. Unless the backend answers with an explicit failure, it
 * posts the OTP flow that otpFlow builds with the identifier and the number. TwoFactorOtpPresenter
 * reads both back, verifies the entered OTP and completes the login when an access token comes
 * back; resend repeats the send mutation.
 */
package common

import android.content.Context
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.LoginTwoFactorSendOTPMutation
import com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation
import com.app.dream11.model.FlowState
import com.app.dream11.model.viewmodel.EnterMobileNumberVM
import com.app.dream11.model.viewmodel.OtpSubmitPageVM
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.schedulers.Schedulers
import o.OtpHandler

/**
 * Two-factor sign-in, for an account whose mobile number is not verified yet
 * (TWO_FACTOR_AUTHENTICATION_MOBILE_NUMBER_INPUT): the backend sends an OTP to the number typed (checked on the
 * page) for the account that the credentials check named, then the OTP page follows.
 */
class TwoFactorMobileNumberPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<EnterMobileNumberVM>() {

    override fun initializeVM(): EnterMobileNumberVM = EnterMobileNumberVM(context.getString(R.string.verify_mobile_number))

    fun submitMobile() {
        val vm = pageVM
        // Without a typed number or an identifier in the flow, the method returns and nothing is
        // sent.
        val mobileNumber = vm.mobileNumber ?: return
        val userIdentifier = flowState?.getString(KEY_USER_IDENTIFIER) ?: return
        compositeDisposable.add(
            graphQlService.mutate(LoginTwoFactorSendOTPMutation(Input.fromNullable(mobileNumber), userIdentifier)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val otp = data.loginTwoFactorSendOTP.otpResponse
                    // Only an explicit false is a refusal: a null otpResponse or a null successful
                    // field falls to the else branch and opens the OTP page.
                    if (otp?.successful == false) {
                        vm.error = otp.message ?: context.getString(R.string.invalid_mobile_number)
                    } else {
                        vm.error = null
                        // When the backend returns an identifier, it replaces the one from the
                        // flow, so the OTP check uses it.
                        postFlowState(otpFlow(otp?.userIdentifier ?: userIdentifier, mobileNumber))
                    }
                }, { error -> vm.error = ErrorHandler.getInstance().getMessage(error) })
        )
    }

    companion object {
        /** The flows' extras: the account that signs in, the number that the OTP went to. */
        const val KEY_USER_IDENTIFIER = "user_identifier"
        const val KEY_MOBILE = "mobile_number"

        /** The OTP page of the two-factor sign-in. */
        @JvmStatic
        fun otpFlow(userIdentifier: String, mobile: String?): FlowState =
            FlowState(FlowStates.TWO_FACTOR_AUTHENTICATION_OTP_INPUT).apply {
                putExtra(KEY_USER_IDENTIFIER, userIdentifier)
                // TwoFactorOtpPresenter reads both extras back under the same keys; a null number
                // is left out, so that page reads null for it.
                if (mobile != null) putExtra(KEY_MOBILE, mobile)
            }
    }
}

/**
 * Two-factor sign-in, the OTP (TWO_FACTOR_AUTHENTICATION_OTP_INPUT): the backend checks the OTP for the account;
 * a right one hands out the session and the sign-in is done, a wrong one is shown with the backend's message.
 */
class TwoFactorOtpPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<OtpSubmitPageVM>(), OtpHandler {
    /**
     * This is read from the flow state on each use, and while it is null onOtpEntered and
     * onResendOtp return without a request.
     */
    private val userIdentifier: String?
        get() = flowState?.getString(TwoFactorMobileNumberPresenter.KEY_USER_IDENTIFIER)

    override fun initializeVM(): OtpSubmitPageVM = OtpSubmitPageVM(this, context.getString(R.string.enter_otp)).also {
        it.setMobileNumber(flowState?.getString(TwoFactorMobileNumberPresenter.KEY_MOBILE))
        it.resendEnabled.set(true)
    }

    override fun onOtpEntered(otp: String) {
        val user = userIdentifier ?: return
        compositeDisposable.add(
            graphQlService.mutate(LoginTwoFactorVerifyOTPMutation(otp, user)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val login = data.loginTwoFactorVerifyOTP
                    val accessToken = login?.accessToken
                    // A null or empty access token counts as a wrong OTP and is shown as a MESSAGE
                    // event, while a failed request posts an ERROR event with the throwable's
                    // message.
                    if (accessToken.isNullOrEmpty()) {
                        postViewEvent(DataViewEvent(OtpSubmitPresenter.MESSAGE, login?.message ?: context.getString(R.string.wrong_otp)))
                    } else {
                        // A missing refresh token is passed as an empty string, and the number
                        // from the flow goes along with the tokens.
                        LoginController().completeLogin(accessToken, login?.refreshToken.orEmpty(),
                            flowState?.getString(TwoFactorMobileNumberPresenter.KEY_MOBILE))
                    }
                }, { error -> postViewEvent(DataViewEvent(OtpSubmitPresenter.ERROR, error.message)) })
        )
    }

    override fun onResendOtp() {
        val user = userIdentifier ?: return
        val mobile = flowState?.getString(TwoFactorMobileNumberPresenter.KEY_MOBILE)
        // Input.optional leaves the number out of the mutation when it is null instead of sending
        // null; the success result is ignored and no progress bar is shown.
        compositeDisposable.add(
            graphQlService.mutate(LoginTwoFactorSendOTPMutation(Input.optional(mobile), user)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ }, { error -> postViewEvent(DataViewEvent(OtpSubmitPresenter.ERROR, error.message)) })
        )
    }
}
