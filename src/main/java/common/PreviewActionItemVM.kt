package common

import androidx.databinding.ObservableField

/** A row of the player preview's actions: the action it stands for and its label. */
class PreviewActionItemVM(action: PreviewAction) {
    val actionType = ObservableField(action.actionType)
    val title = ObservableField(action.title)
}
