package com.app.dream11.chat.chatflowstates

import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date

/**
 * A private contest made from a one-to-one chat (head to head): the private contest's flow for the chosen match,
 * with the chat's two users, its channel and the request that the contest answers.
 */
class HeadToHeadCreatePrivateContestFlowState(
    tourID: Int,
    roundID: Int,
    slug: String,
    matchName: String,
    matchStatus: MatchStatus,
    startTime: Date?,
    source: String,
    headToHeadChannelURL: String,
    contestSize: Int,
    contestName: String,
    entryFee: Double?,
    userGuid: String,
    connectionStatus: String?,
    firstMessage: String,
    myUserId: Int,
    oppUserId: Int,
    requestActionType: String?,
    createContestType: String?,
    contestCreationType: ContestCreationType
) : CreatePrivateContestFlowState(
    tourID, roundID, slug, matchName, matchStatus, startTime, source = source, channelUrl = headToHeadChannelURL,
    contestSize = contestSize, contestName = contestName, entryFee = entryFee, contestCreationType = contestCreationType
) {
    init {
        putExtra("userGuid", userGuid)
        putExtra("connectionStatus", connectionStatus)
        putExtra("firstMessage", firstMessage)
        putExtra("myUserId", myUserId)
        putExtra("oppUserId", oppUserId)
        putExtra("requestActionType", requestActionType)
        putExtra("createContestType", createContestType)
    }
}
