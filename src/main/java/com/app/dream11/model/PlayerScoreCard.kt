package com.app.dream11.model

import java.io.Serializable

/** A player's score card in a round: who he is, his fantasy points, and each scoring event (label, what he did, points). */
data class PlayerScoreCard(
    val playerId: Int,
    val name: String,
    val teamShortName: String?,
    val typeName: String?,
    val points: Double?,
    val stats: ArrayList<Stat>,
) : Serializable {
    data class Stat(val label: String, val value: String?, val points: Double?) : Serializable
}
