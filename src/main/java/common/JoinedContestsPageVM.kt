package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.contest.ContestItemVM
import com.garmeza.fantasy.cricket.football.kabaddi.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import shared.ContestPageVM

/** The page model of the joined-contests tab: the contests the user joined in the match, as contest cards. */
class JoinedContestsPageVM : ContestPageVM {
    private val contests = ObservableArrayList<ContestItemVM>()
    private val footerVM = FooterAdapter.FooterVM()
    @JvmField val showEmptyState = ObservableBoolean(false)

    /** Each contest as a contest card (variable 263 is the card's ContestItemVM). */
    private val itemBinding: ItemBinding<ContestItemVM> = ItemBinding.of(263, R.layout.item_contest_card)

    fun getItemBinder(): ItemBinding<ContestItemVM> = itemBinding

    fun getContests(): List<ContestItemVM> = contests

    fun getFooterVM(): FooterAdapter.FooterVM = footerVM

    fun setContests(items: List<ContestItemVM>) {
        contests.clear()
        contests.addAll(items)
        showEmptyState.set(items.isEmpty())
    }

    override fun showOnboarding(): Boolean = false
}
