/*
 * Bundles match, tour, source screen and slug as Serializable request data.
 */
package com.app.dream11.teampreviewnew

import java.io.Serializable

data class DreamTeamReqData(
    val matchId: Int,
    val tourId: Int,
    val srcScreen: String,
    val wlsSlug: String
) : Serializable
