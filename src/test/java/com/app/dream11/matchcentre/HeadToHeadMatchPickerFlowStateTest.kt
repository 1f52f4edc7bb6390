package com.app.dream11.matchcentre

import com.app.dream11.matchcentre.matchpicker.flowstates.HeadToHeadMatchPickerFlowState
import com.app.dream11.utils.FlowStates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppTestRunner
import java.io.Serializable

/**
 * matchpicker's HeadToHeadMatchPickerFlowState (its keys' decoder as it stands; nothing in this version makes it):
 * the JavaScript's arguments for a head-to-head contest go into its extras, missing texts empty and ids read as whole
 * numbers (-1 when none).
 */
@RunWith(AppTestRunner::class)
class HeadToHeadMatchPickerFlowStateTest {
    @Test
    fun theJavaScriptsArgumentsAreReadIntoTheFlow() {
        val state = HeadToHeadMatchPickerFlowState()
        state.putAllExtras(hashMapOf<String, Serializable>("contestSize" to "2", "myUserId" to 7.0,
            "oppUserId" to "someone", "requestActionType" to "SEND", "tourId" to 3, "roundId" to 8, "slug" to "cricket"))

        assertEquals(FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE, state.flowState)
        assertEquals("", state.channelURL)
        assertEquals(2, state.contestSize)
        assertEquals(7, state.myUserId)
        assertEquals(-1, state.oppUserId)
        assertEquals("SEND", state.requestActionType)
        assertEquals(listOf(3, 8, "cricket"), listOf(state.getInt("tourId"), state.getInt("roundId"), state.getString("slug")))
    }
}
