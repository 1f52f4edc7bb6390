package com.app.dream11.chat.models

/** Whether the current user is muted in a channel, why, from when to when (ms; -1 for no end) and for how long so far. */
data class MuteInfo(
    val isMuted: Boolean,
    val description: String?,
    val startAt: Long,
    val endAt: Long,
    val elapsedTime: Long,
) {
    /** The names the chat windows read them by. */
    val isUserMuted: Boolean get() = isMuted
    val endTime: Long get() = endAt
}
