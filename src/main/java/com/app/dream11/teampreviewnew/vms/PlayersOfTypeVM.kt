/*
 * Pairs a section title with the mutable list of player items grouped under it.
 */
package com.app.dream11.teampreviewnew.vms

import java.io.Serializable

import com.app.dream11.teamselection.removeplayers.PlayerItem

data class PlayersOfTypeVM(
    val typeTitle: String,
    val playersOfType: MutableList<PlayerItem>
) : Serializable
