package common

import android.view.ViewGroup
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter

/** Makes the holder of a list's row for its view type: BaseAdapter's rows come from it. */
fun interface ItemHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ItemHolder
}
