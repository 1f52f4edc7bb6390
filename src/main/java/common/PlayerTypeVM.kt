package common

import androidx.databinding.BaseObservable
import com.app.dream11.teamselection.newcreateteam.PlayerTypeState
import java.io.Serializable

/**
 * A player type (role on the field) of the create-team screen: how many players of it a team takes at least and at
 * most, how many are picked, and the message of the last rule that a pick of this type broke (property 172, which
 * the player list highlights).
 */
class PlayerTypeVM(
    val id: Int,
    val name: String,
    val shortName: String,
    val minPerTeam: Int,
    val maxPerTeam: Int,
) : BaseObservable(), Serializable {
    var selectedCount: Int = 0
        private set
    var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(ERROR_MESSAGE)
        }

    val state: PlayerTypeState
        get() = when {
            selectedCount >= maxPerTeam -> PlayerTypeState.MAX_SELECTED
            selectedCount >= minPerTeam && selectedCount > 0 -> PlayerTypeState.MIN_SELECTED
            else -> PlayerTypeState.NO_SELECTED
        }

    fun updateCount(count: Int) {
        selectedCount = count
        notifyChange()
    }

    companion object {
        const val ERROR_MESSAGE = 172
    }
}
