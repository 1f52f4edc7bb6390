package com.app.dream11.chat.models

import com.app.dream11.core.service.graphql.api.type.MatchStatus

/** A contest shared into a chat as a card: sent as JSON in the message's data (ChatContestCardQueryMapper makes it). */
data class ChatContestCard(val match: ChatContestCardMatch)

/** The match of a contest card, with its tour, game, squads and the contest itself. */
data class ChatContestCardMatch(
    val roundStartTime: String,
    val tour: ChatContestCardTour,
    val wlsSlug: String,
    val wlsId: String,
    val sportDisplayName: String,
    val matchId: Int,
    val squadList: List<ChatContestCardSquad>,
    val contestCardMetaInfo: ChatContestCardMetaInfo,
    val matchStatus: MatchStatus?,
)

/** The contest of a contest card. */
data class ChatContestCardMetaInfo(
    val id: String,
    val inviteCode: String?,
    val contestName: String,
    val entryFee: Double,
    val prizePoolDisplayText: String,
    val contestSize: Int,
    val entryFeeDisplayText: String,
    val type: String?,
    val category: String,
    val isMultiEntry: Boolean,
    val isConfirmed: Boolean,
    val prizeAmount: Double,
    val isFlexible: Boolean,
)
