/*
 * Provides a RecyclerView that wraps a given adapter in a PaginationAdapter with a loading item
 * and passes end-of-list callbacks to a listener. The data binding attributes enablePagination and
 * paginationListener lead to the matching setters. setPaginatedAdapter must run first, because
 * threshold, reset and enable calls do nothing while no wrapper exists.
 */
package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.DreamRecyclerView
import androidx.recyclerview.widget.RecyclerView
import common.PaginationItem
import common.PaginationAdapter as PaginatedAdapter

class PaginationRecyclerView : DreamRecyclerView {
    private var paginatedAdapter: PaginatedAdapter? = null
    private var paginationListener: PaginationListener? = null
    /**
     * One lambda is reused, so enabling pagination repeatedly registers the same callback.
     */
    private val onLoadMore: () -> Unit = {
        requestNextPage()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet): super(context, attr)

    fun setPaginationRecyclerViewListener(listener: PaginationListener?) {
        this.paginationListener = listener
    }
    fun setPaginatedAdapter(baseAdapter: RecyclerView.Adapter<*>, vm: PaginationVM? = null) {
        // The loading row follows the PaginationVM, when one is given.
        paginatedAdapter = PaginatedAdapter(baseAdapter, PaginationItem(vm ?: PaginationVM()))
        this.adapter= paginatedAdapter
    }

    fun setPaginationThreshold(threshold: Int){
        paginatedAdapter?.setThreshold(threshold)
    }
    /** The list's paging starts afresh (nothing asked for yet). */
    fun resetPagination() {
        paginatedAdapter?.resetPagination()
    }

    fun setPaginationEnabled(enable: Boolean){
        if (enable) {
            paginatedAdapter?.setOnEndReached(onLoadMore)
        } else {
            // Disabling installs an empty callback instead of clearing it.
            paginatedAdapter?.setOnEndReached {}
        }
        paginatedAdapter?.setPaginationEnabled(enable)
    }
    private fun requestNextPage() {
        // Does nothing when no listener has been set.
        paginationListener?.onRequestNextPage()
    }

    interface PaginationListener {
        fun onRequestNextPage()
    }

    companion object BindingAdapters {
        @BindingAdapter("enablePagination")
        @JvmStatic
        fun setPagination(view: PaginationRecyclerView?, enable: Boolean) {
            view?.setPaginationEnabled(enable)
        }

        @BindingAdapter("paginationListener")
        @JvmStatic
        fun setPaginationListener(view: PaginationRecyclerView?, action: PaginationListener?) {
            view?.setPaginationRecyclerViewListener(action)
        }
    }
}
