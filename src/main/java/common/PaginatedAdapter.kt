package common

import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list: the list's rows followed, while the next page loads, by the footer's. Once loading more is enabled,
 * binding a row within the visible threshold of the end asks the listener for the next page, once, until it is
 * enabled again; the footer shows until the load is complete.
 */
open class PaginatedAdapter(
    list: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    footer: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Suppress("UNCHECKED_CAST")
    private val list = list as RecyclerView.Adapter<RecyclerView.ViewHolder>

    @Suppress("UNCHECKED_CAST")
    private val footer = footer as RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var visibleThreshold = 1
    private var loadMoreEnabled = false
    private var loading = false
    private var listener: OnLoadMoreListener? = null

    fun interface OnLoadMoreListener {
        fun onLoadMore()
    }

    init {
        list.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun setVisibleThreshold(visibleThreshold: Int) {
        this.visibleThreshold = visibleThreshold
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        this.listener = listener
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    /** The next page came (or failed): the footer goes. */
    fun onLoadMoreComplete() {
        if (loading) {
            loading = false
            notifyDataSetChanged()
        }
    }

    /** Asks the listener for the next page, showing the footer meanwhile. */
    protected open fun onLoadMore() {
        loadMoreEnabled = false
        loading = true
        notifyDataSetChanged()
        listener?.onLoadMore()
    }

    override fun getItemCount(): Int = list.itemCount + if (loading) footer.itemCount else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= list.itemCount) FOOTER else list.getItemViewType(position)

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER) footer.onCreateViewHolder(parent, 0) else list.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= list.itemCount) return footer.onBindViewHolder(holder, position - list.itemCount)
        list.onBindViewHolder(holder, position)
        if (loadMoreEnabled && !loading && position >= list.itemCount - visibleThreshold) {
            loadMoreEnabled = false
            // asked after the list's layout pass: the footer changes the list
            holder.itemView.post { onLoadMore() }
        }
    }

    private companion object {
        const val FOOTER = Int.MIN_VALUE
    }
}
