package shared

import androidx.recyclerview.widget.RecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter

/**
 * A list made of other lists, one after the other: each part makes and binds its own rows (a row's view type is
 * its part's, offset by the part's place), and a change in a part redraws the whole.
 */
class AdapterGroup : BaseAdapter() {
    private val parts = ArrayList<BaseAdapter>()

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    init {
        setFactory { parent, viewType ->
            parts[viewType / TYPES_PER_PART].newViewHolder(parent, viewType % TYPES_PER_PART)
        }
    }

    fun addAdapter(adapter: BaseAdapter) {
        parts.add(adapter)
        adapter.registerAdapterDataObserver(observer)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = parts.sumOf { it.count }

    private inline fun <T> locate(position: Int, block: (Int, BaseAdapter, Int) -> T): T {
        var offset = position
        parts.forEachIndexed { index, part ->
            if (offset < part.count) return block(index, part, offset)
            offset -= part.count
        }
        throw IndexOutOfBoundsException("No row $position")
    }

    override fun getViewType(position: Int): Int =
        locate(position) { index, part, offset -> index * TYPES_PER_PART + part.getViewType(offset) }

    override fun bindItem(holder: CachedViewHolder, position: Int) =
        locate(position) { _, part, offset -> part.bind(holder, offset) }

    companion object {
        private const val TYPES_PER_PART = 1000
    }
}
