/*
 * Converts an RNCJHelperParams into a ContestJoinInitiatorParams and returns it as a JSON string.
 * Input fields are copied unchanged into three groups: top-level join settings, a
 * ContestJoinEventParams of navigation fields, and an EventParamsForContestJoinMethod of contest
 * and network details. One lazily created Gson, shared by all calls, does the serialization.
 */
package com.app.dream11.chat.rncjhelper

import com.google.gson.Gson

class ContestJoinNavUtils {

    companion object {
        /**
         * Built on first access under lazy's default synchronized initialization, then reused by
         * every call.
         */
        val gson: Gson by lazy { Gson() }
        /**
         * Does no validation or transformation; apart from the fixed toast flag and the defaulted
         * fields, the JSON reflects the input values exactly.
         */
        fun getCJIParams(rnCjParams: RNCJHelperParams): String {
            val onBoarding: Boolean = rnCjParams.isOnBoarding
            val quickJoinModeOn = rnCjParams.isQuickJoinModeOn
            val tourId = rnCjParams.tourId
            val roundId = rnCjParams.roundId
            val site = rnCjParams.site
            val currentTime = rnCjParams.currentTime
            val leagueId = rnCjParams.leagueId
            val teamIds = rnCjParams.teamIds
            val triggerLeagueJoinEvent = rnCjParams.triggerLeagueJoinEvent

            val source = rnCjParams.source

            val flow = rnCjParams.flow
            val channelUrl = rnCjParams.channelUrl
            val contestPage = rnCjParams.contestPage
            val joinedViaInvite = rnCjParams.joinedViaInvite
            val srcScreen = rnCjParams.srcScreen
            val previousScreenName = rnCjParams.previousScreenName
            // These arguments are positional, so their order must match ContestJoinEventParams'
            // constructor; reordering either side could silently swap fields of the same type.
            val extraParams = ContestJoinEventParams(source, flow, channelUrl, contestPage, joinedViaInvite, srcScreen, previousScreenName)

            val sectionID = rnCjParams.sectionID
            val contestCategory = rnCjParams.contestCategory
            val confirmed = rnCjParams.isConfirmed
            val multiEntry = rnCjParams.isMultiEntry
            val contestSize = rnCjParams.contestSize
            val prizeAmount = rnCjParams.prizeAmount
            val sectionSequenceNumber = rnCjParams.sectionSequenceNumber
            val channelMemberCount = rnCjParams.channelMemberCount
            val contestType = rnCjParams.contestType
            // The input's currentSize is passed on under the name joinedSpots as the tenth
            // positional argument.
            val joinedSpots = rnCjParams.currentSize
            val has_network = rnCjParams.has_network
            // League (contest), tour and round ids are copied here as well as onto the top-level
            // params, so both places carry the same values.
            val joinExtraParams = EventParamsForContestJoinMethod(
                sectionID,
                contestCategory,
                confirmed,
                multiEntry,
                contestSize,
                prizeAmount,
                sectionSequenceNumber,
                channelMemberCount,
                contestType,
                joinedSpots,
                has_network = has_network,
                isRejoin = rnCjParams.isRejoin,
                network_count = rnCjParams.network_count,
                network_label = rnCjParams.network_label,
                behaviour = rnCjParams.behaviour,
                entryFee = rnCjParams.entryFee,
                inviteCode = rnCjParams.inviteCode,
                contestId = rnCjParams.leagueId,
                tourId = rnCjParams.tourId,
                roundId = rnCjParams.roundId,
                channelCustomType = rnCjParams.channelCustomType
                )
            // shouldHandleToast is always true here, while shouldCheckGeoLocation and isFromNative
            // keep their defaults of false and true.
            val contestJoinInitiatorParams = ContestJoinInitiatorParams(

                onBoarding,
                quickJoinModeOn,
                tourId,
                roundId,
                site,
                currentTime,
                true,
                leagueId,
                teamIds,
                triggerLeagueJoinEvent = triggerLeagueJoinEvent,
                extraParams = extraParams,
                extraParamsForContestJoinMethod = joinExtraParams)
            // ContestJoinInitiatorParams has no @SerializedName annotations, so Gson uses its
            // property names as JSON keys; renaming a property changes the output keys.
            return gson.toJson(contestJoinInitiatorParams)
        }
    }
}
