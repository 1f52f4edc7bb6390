package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import shared.DataAdapter

/** Makes the rows of one section of a sectioned list (SectionListAdapter). */
interface AdapterProvider<T> {
    fun getAdapter(data: T): BaseAdapter
}

/** Redraws the adapter on every change of an observable list. */
private class RedrawOnChange<T>(private val adapter: RecyclerView.Adapter<*>) :
    ObservableList.OnListChangedCallback<ObservableList<T>>() {
    override fun onChanged(sender: ObservableList<T>) = adapter.notifyDataSetChanged()
    override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
    override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
    override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = onChanged(sender)
    override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
}

/**
 * Lists one after the other: the adapter it is made with comes last, the ones added go before it, in the order they
 * are added (a section's title before its rows, the sheet's actions before its list); a footer goes after it. Each part makes and binds its
 * own rows. A row's view type stands for its part's place
 * and class and the part's own type (numbered across all merged lists, so nested ones never clash); a change in a
 * part redraws the whole.
 */
class MergedAdapter(private val main: RecyclerView.Adapter<out RecyclerView.ViewHolder>?) : BaseAdapter(), DataAdapter {
    private val parts = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
    private val types = HashMap<Int, Pair<Int, Int>>()
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
    }

    init {
        main?.let { addAdapter(it) }
    }

    constructor() : this(null)

    /** Takes every part out. */
    fun clear() {
        parts.forEach { it.unregisterAdapterDataObserver(observer) }
        parts.clear()
        notifyDataSetChanged()
    }

    /** The part that shows the row at [position] (null where it is no BaseAdapter) and the row's index there. */
    fun findAdapterAt(position: Int): ItemPosition =
        locate(position) { _, part, offset -> findPosition(offset, part as? BaseAdapter, position) }

    fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        parts.add(if (main != null && adapter !== main && main in parts) parts.indexOf(main) else parts.size, adapter)
        adapter.registerAdapterDataObserver(observer)
        notifyDataSetChanged()
    }

    fun addHeader(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = addAdapter(adapter)

    /** A part after the main one (and after the footers added before it). */
    fun addFooter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        parts.add(adapter)
        adapter.registerAdapterDataObserver(observer)
        notifyDataSetChanged()
    }

    override fun getItemData(position: Int): Any? =
        locate(position) { _, part, offset -> (part as? DataAdapter)?.getItemData(offset) }

    override fun getCount(): Int = parts.sumOf { it.itemCount }

    private inline fun <R> locate(position: Int, block: (Int, RecyclerView.Adapter<RecyclerView.ViewHolder>, Int) -> R): R {
        var offset = position
        parts.forEachIndexed { index, part ->
            @Suppress("UNCHECKED_CAST")
            if (offset < part.itemCount) return block(index, part as RecyclerView.Adapter<RecyclerView.ViewHolder>, offset)
            offset -= part.itemCount
        }
        throw IndexOutOfBoundsException("No row $position")
    }

    override fun getViewType(position: Int): Int = locate(position) { index, part, offset ->
        val type = part.getItemViewType(offset)
        kindOf(part, index, type).also { types[it] = index to type }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val (index, type) = types.getValue(viewType)
        return parts[index].onCreateViewHolder(viewGroup, type)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        locate(position) { _, part, offset -> part.onBindViewHolder(viewHolder, offset) }

    override fun bindItem(holder: CachedViewHolder, position: Int) = onBindViewHolder(holder, position)

    override fun onRecyclerViewAttached(view: RecyclerView) = parts.forEach { it.onAttachedToRecyclerView(view) }

    override fun onRecyclerViewDetached(view: RecyclerView) = parts.forEach { it.onDetachedFromRecyclerView(view) }

    companion object {
        private val kinds = HashMap<Triple<String, Int, Int>, Int>()

        @Synchronized
        private fun kindOf(part: Any, index: Int, type: Int): Int =
            kinds.getOrPut(Triple(part.javaClass.name, index, type)) { kinds.size + 1 }
    }
}

/** The sections of a list, each shown by the rows that the provider makes for it; an observable list is followed. */
class SectionListAdapter<T>(private val provider: AdapterProvider<T>) : BaseAdapter(), DataAdapter {
    private var sections: List<T> = emptyList()
    private var merged = MergedAdapter(null)
    private val changes = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = rebuild()
        override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = rebuild()
        override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = rebuild()
        override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = rebuild()
        override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = rebuild()
    }

    fun setItems(items: List<T>) {
        (sections as? ObservableList<T>)?.removeOnListChangedCallback(changes)
        sections = items
        (items as? ObservableList<T>)?.addOnListChangedCallback(changes)
        rebuild()
    }

    private fun rebuild() {
        merged = MergedAdapter(null).apply {
            sections.forEach { addAdapter(provider.getAdapter(it)) }
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = this@SectionListAdapter.notifyDataSetChanged()
            })
        }
        notifyDataSetChanged()
    }

    fun getItems(): List<T> = sections

    override fun getItemData(position: Int): Any? = merged.getItemData(position)

    override fun getCount(): Int = merged.count

    override fun getViewType(position: Int): Int = merged.getViewType(position)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        merged.onCreateViewHolder(viewGroup, viewType)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        merged.onBindViewHolder(viewHolder, position)

    override fun bindItem(holder: CachedViewHolder, position: Int) = onBindViewHolder(holder, position)
}

/** A section's rows: each item in the layout that the item binding gives, bound to its variable. */
class SectionItemsAdapter : BaseAdapter(), DataAdapter {
    private var items: List<Any?> = emptyList()
    private var itemBinding: ItemBinding<Any?>? = null
    private val changes = RedrawOnChange<Any?>(this)

    init {
        setFactory { parent, layout ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
            CachedViewHolder(binding.root)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setItemBinding(binding: ItemBinding<*>) {
        itemBinding = binding as ItemBinding<Any?>
    }

    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<*>) {
        (items as? ObservableList<Any?>)?.removeOnListChangedCallback(changes)
        items = list
        (list as? ObservableList<Any?>)?.addOnListChangedCallback(changes)
        notifyDataSetChanged()
    }

    override fun getItemData(position: Int): Any? = items[position]

    override fun getCount(): Int = items.size

    override fun getViewType(position: Int): Int =
        itemBinding!!.apply { onItemBind(position, items[position]) }.layoutRes()

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.rootView) ?: return
        itemBinding!!.apply { onItemBind(position, items[position]) }.bind(binding, items[position])
    }
}
