package common

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ShmeNewMyTeamsQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The presenter of a match's my-teams page (NewMyTeamsFragment, the contest home's teams tab; made through
 * `PresenterLocator.getInstance().getPresenter()`). Its flow (MyTeamFlowState) names the match ("roundID") and the site;
 * fetching asks the backend for the user's teams of the match (ShmeNewMyTeamsQuery) and shows them as the page's
 * rows; a page without teams is told to the page (STATE_EMPTY), a failure as the page's error.
 */
class NewMyTeamsPresenter(
    private val graphQlService: GraphQlService,
    private val application: DreamApplication,
) : BasePresenter<MyTeamsViewModel>() {
    private var screenName: String = ""

    override fun initializeVM(): MyTeamsViewModel = MyTeamsViewModel()

    fun getViewModel(): MyTeamsViewModel = pageVM

    /** Asks the backend for the match's teams (with the progress shown unless the page is refreshed by a pull). */
    fun fetchTeams(refresh: Boolean) {
        val flow = flowState ?: return
        val site = flow.wlsSlug ?: application.appComponent.activeGameConfig?.WLSSlug?.ifEmpty { null } ?: DEFAULT_SITE
        if (!refresh) showHideProgressBar(true)
        compositeDisposable.add(graphQlService.observable(graphQlService.query(ShmeNewMyTeamsQuery(site, roundId(flow))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showHideProgressBar(false)
                val data = response.data
                if (response.hasErrors() || data?.match == null) {
                    postError(response.errors?.firstOrNull()?.message ?: "No teams")
                    return@subscribe
                }
                val vm = pageVM
                vm.update(data)
                postPageVM(vm)
                if (vm.getTeams().isEmpty()) postLegacyViewEvent(ViewEvent(STATE_EMPTY))
            }, { error ->
                showHideProgressBar(false)
                postError(error)
            }))
    }

    /** The page shows (or no longer shows) its progress: kept on the page's model. */
    fun showProgress(show: Boolean) {
        pageVM.isLoading = show
    }

    fun onRefresh() = trackEvent("myTeamsRefreshed")

    fun trackScreenView() = trackEvent("myTeamsViewed_$screenName")

    /** The page's state after its tooltip was shown: none. */
    fun resetState() = postViewEvent(PageState(STATE_NONE))

    fun onUnannouncedSheetOpened() = trackEvent("myTeamsUnannouncedSheetOpened")

    fun setScreenName(name: String) {
        screenName = name
    }

    private fun trackEvent(name: String) = application.appComponent.analytics.eventTracker.trackEvent(name)

    private fun roundId(flow: FlowState): Int = when (val value = flow.getExtra("roundID")) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: -1
        else -> -1
    }

    companion object {
        const val STATE_NONE = 0
        const val STATE_LOADED = 1
        const val STATE_EMPTY = 2
        private const val DEFAULT_SITE = "cricket"
    }
}
