package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A row of a list (ItemAdapter): its layout and how it shows in it. */
interface ListItem {
    val layoutId: Int

    fun bind(view: View)
}

/** A list's adapter over its rows and, after them, its footer rows; each row in its own layout. */
class ItemAdapter<T : ListItem> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<T> = emptyList()
    private var footers: List<T> = emptyList()

    fun setItems(items: List<T>?) {
        this.items = items.orEmpty()
        notifyDataSetChanged()
    }

    /** A row after the rows shown. */
    fun add(item: T) = addItems(listOf(item))

    fun addItems(items: List<T>) {
        this.items = this.items + items
        notifyDataSetChanged()
    }

    fun setFooterItems(footers: List<T>?) {
        this.footers = footers.orEmpty()
        notifyDataSetChanged()
    }

    private fun item(position: Int): T = if (position < items.size) items[position] else footers[position - items.size]

    override fun getItemCount(): Int = items.size + footers.size

    override fun getItemViewType(position: Int): Int = item(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = item(position).bind(holder.itemView)
}
