package common

import com.garmeza.androidhelpers.adapters.ListItemAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** A list's data-bound rows: the item handler (or binder) is the item binding that gives each item's layout and variable. */
class ListBindingAdapter<T> : ListItemAdapter<T>() {
    fun setItemHandler(handler: ItemBinding<T>) = setItemBinding(handler)

    fun setItemBinder(binder: ItemBinding<T>) = setItemBinding(binder)
}
