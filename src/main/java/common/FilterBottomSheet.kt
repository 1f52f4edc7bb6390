package common

import com.app.dream11.contest.FilterData

/** The contest filter sheet. */
object FilterBottomSheet {
    /** What the sheet hands back: the filters applied, or the sheet closed without them. */
    interface Listener {
        fun onFilterApplied(filterData: FilterData)

        fun onFilterCancelled()
    }
}
