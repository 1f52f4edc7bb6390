package com.app.dream11.teamselection.removeplayers

import java.io.Serializable

/** A player of the team in the manage-players sheet: one announced as not playing, whom the user may drop. */
class PlayerItem(val playerId: Int, val name: String, val squadShortName: String) : Serializable
