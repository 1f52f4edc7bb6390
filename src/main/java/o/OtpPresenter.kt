/*
 * Checks an entered OTP for the stored mobile number on a background thread and reports the
 * outcome on the main thread, and sends a fresh OTP on request. The setters must run before
 * onOtpEntered or onResendOtp, because both do nothing while mobileNumber is null. The page VM
 * starts with resend switched off; allowResendLater switches it back on after
 * RESEND_AFTER_SECONDS, and each successful resend starts that wait again. Every subscription is
 * added to compositeDisposable.
 */
package o

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.viewmodel.OtpSubmitPageVM
import com.app.dream11.utils.ViewEvent
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Verifying the user's mobile number, second step: the OTP entered is checked by the backend; a right one ends
 * the verification (with a result for the verification screens, else the page closes), a wrong one is shown as
 * an error. Another OTP can be asked for once a while has passed since the last one.
 */
class OtpPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<OtpSubmitPageVM>(), OtpHandler {
    private var mobileNumber: String? = null
    private var verification = false
    private var emailVerification = false

    fun setMobileNumber(mobileNumber: String?) {
        this.mobileNumber = mobileNumber
    }

    fun setVerification(verification: Boolean) {
        this.verification = verification
    }

    fun setEmailVerification(emailVerification: Boolean) {
        this.emailVerification = emailVerification
    }

    /**
     * Resend is turned off as soon as the VM exists, so with 30 seconds the first resend becomes
     * possible 30 seconds after the page is built.
     */
    override fun initializeVM(): OtpSubmitPageVM =
        OtpSubmitPageVM(this, context.getString(R.string.enter_otp)).also { allowResendLater(it) }

    override fun onOtpEntered(otp: String) {
        // Without a number, no request is made and nothing is shown.
        val number = mobileNumber ?: return
        // The progress bar is shown on subscribe and hidden in doFinally, so it clears on success,
        // on failure and on disposal. Only a response whose successful value converts to true
        // counts as correct. A null result or any other value shows the wrong-OTP text, while
        // request failures go to postError.
        compositeDisposable.add(
            graphQlService.mutate(VerifyMobileValidateOTPMutation(number, otp)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    if (data.verifyMobileValidateOTP?.successful?.toBoolean() == true) {
                        if (verification) {
                            postViewEvent(ViewEvent.FLOW_STATE_RES_VERIFICATION_HOME)
                        } else {
                            postLegacyViewEvent(ViewEvent.ACTION_VERIFY_OTP_COMPLETED)
                        }
                    } else {
                        postError(ErrorModel(context.getString(R.string.wrong_otp)))
                    }
                }, { error -> postError(error) })
        )
    }

    override fun onResendOtp() {
        val number = mobileNumber ?: return
        // The VM is read once, so the timer restarted after a successful resend acts on this VM. A
        // failed resend leaves resendEnabled unchanged and only posts the error.
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.mutate(VerifyMobileSendOTPMutation(number)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ allowResendLater(vm) }, { error -> postError(error) })
        )
    }

    private fun allowResendLater(vm: OtpSubmitPageVM) {
        // Resend is turned off first, then the timer on the main thread turns it back on; a resend
        // that succeeds at 40 s enables it again at 70 s.
        vm.resendEnabled.set(false)
        compositeDisposable.add(
            io.reactivex.Completable.timer(RESEND_AFTER_SECONDS, TimeUnit.SECONDS, UiSchedulers.mainThread())
                .subscribe { vm.resendEnabled.set(true) }
        )
    }

    companion object {
        private const val RESEND_AFTER_SECONDS = 30L
    }
}
