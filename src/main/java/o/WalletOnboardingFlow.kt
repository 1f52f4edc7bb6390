package o

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alralin.analytics.EventLogger
import com.alralin.commons.AuthModel
import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.SubSection
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.bottomsheets.LoadingBottomSheet
import com.alralin.ui.commons.argument
import com.alralin.ui.onboarding.CreateWalletSuccessFragment
import com.alralin.ui.onboarding.CreatingWalletFragment
import com.alralin.ui.onboarding.WalletFlowListener
import com.alralin.ui.onboarding.WalletFlowState
import com.alralin.ui.onboarding.WalletOnboardingFragment
import kotlin.properties.ReadWriteProperty

/**
 * The wallet onboarding screen's steps (WalletOnboardingActivity): the OTP with the customer's KYC opens the wallet,
 * the creating step adds the request's amount to it, the success step shows it; or the screen ends.
 */
sealed class OnboardingStep {
    /** The OTP step's arguments. */
    class WalletOtp(val base64Request: String, val checksum: String, val dreamXWalletInfo: DreamXWalletInfo)

    class ShowWalletDetails(val details: WalletDetails) : OnboardingStep()
    class ShowResult(val details: WalletDetails, val result: PaymentResult) : OnboardingStep()
    class Complete(val result: WalletDetails) : OnboardingStep()
    class Finish(val result: PaymentResult) : OnboardingStep()
    class Loading(val title: String?, val message: String?, val visible: Boolean) : OnboardingStep()
    object UnknownError : OnboardingStep()
    object Cancelled : OnboardingStep()
    object Retry : OnboardingStep()
}

/** The creating step's outcome: the wallet's credit (with the wallet's details, when they could be read), or retry. */
sealed class WalletCreationOutcome {
    class Created(val result: PaymentResult, val details: WalletDetails?) : WalletCreationOutcome()
    object Retry : WalletCreationOutcome()

    companion object {
        operator fun invoke(result: PaymentResult, details: WalletDetails?): WalletCreationOutcome = Created(result, details)
        val retry: WalletCreationOutcome = Retry
    }
}

/** The creating step's host. */
interface WalletCreationListener {
    fun onWalletCreation(outcome: WalletCreationOutcome)
}

/** The retry sheet's parent. */
interface RetrySheetListener {
    fun onRetryClicked()
}

/** What Done on the success step goes on to: the new wallet's details, or the payment's result. */
sealed class WalletSuccessAction {
    class ShowDetails(val details: WalletDetails) : WalletSuccessAction()
    class ShowPayment(val result: PaymentResult) : WalletSuccessAction()
}

/** The success step's host. */
interface WalletSuccessListener {
    fun onWalletSuccess(action: WalletSuccessAction)
}

class WalletSuccessArguments(val paymentResult: PaymentResult?, val base64Request: String, val walletDetails: WalletDetails,
                             val dreamXWalletInfo: DreamXWalletInfo)

/** The wallet onboarding screen: its steps' reports, each as the screen's next step. */
interface OnboardingView : WalletFlowListener, WalletCreationListener, WalletSuccessListener {
    fun onStep(step: OnboardingStep)

    override fun onStateChanged(state: WalletFlowState) = onStep(when (state) {
        WalletFlowState.Closed -> OnboardingStep.Cancelled
        is WalletFlowState.Loading -> OnboardingStep.Loading(null, state.message, state.visible)
        is WalletFlowState.Completed -> OnboardingStep.ShowWalletDetails(state.details)
    })

    override fun onWalletCreation(outcome: WalletCreationOutcome) = onStep(when (outcome) {
        is WalletCreationOutcome.Created -> outcome.details?.let { OnboardingStep.ShowResult(it, outcome.result) }
            ?: OnboardingStep.Finish(outcome.result)
        WalletCreationOutcome.Retry -> OnboardingStep.Retry
    })

    override fun onWalletSuccess(action: WalletSuccessAction) = onStep(when (action) {
        is WalletSuccessAction.ShowDetails -> OnboardingStep.Complete(action.details)
        is WalletSuccessAction.ShowPayment -> OnboardingStep.Finish(action.result)
    })
}

/** Makes the wallet onboarding screen's step fragments and sheets with their arguments. */
object WalletFragments {
    fun onboarding(base64Request: String, checksum: String, info: DreamXWalletInfo): Fragment =
        WalletOnboardingFragment().apply { bindArguments(OnboardingStep.WalletOtp(base64Request, checksum, info)) }

    fun walletDetails(base64Request: String, checksum: String, details: WalletDetails, withJit: Boolean): Fragment =
        CreatingWalletFragment().apply { applyArguments(PaymentScreenArguments.WalletCreation(base64Request, checksum, details, withJit)) }

    fun loading(title: String?, message: String?) =
        LoadingBottomSheet().apply { setArguments(PaymentScreenArguments.Loading(title, message)) }

    fun resultFragment(base64Request: String, paymentResult: PaymentResult?, details: WalletDetails,
                       info: DreamXWalletInfo): Fragment =
        CreateWalletSuccessFragment().apply { bind(WalletSuccessArguments(paymentResult, base64Request, details, info)) }
}

/** A fragment property kept in the fragment's arguments. */
object FragmentArguments {
    fun <T> argument(fragment: Fragment, key: String, default: T): ReadWriteProperty<Fragment, T> =
        fragment.argument(key, default)
}

/** The create-wallet steps' events: a step shown (no action) or an action on it, with the wallet's amounts. */
object WalletSuccessAnalytics {
    fun track(authModel: AuthModel, withJIT: Boolean, action: String? = null, orderId: String? = null,
              isSuccessScreen: Boolean, analyticsError: String? = null, availableBalance: Double? = null,
              loadedBalance: Double? = null, jitWinnings: Double? = null, bonusAmount: Double? = null) =
        EventLogger.log(authModel, if (action == null) "CreateWalletShown" else "CreateWalletAction", mapOf(
            "withJIT" to withJIT, "action" to action, "orderId" to orderId, "isSuccessScreen" to isSuccessScreen,
            "error" to analyticsError, "availableBalance" to availableBalance, "loadedBalance" to loadedBalance,
            "jitWinnings" to jitWinnings, "bonusAmount" to bonusAmount))
}

object Dimens {
    fun dp(value: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
}

/** The new wallet's section: its sub-sections' headings. */
class SubSectionAdapter(private val subSections: List<SubSection>) : RecyclerView.Adapter<SubSectionAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        val padding = Dimens.dp(8f, parent.context).toInt()
        setPadding(padding, padding, padding, padding)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = subSections[position].heading
    }

    override fun getItemCount() = subSections.size
}
