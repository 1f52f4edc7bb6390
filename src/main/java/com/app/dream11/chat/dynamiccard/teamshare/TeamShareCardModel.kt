package com.app.dream11.chat.dynamiccard.teamshare

import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo

/**
 * A team shared into a chat as a card: sent as JSON in the message's data (under TEAM_SHARE_CARD_KEY). The
 * chat feature capitalises the match's site into siteTag when it reads the card.
 */
data class TeamShareCardModel(
    val id: String,
    val uniCode: String,
    val caption: String,
    val creationFlow: String?,
    val match: TeamShareMatchModel,
    val role: List<TeamShareRoleModel> = emptyList(),
) {
    data class TeamShareMatchModel(
        val id: Int,
        val site: String,
        val startTime: String,
        var matchStatus: String?,
        val tour: TeamShareTourModel,
        val squad: List<TeamShareSquadModel>,
    ) {
        var siteTag: String? = null
            private set

        fun setSiteTag(tag: String) {
            siteTag = tag
        }
    }

    data class TeamShareTourModel(val id: String, val name: String)

    data class TeamShareSquadModel(val id: Int, val shortName: String)

    /** A player of the shared team who holds a role (captain, vice-captain ...). */
    data class TeamShareRoleModel(val roleId: Int, val playerId: Int, val name: String, val imageUrl: String?) {
        fun getPreviewPlayerInfo(matchId: Int) = PreviewPlayerInfo(playerId, name, imageUrl, matchId, roleId)
    }
}
