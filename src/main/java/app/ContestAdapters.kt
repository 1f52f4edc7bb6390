package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.contest.ContestItemVM
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.androidhelpers.adapters.ListItemAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** A section's contests as contest cards (variable 263 of item_contest_card is the card's ContestItemVM). */
class ContestRowAdapter : ListItemAdapter<ContestItemVM>() {
    init {
        setItemBinding(ItemBinding.of(263, R.layout.item_contest_card))
    }
}

/** The listing's contest list: its cards' item binding (the event handler) and the contests (the data source). */
class ContestListAdapter : ListItemAdapter<ContestItemVM>() {
    fun setEventHandler(handler: ItemBinding<ContestItemVM>) = setItemBinding(handler)

    fun setDataSource(source: List<ContestItemVM>) = setItems(source)
}

/** Makes the adapter of a section's contests. */
object ContestAdapterFactory {
    class Builder {
        private var contests: List<ContestItemVM> = emptyList()

        /** The contests, in the display order (their ids) first, the others after them in the order given. */
        fun withContests(displayOrder: List<String>?, contests: List<ContestItemVM>): Builder = apply {
            val order = displayOrder.orEmpty()
            this.contests = contests.sortedBy { vm -> order.indexOf(vm.contest.id).let { if (it < 0) order.size else it } }
        }

        fun build(): BaseAdapter = ContestRowAdapter().apply { setItems(contests) }
    }
}

/** One row of a layout for an item: a binding layout gets the item as its variable 263, another shows as it is. */
class SingleViewAdapter<T>(@LayoutRes private val layout: Int, private val item: T) : BaseAdapter(), shared.DataAdapter {
    override fun getItemData(position: Int): Any? = item

    override fun getCount(): Int = 1

    override fun getViewType(position: Int): Int = layout

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, viewGroup, false)
        return CachedViewHolder(binding?.root ?: inflater.inflate(layout, viewGroup, false))
    }

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(263, item)
    }
}
