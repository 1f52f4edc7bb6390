package common

import com.apollographql.apollo.api.Response
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.contest.FilterData
import com.app.dream11.core.service.graphql.api.ContestSectionDetailsQuery
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.NewEvents
import io.reactivex.disposables.CompositeDisposable
import shared.ContestItemHandler
import shared.LeagueListingFeature

/**
 * The work of a section's contest listing beside its presenter: it turns the backend's answer into contest cards
 * (each handing its taps to the presenter), and hands the filter and sort actions of the page back to the presenter
 * (the callback).
 */
class ContestSectionDetailsInteractor(
    private val callback: Callback,
    private val feature: LeagueListingFeature,
) {
    /** The page's filter and sort actions. */
    val filterSortCallbacks: Callback get() = callback

    /** The section's contests as cards, in the order the backend gave them; an answer with errors or no match fails. */
    fun mapResponse(
        response: Response<ContestSectionDetailsQuery.Data>,
        sectionId: Int?,
        feature: LeagueListingFeature,
        handler: ContestItemHandler,
        resourceProvider: ResourceProvider,
        performanceParams: PerformanceParams?,
    ): ContestSectionResult {
        val error = response.errors?.firstOrNull()
        if (error != null) throw ErrorModel(error.message)
        val data = response.data ?: throw ErrorModel("no contests")
        val contests = data.match?.contests.orEmpty().mapIndexed { index, contest ->
            ContestItemVM(contest.fragments.contestItem, sectionId ?: -1, index, handler, false, null)
        }
        return ContestSectionResult(data, contests)
    }

    /** What the interactor needs from its presenter. */
    interface Callback {
        fun getFilterSortVM(): ContestFilterSortVM

        fun getProxySectionId(): Int

        fun getSectionId(): Int?

        fun getTourId(): Int

        fun reloadContests()

        fun getSubscriptions(): CompositeDisposable

        fun getContests(): List<ContestItemVM>

        fun getMatchId(): Int

        fun trackEvent(event: NewEvents)

        fun setContests(items: List<ContestItemVM>)

        fun showProgress(showProgress: Boolean)

        fun applyFilters(filterData: FilterData)

        fun showFilters()

        fun getMatch(): ContestSectionDetailsQuery.Match?
    }
}
