package shared

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.app.dream11.verificationnew.common.flowstates.VerificationEmailFlowState
import com.app.dream11.verificationnew.common.flowstates.VerificationMobileFlowState

/** One row of the verification home page: a verification (MOBILE, EMAIL, PAN, BANK), its status and texts. */
data class VerificationItem(val type: String, val status: String, val title: String, val subTitle: String?) {
    val isVerified: Boolean get() = status == VERIFIED

    /** The flow that verifies it: the mobile and e-mail pages, or this screen's PAN and bank pages. */
    fun flowState(): FlowState? = when (type) {
        "MOBILE" -> VerificationMobileFlowState()
        "EMAIL" -> VerificationEmailFlowState()
        // the PAN and bank flow states' own classes hide their extras' names; the plain flow state is the same flow
        "PAN" -> FlowState(FlowStates.VERIFICATION_PAN)
        "BANK" -> FlowState(FlowStates.VERIFICATION_BANK)
        else -> null
    }

    companion object {
        const val VERIFIED = "VERIFIED"
    }
}
