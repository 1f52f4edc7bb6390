package common

import androidx.databinding.BaseObservable

/** One tab of a tab row with a count (TabLayoutWithCount): its title, the count beside it, whether it is selected. */
class TabViewModel(val title: String, count: Int = 0, val data: Any? = null) : BaseObservable() {
    var count: Int = count
        set(value) {
            field = value
            notifyChange()
        }

    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
}
