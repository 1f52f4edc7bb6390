package common

import androidx.databinding.BaseObservable

/**
 * The special-player page's sort header: the sorts it offers (one cell each, paired by position with a special role) and
 * the one chosen, which goes to the page.
 */
class SpecialPlayerSortingTypeVM(
    val sortingTypes: ArrayList<SortingTypeVM>?,
    private val onSelected: (SortingTypeVM) -> Unit,
) : BaseObservable() {
    var selectedSortingType: SortingTypeVM? = null
        private set

    fun onSortingTypeSelected(sortingType: SortingTypeVM?) {
        selectedSortingType = sortingType
        notifyChange()
        sortingType?.let(onSelected)
    }
}
