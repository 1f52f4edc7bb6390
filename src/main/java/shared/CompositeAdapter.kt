/*
 * Joins several RecyclerView adapters into one list by laying their items end to end. Each
 * position and view type is mapped to a part and its own index through locate and the viewTypes
 * table. One shared observer turns any change in a part into a full notifyDataSetChanged. The
 * attached RecyclerView is remembered, so parts added later are attached at once and parts removed
 * are detached.
 */
package shared

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One list made of several adapters, one after another (each keeps its own view types). */
class CompositeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val adapters = ArrayList<RecyclerView.Adapter<RecyclerView.ViewHolder>>()
    /**
     * Range events are not translated into combined positions. Every change in a part becomes a
     * full refresh, which stays correct whatever that part's offset is.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    private var recyclerView: RecyclerView? = null

    @Suppress("UNCHECKED_CAST")
    fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        adapters.add(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        adapter.registerAdapterDataObserver(observer)
        recyclerView?.let { adapter.onAttachedToRecyclerView(it) }
        notifyDataSetChanged()
    }

    /** The adapter at that place among the parts. */
    @Suppress("UNCHECKED_CAST")
    fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, index: Int) {
        // An index past either end is clamped: with three parts, index 7 appends and -1 inserts
        // first.
        adapters.add(index.coerceIn(0, adapters.size), adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        adapter.registerAdapterDataObserver(observer)
        recyclerView?.let { adapter.onAttachedToRecyclerView(it) }
        notifyDataSetChanged()
    }

    fun removeAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        // Removing an adapter that is not held does nothing and sends no notification.
        if (adapters.remove(adapter)) {
            adapter.unregisterAdapterDataObserver(observer)
            recyclerView?.let { adapter.onDetachedFromRecyclerView(it) }
            notifyDataSetChanged()
        }
    }

    fun contains(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>): Boolean = adapters.contains(adapter)

    fun clearAdapters() {
        adapters.forEach { it.unregisterAdapterDataObserver(observer) }
        recyclerView?.let { list -> adapters.forEach { it.onDetachedFromRecyclerView(list) } }
        adapters.clear()
        notifyDataSetChanged()
    }

    /** The parts learn their list, as they would if shown on their own. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        adapters.forEach { it.onAttachedToRecyclerView(recyclerView) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        adapters.forEach { it.onDetachedFromRecyclerView(recyclerView) }
    }

    override fun getItemCount(): Int = adapters.sumOf { it.itemCount }

    /** Each (adapter, the adapter's own type) gets a view type of its own (own types may be layout ids; parts may come and go). */
    private val viewTypes = ArrayList<Pair<RecyclerView.Adapter<RecyclerView.ViewHolder>, Int>>()

    override fun getItemViewType(position: Int): Int {
        val (index, local) = locate(position)
        val key = adapters[index] to adapters[index].getItemViewType(local)
        // The pair's place in viewTypes is the combined type, and a new pair is appended. So two
        // parts that both use type 0 get distinct types, for example 0 and 1. Entries are never
        // removed, so the table keeps the pairs of parts that were taken away.
        return viewTypes.indexOf(key).takeIf { it >= 0 } ?: viewTypes.size.also { viewTypes.add(key) }
    }

    /**
     * This relies on getItemViewType having registered the type first, which RecyclerView does
     * before it creates a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewTypes[viewType].let { (adapter, type) -> adapter.onCreateViewHolder(parent, type) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (index, local) = locate(position)
        adapters[index].onBindViewHolder(holder, local)
    }

    /**
     * Walks the parts in order, subtracting each one's count. With parts of 3 and 5 items,
     * position 4 gives part 1, local index 1. A position at or past the total throws.
     */
    private fun locate(position: Int): Pair<Int, Int> {
        var rest = position
        adapters.forEachIndexed { index, adapter ->
            if (rest < adapter.itemCount) return index to rest
            rest -= adapter.itemCount
        }
        throw IndexOutOfBoundsException("position $position of ${itemCount}")
    }
}
