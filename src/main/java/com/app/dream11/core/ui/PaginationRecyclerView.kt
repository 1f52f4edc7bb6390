package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.app.dream11.chat.ui.PaginationFooterAdapter
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import o.PaginatedAdapter

class PaginationRecyclerView : DreamRecyclerView {
    private var paginatedAdapter: PaginatedAdapter? = null
    private var paginationListener: PaginationListener? = null
    /**
     * A single callback instance is kept, so enabling pagination again re-attaches the same
     * listener.
     */
    private val onLoadMore =  PaginatedAdapter.OnLoadMore {
        requestNextPage()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet): super(context, attr)

    fun setPaginationRecyclerViewListener(listener: PaginationListener?) {
        this.paginationListener = listener
    }
    fun setPaginatedAdapter(baseAdapter: BaseAdapter, vm: PaginationVM? = null) {
        // With a PaginationVM, the adapter also gets a PaginationFooterAdapter built from it.
        paginatedAdapter = if (vm != null) {
            PaginatedAdapter(baseAdapter, PaginationFooterAdapter(vm))
        } else PaginatedAdapter(baseAdapter)
        this.adapter= paginatedAdapter
    }

    /**
     * Does nothing until setPaginatedAdapter has been called.
     */
    fun setPaginationThreshold(threshold: Int){
        paginatedAdapter?.setThreshold(threshold)
    }
    fun setPaginationEnabled(enable: Boolean){
        // Disabling also clears the load-more callback, not just the enabled flag.
        if (enable) {
            paginatedAdapter?.setOnLoadMore(onLoadMore)
        } else {
            paginatedAdapter?.setOnLoadMore(null)
        }
        paginatedAdapter?.setEnabled(enable)
    }
    private fun requestNextPage() {
        paginationListener?.onRequestNextPage()
    }

    interface PaginationListener {
        fun onRequestNextPage()
    }

    /**
     * Data-binding attributes; a null view is ignored.
     */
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
