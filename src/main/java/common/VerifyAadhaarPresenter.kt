package common

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.CreateKycRequestQuery
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import android.net.Uri
import io.reactivex.schedulers.Schedulers

/**
 * Address verification with Aadhaar: Verify asks the backend for a verification request (its page's URL), shows
 * that page (VERIFY_AADHAAR_WEBVIEW) and hands its result back to the screen that asked for the verification;
 * when the page ends without success, the user is asked whether to leave (event 100). The page is done when it
 * goes to the verification's return path.
 */
class VerifyAadhaarPresenter(
    private val graphQlService: GraphQlService,
    private val completionPath: String,
) : BasePresenter<VerifyAadhaarPageVM>(), VerifyAadhaarPageVM.Handler {

    override fun initializeVM(): VerifyAadhaarPageVM = VerifyAadhaarPageVM(this)

    override fun onVerifyClicked() {
        val vm = pageVM
        if (vm.isLoading.get()) return
        compositeDisposable.add(
            graphQlService.query(CreateKycRequestQuery(KYC_TYPE_AADHAAR)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { vm.isLoading.set(true) }
                .doFinally { vm.isLoading.set(false) }
                .subscribe({ data ->
                    val url = data.createKycRequest?.kycUrl
                    if (url.isNullOrBlank()) postError(GraphQlError("No verification page")) else openVerificationPage(url)
                }, { error -> postError(error) })
        )
    }

    private fun openVerificationPage(url: String) {
        val flowState = FlowState(FlowStates.VERIFY_AADHAAR_WEBVIEW)
        flowState.putExtra(KEY_VERIFICATION_URL, url)
        val result = postFlowStateForGettingResult(flowState) ?: return
        compositeDisposable.add(result.subscribe { flowStateResult ->
            if (flowStateResult.success) {
                postFlowStateResult(FlowStateResult(true))
            } else {
                postViewEvent(ViewActionEvent(ACTION_CONFIRM_LEAVE))
            }
        })
    }

    /** Whether the verification page has gone to the verification's return path. */
    fun isVerificationComplete(url: String): Boolean = Uri.parse(url).path?.startsWith(completionPath) == true

    companion object {
        const val KYC_TYPE_AADHAAR = "AADHAAR"
        const val KEY_VERIFICATION_URL = "KEY_VERIFICATION_URL"
        const val ACTION_CONFIRM_LEAVE = 100
    }
}
