package common

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.LoginGetOTPMutation
import com.app.dream11.core.service.graphql.api.LoginVerifyOTPMutation
import com.app.dream11.model.viewmodel.OtpSubmitPageVM
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o.OtpHandler

/**
 * Signing in with the mobile number, second step (OTP_SUBMIT): the OTP that the backend sent to the number (the
 * flow's extra) is checked by the backend; a right one hands out the session and the sign-in is done, a wrong one
 * is shown with the backend's message. Another OTP can be asked for once a while has passed since the last one.
 */
class OtpSubmitPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<OtpSubmitPageVM>(), OtpHandler {
    private val mobile: String?
        get() = flowState?.getExtra(KEY_MOBILE)?.toString()

    override fun initializeVM(): OtpSubmitPageVM =
        OtpSubmitPageVM(this, context.getString(R.string.enter_otp)).also { it.setMobileNumber(mobile) }

    fun onViewReady() = allowResendLater(pageVM)

    override fun onOtpEntered(otp: String) {
        val number = mobile ?: return
        compositeDisposable.add(
            graphQlService.mutate(LoginVerifyOTPMutation(number, otp)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val login = data.loginVerifyOTP
                    if (login == null || login.accessToken.isEmpty()) {
                        postViewEvent(DataViewEvent(MESSAGE, login?.msg ?: context.getString(R.string.wrong_otp)))
                    } else {
                        LoginController().completeLogin(login.accessToken, login.refreshToken, number)
                    }
                }, { error -> postViewEvent(DataViewEvent(ERROR, error.message ?: context.getString(R.string.wrong_otp))) })
        )
    }

    override fun onResendOtp() {
        val number = mobile ?: return
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.mutate(LoginGetOTPMutation(number, SITE)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ allowResendLater(vm) }, { error -> postViewEvent(DataViewEvent(ERROR, error.message)) })
        )
    }

    private fun allowResendLater(vm: OtpSubmitPageVM) {
        vm.resendEnabled.set(false)
        compositeDisposable.add(
            Completable.timer(RESEND_AFTER_SECONDS, TimeUnit.SECONDS, UiSchedulers.mainThread())
                .subscribe { vm.resendEnabled.set(true) }
        )
    }

    companion object {
        /** The flow's extra with the mobile number that the OTP went to. */
        const val KEY_MOBILE = "mobile_number"
        /** The site the app signs in to. */
        const val SITE = "cricket"
        /** View events: the backend's message (the OTP is not right), a failed request. */
        const val MESSAGE = 101
        const val ERROR = 102
        private const val RESEND_AFTER_SECONDS = 30L
    }
}
