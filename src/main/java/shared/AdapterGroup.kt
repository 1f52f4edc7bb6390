package shared

import androidx.recyclerview.widget.RecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter

/**
 * A list made of other lists, one after the other: each part makes and binds its own rows (a row's view type stands
 * for the part's place, its class and the part's own view type, numbered across all groups so that groups within
 * groups never give one number two meanings), and a change in a part redraws the whole.
 */
class AdapterGroup : BaseAdapter() {
    private val parts = ArrayList<BaseAdapter>()
    private val types = HashMap<Int, Pair<Int, Int>>()

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    init {
        setFactory { parent, viewType ->
            val (index, type) = types.getValue(viewType)
            parts[index].newViewHolder(parent, type)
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
        locate(position) { index, part, offset ->
            val type = part.getViewType(offset)
            kindOf(part, index, type).also { types[it] = index to type }
        }

    override fun bindItem(holder: CachedViewHolder, position: Int) =
        locate(position) { _, part, offset -> part.bind(holder, offset) }

    companion object {
        private val kinds = HashMap<Triple<String, Int, Int>, Int>()

        @Synchronized
        private fun kindOf(part: BaseAdapter, index: Int, type: Int): Int =
            kinds.getOrPut(Triple(part.javaClass.name, index, type)) { kinds.size }
    }
}
