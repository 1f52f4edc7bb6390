package o

import java.io.Serializable

/** The player that a long-press preview shows: his id, name, picture, team and role. */
open class PreviewInputData(
    val playerId: Int,
    val playerName: String?,
    val playerImageUrl: String?,
    val teamShortName: String?,
    val roleId: Int,
) : Serializable
