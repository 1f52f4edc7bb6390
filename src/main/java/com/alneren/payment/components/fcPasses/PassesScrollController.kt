/*
 * Links list scrolling to paging. PaginationScrollListener checks canLoadMore and hasMore, and
 * loadMore adds a loading row before asking for the next page, a row that PassesListCallback
 * removes once the page arrives.
 */
package com.alneren.payment.components.fcPasses

import androidx.recyclerview.widget.LinearLayoutManager
import common.FCPassesManager
import common.PaginationScrollListener
import common.PassesAdapter

internal class PassesScrollController(
    manager: LinearLayoutManager,
    private val passesLoader: FCPassesManager,
    private val adapter: PassesAdapter
) : PaginationScrollListener(manager) {
    override fun canLoadMore(): Boolean = passesLoader.isLoadable()

    override fun hasMore(): Boolean = adapter.hasMoreItems()

    override fun loadMore(){
        adapter.addLoadingItem()
        passesLoader.loadNext()
    }
}
