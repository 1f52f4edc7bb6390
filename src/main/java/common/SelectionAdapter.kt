/*
 * Holds a list of choices and the one chosen, and rebinds every row on each change so that only
 * the chosen row is marked selected; a tap makes its row the choice before the item is told.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list of choices, one row each (its label and sub-label), the chosen one marked; a tap chooses a row. */
class SelectionAdapter<T : SelectionAdapter.Item> : RecyclerView.Adapter<SelectionAdapter.Holder>() {
    /** A row of the list. */
    interface Item {
        val label: String
        val subLabel: String

        fun onSelected()
    }

    private val items = ArrayList<T>()
    /**
     * Rows compare against this by identity, so an equal but different object marks no row; null
     * marks none.
     */
    private var selected: T? = null

    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setSelectedItem(item: T?) {
        selected = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.label
        holder.subtitle.text = item.subLabel
        holder.itemView.isSelected = item === selected
        // The choice is set before the item hears of it, so the list already shows it chosen;
        // every row is rebound, not only the two that changed.
        holder.itemView.setOnClickListener {
            setSelectedItem(item)
            item.onSelected()
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView = view.findViewById(android.R.id.text2)
    }
}
