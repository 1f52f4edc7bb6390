/*
 * Shows each section through the part adapter that contract.getAdapter gives for it, joined in an
 * AdapterChain that answers count, view type and binding by position. Setting items moves the
 * change listener from the old observable list to the new one, and any change to the list rebuilds
 * every part.
 */
package shared

import androidx.databinding.ObservableList
import com.garmeza.androidhelpers.adapters.BaseAdapter

/** The privacy page's list: each section shown by the rows that the page makes for it; a changing list is followed. */
class PrivacyAdapter(private val contract: MvpContract) : BaseAdapter() {
    private val chain = AdapterChain(this)

    /**
     * Each kind of change, whatever its range, leads to the same full rebuild.
     */
    private val changes = object : ObservableList.OnListChangedCallback<ObservableList<Any?>>() {
        override fun onChanged(sender: ObservableList<Any?>) = rebuild()
        override fun onItemRangeChanged(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeInserted(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeMoved(sender: ObservableList<Any?>, fromPosition: Int, toPosition: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(sender: ObservableList<Any?>, positionStart: Int, itemCount: Int) = rebuild()
    }

    var items: List<Any?> = emptyList()
        set(value) {
            // Detaching from the previous list first keeps a replaced list from rebuilding this
            // adapter.
            @Suppress("UNCHECKED_CAST")
            (field as? ObservableList<Any?>)?.removeOnListChangedCallback(changes)
            field = value
            @Suppress("UNCHECKED_CAST")
            (value as? ObservableList<Any?>)?.addOnListChangedCallback(changes)
            rebuild()
        }

    private fun rebuild() = chain.setParts(items.map { contract.getAdapter(it) })

    override fun getCount(): Int = chain.count

    override fun getViewType(position: Int): Int = chain.viewType(position)

    override fun bindItem(holder: CachedViewHolder, position: Int) = chain.bind(holder, position)
}
