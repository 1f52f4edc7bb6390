package o

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.app.dream11.contest.ui.CommentaryFragment
import com.app.dream11.contest.ui.ContestHomeFragment
import com.app.dream11.contest.ui.mynetwork.MyNetworkFragment
import com.app.dream11.contest.ui.postroundlock.ContestsPostLockFragment
import com.app.dream11.contest.scorecard.FullScorecardFragment
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ContestHomeTabsQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.utils.FlowStates
import com.facebook.react.bridge.ReadableMap
import com.garmeza.feature.react.ReactRoute
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.data
import common.toSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The post-round-lock contest home's names for the app's shared pieces (what the holder imports them as). */
typealias BasePresenter = common.BasePresenter<Any>

typealias DataViewEvent = common.DataViewEvent

typealias RefreshableTab = common.Refreshable

typealias PaymentServiceResult = ActivityResultData

typealias ScorecardConfig = ScorecardSource

/** The scorecard's source on the post-round-lock contest home. */
val DefaultScorecardConfig: ScorecardSource = ScorecardSource.CONTEST_HOME

/** The contest home's page after the round lock: the match's tabs' data (its header, status, counts). */
class ContestHomePageVM(val data: ContestHomeTabsQuery.Data?) {
    /** The match's tabs' data under the name the live contest home reads it. */
    fun tabsData(): ContestHomeTabsQuery.Data? = data
}

/** A view event of the post-round-lock contest home (5: the joined contests' tab, 6: the network tab, 1: the scorecard). */
class ContestViewEvent(val type: Int, val data: Any? = null)

/** A screen that its pages' events reach (101: refresh the tabs, 104: show the network tab). */
interface ContestEventListener {
    fun onEvent(eventType: Int, data: Any?)
}

/** The post-round-lock contest home as its presenter's work reaches it. */
interface ContestHomeView {
    fun setProgressVisible(show: Boolean)

    fun showSuccessMessage(message: String)

    fun showErrorMessage(message: String)

    fun refreshContests()

    fun onRefreshRequested()
}

/** A screen that takes the live video's payments. */
interface AlneRenPaymentView {
    fun startAlneRenPayment(orderAmount: Int, analyticsParams: HashMap<String, Any>)

    fun showBuyNowConfirmation(buyPassFlowState: com.app.dream11.contest.buypass.BuyNowFlowState)
}

/** What the scorecard tells its page. */
class ScorecardEvent(val type: Int)

/** The tabs' titles by their pages (a tab's page is given its title when it is made). */
private val tabTitles = java.util.WeakHashMap<Fragment, String>()

/** The joined contests' tabs' pages after the round lock, each for the flow of the contest home, under its title. */
private fun <F : BaseFragment> tab(fragment: F, flowState: FlowState, screenName: String, title: String = screenName): F =
    fragment.apply {
        setFlowState(flowState)
        setShouldSendEvent(false)
        setScreenName(screenName)
        tabTitles[this] = title
    }

/** The match's full scorecard. */
object FlowTab {
    fun create(flowState: FlowState): Fragment = tab(FullScorecardFragment.newInstance(), flowState, "Scorecard")
}

/** The match's commentary, as its status goes. */
object StatusTab {
    fun create(flowState: FlowState, sourceName: String, matchStatus: MatchStatus): Fragment =
        tab(CommentaryFragment(), flowState.putExtra("source", sourceName).putExtra("matchStatus", matchStatus.rawValue),
            "Commentary")
}

/** The match's contests. */
object ContestsTab {
    fun create(flowState: FlowState, matchStatus: MatchStatus, showConflictingContest: Boolean, config: String,
               sourceName: String): Fragment =
        tab(ContestHomeFragment(), flowState.putExtra("contestsTabConfig", config).putExtra("source", sourceName)
            .putExtra("showConflictingContest", showConflictingContest), "Contests")
}

/** The contests the user joined, after the round lock. */
object PostLockContestsTab {
    fun create(flowState: FlowState, matchStatus: MatchStatus, contestId: String, amount: Double,
               showConflictingContest: Boolean, isMyNetworkEnabled: Boolean, screenName: String): Fragment =
        tab(ContestsPostLockFragment(), flowState.putExtra("isMyNetworkEnabled", isMyNetworkEnabled), screenName, "My Contests")
}

/** The people the user follows who play the match. */
object ListTab {
    fun create(flowState: FlowState, matchStatus: MatchStatus): Fragment = tab(MyNetworkFragment(), flowState, "My Network")
}

/** The match's summary once it is over: the JavaScript's contest page after the round lock. */
object SummaryTab {
    fun create(flowState: FlowState, matchStatus: MatchStatus): Fragment =
        com.app.dream11.contest.rnpostrl.reactfragments.TabbedReactFragment.FACTORY.newInstance(
            ReactRoute.ContestDetailsPostRL.name, android.os.Bundle().apply {
                putInt("tourId", flowState.getInt("tourID", -1))
                putInt("roundId", flowState.getInt("roundID", -1))
            })
}

/** The post-round-lock contest home's tabs: each tab's page and title, pages inserted where the holder puts them. */
class PostRoundLockPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    private var titles: List<String> = emptyList()
    private var notifyOnChange = true

    fun addFragment(fragment: Fragment?, index: Int) {
        fragment ?: return
        fragments.add(index.coerceIn(0, fragments.size), fragment)
        if (notifyOnChange) notifyDataSetChanged()
    }

    /** Whether a page added shows at once (else with the next change told). */
    fun setNotifyOnChange(notify: Boolean) {
        notifyOnChange = notify
    }

    fun getFragmentList(): List<Fragment> = fragments

    /** The tabs' titles by position, where a tab's page has none of its own. */
    fun setTabs(tabs: List<String>) {
        titles = tabs
        notifyDataSetChanged()
    }

    fun getScreenName(position: Int): String? = (fragments.getOrNull(position) as? BaseFragment)?.activeScreenName

    /** The same under the names the live contest home calls them. */
    fun add(fragment: Fragment?, index: Int) = addFragment(fragment, index)

    fun fragments(): List<Fragment> = getFragmentList()

    fun screenNameAt(position: Int): String? = getScreenName(position)

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun getItemPosition(item: Any): Int = fragments.indexOf(item).takeIf { it >= 0 } ?: PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? = tabTitles[fragments[position]] ?: titles.getOrNull(position)
}

/**
 * The post-round-lock contest home's presenter: for the match of its flow (tourID, roundID, the game) it loads the
 * match's tabs' data (ContestHomeTabsQuery) into the page; with the page, the joined contests' tab comes in (5), the
 * network tab where it is on (6), the scorecard while the match is live (1), the summary once it is over (9), and the
 * joined contests' tab is chosen (7). Its tabs' titles follow the tabs added.
 */
class PostRoundLockPresenter(private val graphQlService: GraphQlService) : BasePresenter() {
    private var page = ContestHomePageVM(null)
    private val tabs = mutableListOf("Scorecard", "Commentary", "Contests")
    private var selectedTab = 0
    private var postLockContestsTabAdded = false
    private var listTabAdded = false
    private var summaryTabAdded = false

    override fun initializeVM(): Any = page

    private val matchId: Int get() = flowState?.getInt("roundID", -1) ?: -1

    fun getSourceName(): String = flowState?.getString("source", "Joined Contest") ?: "Joined Contest"

    fun getMatchStatus(): MatchStatus = page.data?.match?.status ?: MatchStatus.UNKNOWN__

    fun shouldShowConflictingContest(): Boolean = flag("show_conflicting_contest")

    fun isMyNetworkEnabled(): Boolean = flag("my_network_enabled")

    fun getContestsTabConfig(): String = FirebaseRemoteConfig.getInstance().getString("contests_tab_config")

    fun isReferAndEarnVisible(): Boolean = flag("refer_and_earn_enabled")

    fun getTabs(): List<String> = tabs

    fun getSelectedTabIndex(): Int = selectedTab

    fun onPresenterStarted() = refreshTabs()

    /** The match's tabs' data again (its status and counts). */
    fun refreshTabs() {
        val flow = flowState ?: return
        compositeDisposable.add(graphQlService.query(ContestHomeTabsQuery(flow.wlsSlug.orEmpty(), matchId))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                page = ContestHomePageVM(data)
                postPageVM(page)
            }, { error -> postError(error) }))
    }

    /** The page came: the tabs that go with the match's state. */
    fun onPageVMChanged() {
        if (page.data?.match == null) return
        postLegacyViewEvent(ContestViewEvent(5))
        if (isMyNetworkEnabled()) postLegacyViewEvent(ContestViewEvent(6))
        if (getMatchStatus() == MatchStatus.IN_PROGRESS) postLegacyViewEvent(ContestViewEvent(1))
        if (getMatchStatus() == MatchStatus.COMPLETED && !summaryTabAdded) postViewEvent(DataViewEvent(9))
        postViewEvent(DataViewEvent(7))
    }

    fun onPostLockContestsTabAdded(index: Int) {
        if (postLockContestsTabAdded) return
        postLockContestsTabAdded = true
        tabs.add(index, "My Contests")
        selectedTab = index
    }

    fun onListTabAdded(index: Int) {
        if (listTabAdded) return
        listTabAdded = true
        tabs.add(index, "My Network")
    }

    fun onSummaryTabAdded(index: Int) {
        summaryTabAdded = true
        tabs.add(index, "Summary")
    }

    fun onReferAndEarnClicked() = postFlowState(FlowState(FlowStates.INVITE_FRIEND))

    /** The pass that covers the match's contests, to confirm buying. */
    fun onBuyPassClicked() {
        postFlowState(com.app.dream11.contest.buypass.BuyNowFlowState(getSourceName(), "", 0.0, 0.0, 0.0, null))
    }

    private fun flag(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
}

/** Makes the post-round-lock contest home's presenter. */
class ContestInjector private constructor() {
    fun providePostRoundLockPresenter(): PostRoundLockPresenter =
        PostRoundLockPresenter(common.PresenterFactory.getInstance().graphQlService)

    companion object {
        @JvmStatic
        fun getInstance(): ContestInjector = ContestInjector()
    }
}

/** Opens the game's leaderboard (its JavaScript page), titled. */
fun openLeaderBoard(activity: Activity, gameConfig: GameConfig, title: String) {
    shared.ReactNavigator.openRoute(activity, ReactRoute.EventRank, mapOf("title" to title, "site" to gameConfig.wlsSlug))
}

/** Opens the user's points summary of the match (the JavaScript's post-round-lock player page) for a signed-in user. */
object PointsSummaryLauncher {
    fun launch(activity: Activity, isLoggedIn: Boolean, params: ReadableMap) {
        if (!isLoggedIn) return
        shared.ReactNavigator.openRoute(activity, ReactRoute.PostRLPlayerInfo, params.toHashMap())
    }
}
