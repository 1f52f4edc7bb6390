package com.app.dream11.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's list view; a scroll listener set on it hears when the user reaches its top or its end, and leaves the
 * end; a screen may also follow its scroll state (and how many rows show of how many).
 */
open class DreamRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var listener: ScrollListener? = null
    private var atBottom = true

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = layoutManager as? LinearLayoutManager ?: return
                if (dy == 0) return
                val scrollListener = listener ?: return
                val bottom = manager.findLastVisibleItemPosition() >= (adapter?.itemCount ?: 0) - 1
                if (dy < 0 && manager.findFirstVisibleItemPosition() == 0) scrollListener.onScrolledToTop()
                if (bottom && !atBottom) scrollListener.onScrolledToBottom()
                if (!bottom && atBottom) scrollListener.onScrolledAwayFromBottom()
                atBottom = bottom
            }
        })
    }

    /** Set up for a list whose rows change, not its own size (the user search's). */
    fun initialize() {
        setHasFixedSize(true)
    }

    fun setScrollListener(listener: ScrollListener?) {
        this.listener = listener
    }

    /** What a list's page model is told about its scrolling. */
    interface ScrollListener {
        fun onScrolledToTop()
        fun onScrolledToBottom()
        fun onScrolledAwayFromBottom()
    }

    interface UiScrollCallback {
        fun onRecyclerScrollStateChanged(scrollState: Int, visibleItemCount: Int, totalItemCount: Int)
    }

    private var uiScrollCallback: UiScrollCallback? = null

    fun setUiScrollCallback(callback: UiScrollCallback?) {
        uiScrollCallback = callback
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        uiScrollCallback?.onRecyclerScrollStateChanged(state, childCount, adapter?.itemCount ?: 0)
    }
}
