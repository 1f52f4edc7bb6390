/*
 * Shows a list of sections as one list. For each section the view makes an adapter, and those
 * adapters are gathered in a group that answers the count, the view types and the binding.
 * setItems swaps the sections and, when the new list is an ObservableList, follows its changes.
 * Any change rebuilds the whole group and redraws the list.
 */
package shared

import androidx.databinding.ObservableList
import com.garmeza.androidhelpers.adapters.BaseAdapter

/**
 * The sections of a list, each shown by the rows that the page makes for it (NetBankingView.getAdapter); a list of
 * sections that can change (ObservableList) is followed as it changes.
 */
class SectionListAdapter<T : NetBankingSection>(private val view: NetBankingView) : BaseAdapter() {
    private var group = AdapterGroup()
    private var sections: List<T> = emptyList()

    private val changes = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = rebuild()
        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = rebuild()
    }

    init {
        // The factory reads group each time a holder is made, so holders always come from the
        // latest rebuilt group.
        setFactory { parent, viewType -> group.newViewHolder(parent, viewType) }
    }

    fun setItems(items: List<T>) {
        (sections as? ObservableList<T>)?.removeOnListChangedCallback(changes)
        sections = items
        (items as? ObservableList<T>)?.addOnListChangedCallback(changes)
        rebuild()
    }

    private fun rebuild() {
        group = AdapterGroup()
        sections.forEach { group.addAdapter(view.getAdapter(it)) }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = group.count

    override fun getViewType(position: Int): Int = group.getViewType(position)

    override fun bindItem(holder: CachedViewHolder, position: Int) = group.bindItem(holder, position)
}
