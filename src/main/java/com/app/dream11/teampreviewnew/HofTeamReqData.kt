package com.app.dream11.teampreviewnew

import com.app.dream11.model.GameConfig
import java.io.Serializable

/**
 * A hall of fame team to preview: the match's site, match and tour, the winner and the team, the contest it won, the
 * screen the preview was opened from and the game's rules (null when the site's game is not known).
 */
data class HofTeamReqData(
    val wlsSlug: String,
    val roundId: Int,
    val userId: Int,
    val teamId: Int,
    val tourId: Int,
    val contestId: String,
    val srcScreen: String,
    val gameConfig: GameConfig?
) : Serializable
