package o

import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState
import com.app.dream11.chat.chatflowstates.GroupDetailsFlowState
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheetFlowState
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable

/** A route parameter of the chat screens: its key and value. */
object ExtraEntry {
    @JvmStatic
    fun of(key: String, value: Serializable?): Pair<String, Serializable?> = key to value
}

/** The route parameters of the chat screens, built from entries. */
object ChatExtras {
    @JvmStatic
    fun build(vararg entries: Pair<String, Serializable?>): HashMap<String, Serializable?> = hashMapOf(*entries)

    @JvmStatic
    fun empty(): HashMap<String, Serializable?> = HashMap()
}

/** A flow state's extras as route parameters. */
object ExtrasConverter {
    @JvmStatic
    fun toMap(extras: Map<String, Serializable>): HashMap<String, Serializable?> = HashMap(extras)

    /** The same, under the name the chat list's suggested-people band calls. */
    @JvmStatic
    fun toSerializableMap(extras: Map<String, Serializable>): HashMap<String, Serializable?> = toMap(extras)
}

/**
 * The React route that the chat windows open for a flow state that the native app would have shown: the group's
 * details (GroupInfo), adding its members (UserPicker), a user's profile (ThirdPersonProfile); the flow state's
 * extras go along as the route's parameters.
 */
object ChatRouteResolver {
    private fun routeFor(flowState: FlowState): ReactRoute = when (flowState) {
        is GroupDetailsFlowState -> ReactRoute.GroupInfo
        is AddParticipantsFlowState -> ReactRoute.UserPicker
        is MiniProfileBottomSheetFlowState -> ReactRoute.ThirdPersonProfile
        // a flow that has a route of its name opens it; any other goes back to the home's tabs
        else -> ReactRoute.entries.firstOrNull { it.name == flowState.flowState.name } ?: ReactRoute.BottomTabs
    }

    @JvmStatic
    fun resolveRoute(flowState: FlowState, params: MutableMap<String, in Serializable>): ReactRoute {
        flowState.extras.forEach { (key, value) -> params[key] = value }
        return routeFor(flowState)
    }

    @JvmStatic
    fun resolveRouteWithParams(params: MutableMap<String, in Serializable>, flowState: FlowState): ReactRoute = resolveRoute(flowState, params)

    @JvmStatic
    fun resolveActionRoute(params: MutableMap<String, in Serializable>, flowState: FlowState): ReactRoute = resolveRoute(flowState, params)

    /** The same, under the names the chat list's suggested-people band calls. */
    object Builder {
        @JvmStatic
        fun deepLinkRouteFor(flowState: FlowState, params: MutableMap<String, in Serializable>): ReactRoute? = resolveRoute(flowState, params)

        @JvmStatic
        fun routeFor(flowState: FlowState, params: MutableMap<String, in Serializable>): ReactRoute = resolveRoute(flowState, params)
    }
}
