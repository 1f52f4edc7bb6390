package app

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
