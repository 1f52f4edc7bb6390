package com.app.dream11.chat.dynamiccard

import com.app.dream11.chat.viewmodels.IDynamicChatCell

/**
 * A chat card whose live data (the match now) is fetched by [fetchDataOp] while the card is on screen: once
 * loaded, or while a fetch runs, it is not fetched again.
 */
open class DynamicChatCardVm(private val fetchDataOp: (dynamicChatVm: DynamicChatCardVm) -> Unit) : IDynamicChatCell {
    var dynamicDataLoading = false
    var dataLoaded = false
    private var attached = false

    override fun fetchDynamicData() {
        if (dynamicDataLoading || dataLoaded) return
        dataLoaded = true
        fetchDataOp(this)
    }

    override fun isAttached(): Boolean = attached

    override fun onAttached() {
        attached = true
    }

    override fun onDetached() {
        attached = false
    }
}
