/*
 * Builds RecyclerView lists out of nested BaseAdapter pieces whose view type is a layout resource
 * id, so a holder is made by inflating that id. Wrapping pieces turn a list position into a child
 * adapter and a position inside it, then forward view type, holder creation and binding to that
 * child. One piece shows observable list items through a data-binding item binding, another puts a
 * header row ahead of a child, and the sectioned one joins one adapter per section or shows an
 * empty-state adapter instead. Changes travel upward as whole-data notifications: list callbacks
 * and child observers each end in notifyDataSetChanged.
 */
package com.garmeza.androidhelpers.adapters

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.Date

/** Keeps an adapter told of every change of an observable list (it redraws as a whole). */
private class ListChanged<T>(private val adapter: RecyclerView.Adapter<*>) :
    ObservableList.OnListChangedCallback<ObservableList<T>>() {
    /**
     * Every kind of change ends here, so the positions and counts a callback carries are dropped
     * and the adapter redraws as a whole.
     */
    override fun onChanged(sender: ObservableList<T>?) = adapter.notifyDataSetChanged()
    override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) = onChanged(sender)
    override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) = onChanged(sender)
    override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged(sender)
    override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) = onChanged(sender)
}

/** A row that shows a plain layout: its first text view shows the data (a date as the day, else its text). */
private fun plainRow(parent: ViewGroup, @LayoutRes layout: Int): BaseAdapter.CachedViewHolder =
    BaseAdapter.CachedViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

/**
 * Searches depth first: a view that is itself a TextView wins (a Button counts, being one), and a
 * group is searched child by child in order. For example, a row holding an ImageView and then a
 * FrameLayout with a TextView yields that TextView; a layout with no text view yields null.
 */
private fun firstText(view: View): TextView? = when (view) {
    is TextView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
    else -> null
}

/** A list's rows over an observable list, each row's layout and variable given by the item binding. */
open class ListItemAdapter<T> : BaseAdapter() {
    /**
     * Starts empty, so getCount is 0 until setItems is called.
     */
    private var items: List<T> = emptyList()
    /**
     * Must be set before the list asks for a view type or binds a row, since both read it with !!
     * and throw while it is null.
     */
    private var itemBinding: ItemBinding<T>? = null
    /**
     * One callback instance for the adapter's whole life, so the same object can later be removed
     * from the list it was added to.
     */
    private val changed = ListChanged<T>(this)

    /** The items shown (an observable list is followed). */
    fun setItems(list: List<T>) {
        (items as? ObservableList<T>)?.removeOnListChangedCallback(changed)
        // The callback is taken off the previous list first, so a list no longer shown stops
        // redrawing this adapter; a plain List gets no callback, only the notify below.
        items = list
        (list as? ObservableList<T>)?.addOnListChangedCallback(changed)
        notifyDataSetChanged()
    }

    fun setItemBinding(binding: ItemBinding<T>) {
        itemBinding = binding
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 until getCount().
     */
    fun getItem(position: Int): T = items[position]

    override fun getCount(): Int = items.size

    /**
     * The item binding is fed this position's item, and the layout it picks becomes the view type;
     * onCreateViewHolder inflates that same id.
     */
    override fun getViewType(position: Int): Int =
        itemBinding!!.apply { onItemBind(position, items[position]) }.layoutRes()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating through DataBindingUtil attaches a binding to the root, which bindItem looks
        // up again.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)
        return CachedViewHolder(binding.root)
    }

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        // onItemBind runs again for this position, so the variable and layout match this item
        // rather than the one last asked about in getViewType.
        val binding = itemBinding!!.apply { onItemBind(position, items[position]) }
        // A root with no attached binding gets null here and is left unbound.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.run {
            binding.bind(this, items[position])
            // Applies the new values now rather than on a later frame, so a recycled row shows
            // this item before it is drawn.
            executePendingBindings()
        }
    }
}

/** A cell shown before a list's rows (a section's header): its layout and what its text shows. */
class HeaderItem(@LayoutRes val layout: Int, val data: Any?) {
    /**
     * A Long is read as epoch milliseconds and shown as day, short month and year in the device's
     * zone and locale; for example 0L shows as 1 Jan 1970 in an English locale on a UTC device.
     * Null shows as an empty text.
     */
    fun text(): String = when (data) {
        is Long -> DateFormat.format("d MMM yyyy", Date(data)).toString()
        else -> data?.toString() ?: ""
    }
}

/** A list's rows after a header row. */
class HeaderFooterWithChildrenAdapter(val childAdapter: BaseAdapter) : BaseAdapter() {
    /**
     * With no header, headerCount is 0 and every position passes straight to the child.
     */
    private var header: HeaderItem? = null

    init {
        // A whole-data change in the child redraws this wrapper, so its count and offsets are
        // recomputed.
        childAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
        })
    }

    fun setHeader(item: HeaderItem) {
        header = item
        notifyDataSetChanged()
    }

    private fun headerCount() = if (header == null) 0 else 1

    /**
     * A header and 4 child rows give 5; without a header, 4.
     */
    override fun getCount(): Int = headerCount() + childAdapter.count

    /**
     * With a header, position 0 is the header and position 3 asks the child for its row 2.
     */
    override fun getViewType(position: Int): Int =
        if (position < headerCount()) header!!.layout else childAdapter.getViewType(position - headerCount())

    /**
     * Any view type equal to the header's layout gets a plain row, even a child row that uses that
     * same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == header?.layout) plainRow(viewGroup, viewType) else childAdapter.onCreateViewHolder(viewGroup, viewType)

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        if (position < headerCount()) {
            // Only the first text view found is set; the rest of the header layout stays as
            // inflated.
            firstText(holder.itemView)?.text = header!!.text()
        } else {
            childAdapter.bindItem(holder, position - headerCount())
        }
    }
}

/** One row of a plain layout (e.g. a list's empty state) for an item. */
class SingleItemAdapter<T>(@LayoutRes private val layout: Int, val item: T) : BaseAdapter() {
    override fun getCount(): Int = 1
    override fun getViewType(position: Int): Int = layout
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder = plainRow(viewGroup, layout)
    /**
     * Nothing is bound: the row shows its layout as inflated, and item is not read here.
     */
    override fun bindItem(holder: CachedViewHolder, position: Int) {}
}

/** Makes the adapter of each section of a sectioned list. */
abstract class SectionAdapterProvider<S> {
    /**
     * Called once per section on every rebuild; the adapter it returns is registered and used
     * until the next rebuild.
     */
    abstract fun getAdapter(section: S): BaseAdapter
}

/**
 * A sectioned list: the rows of each section's adapter one after the other, or the empty-state adapter while no
 * section has rows (and the empty state is enabled).
 */
class MultiListAdapter<S>(private val provider: SectionAdapterProvider<S>) : BaseAdapter() {
    /** A row's adapter and its position there. */
    class SubPosition(val adapter: BaseAdapter, val position: Int)

    /**
     * Null until setSections; rebuild then has nothing to add and leaves adapters empty.
     */
    private var sections: ObservableList<S>? = null
    private val adapters = ArrayList<BaseAdapter>()
    private var emptyAdapter: BaseAdapter? = null
    /**
     * On by default; while off, an empty list shows no rows even with an empty adapter set.
     */
    private var emptyEnabled = true
    /**
     * Maps each view type to the adapter that last reported it from getViewType; a type reported
     * by two adapters goes to whichever reported it last.
     */
    private val creators = HashMap<Int, BaseAdapter>()
    private val subChanged = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
    }
    private val sectionsChanged = object : ObservableList.OnListChangedCallback<ObservableList<S>>() {
        // Any change to the section list, even to one item, rebuilds every section adapter.
        override fun onChanged(sender: ObservableList<S>?) = rebuild()
        override fun onItemRangeChanged(sender: ObservableList<S>?, positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeInserted(sender: ObservableList<S>?, positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeMoved(sender: ObservableList<S>?, fromPosition: Int, toPosition: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(sender: ObservableList<S>?, positionStart: Int, itemCount: Int) = rebuild()
    }

    fun setSections(list: ObservableList<S>) {
        // The callback leaves the previous section list first, so that list can no longer trigger
        // rebuilds.
        sections?.removeOnListChangedCallback(sectionsChanged)
        sections = list
        list.addOnListChangedCallback(sectionsChanged)
        rebuild()
    }

    fun setEmptyAdapter(adapter: BaseAdapter) {
        emptyAdapter = adapter
        notifyDataSetChanged()
    }

    fun setEmptyViewEnabled(enabled: Boolean) {
        emptyEnabled = enabled
        notifyDataSetChanged()
    }

    private fun rebuild() {
        // Old adapters are unregistered before being dropped, so they stop redrawing this list.
        adapters.forEach { it.unregisterAdapterDataObserver(subChanged) }
        adapters.clear()
        sections?.forEach { section -> adapters.add(provider.getAdapter(section).also { it.registerAdapterDataObserver(subChanged) }) }
        notifyDataSetChanged()
    }

    private fun parts(): List<BaseAdapter> {
        // With two sections of 0 rows and an empty adapter set and enabled, only the empty adapter
        // is shown.
        val rows = adapters.sumOf { it.count }
        val empty = emptyAdapter
        return if (rows == 0 && emptyEnabled && empty != null) listOf(empty) else adapters
    }

    fun getSubAdapterAndDecodedPosition(position: Int): SubPosition {
        var rest = position
        for (adapter in parts()) {
            // Subtracts each part's count in turn: with parts of 3, 0 and 2 rows, position 4
            // becomes 1 after the first, stays 1 past the empty one, and is row 1 of the third.
            if (rest < adapter.count) return SubPosition(adapter, rest)
            rest -= adapter.count
        }
        // Reached past the last row, e.g. position 5 in that example.
        throw IndexOutOfBoundsException("No row at $position")
    }

    /**
     * Counts the same parts that positions are decoded against, so the count and the decoding
     * agree on whether the empty state shows.
     */
    override fun getCount(): Int = parts().sumOf { it.count }

    override fun getViewType(position: Int): Int {
        val sub = getSubAdapterAndDecodedPosition(position)
        // Records which adapter produced this type, so onCreateViewHolder can ask that adapter to
        // build the holder.
        return sub.adapter.getViewType(sub.position).also { creators[it] = sub.adapter }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        creators.getValue(viewType).onCreateViewHolder(viewGroup, viewType)

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        // The position is decoded again here, so binding uses the current parts even if they
        // changed after the holder was made.
        val sub = getSubAdapterAndDecodedPosition(position)
        sub.adapter.bindItem(holder, sub.position)
    }
}
