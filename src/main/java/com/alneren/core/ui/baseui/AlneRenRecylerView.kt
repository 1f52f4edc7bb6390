/*
 * Keeps a view holder factory on the list and passes it to the list's BaseAdapter as its
 * dispatcher, whichever of the two is set first.
 */
package com.alneren.core.ui.baseui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import common.ItemHolderFactory

/** A list whose BaseAdapter makes its rows with the list's view holder factory. */
class AlneRenRecylerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Null until setViewHolderFactory runs; until then adapters are set without a dispatcher.
     */
    private var factory: ItemHolderFactory? = null

    fun setViewHolderFactory(factory: ItemHolderFactory) {
        this.factory = factory
        (adapter as? BaseAdapter)?.setDispatcher(factory)
    }

    /**
     * The dispatcher goes to the adapter before super.setAdapter attaches it; an adapter that is
     * not a BaseAdapter gets none.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        factory?.let { (adapter as? BaseAdapter)?.setDispatcher(it) }
        super.setAdapter(adapter)
    }
}
