package o

import android.app.Activity
import com.app.dream11.contest.buypass.BuyNowFlowState
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.AlnerenVideoComponentPresenter
import common.ComponentObserver
import common.PayIfYouWinModel

/** The live page's names for what its live video component tells it (AlnerenLiveFragment). */
class AlnerenContract private constructor() {
    /**
     * The live page as its video reaches it: besides the component's calls, its progress (shown until the match's video
     * has loaded), messages and payments; the component's calls reach it under its own names.
     */
    interface AlnerenCallbacks : AlnerenVideoComponentPresenter.ComponentHandler, ComponentObserver {
        fun asFragment(): BaseFragment?

        fun showBuyNowDialog(buyPassFlowState: BuyNowFlowState)

        fun showPayIfYouWin(payIfYouWinModel: PayIfYouWinModel)

        fun handleBack()

        fun handleDeepLink(deepLink: String)

        fun setProgressVisible(z: Boolean)

        fun openLiveBottomSheet()

        fun trackEvent(i: Int, hashMap: HashMap<String, Any>)

        fun showSuccess(str: String)

        fun showErrorAndFinish(str: String)

        fun handleAction(i: Int, any: Any?)

        override fun onAccessChanged(isEntitled: Boolean) = setProgressVisible(false)

        override fun hostFragment(): BaseFragment? = asFragment()

        override fun openBuyNow(buyPassFlowState: BuyNowFlowState) = showBuyNowDialog(buyPassFlowState)

        override fun openPayIfYouWin(payIfYouWinModel: PayIfYouWinModel) = showPayIfYouWin(payIfYouWinModel)

        override fun onCloseClicked() = handleBack()

        override fun onLinkAction(link: String) = handleDeepLink(link)
    }
}

/** A page that hosts the live video (whether it handles the video itself, and when it is ready). */
interface AlnerenHost {
    val isHandled: Boolean

    fun onHostReady(z: Boolean)
}

/** An event of the live page (101: the video ends and the page closes, 102: the screen of the live page closes). */
class LiveEvent(val eventCode: Int)

/** The live page's page model: the match's video state lives in its component. */
class MutationEvent

/**
 * The live page's presenter: the page itself shows its live video component, which loads the match's video. Its
 * session is the page's tour (none: -1).
 */
class LiveSession : common.BasePresenter<Any>() {
    val sessionId: Int get() = flowState?.getInt("tourId", -1) ?: -1

    override fun initializeVM(): Any = MutationEvent()
}

/** Opens the match's video full screen (its screen shows the video's own page). */
class LiveRouter(private val activity: Activity) {
    fun open() {
        (activity as? BaseActivity)?.performFlowOperation(FlowState(FlowStates.BRIGHTCOVE_VIDEO_FULL_SCREEN))
    }
}
