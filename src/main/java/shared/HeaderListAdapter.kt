/*
 * Shows an optional header row, then one row per item, each showing the item's text. A header
 * counts as a row only when it is non-empty, so every item position is shifted by headerCount; a
 * list that can change redraws all rows on any change.
 */
package shared

import android.widget.TextView
import androidx.databinding.ObservableList
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** A header row (when it has words), then the items, a row each (the item's text); a card row taps through. */
class HeaderListAdapter<T> : BaseAdapter() {
    private var header: String? = null
    private var items: List<T> = emptyList()

    /**
     * The factory picks the layout by view type, so getViewType must report HEADER exactly for the
     * header row.
     */
    init {
        setFactory { parent, viewType ->
            CachedViewHolder(parent.context,
                if (viewType == HEADER) R.layout.layout_payment_section_title else R.layout.item_net_banking_bank, parent)
        }
    }

    fun setHeader(header: String?) {
        this.header = header
        notifyDataSetChanged()
    }

    private val changes = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
    }

    /** The items; a list that can change (ObservableList) is followed as it changes. */
    fun setItems(items: List<T>) {
        (this.items as? ObservableList<T>)?.removeOnListChangedCallback(changes)
        // The old list's callback comes off first; otherwise a list no longer shown would keep
        // redrawing this adapter.
        this.items = items
        (items as? ObservableList<T>)?.addOnListChangedCallback(changes)
        notifyDataSetChanged()
    }

    /**
     * A null or empty header gives 0, so no blank title row shows.
     */
    private val headerCount: Int get() = if (header.isNullOrEmpty()) 0 else 1

    override fun getCount(): Int = headerCount + items.size

    override fun getViewType(position: Int): Int = if (position < headerCount) HEADER else ITEM

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        if (position < headerCount) {
            (holder.findView(R.id.titleText) as TextView).text = header
            return
        }
        // With header "Banks" and three items, getCount is 4 and position 2 binds items[1].
        val item = items[position - headerCount]
        (holder.findView(R.id.bankName) as TextView).text = item.toString()
        // Only a CardItem acts on a tap; other rows' taps do nothing.
        holder.rootView.setOnClickListener { (item as? CardItem)?.onClick() }
    }

    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }
}
