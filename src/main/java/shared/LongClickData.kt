package shared

import android.view.View

/** A long press on a special-player row: the row (the preview opens at its height) and the player. */
class LongClickData(
    val anchorView: View,
    val playerId: Int,
    val playerName: String,
    val playerImageUrl: String?,
    val teamShortName: String,
    val roleId: Int,
)
