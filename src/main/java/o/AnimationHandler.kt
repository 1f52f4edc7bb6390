package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import shared.CompositeAdapter

class AnimationHandler {
    /**
     * The notification centre's paged list: the bar, the notifications, and while more may come a loading row at the
     * end. When a row within [setMode]'s distance of the end shows, it asks for the next page once (the callback);
     * it asks again only after it is enabled or given its callback anew; released, it asks no more.
     */
    class PagedNotificationAdapter(list: NotificationListAdapter, header: NotificationHeaderAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var enabled = false
        private var asked = false
        private var distance = 1
        private var callback: (() -> Unit)? = null

        private val footer = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = if (enabled) 1 else 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_loading, parent, false)) {}

            override fun getItemViewType(position: Int): Int = R.layout.item_notification_loading

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            }
        }

        private val parts = CompositeAdapter().apply {
            addAdapter(header)
            addAdapter(list)
            addAdapter(footer)
        }

        init {
            parts.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = notifyDataSetChanged()
            })
        }

        /** How near the end (in rows) a shown row asks for the next page. */
        fun setMode(mode: Int) {
            distance = mode
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
            asked = false
            footer.notifyDataSetChanged()
        }

        fun setCallback(callback: () -> Unit) {
            this.callback = callback
            asked = false
        }

        fun release() {
            callback = null
            setEnabled(false)
        }

        override fun getItemCount(): Int = parts.itemCount

        override fun getItemViewType(position: Int): Int = parts.getItemViewType(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            parts.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            parts.onBindViewHolder(holder, position)
            val ask = callback
            if (enabled && ask != null && !asked && position >= itemCount - distance) {
                asked = true
                ask()
            }
        }
    }
}
