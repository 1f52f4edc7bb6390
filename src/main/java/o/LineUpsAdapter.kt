/*
 * Shows line-up rows in TextViews built in code. A row is a header, player or footer, and a
 * header's title is looked up by index in a separate headers list, so either setter may come
 * first; each setter redraws the whole list.
 */
package o

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The line-ups list: a squad's title, then its players (those not playing struck through, the team's marked). */
class LineUpsAdapter<T : LineUpsItem> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var headers: List<String> = emptyList()
    private var items: List<T> = emptyList()

    fun setHeaders(headers: List<String>) {
        this.headers = headers
        notifyDataSetChanged()
    }

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Only items count as rows; headers are titles that Header rows point to.
     */
    override fun getItemCount(): Int = items.size

    /**
     * All rows share one holder type, and each bind sets text and style again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        when (val item = items[position]) {
            is LineUpsItem.Header -> {
                // An index outside the headers, such as 3 with two headers, gives an empty title
                // instead of throwing.
                view.text = headers.getOrNull(item.headerIndex).orEmpty()
                view.setTypeface(null, Typeface.BOLD)
            }
            is LineUpsItem.Player -> {
                // A player in the user's team shows a check mark, such as "Name ✓".
                view.text = if (item.isInTeam) "${item.name} ✓" else item.name
                view.setTypeface(null, Typeface.NORMAL)
                // Recycled views keep their flags, so playing players clear the strike-through bit
                // and the others set it.
                view.paintFlags = if (item.isPlaying) view.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
                else view.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            }
            is LineUpsItem.Footer -> {
                view.text = item.text
                view.setTypeface(null, Typeface.ITALIC)
            }
        }
    }
}
