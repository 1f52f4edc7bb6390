package o

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.ErrorHandler
import common.OtpInputListener
import common.UiSchedulers
import common.ViewEvent
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The mobile-verify sheet that the home screen offers a user whose number is not verified: the backend sends an OTP
 * to the number (VerifyMobileSendOTP) and checks the OTP entered (VerifyMobileValidateOTP); a right OTP marks the
 * number verified in the user's properties and closes the sheet. The sheet's view events: 1 verified, 2 the number
 * field to fix, 3 the OTP field to (re)enter, 4 and 5 the count-down to start and stop, 6 skipped, 7 help, 8 log in
 * with another account.
 */
class MobileVerifyPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<MobileVerifyPageVM>() {
    private var shownTracked = false

    override fun initializeVM(): MobileVerifyPageVM = MobileVerifyPageVM(this)

    /** The OTP field's listener: a complete OTP goes to the backend. */
    fun otpListener(): OtpInputListener = object : OtpInputListener {
        override fun onOtpEntered(otp: String) = validateOtp(otp)
    }

    /** The sheet shows: its first showing goes as an event. */
    fun onSheetShown() {
        if (shownTracked) return
        shownTracked = true
        AppController().sendInHouseEvent(NewEvents("MobileVerifySheetShown", EventCategory.`$UNKNOWN`))
    }

    /** Whether an OTP is awaited (then one read from an SMS is filled in). */
    fun isAwaitingOtp(): Boolean = pageVM.isOtpStep.get()

    /** The sheet is shown over the home screen, which stays when the sheet closes. */
    fun keepsHomeOnClose(): Boolean = true

    /** The help page's address (the app's remote setting). */
    fun helpUrl(): String = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString("helpdesk_url")

    /** The count-down to Resend started. */
    fun onCountDownStarted() {
        pageVM.resendEnabled.set(false)
    }

    /** The count-down's text. */
    fun setTimeLeft(timeLeft: String) {
        pageVM.timeLeft.set(timeLeft)
    }

    /** The count-down ended: another OTP can be asked for. */
    fun onCountDownEnded() {
        pageVM.timeLeft.set("")
        pageVM.resendEnabled.set(true)
    }

    /** Send OTP (and Resend): the backend sends an OTP to the number. */
    fun sendOtp() {
        val vm = pageVM
        val number = vm.mobileNumber.get()?.trim().orEmpty()
        if (number.isEmpty()) {
            vm.error.set(context.getString(R.string.verify_mobile_number))
            postViewEvent(ViewEvent(2))
            return
        }
        compositeDisposable.add(
            graphQlService.mutate(VerifyMobileSendOTPMutation(number)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { vm.isLoading.set(true) }
                .doFinally { vm.isLoading.set(false) }
                .subscribe({
                    vm.error.set(null)
                    vm.isOtpStep.set(true)
                    postViewEvent(ViewEvent(3))
                    postViewEvent(ViewEvent(4))
                }, { e ->
                    vm.error.set(ErrorHandler.getInstance().getMessage(e))
                    postViewEvent(ViewEvent(2))
                })
        )
    }

    private fun validateOtp(otp: String) {
        val vm = pageVM
        val number = vm.mobileNumber.get()?.trim().orEmpty()
        compositeDisposable.add(
            graphQlService.mutate(VerifyMobileValidateOTPMutation(number, otp)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { vm.isLoading.set(true) }
                .doFinally { vm.isLoading.set(false) }
                .subscribe({ data ->
                    if (data.verifyMobileValidateOTP?.successful?.toBoolean() == true) {
                        markVerified()
                        postViewEvent(ViewEvent(5))
                        postViewEvent(ViewEvent(1))
                    } else {
                        vm.error.set(context.getString(R.string.wrong_otp))
                        postViewEvent(ViewEvent(3))
                    }
                }, { e ->
                    vm.error.set(ErrorHandler.getInstance().getMessage(e))
                    postViewEvent(ViewEvent(3))
                })
        )
    }

    /** The user's properties now say that the number is verified (the home offers the sheet no more). */
    private fun markVerified() {
        val storage = DataHolderFactory.getInstance().getProvider().getDevice().getStorage()
        val blob = storage.getString(UserEventProperties.KEY, null)?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
        storage.putString(UserEventProperties.KEY, blob.put("isMobileVerified", 1).toString())
    }

    fun skip() = postViewEvent(ViewEvent(6))

    fun openHelp() = postViewEvent(ViewEvent(7))

    fun loginWithAnotherAccount() = postViewEvent(ViewEvent(8))
}
