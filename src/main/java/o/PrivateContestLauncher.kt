package o

import com.app.dream11.chat.chatflowstates.CreatePrivateContestFlowState
import java.io.Serializable

/** Opens the JavaScript app's private contest route (PrivateContest) for a private contest's flow. */
object PrivateContestLauncher {
    /** The route's parameters: the flow's extras (the match, the contest's settings, the chat it is made from). */
    @JvmStatic
    fun launch(flowState: CreatePrivateContestFlowState, params: HashMap<String, Serializable>) {
        flowState.extras.forEach { (key, value) -> if (value != null) params[key] = value }
    }
}
