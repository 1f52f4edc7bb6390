package com.app.dream11.model

import java.io.Serializable

/**
 * A private contest to create (the create-contest and choose-prize-breakup pages): the game and match, its name,
 * size and entry fee, its prize pool, whether a user may join with several teams, and its winnings breakup (the
 * breakup template and its number of winners, once chosen).
 */
data class CreatePrivateLeagueRequest(
    val wlsSlug: String,
    val roundId: Int,
    val tourId: Int,
    val contestName: String?,
    val contestSize: Int,
    val entryFee: Double,
    val prizeAmount: Double,
    val isMultipleEntry: Boolean = false,
    val templateId: Int = 0,
    val noOfWinners: Int = 1,
) : Serializable
