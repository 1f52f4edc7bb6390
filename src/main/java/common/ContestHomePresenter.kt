package common

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ContestHomeTabsQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.AppController

/**
 * The presenter of the contest home's holder (ContestHomeHolderFragment, made by `Injector.get().contestHomePresenter()`).
 * Its flow names the match ("tourID", "roundID": the match's id) and its site (the flow's slug, else the game the
 * user plays). Its page model is the holder's row of tabs (ContestTab: contests, joined contests, teams, each with its
 * count); each refresh asks the backend for the match's tabs (ContestHomeTabsQuery) and puts the counts on the tabs,
 * tells the holder the match (MATCH_LOADED_EVENT: its notification icon; MATCH_HEADER_EVENT: the screen's header)
 * and the number of the user's teams (1010), or the error (MESSAGE_EVENT). The quick-join mode (the toolbar's
 * filter) and the tooltips that were shown are kept here and in the app's preferences.
 */
class ContestHomePresenter(
    private val graphQlService: GraphQlService,
    private val application: DreamApplication,
    private val appController: AppController,
) : BasePresenter<ContestTab>() {
    /** Whether the quick-join filter is on (the holder's toolbar shows it). */
    @JvmField
    var filterApplied: Boolean = false

    /** The match as the backend last answered it. */
    var match: ContestHomeTabsQuery.Match? = null
        private set

    private val prefs get() = application.sharedPref

    override fun initializeVM(): ContestTab {
        val context = application.application
        return ContestTab(listOf(
            TabViewModel(context.getString(R.string.contest_home_tab_contests)),
            TabViewModel(context.getString(R.string.contest_home_tab_my_contests)),
            TabViewModel(context.getString(R.string.contest_home_tab_my_teams)),
        ))
    }

    /** Asks the backend for the match's tabs again and shows them on the current tabs. */
    fun refresh() {
        val flow = flowState ?: return
        val site = flow.wlsSlug ?: application.appComponent.activeGameConfig?.WLSSlug?.ifEmpty { null } ?: DEFAULT_SITE
        val query = ContestHomeTabsQuery(site, extraInt(flow, "roundID"))
        compositeDisposable.add(graphQlService.observable(graphQlService.query(query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val loaded = response.data?.match
                if (response.hasErrors() || loaded == null) {
                    showMessage(response.errors?.firstOrNull()?.message ?: application.application.getString(R.string.contest_home_no_match))
                } else {
                    onMatchLoaded(loaded)
                }
            }, { error -> showMessage(error.message ?: error.toString()) }))
    }

    /** The same as [refresh] (the holder's pull to refresh). */
    fun reload() = refresh()

    private fun onMatchLoaded(loaded: ContestHomeTabsQuery.Match) {
        match = loaded
        val tabs = pageVM.tabs
        tabs[0].count = loaded.contestsCount ?: 0
        tabs[1].count = loaded.joinedContestsCount ?: 0
        tabs[2].count = loaded.userTeamsCount ?: 0
        postLegacyViewEvent(ViewEvent(MATCH_LOADED_EVENT, loaded))
        postLegacyViewEvent(ViewEvent(MATCH_HEADER_EVENT, loaded))
        postViewEvent(DataViewEvent(TEAM_COUNT_EVENT, loaded.userTeamsCount ?: 0))
    }

    private fun showMessage(message: String) {
        postLegacyViewEvent(ViewEvent(MESSAGE_EVENT, SnackBarMessage(message, false)))
    }

    /** Whether the match is yet to start (the contests can still be joined, so quick join is offered). */
    fun isMatchLive(): Boolean {
        val status = match?.status ?: return false
        return !MatchStatusUtils.isMatchStarted(status)
    }

    fun onQuickJoinClicked() {
        setFilterApplied(!filterApplied)
        trackEvent(if (filterApplied) "quickJoinEnabled" else "quickJoinDisabled")
    }

    fun setFilterApplied(applied: Boolean) {
        filterApplied = applied
    }

    /** The tab whose tooltip is still to be shown; none (-1) once it was shown. */
    fun getTooltipTabIndex(): Int = if (prefs.getBoolean(KEY_TAB_TOOLTIP_SHOWN)) -1 else 1

    fun markTabTooltipShown() = prefs.putBoolean(KEY_TAB_TOOLTIP_SHOWN, true)

    fun isQuickJoinTooltipEnabled(): Boolean = appController.isQuickJoinEnabled()

    fun isQuickJoinTooltipShown(): Boolean = prefs.getBoolean(KEY_QUICK_JOIN_TOOLTIP_SHOWN)

    fun markQuickJoinTooltipShown() = prefs.putBoolean(KEY_QUICK_JOIN_TOOLTIP_SHOWN, true)

    fun markPopupShown() = prefs.putBoolean(KEY_POPUP_SHOWN, true)

    fun trackTabSelected(screenName: String?, tabName: String) = trackEvent("contestHomeTabSelected_$tabName")

    fun trackAddEmailSheetShown() = trackEvent("addEmailSheetShown")

    fun trackUnannouncedSheetShown() = trackEvent("unannouncedPlayersSheetShown")

    fun trackAddEmailClicked() = trackEvent("addEmailClicked")

    fun trackJoinSuccessShown() = trackEvent("contestJoinSuccessShown")

    private fun trackEvent(name: String) = application.appComponent.analytics.eventTracker.trackEvent(name)

    private fun extraInt(flow: FlowState, key: String): Int = when (val value = flow.getExtra(key)) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull() ?: -1
        else -> -1
    }

    companion object {
        const val MATCH_LOADED_EVENT = 1
        const val MESSAGE_EVENT = 2
        const val MATCH_HEADER_EVENT = 3

        /** The holder's data event that carries the number of the user's teams (ContestHomeHolderFragment.updateTeamCount). */
        const val TEAM_COUNT_EVENT = 1010

        private const val DEFAULT_SITE = "cricket"
        private const val KEY_TAB_TOOLTIP_SHOWN = "contest_home_tab_tooltip_shown"
        private const val KEY_QUICK_JOIN_TOOLTIP_SHOWN = "contest_home_quick_join_tooltip_shown"
        private const val KEY_POPUP_SHOWN = "contest_home_popup_shown"
    }
}
