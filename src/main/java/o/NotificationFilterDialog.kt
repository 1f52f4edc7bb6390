package o

import androidx.appcompat.app.AlertDialog
import com.app.dream11.core.service.graphql.api.type.NotificationType
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * The notification centre's filter dialog, opened for the page's flow: the schema's notification types to tick,
 * starting from the applied ones; Apply hands the ticked ones to the listener, Clear drops them all.
 */
class NotificationFilterDialog(private val activity: BaseActivity, private val flowState: FlowState, private val listener: Listener) {
    private val types = NotificationType.entries.filter { it != NotificationType.UNKNOWN__ }
    private val checked = BooleanArray(types.size)

    fun setData(applied: List<NotificationType>) {
        types.forEachIndexed { index, type -> checked[index] = type in applied }
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.notification_filter)
            .setMultiChoiceItems(types.map { it.rawValue }.toTypedArray(), checked) { _, index, isChecked ->
                checked[index] = isChecked
            }
            .setPositiveButton(R.string.notification_filter_apply) { _, _ ->
                listener.onFiltersApplied(ArrayList(types.filterIndexed { index, _ -> checked[index] }))
            }
            .setNegativeButton(R.string.notification_filter_clear) { _, _ -> listener.onFiltersCleared() }
            .show()
    }

    interface Listener {
        fun onFiltersApplied(appliedFilters: ArrayList<NotificationType>)

        fun onFiltersCleared()

        fun onFailure(throwable: Throwable)
    }
}
