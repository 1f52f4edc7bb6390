package shared

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/** A list of bound rows (each row's layout and variable from its item binding), shown from a list of row models. */
class ActionsAdapter<T> : BindingRecyclerViewAdapter<T>() {
    fun submitList(list: List<T>?) = setItems(list ?: emptyList())
}
