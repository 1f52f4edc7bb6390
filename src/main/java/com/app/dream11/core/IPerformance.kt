package com.app.dream11.core

import common.TrackingEvent

/** A screen that follows the tracking steps of the pages it holds (a page hands it those it does not track itself). */
interface IPerformance {
    fun onTrackingEvent(event: TrackingEvent)
}
