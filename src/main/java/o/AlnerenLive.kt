package o

import android.app.Activity
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.AlnerenVideoComponentPresenter
import common.ComponentObserver

/** The live page's names for what its live video component tells it (AlnerenLiveFragment). */
class AlnerenContract private constructor() {
    /**
     * The live page as its video reaches it: besides the component's calls, its progress (shown until the match's video
     * has loaded), messages and payments.
     */
    interface AlnerenCallbacks : AlnerenVideoComponentPresenter.ComponentHandler, ComponentObserver {
        fun setProgressVisible(z: Boolean)

        fun openLiveBottomSheet()

        fun trackEvent(i: Int, hashMap: HashMap<String, Any>)

        fun showSuccess(str: String)

        fun showErrorAndFinish(str: String)

        fun handleAction(i: Int, any: Any?)

        override fun onAccessChanged(isEntitled: Boolean) = setProgressVisible(false)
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

/** The live page's presenter: the page itself shows its live video component, which loads the match's video. */
class LiveSession : common.BasePresenter<Any>() {
    override fun initializeVM(): Any = MutationEvent()
}

/** Opens the match's video full screen (its screen shows the video's own page). */
class LiveRouter(private val activity: Activity) {
    fun open() {
        (activity as? BaseActivity)?.performFlowOperation(FlowState(FlowStates.BRIGHTCOVE_VIDEO_FULL_SCREEN))
    }
}
