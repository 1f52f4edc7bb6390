package com.app.dream11.playerpoints

import java.io.Serializable

/** A player's page after the round locked: who he is, his fantasy points, and the events that scored them. */
data class PreviewPlayersStatsItem(
    val playerId: Int,
    val name: String,
    val teamShortName: String?,
    val typeName: String?,
    val points: Double?,
    val pointBreakups: ArrayList<PreviewPlayersPointBreakup>,
) : Serializable {
    /** One event of the player's points: its label, what he did, the points it gave. */
    data class PreviewPlayersPointBreakup(val label: String, val value: String?, val points: Double?) : Serializable,
        common.BindingListAdapter.RowLayout {
        override fun rowLayout(): Int = com.garmeza.fantasy.cricket.football.kabaddi.R.layout.item_point_breakup
    }
}
