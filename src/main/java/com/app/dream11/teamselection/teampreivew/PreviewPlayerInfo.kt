package com.app.dream11.teamselection.teampreivew

/** A player as a team preview shows them: who, their picture, and their role in the team (captain, vice-captain ...). */
data class PreviewPlayerInfo(
    val playerId: Int,
    val name: String,
    val imageUrl: String?,
    val matchId: Int,
    val roleId: Int,
)
