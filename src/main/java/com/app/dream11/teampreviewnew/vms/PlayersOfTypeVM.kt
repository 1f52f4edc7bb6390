package com.app.dream11.teampreviewnew.vms

import java.io.Serializable

import o.PlayerItem

/**
 * Serializable, so every PlayerItem in the list must serialize too.
 */
data class PlayersOfTypeVM(
    val typeTitle: String,
    val playersOfType: MutableList<PlayerItem>
) : Serializable
