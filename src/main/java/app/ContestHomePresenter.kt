package app

import com.app.dream11.R
import com.app.dream11.contest.BaseContestPresenter
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.contest.FilterData
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ContestHomeQuery
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.ContestPresenterArgs
import common.ContestSection
import common.DataViewEvent
import common.FilterBottomSheet
import common.PopupActionHandler
import common.ResourceProvider
import common.UiSchedulers
import common.WorkerSchedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The presenter of the contest home's contests tab (ContestHomeFragment, made by
 * `PresenterFactory.createContestHomePresenter`). Its flow names the match ("tourID", "roundID") and its site. Each
 * load asks the backend for the match's contest sections (ContestHomeQuery) and shows each section with its contests
 * as cards (their taps go to this presenter, as the section listing's do); the header's menu button opens the
 * contest menu (data event 109); the answer is told to the tab (data event
 * 100), a failure as the tab's error. The contest menu's handler toggles quick join, opens the filters (data event
 * 101; the filters applied load the contests again), and opens a section's listing.
 */
class ContestHomePresenter(
    private val args: ContestPresenterArgs,
    private val graphQlService: GraphQlService,
    private val resourceProvider: ResourceProvider,
) : BaseContestPresenter<ContestHomePageVM>(args), FilterBottomSheet.Listener {
    private val contestItemBinding: ItemBinding<ContestItemVM> = ItemBinding.of(263, R.layout.item_contest_card)

    init {
        viewModel = ContestHomePageVM(args.isOnBoarding()) { postViewEvent(DataViewEvent(EVENT_SHOW_MENU)) }
    }

    override fun initializeVM(): ContestHomePageVM = viewModel

    /** The tab starts for its match: its contests are asked for. */
    override fun onStart(state: FlowState?) {
        super.onStart(state)
        loadContests(true)
    }

    /** The backend's last answer for the match (null until one came). */
    fun getHomeData(): ContestHomeQuery.Data? = viewModel.getContestData()

    fun setLoading(loading: Boolean) = viewModel.loading.set(loading)

    /** The tab's options menu (the quick-join toggle) shows where quick join is offered. */
    fun isOptionsMenuEnabled(): Boolean = isQuickJoinFeatureAvailable()

    private fun site(): String = flowState?.wlsSlug ?: leagueListingFeature.activeGameConfig?.WLSSlug?.ifEmpty { null } ?: "cricket"

    /** Asks the backend for the match's contest sections; [showProgress]: the full loading state while none is shown. */
    fun loadContests(showProgress: Boolean) {
        showHideProgressBar(showProgress)
        val loggedIn = leagueListingFeature.isUserLoggedIn
        val query = ContestHomeQuery(site(), matchId, leagueListingFeature.isNetworkExperimentEnabled, loggedIn, loggedIn, false)
        compositeDisposable.add(graphQlService.observable(graphQlService.query(query))
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(UiSchedulers.main())
            .subscribe({ response ->
                showHideProgressBar(false)
                val data = response.data
                val error = response.errors?.firstOrNull()
                if (error != null || data?.match == null) {
                    postError(ErrorModel(error?.message ?: resourceProvider.getString(R.string.contest_home_no_match)))
                } else {
                    onContestsLoaded(data)
                }
            }, { throwable ->
                showHideProgressBar(false)
                postError(leagueListingFeature.mapError(throwable))
            }))
    }

    private fun onContestsLoaded(data: ContestHomeQuery.Data) {
        val sections = data.match?.contestSections.orEmpty().map { section ->
            SectionItemVM(section, section.contests.orEmpty().mapIndexed { index, contest ->
                ContestItemVM(contest.fragments.contestItem, section.id, index, this, false, null)
            })
        }
        viewModel.setContestData(data, sections)
        postPageVM(viewModel)
        postViewEvent(DataViewEvent(EVENT_CONTESTS_LOADED, data))
    }

    /** The contest cards' item binding (their taps go to this presenter through each card's model). */
    fun getContestListHandler(): ItemBinding<ContestItemVM> = contestItemBinding

    /** The listing's contest list below the sections. */
    fun getContestListSource(): List<ContestItemVM> = viewModel.contests

    /** The list's scroll: nothing on this page follows it (the Dream Run snackbar that would is off in this build). */
    fun onScrolled(dx: Int, dy: Int) {
    }

    /** A section's contest card came into view: its network band was shown. */
    fun onContestVisible(itemVM: ContestItemVM) = onNetworkBandRendered(itemVM)

    /** What the contest menu's items do. */
    fun getMenuHandler(): PopupActionHandler = menuHandler

    /** What the contest menu shows its labels from. */
    fun getMenuState(): ResourceProvider = resourceProvider

    private val menuHandler = object : PopupActionHandler {
        override fun onActionOne() = handleQuickJoinToggle(false)

        override fun onActionTwo() = postViewEvent(DataViewEvent(EVENT_SHOW_FILTERS))

        // the menu's item offers its first two actions only (quick join, filters)
        override fun onActionThree() {
        }

        override fun onActionFour() {
        }

        override fun onSectionSelected(section: ContestSection) {
            val item = section as? SectionItemVM ?: return
            val flow = FlowState(FlowStates.ON_BOARDING_SECTION_DETAILS, null, site())
            flow.putExtra("tourID", tourId)
            flow.putExtra("roundID", matchId)
            flow.putExtra("sectionId", item.getSection().id)
            postFlowState(flow)
        }
    }

    override fun onFilterApplied(filterData: FilterData) {
        postViewEvent(DataViewEvent(EVENT_DISMISS_FILTERS))
        viewModel.getFilterVM().getFilterData().set(filterData)
        loadContests(false)
    }

    override fun onFilterCancelled() = sendFilterCancelEvents(PROXY_SECTION_ID_CONTEST_HOME_LISTING)

    override fun getIResourceProvider(): ResourceProvider = resourceProvider

    override fun getScreenType(): String = "Contest Home"

    override fun getLeagueJoinSource(): String = "leagues"

    override fun shouldSupportQuickJoin(): Boolean = true

    companion object {
        /** The tab's data events (ContestHomeFragment.onDataViewEvent). */
        const val EVENT_CONTESTS_LOADED = 100
        const val EVENT_SHOW_FILTERS = 101
        const val EVENT_DISMISS_FILTERS = 102
        const val EVENT_SHOW_MENU = 109
    }
}
