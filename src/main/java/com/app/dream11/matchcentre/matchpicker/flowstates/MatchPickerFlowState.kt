package com.app.dream11.matchcentre.matchpicker.flowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import java.io.Serializable

/**
 * Opens the match picker (MATCH_PICKER_FLOW_STATE, MatchPickerActivity) from a chat: where it was opened from, the
 * channel that a contest is to be made for, the picker's title and subtitle. The chat's contest-invite page gives
 * the fourth, sixth and seventh values as null and the last as true; what they hold no file tells, so they are kept
 * as extras under their places.
 */
class MatchPickerFlowState(
    isOpenedFrom: String,
    channelUrl: String,
    title: String,
    fourth: Serializable?,
    subTitle: String,
    sixth: Serializable?,
    seventh: Serializable?,
    eighth: Boolean,
) : FlowState(FlowStates.MATCH_PICKER_FLOW_STATE) {
    init {
        putExtra("isOpenedFrom", isOpenedFrom)
        putExtra("channelUrl", channelUrl)
        putExtra("title", title)
        putExtra("arg3", fourth)
        putExtra("subTitle", subTitle)
        putExtra("arg5", sixth)
        putExtra("arg6", seventh)
        putExtra("arg7", eighth)
    }
}
