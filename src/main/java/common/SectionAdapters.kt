package common

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** The lists' view holder factories: the default one takes a row's view type as the layout it inflates. */
object ViewHolderFactories {
    val default: ItemHolderFactory = ItemHolderFactory { parent, viewType -> BaseAdapter.ItemHolder(parent.context, viewType, parent) }
}

/** One list made of BaseAdapters, one after another; a part's rows are bound by the part. */
class CompositeAdapter : BaseAdapter() {
    private val adapters = ArrayList<BaseAdapter>()
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    fun addAdapter(adapter: BaseAdapter) = insertAdapter(adapter, adapters.size)

    /** The adapter at that place among the parts. */
    fun insertAdapter(adapter: BaseAdapter, index: Int) {
        adapters.add(index.coerceIn(0, adapters.size), adapter)
        adapter.registerAdapterDataObserver(observer)
        notifyDataSetChanged()
    }

    override fun countItems(): Int = adapters.sumOf { it.countItems() }

    override fun itemViewType(position: Int): Int = locate(position) { adapter, local -> adapter.itemViewType(local) }

    override fun bindItem(holder: ItemHolder, position: Int) = locate(position) { adapter, local -> adapter.bindItem(holder, local) }

    private fun <T> locate(position: Int, action: (BaseAdapter, Int) -> T): T {
        var local = position
        for (adapter in adapters) {
            val count = adapter.countItems()
            if (local < count) return action(adapter, local)
            local -= count
        }
        throw IndexOutOfBoundsException("No row at $position")
    }
}

/** One row of the given layout; a section whose layout was not given (-1) has no row. */
open class SingleViewAdapter(private val viewType: Int) : BaseAdapter() {
    override fun countItems(): Int = if (viewType == -1) 0 else 1

    override fun itemViewType(position: Int): Int = viewType

    override fun bindItem(holder: ItemHolder, position: Int) {}
}

/** A gap between sections: one row of the given layout, the given height (dp) high. */
class SeparatorAdapter(viewType: Int, private val heightDp: Int) : SingleViewAdapter(viewType) {
    override fun bindItem(holder: ItemHolder, position: Int) {
        val view = holder.view
        view.layoutParams = view.layoutParams.apply { height = (heightDp * view.resources.displayMetrics.density).toInt() }
    }
}

/** The section of the two links (primary and secondary) under the passes; a tap goes to its listener. */
class LinkSectionAdapter(private val context: Context, viewType: Int) : SingleViewAdapter(viewType) {
    interface Listener {
        fun onPrimaryLinkClick()

        fun onSecondaryLinkClick()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun bindItem(holder: ItemHolder, position: Int) {
        holder.view.findViewById<View>(R.id.primary_link)?.setOnClickListener { listener?.onPrimaryLinkClick() }
        holder.view.findViewById<View>(R.id.secondary_link)?.setOnClickListener { listener?.onSecondaryLinkClick() }
    }
}
