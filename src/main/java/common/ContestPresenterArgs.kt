/*
 * Implements LeagueListingFeature by forwarding each call to one of four places: the GraphQL
 * client, the app's shared preferences, the app controller, or the remote config. Several GraphQL
 * fetches map their response to its data. When the data is null, they throw an ErrorModel carrying
 * the first error message, which reaches subscribers as onError. mapError then passes that
 * ErrorModel through unchanged. Quick-join terms, the hint and the FOMO tooltip all keep their
 * state under the preference keys in the companion object. Because of that, the state outlives
 * this object and is shared by every instance.
 */
package common

import com.apollographql.apollo.api.Response
import com.app.dream11.contest.FilterData
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ContestSectionDetailsQuery
import com.app.dream11.core.service.graphql.api.ContestShareQuery
import com.app.dream11.core.service.graphql.api.ContestsPostLockQuery
import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery
import com.app.dream11.core.service.graphql.api.Social.NetworkInMatchQuery
import com.app.dream11.core.service.graphql.api.contest.GetUnfilledContestsInfoQuery
import com.apollographql.apollo.api.Input
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.app.dream11.core.service.graphql.api.contest.TncQuickJoinQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.GameConfig
import com.app.dream11.model.LeagueInfo
import com.app.dream11.model.NewEvents
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import o.AppController
import shared.AppComponent
import shared.LeagueListingFeature
import shared.QuickJoinModeVM

/**
 * What a contest listing's presenter is made with: the app's side of the listing (LeagueListingFeature) over the
 * app's GraphQL client, its preferences, the user's session and analytics. The quick-join terms and hint are kept in
 * the app's preferences; the feature switches come from the app's remote settings (off until they turn one on).
 */
class ContestPresenterArgs(
    private val graphQlService: GraphQlService,
    private val application: DreamApplication,
    private val appController: AppController,
    private val onBoardingChecker: OnBoardingChecker,
) : LeagueListingFeature {
    /**
     * A PublishSubject replays nothing, so a subscriber gets only the quick-join modes emitted
     * after it subscribes. Every caller of getQuickJoinSubject on this instance shares the one
     * subject.
     */
    private val quickJoinSubject: Subject<QuickJoinModeVM> = PublishSubject.create()
    /**
     * This is a getter, so application.sharedPref is read again on each use rather than cached
     * here.
     */
    private val prefs get() = application.sharedPref

    /** The contest the user selected last. */
    var selectedLeague: LeagueInfo? = null
        /**
         * Only setSelectedLeague writes this, so outside code can read the last selection but must
         * go through the feature method to change it.
         */
        private set

    /**
     * Each call builds a new LoginController, so isUserLoggedIn asks a fresh one every time
     * instead of holding on to a session.
     */
    fun getUserSession(): LoginController = LoginController()

    /**
     * This one-argument form of trackEvent is what below lets a caller omit the tracker.
     */
    fun getEventTracker(): AppComponent.EventTracker = application.appComponent.analytics.eventTracker

    override fun getQuickJoinSubject(): Subject<QuickJoinModeVM> = quickJoinSubject

    override fun isQuickJoinEnabled(): Boolean = appController.isQuickJoinEnabled()

    override fun isQuickJoinTncAccepted(): Boolean = prefs.getBoolean(KEY_QUICK_JOIN_TNC_ACCEPTED)

    /**
     * The query asks for the terms at the version stored under KEY_QUICK_JOIN_TNC_VERSION, so
     * setQuickJoinTncVersion changes what the next fetch requests.
     */
    override fun fetchQuickJoinTnc(): Observable<TncQuickJoinQuery.Data> =
        graphQlService.observable(graphQlService.query(TncQuickJoinQuery(getQuickJoinTncVersion())))
            .map { response -> response.data ?: throw ErrorModel(response.errors?.firstOrNull()?.message) }

    override fun getQuickJoinTncVersion(): Int = prefs.getInt(KEY_QUICK_JOIN_TNC_VERSION)

    /**
     * A null text is stored as an empty string, so the key is always written.
     */
    override fun setQuickJoinTnc(tnc: String?) = prefs.putString(KEY_QUICK_JOIN_TNC, tnc.orEmpty())

    override fun setQuickJoinTncVersion(version: Int) = prefs.putInt(KEY_QUICK_JOIN_TNC_VERSION, version)

    /**
     * This is the negation of the hint-shown flag. Once getActiveNotifications writes true, it
     * returns false from then on.
     */
    override fun shouldShowQuickJoinHint(): Boolean = !prefs.getBoolean(KEY_QUICK_JOIN_HINT_SHOWN)

    /**
     * This writes the quick-join hint-shown flag to true, which is what turns
     * shouldShowQuickJoinHint off.
     */
    override fun getActiveNotifications() = prefs.putBoolean(KEY_QUICK_JOIN_HINT_SHOWN, true)

    /** The Dream Run settings and state: the app has none in this build. */
    override fun getDreamRunConfig(): Any? = null

    override fun getInitSettings(): Any? = null

    override fun getDreamRunState(): Any? = null

    /** The app has no Dream Run state in this build (above): there is nothing to fetch again. */
    override fun refreshAvailability() {
    }

    /**
     * The one-argument form always sends to EventTracker.IN_HOUSE.
     */
    override fun trackEvent(event: NewEvents) = trackEvent(event, EventTracker.IN_HOUSE)

    override fun trackEvent(event: NewEvents, tracker: EventTracker) = getEventTracker().trackEvent(event, tracker)

    override fun isGreenIconsEnabled(): Boolean = appController.isGreenIconsEnabled()

    override fun isGuaranteedLabelEnabled(): Boolean = appController.isGuaranteedLabelEnabled()

    override fun setSelectedLeague(leagueInfo: LeagueInfo) {
        selectedLeague = leagueInfo
    }

    override fun getUserId(): Int = prefs.getInt(KEY_USER_ID)

    override fun isDreamTeamEnabled(): Boolean = false

    override fun isUserLoggedIn(): Boolean = getUserSession().isLoggedIn()

    override fun isOnBoarding(): Boolean = onBoardingChecker.isOnBoarding()

    override fun isNetworkExperimentEnabled(): Boolean = false

    override fun asInterface(): Boolean = false

    override fun isContestShownExperimentEnabled(): Boolean = false

    override fun getActiveGameConfig(): GameConfig? = application.appComponent.activeGameConfig

    override fun getLeagueDetailsConfig(): String = ""

    override fun getContestSectionDetails(
        tourId: Int, matchId: Int, site: String, sectionId: Int?, filterData: FilterData?,
    ): Observable<Response<ContestSectionDetailsQuery.Data>> {
        // The login state is read once, so both login arguments of the query agree even if the
        // session changes mid-call.
        val loggedIn = isUserLoggedIn()
        // The sixth argument is true only when a section is asked for. For example, sectionId 5
        // gives true and null gives false. The network experiment argument is always false,
        // because isNetworkExperimentEnabled returns false.
        val query = ContestSectionDetailsQuery(site, matchId, sectionId, isNetworkExperimentEnabled(), loggedIn,
            sectionId != null, loggedIn, false)
        return graphQlService.observable(graphQlService.query(query))
    }

    /**
     * An ErrorModel is returned as is and any other throwable is wrapped. So the ErrorModel thrown
     * by the fetches below keeps its message when it comes back through here.
     */
    override fun mapError(throwable: Throwable): ErrorModel = throwable as? ErrorModel ?: ErrorModel(throwable)

    /**
     * fromCallable defers the package lookup until subscription. A missing package raises
     * NameNotFoundException, which becomes false instead of an error.
     */
    override fun isWhatsAppInstalled(): Observable<Boolean> = Observable.fromCallable {
        try {
            application.application.packageManager.getPackageInfo("com.whatsapp", 0)
            true
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun fetchContestShareData(tourId: Int, roundId: Int, contestId: String, site: String): Observable<ContestShareQuery.Data> =
        graphQlService.observable(graphQlService.query(ContestShareQuery(site, roundId, tourId, contestId)))
            .map { response -> response.data ?: throw ErrorModel(response.errors?.firstOrNull()?.message) }

    override fun getContestsPostRoundLock(
        tourId: Int, matchId: Int, site: String, cursor: String?, isFirstPage: Boolean, shouldFetchTdsBreakup: Boolean,
    ): Observable<ContestsPostLockQuery.Data> {
        // Every argument is wrapped in Input.optional. The third argument is always true, and the
        // network experiment and the following flag are both always false here.
        val query = ContestsPostLockQuery(site, matchId, Input.optional(true), Input.optional(isUserLoggedIn()),
            Input.optional(cursor), Input.optional(isFirstPage), Input.optional(isNetworkExperimentEnabled()),
            Input.optional(false), Input.optional(shouldFetchTdsBreakup))
        return graphQlService.observable(graphQlService.query(query))
            .map { response -> response.data ?: throw ErrorModel(response.errors?.firstOrNull()?.message) }
    }

    /**
     * The remote config string is read when the Observable is subscribed to, not when this method
     * is called.
     */
    override fun getContestsAfterRoundLocked(tourId: Int, matchId: Int, site: String): Observable<String> =
        Observable.fromCallable { FirebaseRemoteConfig.getInstance().getString("contests_after_round_lock_info") }

    override fun getUnfilledContestsInfo(tourId: Int, site: String, matchId: Int): Observable<Response<GetUnfilledContestsInfoQuery.Data>> =
        graphQlService.observable(graphQlService.query(GetUnfilledContestsInfoQuery(site, matchId)))

    /**
     * This reads the remote config's current value on each call, so a fetch-and-activate between
     * calls can change the answer.
     */
    override fun isNetworkInMatchEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("network_in_match_enabled")

    override fun getNetworkInMatch(matchId: Int, pageNo: Int, pageSize: Int): Observable<NetworkInMatchQuery.Data> =
        graphQlService.observable(graphQlService.query(NetworkInMatchQuery(matchId, pageNo, Input.optional(pageSize))))
            .map { response -> response.data ?: throw ErrorModel(response.errors?.firstOrNull()?.message) }

    override fun getRematchContestHome(
        tourId: Int, matchId: Int, contestId: String, site: String, cursor: String?, isFirstPage: Boolean?,
    ): Observable<Response<RematchContestHomeQuery.Data>> = graphQlService.observable(graphQlService.query(
        RematchContestHomeQuery(site, tourId, matchId, contestId, Input.optional(cursor), Input.optional(isFirstPage))))

    /**
     * The contests-write switch is read from the remote key tds_breakup_enabled.
     */
    override fun isContestsWriteEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("tds_breakup_enabled")

    override fun getUserTeamName(): String = prefs.getString(KEY_USER_TEAM_NAME)

    override fun isCelebratingWinsExperimentEnabled(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("celebrating_wins_enabled")

    override fun isFomoTooltipEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("fomo_tooltip_enabled")

    /**
     * This flag is set only by markFomoTooltipShown and is not reset by clearFomoTooltipState.
     */
    override fun isFomoTooltipShown(): Boolean = prefs.getBoolean(KEY_FOMO_TOOLTIP_SHOWN)

    override fun markFomoTooltipShown() = prefs.putBoolean(KEY_FOMO_TOOLTIP_SHOWN, true)

    /**
     * This writes only the pending flag, leaving the shown flag as it was.
     */
    override fun clearFomoTooltipState() = prefs.putBoolean(KEY_FOMO_TOOLTIP_PENDING, false)

    companion object {
        const val KEY_USER_TEAM_NAME = "user_team_name"
        const val KEY_FOMO_TOOLTIP_SHOWN = "fomo_tooltip_shown"
        const val KEY_FOMO_TOOLTIP_PENDING = "fomo_tooltip_pending"

        /** Set when the user accepts the quick-join terms without asking to see them again (the terms sheet). */
        const val KEY_QUICK_JOIN_TNC_ACCEPTED = "do_not_show_bottomsheet"
        const val KEY_QUICK_JOIN_TNC = "quick_join_tnc"
        const val KEY_QUICK_JOIN_TNC_VERSION = "quick_join_tnc_version"
        const val KEY_QUICK_JOIN_HINT_SHOWN = "quick_join_hint_shown"
        // This class reads the user id and team name keys but never writes them.
        const val KEY_USER_ID = "user_id"
    }
}
