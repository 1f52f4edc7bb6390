package common

import android.view.View

/** A long press on a player's row: the row (the preview opens at its height) and the player's place in the list. */
class LongClickData(
    val anchorView: View,
    val player: Player,
    val squadIndex: Int,
    val roleIndex: Int,
    val playerIndex: Int,
    val source: String,
)
