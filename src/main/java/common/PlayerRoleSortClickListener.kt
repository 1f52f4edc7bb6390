package common

/** A tap on a cell of the special-player page's sort header, with the cell's sort. */
fun interface PlayerRoleSortClickListener {
    fun onSortClick(sortingTypeVM: SortingTypeVM?)
}
