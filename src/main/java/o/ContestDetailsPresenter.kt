package o

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.app.dream11.contest.BaseContestPresenter
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.contest.LeaderBoardRankingFragment
import com.app.dream11.contest.PrizeBreakUpFragment
import com.app.dream11.contest.buypass.BuyNowFlowState
import com.app.dream11.contest.rnpostrl.reactfragments.TabbedReactFragment
import com.app.dream11.contest.ui.CommentaryFragment
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ContestDetailsBaseQuery
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.model.FlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.ContestPresenterArgs
import common.ResourceProvider
import common.data
import common.toSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.ContestPageVM

/** The contest details page's model: the page's data (match and contest), the contest's card, whether it is a favourite. */
class ContestDetailVM(private val data: ContestDetailsBaseQuery.Data?, favorite: Boolean) : ContestPageVM {
    private val contestItemVM: ContestItemVM? = data?.let { ContestItemVM(it.contest.fragments.contestItem, 0, 0, null, false, null) }
    private var favorite = favorite

    /** Whether the page's chat entry is to be refreshed (the same model bound again). */
    val refreshChat = ObservableBoolean(false)

    fun getContestData(): ContestDetailsBaseQuery.Data? = data

    fun getContestItemVM(): ContestItemVM = contestItemVM!!

    fun isFavorite(): Boolean = favorite

    fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
    }

    override fun showOnboarding(): Boolean = false
}

/** What the contest details page's screen shows and asks (the page is its view). */
interface ContestDetailsView {
    fun getLeagueId(): String

    fun getContestItem(): ContestItem?
}

/** What the contest details page does for its presenter's actions. */
interface ContestActionView {
    fun launchForResult(requestCode: Int, map: HashMap<String, Any>)

    fun showSuccessMessage(message: String)

    fun showErrorMessage(errorMessage: String)

    fun showBuyNowConfirmation(buyNowFlowState: BuyNowFlowState)
}

/** A contest details page's event for its screen (its type and data): the fomo sheet, home, a flow, the chat bar ... */
class ContestDetailsEvent(private val type: Int, private val data: Any? = null) {
    fun getType(): Int = type

    fun getData(): Any? = data
}

/**
 * The contest details page's presenter (ContestDetailsFragment): for the contest of its flow (tourID, roundID,
 * leagueId, the game) it loads the match and the contest (ContestDetailsBaseQuery) and hands them to the page as its
 * model and as the data that sets up its tabs (the prize breakup, the leaderboard, and the commentary and stats once
 * the match gives them); its share opens the contest's share, its favourite marks the contest.
 */
class ContestDetailsPresenter(
    presenterArgs: ContestPresenterArgs,
    private val graphQlService: GraphQlService,
    private val resourceProvider: ResourceProvider,
    private val appController: AppController,
) : BaseContestPresenter<ContestDetailVM>(presenterArgs) {
    private var detailsData: ContestDetailsBaseQuery.Data? = null
    private var drConfig: DRConfig = DRConfig.getDefault()
    private var commentaryTabAdded = false
    private var statsTabAdded = false

    init {
        viewModel = ContestDetailVM(null, false)
    }

    override fun initializeVM(): ContestDetailVM = viewModel

    private val contestId: String get() = FlowStateUtils.getString(flowState, "leagueId", "-1")

    private val site: String
        get() = flowState?.wlsSlug ?: leagueListingFeature.activeGameConfig?.wlsSlug.orEmpty()

    /** The page is set up (its first model). */
    fun prepare() {
        postViewEvent(ViewEvent(TYPE_PROGRESS_SHOWN))
    }

    fun fetchContestDetails() {
        compositeDisposable.add(graphQlService.query(ContestDetailsBaseQuery(site, tourId, matchId, contestId))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                detailsData = data
                viewModel = ContestDetailVM(data, data.contest.isFavorite == true)
                postViewEvent(ViewEvent(TYPE_PROGRESS_HIDDEN))
                postPageVM(viewModel)
                postLegacyViewEvent(data)
            }, { error ->
                postViewEvent(ViewEvent(TYPE_PROGRESS_HIDDEN))
                postError(leagueListingFeature.mapError(error))
            }))
    }

    /** The contest's updates come through the app's event bus, which the page follows ("league_details"). */
    fun subscribeToUpdates() {
    }

    fun onViewModelBound() {
    }

    /** The tabs' titles: the prize breakup, the leaderboard, and the commentary and stats that the match gives. */
    fun getTabTitles(): List<String> {
        val titles = arrayListOf(resourceProvider.getString(R.string.contest_details_tab_winnings),
            resourceProvider.getString(R.string.contest_details_tab_leaderboard))
        if (commentaryTabAdded) titles.add(resourceProvider.getString(R.string.contest_details_tab_commentary))
        if (statsTabAdded) titles.add(resourceProvider.getString(R.string.contest_details_tab_stats))
        return titles
    }

    fun onFragmentsAdded() {
        postLegacyViewEvent(ViewEvent(TYPE_TITLES_CHANGED))
    }

    fun onCommentaryTabAdded() {
        commentaryTabAdded = true
    }

    fun onStatsTabAdded() {
        statsTabAdded = true
    }

    /** What every tab gets: the contest, the match and the game. */
    fun getTabArgs(): Bundle = Bundle().apply {
        putString("contestId", contestId)
        putInt("matchId", matchId)
        putInt("tourId", tourId)
        putString("site", site)
    }

    fun getCommentaryArgs(): Bundle = Bundle().apply { putBoolean("isContestCommentary", true) }

    fun getStatsArgs(): Bundle = Bundle().apply { putString("matchStatus", detailsData?.match?.status?.rawValue) }

    /** The stats tab is the JavaScript app's page of the match's stats. */
    fun getStatsConfig(): String = STATS_MODULE

    fun isCommentaryEnabled(): Boolean = appController.isFantasyCommentaryEnabled()

    /** Whether the contest has a chat of its own (the chat bar marks it); none is mapped in this version. */
    fun isContestChatMapped(): Boolean = false

    fun onShareClicked() {
        postLegacyViewEvent(ContestShare(tourId, matchId, contestId, site))
    }

    /** The star marks the contest as a favourite, or unmarks it. */
    fun onFavoriteClicked() {
        viewModel.setFavorite(!viewModel.isFavorite())
        postLegacyViewEvent(ViewEvent(TYPE_FAVORITE_CHANGED))
    }

    /** The leaderboard's sort is the JavaScript app's in this version (the native sort sheet is in no file). */
    fun onSortClicked() {
    }

    fun shouldPlayFomoAnimation(): Boolean = false

    fun onFomoActionClicked() {
        postViewEvent(ContestDetailsEvent(EVENT_FLOW, FlowState(com.app.dream11.utils.FlowStates.NEW_CREATE_TEAM, null, site)))
    }

    fun onFomoCloseClicked() {
        postViewEvent(ContestDetailsEvent(EVENT_CHAT_BAR_EXPANDED))
    }

    fun fetchDRConfig() = setDRConfig(DRConfig.getDefault())

    fun setDRConfig(config: DRConfig) {
        drConfig = config
    }

    override fun getScreenType(): String = "Contest Detail"

    override fun getIResourceProvider(): ResourceProvider = resourceProvider

    override fun getLeagueJoinSource(): String = "contest_details"

    /** The page's events (its type and data): the favourite, the progress, the points system ... */
    class ViewEvent(val type: Int, val data: Any? = null)

    companion object {
        const val TYPE_FAVORITE_CHANGED = 1
        const val TYPE_TITLES_CHANGED = 2
        const val TYPE_PROGRESS_SHOWN = 5
        const val TYPE_PROGRESS_HIDDEN = 6
        const val EVENT_FLOW = 15
        const val EVENT_CHAT_BAR_EXPANDED = 18

        /** The JavaScript app's module of a match's stats (the contest details' stats tab). */
        const val STATS_MODULE = "PostRLStats"
    }
}

/** The contest details' prize-breakup tab (its details tab). */
class DetailsFragmentFactory {
    companion object {
        fun newInstance(flowState: FlowState, commonParams: Any?, matchStatus: MatchStatus, isDynamic: Boolean): Fragment =
            PrizeBreakUpFragment().apply {
                setFlowState(flowState)
                arguments = Bundle().apply {
                    putString("match_status", matchStatus.rawValue)
                    putBoolean("is_dynamic", isDynamic)
                }
            }
    }
}

/** The contest details' leaderboard tab. */
class LeaderBoardFragmentFactory {
    companion object {
        fun newInstance(flowState: FlowState, commonParams: Any?, matchStatus: MatchStatus): Fragment =
            LeaderBoardRankingFragment().apply {
                setFlowState(flowState)
                arguments = Bundle().apply { putString("match_status", matchStatus.rawValue) }
            }
    }
}

/** The contest details' commentary tab (the match's fantasy commentary). */
class CommentaryFragmentFactory {
    companion object {
        fun newInstance(
            flowState: FlowState,
            matchStatus: MatchStatus,
            contestCategory: String,
            entryFee: Double,
            tabArgs: Bundle,
            commentaryArgs: Bundle,
            screenName: String,
        ): Fragment = CommentaryFragment().apply {
            setFlowState(flowState)
            arguments = Bundle(tabArgs).apply {
                putAll(commentaryArgs)
                putString("match_status", matchStatus.rawValue)
                putString("contestCategory", contestCategory)
                putDouble("entryFee", entryFee)
                putString("source", screenName)
            }
        }
    }
}

/** The contest details' stats tab: the JavaScript app's page of the match's stats, with the tab's params. */
class StatsFragmentFactory {
    companion object {
        fun newInstance(flowState: FlowState, matchStatus: MatchStatus, tabArgs: Bundle, statsArgs: Bundle, statsConfig: String): Fragment =
            TabbedReactFragment.FACTORY.newInstance(statsConfig, Bundle(tabArgs).apply { putAll(statsArgs) })
    }
}

/** Whether a match's round has locked (it started or is over). */
object MatchStatusUtils {
    @JvmStatic
    fun isRoundLocked(status: MatchStatus?): Boolean =
        status != null && status != MatchStatus.NOT_STARTED && status != MatchStatus.UP_COMING && status != MatchStatus.UNKNOWN__
}

/** The fomo sheet's view (the contest details' offer to join with another team): it shows the contest's prize pool. */
class FomoViewBinding private constructor(private val root: android.view.View) {
    fun setViewModel(vm: ContestDetailVM?) {
        val item = vm?.getContestData()?.let { vm.getContestItemVM() } ?: return
        root.findViewById<android.widget.TextView>(R.id.fomo_join_text)?.text = item.title
    }

    companion object {
        @JvmStatic
        fun bind(view: android.view.View): FomoViewBinding = FomoViewBinding(view)
    }
}
