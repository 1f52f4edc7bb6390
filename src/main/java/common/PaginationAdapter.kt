package common

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.ui.PaginationVM

/** The loading row at the end of a paged list: shown while its page model says a page is on its way. */
open class PaginationItem(val paginationVM: PaginationVM)

/** The loading row and its state under the names the contest lists use. */
typealias LoaderAdapter = PaginationItem

typealias LoaderState = PaginationVM

/**
 * A paged list: the list's adapter followed by the loading row. Once paging is enabled, binding a row within the
 * threshold of the end asks for the next page (once, until paging is enabled again).
 */
open class PaginationAdapter(
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val footer: PaginationItem,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), shared.DataAdapter {
    private var threshold = 1
    private var paginationEnabled = false
    private var onEndReached: (() -> Unit)? = null

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
        footer.paginationVM.isLoading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = notifyDataSetChanged()
        })
    }

    /** The list's item at the row (none for the loading row). */
    override fun getItemData(position: Int): Any? =
        if (position < adapter.itemCount) (adapter as? shared.DataAdapter)?.getItemData(position) else null

    fun setThreshold(threshold: Int) {
        this.threshold = threshold
    }

    fun setOnEndReached(listener: () -> Unit) {
        onEndReached = listener
    }

    fun setPaginationEnabled(enabled: Boolean) {
        paginationEnabled = enabled
    }

    /** The same under the names the group picker calls them by. */
    fun setLoadMoreListener(listener: () -> Unit) = setOnEndReached(listener)

    fun setLoadMoreEnabled(enabled: Boolean) = setPaginationEnabled(enabled)

    /** The joined contests' and the commentary's names: no next page is asked for, or the task that asks for it. */
    fun cancel() = reset()

    fun addTask(task: () -> Unit) = setOnLoadMore(task)

    /** The loading row goes (its page came, or failed). */
    fun hideLoader() = footer.paginationVM.setLoading(false)

    /** No more pages: the end of the list asks for none. */
    fun resetPagination() {
        paginationEnabled = false
    }

    /** The contest lists' names: how near the end the next page is asked for, what asks for it, and the loading row. */
    fun setInitialPage(threshold: Int) = setThreshold(threshold)

    fun setOnLoadMore(listener: () -> Unit) {
        onEndReached = listener
        paginationEnabled = true
    }

    /** A next page is to come (the loading row shows and the end asks for it) or not. */
    fun setLoading(loading: Boolean) {
        footer.paginationVM.setLoading(loading)
        paginationEnabled = loading
    }

    /** No more pages: no loading row, and the end asks for none. */
    fun reset() = setLoading(false)

    /** The leaderboard's names: no next page to ask for, and what asks for it. */
    fun disablePagination() = setPaginationEnabled(false)

    fun setOnLoadMoreListener(listener: Runnable) {
        onEndReached = { listener.run() }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = adapter.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = adapter.onDetachedFromRecyclerView(recyclerView)

    private fun showsFooter() = footer.paginationVM.isLoading.get()

    override fun getItemCount(): Int = adapter.itemCount + if (showsFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= adapter.itemCount) FOOTER else adapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != FOOTER) return adapter.onCreateViewHolder(parent, viewType)
        val row = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(ProgressBar(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= adapter.itemCount) return
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
        if (paginationEnabled && position >= adapter.itemCount - threshold) {
            paginationEnabled = false
            // asked after the list's layout pass: the next page's loading row changes the list
            holder.itemView.post { onEndReached?.invoke() }
        }
    }

    private companion object {
        const val FOOTER = Int.MAX_VALUE
    }
}
