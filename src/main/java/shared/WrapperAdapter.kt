/*
 * Forwards each RecyclerView call to a wrapped adapter and relays that adapter's change notices as
 * its own, so the adapter behind one RecyclerView can be swapped.
 */
package shared

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An adapter that shows another one's rows (set later: none until then), following its changes. */
@Suppress("UNCHECKED_CAST")
class WrapperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var wrapped: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    /**
     * Moves are reported as a full change rather than as a move.
     */
    private val changes = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    fun setWrappedAdapter(adapter: RecyclerView.Adapter<*>) {
        // Unregister from the old adapter first, or its notices would still reach this one after a
        // swap.
        wrapped?.unregisterAdapterDataObserver(changes)
        wrapped = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        adapter.registerAdapterDataObserver(changes)
        // The new adapter's rows may all differ from the old one's, so everything is redrawn.
        notifyDataSetChanged()
    }

    /**
     * With nothing wrapped the list has no rows, which keeps RecyclerView from calling the methods
     * below that assert a wrapped adapter.
     */
    override fun getItemCount(): Int = wrapped?.itemCount ?: 0

    override fun getItemViewType(position: Int): Int = wrapped!!.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        wrapped!!.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = wrapped!!.onBindViewHolder(holder, position)
}
