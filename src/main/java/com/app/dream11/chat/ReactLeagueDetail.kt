package com.app.dream11.chat

import o.DeviceInfo

/** A contest whose details the JavaScript app's contest details route is to show, with the user and device it is for. */
data class ReactLeagueDetail(
    val site: String,
    val matchId: Int,
    val tourId: Int,
    val userId: Int,
    val contestId: String?,
    val gameId: Int,
    val deviceInfo: DeviceInfo,
    val shouldFetchJoinedInfo: Boolean,
    val isLoggedIn: Boolean,
    val isNetworkInContestEnabled: Boolean,
    val isDreamTeamEnabled: Boolean
)
