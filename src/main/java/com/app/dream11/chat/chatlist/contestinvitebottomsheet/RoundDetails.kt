package com.app.dream11.chat.chatlist.contestinvitebottomsheet

/** The match that a channel's contest invites are for, as the invite pages' headers show it. */
data class RoundDetails(
    val roundId: Int?,
    val roundName: String?,
    val roundStartTime: String?,
    val squadFirst: SquadModel,
    val squadSecond: SquadModel,
    val sport: String?,
    val colorPalette: String?,
)
