package com.app.dream11.streamingquality

import com.app.dream11.leaguelisting.fancodecomponent.StreamingQualityData
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** The video page's quality sheet (shown on the full-screen video's flow): the qualities offered, the default first. */
class StreamingQualityFlowState(streamingData: List<StreamingQualityData>) : FlowState(FlowStates.BRIGHTCOVE_VIDEO_FULL_SCREEN) {
    val streamingData: ArrayList<StreamingQualityData> = ArrayList(streamingData)
}
