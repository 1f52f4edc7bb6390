package com.app.dream11.teampreviewnew

import java.io.Serializable

/**
 * What a team preview is opened for: the game's site, the match (round), the user and team, the tour, and the
 * screen it is opened from. Serializable so it can travel in a flow's extras.
 */
data class TeamPreviewReqData(
    val wlsSlug: String,
    val matchId: Int,
    val userId: Int,
    val teamId: Int,
    val tourId: Int,
    val srcScreen: String,
) : Serializable
