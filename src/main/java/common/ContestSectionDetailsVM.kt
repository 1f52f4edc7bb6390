package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.core.service.graphql.api.ContestSectionDetailsQuery
import com.garmeza.fantasy.cricket.football.kabaddi.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import shared.ContestPageVM

/**
 * The page model of a section's contest listing: its title, the contests (or the empty state), the progress, the
 * match it is for, and the section's sort and filters.
 */
class ContestSectionDetailsVM(
    filterSortCallbacks: ContestSectionDetailsInteractor.Callback,
    private val themeProvider: ThemeProvider?,
    private val onBoarding: Boolean,
    private val userSession: Any?,
    private val resourceProvider: ResourceProvider,
    private val eventTracker: Any?,
    private val performanceParams: PerformanceParams?,
) : ContestPageVM {
    val filterSortVM = ContestFilterSortVM(filterSortCallbacks)

    @JvmField val progressVisible = ObservableBoolean(false)
    @JvmField val hasContests = ObservableBoolean(false)
    @JvmField val contestCount = ObservableInt(0)
    @JvmField val showEmptyState = ObservableBoolean(false)
    @JvmField var contestSectionData: ContestSectionDetailsQuery.Data? = null

    val title = ObservableField<String>()
    /** The contests shown (the list keeps its identity; the screen's list follows its changes). */
    val contestItems = ObservableArrayList<ContestItemVM>()

    /** Each contest as a contest card (variable 263 is the card's ContestItemVM). */
    val itemBinding: ItemBinding<ContestItemVM> = ItemBinding.of(263, R.layout.item_contest_card)
    val matchInfo = ObservableField<MatchInfo>()
    var liveMatchAvailable: Boolean? = null
        private set
    var loadMore: Boolean = false
    var tourId: Int = -1

    override fun showOnboarding(): Boolean = onBoarding

    fun setContestSectionData(data: ContestSectionDetailsQuery.Data) {
        contestSectionData = data
    }

    fun getContests(): List<ContestItemVM> = contestItems

    fun setContests(items: List<ContestItemVM>) {
        contestItems.clear()
        contestItems.addAll(items)
    }

    fun setMatchInfo(info: MatchInfo, liveMatchAvailable: Boolean?) {
        matchInfo.set(info)
        this.liveMatchAvailable = liveMatchAvailable
    }

    /** Shows the page's state again (as it comes back into view). */
    fun refresh() {
        setContests(ArrayList(contestItems))
    }
}
