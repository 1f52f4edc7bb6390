/*
 * The page calls submitMobile once its model holds a number. One GraphQL mutation runs on the IO
 * scheduler, and its answer comes back on the main thread. That answer either posts the OTP step's
 * flow state or sets an error text on the model, while goBack posts a failed result without any
 * request.
 */
package o

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import com.app.dream11.login.EnterOTPForMobileVerificationFragment
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.model.viewmodel.EnterMobileNumberVM
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.ErrorHandler
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * Verifying the user's mobile number, first step: the backend sends an OTP to the number (page model's
 * number, checked by the page), then the OTP page follows (ACTION_VERIFY_OTP). Leaving the page ends the
 * verification without success.
 */
class EnterMobileNumberPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<EnterMobileNumberVM>() {

    override fun initializeVM(): EnterMobileNumberVM = EnterMobileNumberVM(context.getString(R.string.verify_mobile_number))

    fun submitMobile() {
        val vm = pageVM
        // With no number, nothing is sent and no progress shows.
        val mobileNumber = vm.mobileNumber ?: return
        // The progress bar shows on subscribe and hides in doFinally, so it goes away on success,
        // error or disposal alike.
        compositeDisposable.add(
            graphQlService.mutate(VerifyMobileSendOTPMutation(mobileNumber)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({
                    // A success clears the error left from an earlier try.
                    vm.error = null
                    val otpFlow = FlowState(FlowStates.ACTION_VERIFY_OTP)
                    otpFlow.putExtra(EnterOTPForMobileVerificationFragment.getMobileNumberArgKey(), mobileNumber)
                    // The OTP page gets the number that was sent and a verification flag of true.
                    otpFlow.putExtra(EnterOTPForMobileVerificationFragment.getVerificationArgKey(), true)
                    postFlowState(otpFlow)
                }, { error -> vm.error = ErrorHandler.getInstance().getMessage(error) })
        )
    }

    fun goBack() {
        postFlowStateResult(FlowStateResult(false))
    }
}
