package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.newmycontests.playerstats.ui.CustomHorizontalScrollView
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * The player-stats table's rows: the player's name, then his values in a row that scrolls sideways; a row scrolled
 * by the user is told to the listener (the page keeps the other rows and the header at the same offset through the
 * position tracker), and a row that comes into view takes the table's offset.
 */
class PlayerStatsAdapter(
    private val linkRouter: RetryListener,
    private var items: ArrayList<PlayerStatsRow>,
    private val listener: RowScrollListener,
    private val positionTracker: PositionTracker,
) : RecyclerView.Adapter<PlayerStatsAdapter.RowHolder>() {
    init {
        positionTracker.bind(this)
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.player_stats_row_name)
        val scroll: CustomHorizontalScrollView = view.findViewById(R.id.player_stats_row_scroll)
        val values: LinearLayout = view.findViewById(R.id.player_stats_row_values)
    }

    fun setItems(list: MutableList<PlayerStatsRow>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): PlayerStatsRow = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val holder = RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_player_stats_row, parent, false))
        holder.scroll.setListener { x, y, _, _ ->
            if (!positionTracker.isSyncing) listener.onScroll(holder.scroll.id, x, y)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = items[position]
        holder.name.text = row.title
        holder.values.removeAllViews()
        val width = holder.itemView.resources.getDimensionPixelOffset(R.dimen.xlargeColumnDimens)
        row.stats.forEach { (_, value) ->
            val cell = LayoutInflater.from(holder.values.context).inflate(R.layout.player_stats_item, holder.values, false)
            cell.findViewById<TextView>(R.id.player_stats_value).text = value ?: "-"
            holder.values.addView(cell, LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        holder.scroll.post { positionTracker.applyTo(holder.scroll) }
    }
}

/** Keeps the table's rows and its header scrolled sideways to the same offset. */
class PositionTracker {
    private var offsetX = 0
    private var adapter: PlayerStatsAdapter? = null

    /** Whether the tracker is moving the rows itself (their scrolls are then not the user's). */
    var isSyncing = false
        private set

    fun bind(adapter: PlayerStatsAdapter) {
        this.adapter = adapter
    }

    /** A row or the header (by its id) scrolled to deltaX: the header and every row shown move there too. */
    fun syncScroll(id: Int, header: HorizontalScrollView?, adapter: PlayerStatsAdapter, recyclerView: RecyclerView,
                   deltaX: Int, deltaY: Int) {
        offsetX = deltaX
        isSyncing = true
        try {
            if (header != null && header.id != id) header.scrollTo(deltaX, 0)
            for (i in 0 until recyclerView.childCount) {
                val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? PlayerStatsAdapter.RowHolder ?: continue
                if (holder.scroll.scrollX != deltaX) holder.scroll.scrollTo(deltaX, 0)
            }
        } finally {
            isSyncing = false
        }
    }

    fun applyTo(scroll: HorizontalScrollView) {
        isSyncing = true
        try {
            scroll.scrollTo(offsetX, 0)
        } finally {
            isSyncing = false
        }
    }
}
