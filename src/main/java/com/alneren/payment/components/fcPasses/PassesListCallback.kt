package com.alneren.payment.components.fcPasses

import android.view.View
import com.alneren.payment.GetOrdersQuery
import common.PassesAdapter

internal class PassesListCallback(
    private val adapter : PassesAdapter,
    private val dialog : FCPassesBottomSheetDialog
) : (List<GetOrdersQuery.Edge>) -> Unit by  ({
    /**
     * Runs once per loaded page. The empty label shows only when the whole list has no items.
     */
    adapter.removeLoadingItem()
    dialog.binding.loader.visibility = View.GONE
    dialog.binding.tvNoPasses.visibility =
        if (it.isEmpty() && adapter.itemCount == 0) View.VISIBLE else View.GONE
    adapter.addItems(ArrayList(it))
})
