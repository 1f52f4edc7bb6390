package shared

import androidx.databinding.ObservableBoolean

/** A choice of the create-team filter sheet (ComponentFilterItem): its title and whether it is chosen. */
class FilterItemViewModel(val title: String, selected: Boolean) {
    val selected = ObservableBoolean(selected)
}
