package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.ui.PaginationVM

/**
 * The career-stats page's model: the user's matches, a page at a time ([nextPageKey] is the list's loading row while
 * the next page is on its way), and whether the list is empty once read.
 */
class CareerStatsDrillDownVM(val userId: Int) {
    val items = ObservableArrayList<CareerStatsItem>()
    val pagination: PaginationVM = PaginationVM()
    val nextPageKey: PaginationVM get() = pagination
    val isEmpty = ObservableBoolean(false)
}
