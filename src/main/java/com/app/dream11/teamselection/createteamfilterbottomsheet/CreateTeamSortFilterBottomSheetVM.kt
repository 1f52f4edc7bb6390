package com.app.dream11.teamselection.createteamfilterbottomsheet

import common.StateSortItem

/**
 * The create-team sort sheet's page: the statistics the list can be sorted by, the one applied ([selected]); a chosen
 * one goes to the listener.
 */
class CreateTeamSortFilterBottomSheetVM(
    val sortItems: List<StateSortItem>,
    val selected: StateSortItem? = null,
    private val listener: Listener,
) {
    fun interface Listener {
        fun onSortSelected(item: StateSortItem)
    }

    fun onSortSelected(item: StateSortItem) = listener.onSortSelected(item)
}
