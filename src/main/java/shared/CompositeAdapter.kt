package shared

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One list made of several adapters, one after another (each keeps its own view types). */
class CompositeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val adapters = ArrayList<RecyclerView.Adapter<RecyclerView.ViewHolder>>()
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        adapters.add(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        adapter.registerAdapterDataObserver(observer)
        notifyDataSetChanged()
    }

    fun clearAdapters() {
        adapters.forEach { it.unregisterAdapterDataObserver(observer) }
        adapters.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = adapters.sumOf { it.itemCount }

    /** A view type carries its adapter's index (high bits) and the adapter's own type. */
    override fun getItemViewType(position: Int): Int {
        val (index, local) = locate(position)
        return (index shl 16) or (adapters[index].getItemViewType(local) and 0xFFFF)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapters[viewType ushr 16].onCreateViewHolder(parent, viewType and 0xFFFF)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (index, local) = locate(position)
        adapters[index].onBindViewHolder(holder, local)
    }

    private fun locate(position: Int): Pair<Int, Int> {
        var rest = position
        adapters.forEachIndexed { index, adapter ->
            if (rest < adapter.itemCount) return index to rest
            rest -= adapter.itemCount
        }
        throw IndexOutOfBoundsException("position $position of ${itemCount}")
    }
}
