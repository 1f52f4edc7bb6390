package common

import androidx.databinding.ObservableBoolean
import java.io.Serializable

/** One player of the match's player list on the create-team screen. */
class Player(
    val playerId: Int,
    val name: String,
    val squadId: Int,
    val squadShortName: String,
    val typeId: Int,
    val credits: Double,
    private var points: Double,
) : Serializable {
    /** Whether the player is in the team being made. */
    val selected = ObservableBoolean(false)
    /** False once the player is announced as not playing the match. */
    var isPlaying: Boolean = true
    /** Set when the list is sorted by a value that the row shows highlighted. */
    val highlighted = ObservableBoolean(false)

    fun getPoints(): Double = points

    fun setPoints(points: Double) {
        this.points = points
    }
}
