/*
 * Three small adapters for a contest's prize breakup: a header row with the contest size and entry
 * fee, one row per winner rank range, and a single row inflated from a given layout. The first two
 * build their rows in code through TextRowHolder. TextRowHolder is a horizontal LinearLayout that
 * gets one TextView per text each time it is bound.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.model.WinnerBreakUpResponse

/** One row of text (the breakup lists' rows). */
internal class TextRowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
    /**
     * Each text gets width 0 and weight 1, so the texts share the row equally; two texts take half
     * each.
     */
    fun bind(vararg texts: String) {
        // A recycled holder still holds the text views from its last bind. Clearing them first
        // keeps the row from growing with each reuse.
        row.removeAllViews()
        texts.forEach { text ->
            row.addView(TextView(row.context).apply { this.text = text }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    companion object {
        fun create(parent: ViewGroup) = TextRowHolder(LinearLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}

/** The breakup's header: the contest's size and entry fee. */
class BreakupHeaderAdapter(private val leagueSize: Int, private val entryFee: Double) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TextRowHolder.create(parent)

    /**
     * The fee is printed with Double.toString, so a fee of 25 shows as 25.0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as TextRowHolder).bind(leagueSize.toString(), entryFee.toString())

    override fun getItemCount() = 1
}

/** The breakup's winners: a rank range and its prize per row. */
class LeagueWinnersAdapter(private val context: Context, private val response: WinnerBreakUpResponse?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TextRowHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The assertion holds because getItemCount returns 0 for a null response, so no row is
        // bound in that case.
        val winner = response!!.winners[position]
        (holder as TextRowHolder).bind(winner.rank, winner.prize)
    }

    override fun getItemCount() = response?.winners?.size ?: 0
}

/** A single row of the given layout (a title or footnote under a list). */
class TitleAdapter(private val layoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    /**
     * Nothing is bound; the row shows its layout exactly as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    /**
     * The layout id is returned as the view type, so TitleAdapters with different layouts report
     * different types.
     */
    override fun getItemViewType(position: Int) = layoutId

    override fun getItemCount() = 1
}
