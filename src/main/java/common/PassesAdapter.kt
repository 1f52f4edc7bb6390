package common

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alneren.payment.GetOrdersQuery
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** What the user's passes sheet does with a tap: on a pass, on its terms, on its help link. */
interface PassClickListener {
    fun onPassClicked(edge: GetOrdersQuery.Edge)

    fun onTermsClicked()

    fun onHelpClicked()
}

/**
 * The user's passes, as pages come in: a header with the help link over them, a row for each pass (its name and
 * validity), a loading row while a next page loads, and a footer with the terms link.
 */
class PassesAdapter(private val listener: PassClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val passes = ArrayList<GetOrdersQuery.Edge>()
    private var loading = false
    private var lastPageEmpty = false
    var lifecycleOwner: LifecycleOwner? = null
        private set

    /** The owner that the rows live as long as (the sheet's rows follow it). */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun addItems(items: ArrayList<GetOrdersQuery.Edge>) {
        lastPageEmpty = items.isEmpty()
        passes.addAll(items)
        notifyDataSetChanged()
    }

    /** Whether more passes may follow: the last page had some. */
    fun hasMoreItems(): Boolean = !lastPageEmpty

    fun addLoadingItem() {
        loading = true
        notifyDataSetChanged()
    }

    fun removeLoadingItem() {
        loading = false
        notifyDataSetChanged()
    }

    private val framed: Boolean get() = passes.isNotEmpty()

    override fun getItemCount(): Int = (if (framed) passes.size + 2 else 0) + if (loading) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        !framed -> R.layout.row_recycler_loading
        position == 0 -> R.layout.row_fc_passes_header
        position <= passes.size -> R.layout.row_fc_pass
        loading && position == passes.size + 1 -> R.layout.row_recycler_loading
        else -> R.layout.row_fc_passes_footer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView
        when (getItemViewType(position)) {
            R.layout.row_fc_passes_header -> row.findViewById<View>(R.id.tvPassesHelp).setOnClickListener { listener.onHelpClicked() }
            R.layout.row_fc_passes_footer -> row.findViewById<View>(R.id.tvPassesTerms).setOnClickListener { listener.onTermsClicked() }
            R.layout.row_fc_pass -> {
                val edge = passes[position - 1]
                row.findViewById<TextView>(R.id.tvPassName).text = edge.node.passName
                row.findViewById<TextView>(R.id.tvPassValidity).text = edge.node.validity.orEmpty()
                row.setOnClickListener { listener.onPassClicked(edge) }
            }
        }
    }
}

/** The space between the user's passes. */
class PassItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (8 * view.resources.displayMetrics.density).toInt()
    }
}

/** Asks for the next page once the list is scrolled down near its end, if the page may be loaded and more follow. */
abstract class PaginationScrollListener(private val layoutManager: androidx.recyclerview.widget.LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    abstract fun canLoadMore(): Boolean

    abstract fun hasMore(): Boolean

    abstract fun loadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val nearEnd = layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - VISIBLE_THRESHOLD
        if (nearEnd && canLoadMore() && hasMore()) loadMore()
    }

    companion object {
        const val VISIBLE_THRESHOLD = 3
    }
}
