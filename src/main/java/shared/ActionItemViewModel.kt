package shared

import androidx.databinding.ObservableField

/** A row of an action list (item_action_card): the action it stands for and its label; a tap tells the listener. */
class ActionItemViewModel(private val dependencies: DefaultViewModelDependencies, private val listener: Listener) {
    interface Listener {
        fun onActionSelected(itemVm: ActionItemViewModel)
    }

    val actionType = ObservableField<String>()
    val title = ObservableField<String>()

    fun bind(item: ActionItem) {
        actionType.set(item.actionType)
        title.set(item.title)
    }

    fun onClick() = listener.onActionSelected(this)
}
