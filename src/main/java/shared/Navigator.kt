package shared

import android.app.Activity
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import common.ViewUtils

/** Moves a screen on through its flows. */
object Navigator {
    /** Shows the flow that the screen is in again (after it came back to the front). */
    @JvmStatic
    fun resumeFlow(state: FlowState?, activity: BaseActivity) {
        state?.let { activity.performFlowOperation(it) }
    }

    /** The game's team rules, under the title. */
    @JvmStatic
    fun openGameInfo(activity: Activity, gameConfig: GameConfig?, title: String) {
        ViewUtils.showGameConfigInfo(activity, gameConfig, title)
    }
}
