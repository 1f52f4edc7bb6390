/*
 * Shows a single header row whose filter button is labelled with the applied-filter count from the
 * page model, and whose two buttons call back into that model. The adapter listens to the count,
 * so each change to it rebinds the row.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** The notification centre's bar above its list: the filter button (with how many filters apply) and the options button. */
class NotificationHeaderAdapter(private val filters: BasicMeasure.NotificationPageModel.Filters) : RecyclerView.Adapter<NotificationHeaderAdapter.Row>() {
    class Row(view: View) : RecyclerView.ViewHolder(view)

    init {
        filters.applied.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Any change to the applied count rebinds position 0, which is the only row this
            // adapter has.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = notifyItemChanged(0)
        })
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_notification_header, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val filter = holder.itemView.findViewById<TextView>(R.id.btnNotifFilter)
        val count = filters.applied.get()
        val label = holder.itemView.context.getString(R.string.notification_filter)
        // With 2 filters applied, the button shows the label followed by (2); with 0 it shows the
        // bare label.
        filter.text = if (count == 0) label else "$label ($count)"
        filter.setOnClickListener { filters.onFilterClicked() }
        holder.itemView.findViewById<View>(R.id.btnNotifOptions).setOnClickListener { filters.onOptionsClicked() }
    }
}
