package common

import androidx.databinding.ObservableField

/**
 * The team-name page: the name typed, what is wrong with it (empty, or refused by the backend) and the backend's
 * suggestions for a free name.
 */
class ChangeTeamNameVM(private val handler: Handler) {
    val teamName = ObservableField("")
    val error = ObservableField<String>()
    val suggestions = ObservableField<String>()

    fun onSaveClicked() = handler.onSaveTeamName()

    interface Handler {
        fun onSaveTeamName()
    }
}
