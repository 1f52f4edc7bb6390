/*
 * Lists career-stats rows, one item_career_stats view per item, showing its title, subtitle and
 * value. setItems swaps the backing list. When that list is an ObservableList, the adapter follows
 * it with a callback, so rows added as later pages arrive show without another call. setPagination
 * only stores the model it is given, and the row count is the number of items.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.ui.PaginationVM
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** The career-stats page's list: a row per match (its name, date and the user's teams and best points); it follows the page model's list as pages come in. */
class CareerStatsAdapter<T : CareerStatsItem> : RecyclerView.Adapter<CareerStatsAdapter.Row>() {
    private var items: List<T> = emptyList()
    private var pagination: PaginationVM? = null
    /**
     * Any change redraws the whole list with notifyDataSetChanged, even when a page is only
     * appended at the end.
     */
    private val follower = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = notifyDataSetChanged()
    }

    fun setItems(items: List<T>?) {
        (this.items as? ObservableList<T>)?.removeOnListChangedCallback(follower)
        // A null list is stored as empty, so getItemCount returns 0 instead of failing.
        this.items = items ?: emptyList()
        (items as? ObservableList<T>)?.addOnListChangedCallback(follower)
        // One redraw for the new list. It is all a plain list gets, since no callback reports its
        // later changes.
        notifyDataSetChanged()
    }

    /** The loading row's model of the list's next page. */
    fun setPagination(pagination: PaginationVM) {
        this.pagination = pagination
    }

    class Row(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_career_stats, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        // Row keeps no references to its views, so each bind looks the three text views up by id
        // again.
        holder.itemView.findViewById<TextView>(R.id.tvCareerStatsTitle).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tvCareerStatsSubtitle).text = item.subtitle
        holder.itemView.findViewById<TextView>(R.id.tvCareerStatsValue).text = item.value
    }
}
