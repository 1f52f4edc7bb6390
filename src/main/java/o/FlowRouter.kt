package o

import android.app.Activity
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState

/** Routes a flow to the screen in front when that screen shows it (the React home navigates its JavaScript app). */
class FlowRouter {
    companion object {
        @Volatile
        private var chatTabFocused = false

        /** Whether the home's chat tab has the focus, as the JavaScript app reports it. */
        @JvmStatic
        fun setChatTabFocused(focused: Boolean) {
            chatTabFocused = focused
        }

        /** True when the screen in front took the flow; false leaves it to the flow's own screen. */
        @JvmStatic
        fun route(state: FlowState, activity: Activity?): Boolean =
            (activity as? BaseActivity)?.handleFlowState(state) == true
    }
}
