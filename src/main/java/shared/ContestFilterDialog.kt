package shared

import android.app.Activity
import android.app.AlertDialog
import com.app.dream11.contest.FilterData
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.FilterBottomSheet

/**
 * The contest listing's filters: the filters applied, each of which can be taken off; applying hands the ones kept
 * to the listing, cancelling tells it so.
 */
class ContestFilterDialog(activity: Activity, private val listener: FilterBottomSheet.Listener, filterData: FilterData?) {
    private val filters = filterData?.displayFilters.orEmpty()
    private val kept = BooleanArray(filters.size) { true }
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.contest_filter_title)
        .setMultiChoiceItems(filters.map { it.first + ": " + it.second }.toTypedArray(), kept) { _, which, checked ->
            kept[which] = checked
        }
        .setPositiveButton(R.string.contest_filter_apply) { _, _ ->
            listener.onFilterApplied(FilterData(filters.filterIndexed { index, _ -> kept[index] }))
        }
        .setNegativeButton(R.string.contest_filter_cancel) { _, _ -> listener.onFilterCancelled() }
        .create()

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
