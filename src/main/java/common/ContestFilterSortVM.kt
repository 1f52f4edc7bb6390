package common

import androidx.databinding.ObservableField
import com.app.dream11.contest.ContestSectionDetailsSortType
import com.app.dream11.contest.FilterData

/** The sort and the filters of a contest listing. */
class ContestFilterSortVM(val callbacks: ContestSectionDetailsInteractor.Callback) {
    val sortType = ObservableField<ContestSectionDetailsSortType>()
    val filterData = ObservableField<FilterData>(FilterData())
}
