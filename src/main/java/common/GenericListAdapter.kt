/*
 * Shows a list in item_deposit_option rows, with an optional header as the first row. When the
 * list is an ObservableList, setData moves the change callback from the old list to the new one;
 * setHeader does the same for an Observable header. Either kind of change triggers a full
 * notifyDataSetChanged. While a header is set, onBindViewHolder shifts item positions by one. It
 * asks the Handler for each row's texts and tap, and falls back to toString when no handler is
 * set.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * A list of items, a row each (the item's title and detail, by toString of what ItemText gives); a tap goes to the
 * handler. A header, when set, is the first row (an observable header's value, kept up to date); items given as an
 * observable list keep the rows up to date as it changes.
 */
class GenericListAdapter<T> : RecyclerView.Adapter<GenericListAdapter.Row>() {
    private var items: List<T> = emptyList()
    private var handler: Handler<T>? = null
    private var header: Any? = null
    /**
     * Any property change on the header redraws every row, even though only the first row reads
     * the header.
     */
    private val onHeaderChanged = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) = notifyDataSetChanged()
    }
    /**
     * Every kind of list change, even a one-item insert, becomes a full redraw, so no position
     * bookkeeping is needed.
     */
    private val onItemsChanged = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>?, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>?, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>?, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>?, start: Int, count: Int) = notifyDataSetChanged()
    }

    /**
     * The callback leaves the old header before the new one is kept, so a replaced header no
     * longer triggers redraws.
     */
    fun setHeader(header: Any?) {
        (this.header as? androidx.databinding.Observable)?.removeOnPropertyChangedCallback(onHeaderChanged)
        this.header = header
        (header as? androidx.databinding.Observable)?.addOnPropertyChangedCallback(onHeaderChanged)
        notifyDataSetChanged()
    }

    fun setData(items: List<T>) {
        (this.items as? ObservableList<T>)?.removeOnListChangedCallback(onItemsChanged)
        (items as? ObservableList<T>)?.addOnListChangedCallback(onItemsChanged)
        // Only setData moves the list callback; setItems on its own just replaces the list and
        // redraws.
        setItems(items)
    }

    fun setHandler(handler: Handler<T>) {
        this.handler = handler
    }

    fun setEventHandler(handler: Handler<T>) = setHandler(handler)

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.optionName)
        val detail: TextView = view.findViewById(R.id.optionDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_deposit_option, parent, false))

    /**
     * With a header the count is the items plus one; for example, 3 items and a header give 4
     * rows.
     */
    override fun getItemCount(): Int = items.size + if (header != null) 1 else 0

    override fun onBindViewHolder(holder: Row, position: Int) {
        val head = header
        if (head != null && position == 0) {
            // An ObservableField header shows its value, or empty text when that value is null;
            // any other header shows its toString.
            holder.title.text = if (head is ObservableField<*>) head.get()?.toString().orEmpty() else head.toString()
            holder.detail.text = ""
            // Rows are recycled, so a row that last showed an item would keep that item's tap
            // unless the listener is cleared here.
            holder.itemView.setOnClickListener(null)
            return
        }
        // With a header, position 0 is the header and position 3 maps to items[2]; without one,
        // the position maps to the item directly.
        val item = items[position - if (head != null) 1 else 0]
        holder.title.text = handler?.title(item) ?: item.toString()
        // A null detail from the handler shows as empty text.
        holder.detail.text = handler?.detail(item).orEmpty()
        // The listener captures this row's item; when no handler is set, a tap does nothing.
        holder.itemView.setOnClickListener { handler?.onItemClicked(item) }
    }

    /** What a row shows of its item, and what a tap does. */
    interface Handler<T> {
        fun title(item: T): String

        fun detail(item: T): String?

        fun onItemClicked(item: T)
    }
}
