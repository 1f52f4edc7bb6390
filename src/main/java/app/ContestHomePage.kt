package app

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.contest.FilterData
import com.app.dream11.core.service.graphql.api.ContestHomeQuery
import common.ContestSection
import common.PageSelectionListener
import shared.ContestPageVM

/** The contest home's contests tab as its presenter and holder reach it: a page of the holder's pager. */
interface ContestHomeView : PageSelectionListener

/**
 * The page model of the contest home's contests tab: the match's contest sections (each with its contests), the
 * listing's own contest list, the load state, the filters applied and the sort chosen; its header's menu button.
 */
class ContestHomePageVM(private val onBoarding: Boolean, private val menuClicked: () -> Unit) : ContestPageVM {
    private var contestData: ContestHomeQuery.Data? = null
    private val sections = ObservableArrayList<SectionItemVM>()
    private val filterVM = FilterVM()
    private val sortVM = SortVM()

    /** The contests listed below the sections (as the listing's contest list). */
    val contests = ObservableArrayList<ContestItemVM>()

    @JvmField val loading = ObservableBoolean(false)

    override fun showOnboarding(): Boolean = onBoarding

    /** The header's menu button: the contest menu opens. */
    fun onContestMenuClicked() = menuClicked()

    /** The backend's last answer (null until one came). */
    fun getContestData(): ContestHomeQuery.Data? = contestData

    fun getSections(): List<SectionItemVM> = sections

    fun getFilterVM(): FilterVM = filterVM

    fun getSortVM(): SortVM = sortVM

    /** How many contests the page shows. */
    fun getContestCount(): Int = sections.sumOf { it.contestList.size } + contests.size

    /** The backend's answer: its sections shown (the list keeps its identity; the page's list follows it). */
    fun setContestData(data: ContestHomeQuery.Data, items: List<SectionItemVM>) {
        contestData = data
        sections.clear()
        sections.addAll(items)
    }

    /** The filters applied to the listing. */
    class FilterVM {
        private val filterData = ObservableField(FilterData())

        fun getFilterData(): ObservableField<FilterData> = filterData
    }

    /** The sort chosen (its position in the contest menu; none chosen: the backend's order). */
    class SortVM {
        private val selectedSort = ObservableField<Int>()

        fun getSelectedSort(): ObservableField<Int> = selectedSort
    }
}

/** A section of the contest home: the backend's section and its contests as cards. */
class SectionItemVM(private val section: ContestHomeQuery.ContestSection, val contestList: List<ContestItemVM>) : ContestSection {
    fun getSection(): ContestHomeQuery.ContestSection = section

    override fun getName(): String? = section.name
}
