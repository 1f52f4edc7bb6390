package common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list with a footer row that asks for more when it comes into view: the header adapter's rows, then the footer's.
 * While load-more is on, the footer's showing runs the listener once (until load-more is turned on again); stopped,
 * the footer asks no more.
 */
@Suppress("UNCHECKED_CAST")
class LoadMoreAdapter(header: RecyclerView.Adapter<out RecyclerView.ViewHolder>, private val footer: FooterAdapter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val header = header as RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var enabled = false
    private var listener: Runnable? = null

    init {
        footer.onShown = {
            if (enabled) {
                enabled = false
                listener?.run()
            }
        }
        header.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setOnLoadMoreListener(listener: Runnable) {
        this.listener = listener
    }

    fun stopLoadMore() {
        enabled = false
    }

    override fun getItemCount(): Int = header.itemCount + footer.itemCount

    override fun getItemViewType(position: Int): Int =
        if (position < header.itemCount) header.getItemViewType(position) else FOOTER_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER_TYPE) footer.onCreateViewHolder(parent, viewType) else header.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < header.itemCount) header.onBindViewHolder(holder, position) else footer.onBindViewHolder(holder, 0)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = header.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = header.onDetachedFromRecyclerView(recyclerView)

    companion object {
        private const val FOOTER_TYPE = Int.MIN_VALUE
    }
}
