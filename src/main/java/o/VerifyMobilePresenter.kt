package o

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import com.app.dream11.login.EnterOTPForMobileVerificationFragment
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.DataViewEvent
import common.ErrorHandler
import common.KeyboardUtils
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * The verification's mobile step (VERIFICATION_MOBILE): a valid number typed on the page is sent to the backend,
 * which sends it an OTP; the OTP page of the verification follows (ACTION_VERIFY_OTP), whose right OTP ends the
 * verification with success. A number that is not valid is refused on the page.
 */
class VerifyMobilePresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<VerifyMobileVM>() {

    override fun initializeVM(): VerifyMobileVM = VerifyMobileVM(context.getString(R.string.verification_mobile_title), this)

    fun submitMobile() {
        val vm = pageVM
        val mobileNumber = vm.mobileNumber.get()?.trim().orEmpty()
        if (!KeyboardUtils.isValidMobileNumber(mobileNumber)) {
            vm.error.set(context.getString(R.string.invalid_mobile_number))
            return
        }
        vm.error.set(null)
        postViewEvent(DataViewEvent(HIDE_KEYBOARD))
        compositeDisposable.add(
            graphQlService.mutate(VerifyMobileSendOTPMutation(mobileNumber)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({
                    val otpFlow = FlowState(FlowStates.ACTION_VERIFY_OTP)
                    otpFlow.putExtra(EnterOTPForMobileVerificationFragment.getMobileNumberArgKey(), mobileNumber)
                    otpFlow.putExtra(EnterOTPForMobileVerificationFragment.getVerificationArgKey(), true)
                    postFlowState(otpFlow)
                }, { error -> vm.error.set(ErrorHandler.getInstance().getMessage(error)) })
        )
    }

    companion object {
        /** The page's view event that hides the keyboard. */
        const val HIDE_KEYBOARD = 1001
    }
}
