package com.app.dream11.contest.ui

import common.MatchTimerInfo

/** A screen that shows the match's count-down: its pages tell it the match. */
interface ITimerComponent {
    fun setTimerState(info: MatchTimerInfo)
}
