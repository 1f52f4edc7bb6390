package shared

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/** The create-team list header's sort (ComponentSortItem): the title of the sort applied, and whether one is (active). */
class SortingVm {
    val title = ObservableField<String>()
    val active = ObservableBoolean(false)

    fun setActive(active: Boolean) = this.active.set(active)
}
