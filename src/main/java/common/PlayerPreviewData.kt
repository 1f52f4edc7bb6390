package common

import o.PreviewInputData

/** The player that a long press opened the preview for, and where his row stands in the list. */
class PlayerPreviewData(
    val player: Player,
    val squadIndex: Int,
    val roleIndex: Int,
    val playerIndex: Int,
    val source: String,
) : PreviewInputData(player.playerId, player.name, null, player.squadShortName, player.typeId)
