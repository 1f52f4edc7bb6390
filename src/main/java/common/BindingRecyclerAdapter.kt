/*
 * Shows a list of rows, each built from one row layout with a title and a value, and sends a
 * tapped row's item to the handler set with setHandler. An item that implements Row supplies both
 * texts. Any other item shows its toString as the title and a blank value. When the items are an
 * ObservableList, a callback is registered on it, so later changes to that list redraw the
 * adapter.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R

/** A list of a page's rows (a title and its value each); a tap on a row goes to the page's handler. */
class BindingRecyclerAdapter<T> : RecyclerView.Adapter<BindingRecyclerAdapter.Holder>() {
    private var items: List<T> = emptyList()
    private var handler: Handler? = null
    /**
     * Every kind of change calls notifyDataSetChanged, even one that touches a single row, so all
     * visible rows rebind.
     */
    private val changes = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = notifyDataSetChanged()
    }

    /** The rows (a list that can be observed is followed as it changes). */
    fun setItems(items: List<T>) {
        (this.items as? ObservableList<T>)?.removeOnListChangedCallback(changes)
        this.items = items
        (items as? ObservableList<T>)?.addOnListChangedCallback(changes)
        // Redraws once for the new list. A plain list has no callback, so this is the only redraw
        // it gets until setItems is called again.
        notifyDataSetChanged()
    }

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // For example, a plain string item shows that string as the title and an empty value.
        holder.title.text = (item as? Row)?.title ?: item.toString()
        holder.value.text = (item as? Row)?.value.orEmpty()
        // The handler is read when the tap happens, so a handler set after binding still receives
        // it; with no handler, a tap does nothing.
        holder.itemView.setOnClickListener { handler?.onItemClick(item as Any) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.profileRowTitle)
        val value: TextView = view.findViewById(R.id.profileRowValue)
    }

    /** A row's words. */
    interface Row {
        val title: String
        val value: String
    }

    interface Handler {
        fun onItemClick(item: Any)
    }
}
