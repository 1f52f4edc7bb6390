/*
 * Carries the inputs for starting a contest join: match ids, chosen team ids, mode flags and two
 * nested groups of event fields, with geolocation checks and join events off by default.
 */
package com.app.dream11.chat.rncjhelper

data class ContestJoinInitiatorParams(
        val isOnBoarding: Boolean,
        val isQuickJoinModeOn: Boolean,
        val tourId: Int,
        val roundId: Int,
        val site: String,
        val currentTime: String,
        val shouldHandleToast: Boolean,
        val leagueId: String,
        val teamIds: ArrayList<Int>,
        val shouldCheckGeoLocation: Boolean = false,
        val triggerLeagueJoinEvent: Boolean =false,
        val isFromNative: Boolean = true,
        val extraParams: ContestJoinEventParams,
        val extraParamsForContestJoinMethod: EventParamsForContestJoinMethod,
)
