package com.app.dream11.social.usersearch.flowstates

import android.app.Activity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import shared.ReactNavigator

class UserSearchFlowState(source: String, flowType: Int = 2) :
    FlowState(FlowStates.USER_SEARCH_HOME) {

    /**
     * Read back from the extras, so a missing source key yields an empty string.
     */
    val source: String
        get() = getString(SOURCE, "")

    init {
        putExtra(SOURCE, source)
        putExtra(FLOW_TYPE, flowType)
    }

    /** The user search of the JavaScript app (its FindPeople route), with this flow's source and type. */
    fun startRNFlow(activity: Activity) {
        ReactNavigator.openReactRoute(activity, ReactRoute.FindPeople, HashMap(extras))
    }

    companion object {
        const val SOURCE = "source"
        const val FLOW_TYPE = "flowType"
    }
}
