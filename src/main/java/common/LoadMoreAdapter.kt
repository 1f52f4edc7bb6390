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
    private var threshold = 0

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

    /** More is asked for as a row this close to the end comes into view (0: the footer itself). */
    fun setLoadMoreThreshold(threshold: Int) {
        this.threshold = threshold
    }

    /** The footer's progress shows while more loads. */
    fun showLoading() = footer.showLoading()

    override fun getItemCount(): Int = header.itemCount + footer.itemCount

    override fun getItemViewType(position: Int): Int =
        if (position < header.itemCount) header.getItemViewType(position) else FOOTER_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER_TYPE) footer.onCreateViewHolder(parent, viewType) else header.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < header.itemCount) header.onBindViewHolder(holder, position) else footer.onBindViewHolder(holder, 0)
        if (threshold > 0 && enabled && position < header.itemCount && position >= header.itemCount - threshold) {
            enabled = false
            listener?.run()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = header.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = header.onDetachedFromRecyclerView(recyclerView)

    companion object {
        private const val FOOTER_TYPE = Int.MIN_VALUE
    }
}
