package common

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.app.dream11.contest.buypass.BuyNowFlowState
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ContestHomeTabsQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.ContestHomePageVM
import shared.DialogResultListener

/** The live contest home's names (ContestsHomeAndLiveScorecardFragment) for the post-round-lock holder's pieces. */
typealias ContestHomeViewModel = ContestHomePageVM

typealias ContestsPagerAdapter = o.PostRoundLockPagerAdapter

typealias ChatListPoolScrollListener = o.ScrollListenerHolder

typealias ScrollableFragment = PageSelectionListener

typealias RefreshableTab = Refreshable

typealias AlneRenPaymentListingHandler = o.ActivityResultHandler

typealias PaymentResult = o.ActivityResultData

typealias FontCache = FontUtils

/** The live contest home's video resources: the app's. */
val DefaultVideoPlaybackConfig: ResourceProvider
    get() = ResourceProvider(DreamApplication.appContext)

/** A state the live video reports to its page. */
class AlnerenEvent(val type: Int)

/** The live contest home as its scorecard reaches it. */
interface ScorecardViewListener {
    fun getBaseFragment(): BaseFragment

    fun showProgress(isVisible: Boolean)

    fun launchScreen()

    fun onDeepLink(deepLink: String)
}

/** The live contest home's switch between the video and the scores. */
interface ToggleListener {
    fun isToggleChecked(): Boolean

    fun onTogglePlayback(isStarted: Boolean)
}

/** The live contest home's names for what its video, its pages and its sheets tell it. */
class AlnerenVideoContract private constructor() {
    /**
     * The live contest home as its video component (the component's names are its own: the page, the buy-now and
     * pay-if-you-win sheets, the close, the partner's link, the video playing, the switch), its pages and sheets
     * (101: refresh, 104: the network tab, 106/107: the pay-if-you-win sheet's result and message) and the buy-now
     * confirmation (102: bought, 103: cancelled) reach it.
     */
    interface Listener : AlnerenVideoComponentPresenter.ComponentHandler, ScorecardViewListener, ToggleListener,
        ParentEventListener, DialogResultListener {
        fun onPaymentRequested(requestCode: Int, analyticsParams: HashMap<String, Any>)

        fun onBuyNow(buyPassFlowState: BuyNowFlowState)

        fun onSuccess(message: String)

        fun onMessage(message: String)

        fun onAlnerenEvent(eventType: Int, payload: Any?)

        fun onPayIfYouWin(payIfYouWinModel: PayIfYouWinModel)

        fun onAlnerenStateEvent(event: AlnerenEvent)

        fun onCloseRequested()

        override fun hostFragment(): BaseFragment = getBaseFragment()

        override fun openBuyNow(buyPassFlowState: BuyNowFlowState) = onBuyNow(buyPassFlowState)

        override fun openPayIfYouWin(payIfYouWinModel: PayIfYouWinModel) = onPayIfYouWin(payIfYouWinModel)

        override fun onCloseClicked() = onCloseRequested()

        override fun onLinkAction(link: String) = onDeepLink(link)

        override fun setVideoActive(active: Boolean) = onTogglePlayback(active)

        override fun isLtvTest(): Boolean = isToggleChecked()

        override fun onChildEvent(code: Int, data: Any?) = onAlnerenEvent(code, data)

        override fun onDialogResult(resultCode: Int) = onAlnerenEvent(resultCode, null)
    }
}

/** The tabs' pages of the live contest home: the post-round-lock holder's, each for the flow of the contest home. */
object ContestsTabFragment {
    fun newInstance(flowState: FlowState): Fragment = o.FlowTab.create(flowState)
}

object ScoresTabFragment {
    fun newInstance(flowState: FlowState, matchTitle: String, matchStatus: MatchStatus): Fragment =
        o.StatusTab.create(flowState, matchTitle, matchStatus)
}

object PostRoundLockTabFragment {
    fun newInstance(flowState: FlowState, matchStatus: MatchStatus, contestId: String, amount: Double, tourId: Int,
                    isMyNetworkEnabled: Boolean, screenName: String): Fragment =
        o.PostLockContestsTab.create(flowState.putExtra("tourID", tourId), matchStatus, contestId, amount, false,
            isMyNetworkEnabled, screenName)
}

object MatchDetailsTabFragment {
    fun newInstance(flowState: FlowState, matchStatus: MatchStatus, tourId: Int, config: String, matchTitle: String): Fragment =
        o.ContestsTab.create(flowState.putExtra("tourID", tourId), matchStatus, false, config, matchTitle)
}

object MatchStatusTabFragment {
    fun newInstance(flowState: FlowState, matchStatus: MatchStatus): Fragment = o.SummaryTab.create(flowState, matchStatus)
}

object SupplementaryTabFragment {
    fun newInstance(flowState: FlowState, matchStatus: MatchStatus): Fragment = o.ListTab.create(flowState, matchStatus)
}

/** Opens the match's video full screen. */
class ScreenLauncher(private val activity: Activity) {
    fun launch() = o.LiveRouter(activity).open()
}

/**
 * The live contest home's presenter: for the match of its flow (tourID, roundID, the game) it loads the match's tabs'
 * data (ContestHomeTabsQuery) into the page; with the page, the joined contests' tab comes in (5), the network tab
 * where it is on (6), the summary once the match is over (9), the chosen tab is shown (7), the match goes to the live video (2), and
 * while the match is live and streams the scores' switch goes to the video (11).
 */
class ScorecardController(private val graphQlService: GraphQlService) : BasePresenter<Any>() {
    private var page = ContestHomePageVM(null)
    private val tabs = mutableListOf("Scorecard", "Commentary", "Contests")
    private var selectedTab = 0
    private var watchTabAdded = false
    private var supplementaryTabAdded = false
    private var matchStatusTabAdded = false
    private var watching = false
    private var playing = false

    override fun initializeVM(): Any = page

    fun matchId(): Int = flowState?.getInt("roundID", -1) ?: -1

    fun roundId(): Int = matchId()

    fun tourId(): Int = flowState?.getInt("tourID", -1) ?: -1

    fun matchKey(): String = flowState?.getString("matchKey", "") ?: ""

    fun matchTitle(): String = page.data?.match?.name.orEmpty()

    fun matchStatus(): MatchStatus = page.data?.match?.status ?: MatchStatus.UNKNOWN__

    /** Whether the joined contests' tab shows the user's network. */
    fun teamContext(): Boolean = flag("my_network_enabled")

    /** The contests tab's settings. */
    fun matchContext(): String = FirebaseRemoteConfig.getInstance().getString("contests_tab_config")

    fun getTabs(): List<String> = tabs

    fun selectedTabIndex(): Int = selectedTab

    fun onStarted() = refresh()

    /** The match's tabs' data again. */
    fun refresh() {
        val flow = flowState ?: return
        compositeDisposable.add(graphQlService.query(ContestHomeTabsQuery(flow.wlsSlug.orEmpty(), matchId()))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                page = ContestHomePageVM(data)
                postPageVM(page)
            }, { error -> postError(error) }))
    }

    /** The page came: the tabs that go with the match's state, and the switch. */
    fun refreshState() {
        val match = page.data?.match ?: return
        postLegacyViewEvent(ViewEvent(5))
        if (teamContext()) postLegacyViewEvent(ViewEvent(6))
        if (matchStatus() == MatchStatus.COMPLETED && !matchStatusTabAdded) postViewEvent(DataViewEvent(9))
        postViewEvent(DataViewEvent(7))
        postLegacyViewEvent(ViewEvent(2, match))
        if (matchStatus() == MatchStatus.IN_PROGRESS && match.isFantasyLiveMatchAvailable == true) {
            postViewEvent(DataViewEvent(11))
        }
    }

    fun setWatchVisible(index: Int) {
        if (watchTabAdded) return
        watchTabAdded = true
        tabs.add(index, "My Contests")
        selectedTab = index
    }

    fun onSupplementaryTabAdded(index: Int) {
        if (supplementaryTabAdded) return
        supplementaryTabAdded = true
        tabs.add(index, "My Network")
    }

    fun onMatchStatusTabAdded(index: Int) {
        matchStatusTabAdded = true
        tabs.add(index, "Summary")
    }

    /** The switch: the video (true) or the scores. */
    fun setWatchingEnabled(enabled: Boolean) {
        watching = enabled
    }

    fun onWatchEnabled() = track("Live Video Switched On")

    fun sendTabEvent(eventDesc: String) = track("Joined Contest Tab Viewed", "tab" to eventDesc)

    fun setPlaybackEnabled(enabled: Boolean) {
        playing = enabled
    }

    /** The scores follow the match again (its tabs' data). */
    fun resumeScores() = refresh()

    fun isMenuVisible(): Boolean = flag("refer_and_earn_enabled")

    fun onMenuOpened() = postFlowState(FlowState(FlowStates.INVITE_FRIEND))

    /** The pass that covers the match's video and contests, to confirm buying. */
    fun onShareClicked() = postFlowState(BuyNowFlowState(matchTitle(), "", 0.0, 0.0, 0.0, null))

    fun onInstalledAppsFetched(apps: List<String>) = track("Installed Apps Fetched", "count" to apps.size)

    /** The partner's link opens where the app opens links. */
    fun openDeepLink(deepLink: String) = o.AppController().handleDeeplink(deepLink, false)

    private fun track(name: String, vararg properties: Pair<String, Any?>) {
        val event = NewEvents(name).addProperty("matchId", matchId())
        properties.forEach { (key, value) -> event.addProperty(key, value) }
        runCatching { AnalyticsHelper().trackEvent(event) }
    }

    private fun flag(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
}

/** An event's screen: its name. */
class EventScreenContext(val name: String)

/** An event's page: its name. */
class PageContext(val name: String)

/** The installed-apps check was shown or answered on the screen and page. */
class InstalledAppsCheckEvent(screen: EventScreenContext, page: PageContext) : NewEvents("Installed Apps Check") {
    init {
        addProperty("screenName", screen.name)
        addProperty("pageName", page.name)
    }
}

/** The apps installed on the device (their packages), asked for only after the user agreed. */
object InstalledAppsHelper {
    fun runSafely(block: () -> Unit) {
        runCatching(block).exceptionOrNull()?.printStackTrace()
    }

    fun getInstalledApps(activity: Activity?): List<String> =
        activity?.packageManager?.getInstalledApplications(PackageManager.GET_META_DATA).orEmpty().map { it.packageName }
}

/** What the installed-apps permission dialog tells its screen. */
class PermissionDialogContract private constructor() {
    interface Listener {
        fun onPositiveButtonClicked()

        fun onNegativeButtonClicked()
    }
}

/** Asks the user whether the app may read the apps installed on the device (a personalised wording where on). */
object InstalledAppsPermissionDialog {
    fun create(activity: Activity, listener: PermissionDialogContract.Listener, personalised: Boolean): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage(if (personalised) R.string.installed_apps_permission_personalised else R.string.installed_apps_permission)
            .setPositiveButton(R.string.installed_apps_allow) { _, _ -> listener.onPositiveButtonClicked() }
            .setNegativeButton(R.string.installed_apps_deny) { _, _ -> listener.onNegativeButtonClicked() }
            .create()
}
