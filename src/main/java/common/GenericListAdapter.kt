package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * A list of items, a row each (the item's title and detail, by toString of what ItemText gives); a tap goes to the
 * handler.
 */
class GenericListAdapter<T> : RecyclerView.Adapter<GenericListAdapter.Row>() {
    private var items: List<T> = emptyList()
    private var handler: Handler<T>? = null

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

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.title.text = handler?.title(item) ?: item.toString()
        holder.detail.text = handler?.detail(item).orEmpty()
        holder.itemView.setOnClickListener { handler?.onItemClicked(item) }
    }

    /** What a row shows of its item, and what a tap does. */
    interface Handler<T> {
        fun title(item: T): String

        fun detail(item: T): String?

        fun onItemClicked(item: T)
    }
}
