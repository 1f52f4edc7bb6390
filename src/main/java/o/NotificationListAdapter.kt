/*
 * Shows a header row with the page title and then one row per notification, binding each row's
 * text, image, read state and tap action. setItems swaps in a new list. When the old or new list
 * is an ObservableList, it also moves a single change callback from the old list to the new one,
 * so items added later to the page model's list redraw the adapter. Every item position is shifted
 * by one for the header. Each row's view type is also the layout id that gets inflated for it.
 */
package o

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.ImageLoader

/**
 * The notification centre's list: the page's title, then a row per notification (its image, title and message; an
 * unread one on a tinted row); a tap opens it. It follows the page model's list as pages come in.
 */
class NotificationListAdapter : RecyclerView.Adapter<NotificationListAdapter.Row>() {
    private var title = ""
    private var items: List<BasicMeasure.NotificationPageModel.Item> = emptyList()
    /**
     * Every kind of change, even a ranged insert, triggers a full redraw, so the reported ranges
     * never have to be shifted by one to account for the header row.
     */
    private val follower = object : ObservableList.OnListChangedCallback<ObservableList<BasicMeasure.NotificationPageModel.Item>>() {
        override fun onChanged(sender: ObservableList<BasicMeasure.NotificationPageModel.Item>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<BasicMeasure.NotificationPageModel.Item>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<BasicMeasure.NotificationPageModel.Item>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<BasicMeasure.NotificationPageModel.Item>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<BasicMeasure.NotificationPageModel.Item>, start: Int, count: Int) = notifyDataSetChanged()
    }

    fun setTitle(title: String) {
        this.title = title
        notifyDataSetChanged()
    }

    /**
     * The callback is detached from the previous list before the swap; otherwise a replaced
     * observable list would keep redrawing this adapter.
     */
    fun setItems(items: List<BasicMeasure.NotificationPageModel.Item>) {
        (this.items as? ObservableList<BasicMeasure.NotificationPageModel.Item>)?.removeOnListChangedCallback(follower)
        this.items = items
        (items as? ObservableList<BasicMeasure.NotificationPageModel.Item>)?.addOnListChangedCallback(follower)
        notifyDataSetChanged()
    }

    class Row(view: View) : RecyclerView.ViewHolder(view)

    /**
     * With no items the header is hidden too. Otherwise three items give four rows, with the title
     * at position 0.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    /**
     * The layout id returned here is what onCreateViewHolder inflates, so the two row kinds need
     * no separate type constants.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) R.layout.item_notification_title else R.layout.item_notification

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val view = holder.itemView
        if (position == 0) {
            (view as TextView).text = title
            return
        }
        // Position 1 maps to item 0 because of the header row.
        val item = items[position - 1]
        view.findViewById<TextView>(R.id.tvNotifTitle).text = item.title
        view.findViewById<TextView>(R.id.tvNotifMessage).text = item.message
        ImageLoader.load(item.imageUrl, view.findViewById<ImageView>(R.id.ivNotifImage))
        // Rows are recycled, so the background is set on every bind for both read and unread
        // items; otherwise an unread tint could carry over to a read row.
        view.setBackgroundColor(if (item.isRead) Color.WHITE else Color.parseColor("#E3F2FD"))
        view.setOnClickListener { item.onClick() }
    }
}
