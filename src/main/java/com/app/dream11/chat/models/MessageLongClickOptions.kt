package com.app.dream11.chat.models

import android.view.MotionEvent

/** What the action menu of a long-pressed message offers, and where the press was. */
data class MessageLongClickOptions(
    val shouldShowReply: Boolean,
    val shouldShowCopy: Boolean,
    val shouldShowReport: Boolean,
    val shouldShowUseTeam: Boolean,
    val event: MotionEvent? = null,
)
