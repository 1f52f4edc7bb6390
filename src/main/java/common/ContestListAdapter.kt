package common

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** A list of contest cards: each item bound to its layout by the page's item binding. */
class ContestListAdapter<T> : BindingRecyclerViewAdapter<T>() {
    @Suppress("UNCHECKED_CAST")
    fun setItemBinder(itemBinding: ItemBinding<*>) = setItemBinding(itemBinding as ItemBinding<in T>)
}
