package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.view.ReactViewGroup
import com.garmeza.react.dreamlist.DreamListCell
import com.garmeza.react.dreamlist.DreamListConditional

/**
 * The React list's adapter (DreamListManager): an optional header, then one row per data item, then an optional footer.
 * The rows are the pool of cells that the JavaScript rendered, recycled: a cell bound to a row shows the row's values in
 * the views of its bindings, shows those of its conditional views whose flag is the row's condition, and tells the
 * JavaScript the row's index.
 */
class DreamListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isHeaderShown = true
    private var header: ReactViewGroup? = null
    private var footer: ReactViewGroup? = null
    private val cells = ArrayList<DreamListCell>()
    private var cellsInUse = 0
    private var data: ReadableArray? = null
    private var conditions: ReadableArray? = null
    private var context: ThemedReactContext? = null

    fun setHeader(view: ReactViewGroup) {
        header = view
    }

    fun removeHeader(view: ReactViewGroup) {
        if (header === view) header = null
    }

    fun addCell(cell: DreamListCell) {
        cells.add(cell)
    }

    fun addFooter(view: ReactViewGroup) {
        footer = view
    }

    fun hasFooter() = footer != null

    fun setContext(context: ThemedReactContext?) {
        this.context = context
    }

    fun setConditions(conditions: ReadableArray?) {
        this.conditions = conditions
    }

    fun setData(data: ReadableArray) {
        this.data = data
    }

    fun currentData() = data

    /** The cells of the pool. */
    fun size() = cells.size

    private fun headerCount() = if (header != null) 1 else 0

    override fun getItemCount() = headerCount() + (data?.size() ?: 0) + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int) = when {
        position < headerCount() -> HEADER
        hasFooter() && position == itemCount - 1 -> FOOTER
        else -> CELL
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // every cell of the pool is kept for reuse: the list cannot make more
        recyclerView.recycledViewPool.setMaxRecycledViews(CELL, cells.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = Holder(
        when (viewType) {
            HEADER -> header!!
            FOOTER -> footer!!
            // a row past the pool stays empty
            else -> if (cellsInUse < cells.size) cells[cellsInUse++] else View(context ?: parent.context)
        }
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (getItemViewType(position) == HEADER) {
            view.visibility = if (isHeaderShown) View.VISIBLE else View.GONE
        }
        if (view !is DreamListCell) return
        val index = position - headerCount()
        val row = data?.getMap(index)?.toHashMap()
        for ((key, bound) in view.views) {
            (bound as? TextView)?.text = row?.get(key)?.toString() ?: ""
        }
        val condition = conditions?.takeIf { index < it.size() }?.getBoolean(index)
        if (condition != null) showConditionals(view, condition)
        view.sendBindIndex(index)
    }

    private fun showConditionals(view: View, condition: Boolean) {
        if (view is DreamListConditional) {
            view.visibility = if (view.conditional == condition) View.VISIBLE else View.GONE
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) showConditionals(view.getChildAt(i), condition)
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val HEADER = 0
        const val CELL = 1
        const val FOOTER = 2
    }
}
