package common

/** A sort the create-team sort sheet offers (a row, NewComponentSortItem): its statistic and title. */
class SortingTypeVM(val sortItem: StateSortItem) {
    val title: String get() = sortItem.title

    /** Whether it is the same sort as [other] (the row of the sort applied shows it). */
    fun isSameSort(other: SortingTypeVM?): Boolean = other?.sortItem?.sortType == sortItem.sortType
}
