package common

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery
import com.app.dream11.model.FlowState
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import o.toIntOrDefault

/**
 * The career-stats page (CAREER_STATS_DRILL_DOWN_SCREEN) for the user of its flow ("userId"): the user's matches on the
 * current site from the backend (the profile query's recent performance), [PAGE_SIZE] at a time; the next page is
 * asked after the last match shown. A failure to read shows the error (view event 4).
 */
class CareerStatsDrillDownPresenter(private val profileFeature: o.ProfileFeature) :
    BasePresenter<CareerStatsDrillDownVM>() {
    private var after = ""
    private var loading = false

    override fun initializeVM(): CareerStatsDrillDownVM = CareerStatsDrillDownVM(userIdOf(flowState))

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        after = ""
        loadNextPage()
    }

    /** The next page of matches (after the last one shown), unless one is on its way. */
    fun loadNextPage() {
        val vm = pageVM
        if (loading) return
        loading = true
        vm.pagination.setLoading(true)
        val sites = ProfileRouteHelper().sites
        compositeDisposable.add(
            profileFeature.getProfile(ProfileQuery(vm.userId, sites, PAGE_SIZE, after, false, false))
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doFinally { loading = false }
                .subscribe({ data ->
                    val edges = data.user.recentPerformance?.recentMatches?.fragments?.gRecentPerformance?.edges.orEmpty()
                    edges.forEach { match ->
                        vm.items.add(CareerStatsItem(match.displayName, DATE.format(match.startTime),
                            "${match.userTeamsCount} / ${match.bestUserTeam.totalPoints}"))
                    }
                    edges.lastOrNull()?.let { after = it.id.toString() }
                    vm.pagination.setLoading(false)
                    vm.isEmpty.set(vm.items.isEmpty())
                }, { error ->
                    vm.pagination.setLoading(false)
                    postViewEvent(ViewEvent(4, error.message ?: ""))
                })
        )
    }

    companion object {
        const val PAGE_SIZE = 10
        private val DATE = SimpleDateFormat("d MMM yyyy", Locale.US)

        private fun userIdOf(flowState: FlowState?): Int = flowState?.extras?.get("userId").toIntOrDefault(0)
    }
}
