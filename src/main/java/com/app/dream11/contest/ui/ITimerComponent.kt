package com.app.dream11.contest.ui

import common.MatchTimerInfo

/** A screen that shows the match's count-down: its pages tell it the match. */
interface ITimerComponent {
    fun setTimerState(info: MatchTimerInfo)

    /** The same under the name the joined contests' page after the round lock calls it. */
    fun onMatchUpdated(info: MatchTimerInfo) = setTimerState(info)
}
