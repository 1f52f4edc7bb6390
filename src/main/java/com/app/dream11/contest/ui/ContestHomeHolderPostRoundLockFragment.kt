/*
 * Builds a post-round-lock contest screen: a ViewPager of tab fragments held by
 * PostRoundLockPagerAdapter, a scorecard helper and a chat entry bar whose scroll listener follows
 * the visible tab. postViewCreated binds the views, then adds the flow tab at 0, the status tab at
 * 1 and a contests tab appended at the end. Later view and data events insert more tabs: the
 * post-lock contests tab, the list tab and the summary tab. Most tab and menu decisions read
 * tabsModel, the presenter stored by createTabsPresenter, so tabs that need it are skipped while
 * it is null. Payment results reach the scorecard helper through the handler made in onCreate.
 */
package com.app.dream11.contest.ui

import android.app.Activity
import android.database.DataSetObserver
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import com.app.dream11.R
import com.app.dream11.chat.ui.GroupEntryScrollListenerHelper
import com.app.dream11.chat.ui.GroupsEntryComponent
import com.app.dream11.contest.buypass.BuyNowConfirmationDialog
import com.app.dream11.contest.buypass.BuyNowFlowState
import com.app.dream11.contest.ui.mynetwork.MyNetworkFragment
import com.app.dream11.contest.ui.postroundlock.ContestsPostLockFragment
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.GameConfig
import com.app.dream11.scorecard.ScorecardViewHelper
import com.app.dream11.ui.EventsViewPager
import com.facebook.react.bridge.ReadableMap
import com.google.android.material.tabs.TabLayout
import o.ActivityResultHandler
import o.BasePresenter
import o.ContestEventListener
import o.ContestHomePageVM
import o.ContestHomeView
import o.ContestInjector
import o.ContestViewEvent
import o.ContestsTab
import o.DataViewEvent
import o.DefaultScorecardConfig
import o.AlneRenPaymentView
import o.FlowTab
import o.ListTab
import o.PageSelectionListener
import common.PageUnselectionListener
import o.PaymentServiceResult
import o.PointsSummaryLauncher
import o.PostLockContestsTab
import o.PostRoundLockPagerAdapter
import o.PostRoundLockPresenter
import o.RefreshableTab
import o.ScorecardConfig
import o.ScorecardEvent
import o.ScrollListenerProvider
import o.StatusTab
import o.SummaryTab
import o.openLeaderBoard

/**
 * Acts as the tab host, the scorecard callback, the pager and tab listener, and the view the
 * presenter drives.
 */
class ContestHomeHolderPostRoundLockFragment : BaseFragmentMVP<Any>(),
    ScorecardViewHelper.Callback,
    ViewPager.OnPageChangeListener,
    ContestHomeView,
    ContestEventListener,
    AlneRenPaymentView,
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    /**
     * Each call asks the injector again and replaces tabsModel with the returned presenter.
     */
    override fun getPresenter(): BasePresenter = createTabsPresenter() as BasePresenter

    @BindView(2131369840)
    lateinit var viewPager: ViewPager

    @BindView(2131369841)
    lateinit var tabLayout: TabLayout

    @BindView(2131372547)
    lateinit var groupEntryComponent: GroupsEntryComponent
    private var currentPageVM: ContestHomePageVM? = null
    private var pagerAdapter: PostRoundLockPagerAdapter? = null
    private var scorecardViewHelper: ScorecardViewHelper? = null
    private var scrollListenerHelper: GroupEntryScrollListenerHelper? = null
    /**
     * Slot right after the flow (0) and status (1) tabs; the post-lock contests and list tabs are
     * inserted relative to it.
     */
    val contestTabIndex = 2
    private var postRoundLockFragment: Fragment? = null
    private var listFragment: Fragment? = null
    /**
     * Set once the post-lock contests tab is added, so the list tab goes one slot further right.
     * Example: post-lock tab at 2, then list tab at 3; if the list tab comes first, it takes 2.
     */
    private var listTabInserted = false
    private var tabsModel: PostRoundLockPresenter? = null
    private lateinit var alneRenPaymentListingHandler: ActivityResultHandler

    // Keeps the chat bar's scroll listener on the tab that is currently shown
    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            // getOrNull yields null instead of throwing when currentItem is past the end of the
            // list; a tab that is not a ScrollListenerProvider leaves the previous listener in
            // place.
            val scrollable =
                pagerAdapter?.getFragmentList()?.getOrNull(viewPager.currentItem) as? ScrollListenerProvider
            if (scrollable != null) {
                scrollListenerHelper?.setCurrentScrollListener(scrollable)
            }
        }
    }

    override fun onPageVMUpdate(o: Any?) {
        // Expects a ContestHomePageVM; the cast throws on any other value, including null.
        setPageVM(o as ContestHomePageVM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        val tag = javaClass.simpleName
        val registry = requireActivity().activityResultRegistry
        // Built in onCreate because startAlneRenPayment uses this lateinit handler, and calling it
        // earlier would throw UninitializedPropertyAccessException.
        alneRenPaymentListingHandler = ActivityResultHandler(tag, registry, this) { data -> consumeAlneRenData(data) }
    }

    override fun postViewCreated(created: Boolean, savedInstanceState: Bundle?) {
        super.postViewCreated(created, savedInstanceState)
        // created is true only the first time the view is built; later passes just re-attach the
        // scorecard callback, and restoreState runs in both cases.
        if (created) {
            setHasOptionsMenu(true)
            ButterKnife.bind(this, rootView)
            pagerAdapter = PostRoundLockPagerAdapter(childFragmentManager)
            // Linked before the adapter is attached at the assignment below; TabLayout fills its
            // tabs once the pager gets that adapter.
            tabLayout.setupWithViewPager(viewPager)

            scorecardViewHelper = ScorecardViewHelper(
                rootView,
                baseActivity,
                this,
                SCREEN_NAME,
                DefaultScorecardConfig as ScorecardConfig
            )
            scorecardViewHelper!!.initialize()

            // Order matters: flow at 0, status at 1, so the contests tab appended at count lands
            // at 2.
            addFlowTab(POSITION_FLOW_TAB)
            addStatusTab(POSITION_STATUS_TAB)
            addContestsTab()
            // Created before the adapter is attached, so page selection and the data set observer
            // can find it.
            scrollListenerHelper = GroupEntryScrollListenerHelper(groupEntryComponent)
            viewPager.adapter = pagerAdapter as PagerAdapter?
            viewPager.addOnPageChangeListener(this)
            tabLayout.addOnTabSelectedListener(this)
        } else {
            scorecardViewHelper?.setCallback(this)
        }
        scorecardViewHelper?.restoreState(savedInstanceState)
    }

    private fun addFlowTab(index: Int) {
        val fragment =
            FlowTab.create(flowState)
        pagerAdapter?.addFragment(fragment, index)
    }

    private fun addStatusTab(index: Int) {
        val fragment =
            StatusTab.create(
                flowState,
                tabsModel?.getSourceName().orEmpty(),
                tabsModel?.getMatchStatus() ?: MatchStatus.UNKNOWN__
            )
        pagerAdapter?.addFragment(fragment, index)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs from the presenter are pushed only when a presenter exists.
        tabsModel?.let {
            pagerAdapter?.setTabs(it.getTabs())
        }
    }

    override fun sendEvents() {
        (viewPager as? EventsViewPager)?.sendPageViewEvents()
    }

    private fun addContestsPostLockTab() {
        // The null check means a repeated event adds this tab only once.
        if (postRoundLockFragment == null) {
            tabsModel?.let {
                // Flag is set before the insert so a later addListTab places the list tab after
                // it.
                listTabInserted = true
                postRoundLockFragment = PostLockContestsTab.create(
                    flowState,
                    it.getMatchStatus(),
                    "",
                    0.0,
                    it.shouldShowConflictingContest(),
                    it.isMyNetworkEnabled(),
                    "Joined Contest Post Round Lock"
                )
                pagerAdapter?.addFragment(postRoundLockFragment, contestTabIndex)
                // Reports the slot to the presenter so its tab bookkeeping matches the adapter.
                it.onPostLockContestsTabAdded(contestTabIndex)
                // More tabs than the fixed layout shows, so the strip is made scrollable.
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
            }
        }
    }

    private fun addContestsTab() {
        tabsModel?.let {
            val fragment =
                ContestsTab.create(
                    flowState,
                    currentPageVM?.data?.match?.status
                        ?: MatchStatus.UNKNOWN__,
                    it.shouldShowConflictingContest(),
                    it.getContestsTabConfig(),
                    it.getSourceName()
                )
            // Inserting at count appends; with no adapter, index 0 is used.
            pagerAdapter?.addFragment(fragment, pagerAdapter?.count ?: 0)
        }
    }

    private fun addSummaryTab() {
        val summaryFragment =
            SummaryTab.create(
                flowState,
                tabsModel?.getMatchStatus() ?: MatchStatus.UNKNOWN__
            )
        // Count is read before the insert, so it equals the new tab's index. Example: with 4 tabs,
        // the summary tab lands at 4 and the presenter is told 4.
        val count = pagerAdapter?.count ?: 0
        pagerAdapter?.addFragment(summaryFragment, count)
        tabsModel?.onSummaryTabAdded(count)
    }

    fun notifyTabsChanged() {
        // Presenter reloads its tabs first, then every RefreshableTab child redraws.
        tabsModel?.refreshTabs()
        refreshNeutralIcons()
    }

    private fun consumeAlneRenData(data: PaymentServiceResult) {
        // Payment results from the activity result handler go straight to the scorecard.
        scorecardViewHelper?.onPaymentResult(data)
    }

    private fun refreshNeutralIcons() {
        // filterIsInstance skips tabs that cannot refresh.
        pagerAdapter?.getFragmentList()?.filterIsInstance<RefreshableTab>()?.forEach {
            it.refresh()
        }
    }

    fun createTabsPresenter(): PostRoundLockPresenter {
        // Stored so every other method reads the same presenter.
        tabsModel = ContestInjector.getInstance().providePostRoundLockPresenter()
        return tabsModel as PostRoundLockPresenter
    }

    override fun postPresenterStart() {
        super.postPresenterStart()
        // Tabs are refreshed before the presenter is told it started.
        notifyTabsChanged()
        tabsModel?.onPresenterStarted()
    }

    override fun onResume() {
        super.onResume()
        // Toolbar is hidden again on every resume.
        hideToolBar()
        scorecardViewHelper?.onResume()
    }

    override fun onPause() {
        // Scorecard pauses before the base fragment does.
        scorecardViewHelper?.onPause()
        super.onPause()
    }

    fun setPageVM(pageVM: ContestHomePageVM) {
        // Same instance: only the chat entry bar refreshes. A new model is bound, the selected tab
        // is restored and the presenter is notified.
        if (currentPageVM != null && currentPageVM === pageVM) {
            groupEntryComponent.refresh()
        } else {
            currentPageVM = pageVM
            // Binding variables: the page model and a colour resource id
            rootBinding.setVariable(263, currentPageVM)
            rootBinding.setVariable(475, 2131101080)
            restoreSelectedTab()
            tabsModel?.onPageVMChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // Observer is active only between onStart and onStop, so adapter changes while stopped do
        // not move the scroll listener.
        pagerAdapter?.registerDataSetObserver(dataSetObserver)
    }

    override fun onStop() {
        super.onStop()
        pagerAdapter?.unregisterDataSetObserver(dataSetObserver)
    }

    private fun restoreSelectedTab() {
        try {
            // Posted so the page switch runs after pending pager layout and adapter updates.
            viewPager.post {
                // Index comes from the presenter, 0 without one; false jumps straight to the page
                // with no scroll animation.
                viewPager.setCurrentItem(tabsModel?.getSelectedTabIndex() ?: 0, false)
                scrollListenerHelper?.setCurrentScrollListener(
                    pagerAdapter?.getFragmentList()?.getOrNull(viewPager.currentItem) as? ScrollListenerProvider
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRefreshRequested() {
        tabsModel?.refreshTabs()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageSelected(position: Int) {
        // Only attached tabs that implement PageSelectionListener are notified, and only those
        // that also provide a scroll listener take over the chat bar.
        val fragment = pagerAdapter?.getFragmentList()?.get(position)
        if (fragment is PageSelectionListener && fragment.isAdded) {
            fragment.onPageSelected()
            if (fragment is ScrollListenerProvider) {
                scrollListenerHelper?.setCurrentScrollListener(fragment)
            }
        }
    }

    override fun onDestroyView() {
        scorecardViewHelper?.onDestroy()
        super.onDestroyView()
    }

    override fun onViewEvent(event: Any) {
        super.onViewEvent(event)
        // Events of any other class are left to the base fragment.
        if (event !is ContestViewEvent) return
        when (event.type) {
            5 -> {
                addContestsPostLockTab()
            }
            4 -> {
                openLeaderBoard(
                    baseActivity as Activity,
                    event.data as GameConfig,
                    getString(R.string.post_lock_leaderboard_title /* 2131887270 */)
                )
            }
            8 -> {
                PointsSummaryLauncher.launch(
                    requireActivity() as Activity,
                    appController.isUserLoggedIn(),
                    event.data as ReadableMap
                )
            }
            1 -> {
                // Scorecard data is loaded before it is shown.
                with(scorecardViewHelper) {
                    this?.loadScorecard()
                    this?.showScorecard()
                }
            }
            6 -> addListTab()
        }
    }

    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        if (event is DataViewEvent) {
            // Type 7 reselects the stored tab, 9 appends a summary tab, and 14 and 13 expand or
            // collapse the chat bar.
            when (event.type) {
                7 -> restoreSelectedTab()
                9 -> addSummaryTab()
                14 -> scrollListenerHelper?.setChatBarExpanded(
                    true
                )
                13 -> scrollListenerHelper?.setChatBarExpanded(
                    false
                )
            }
        }
    }

    override fun getMatchStatus(): MatchStatus {
        val status = currentPageVM?.data?.match?.status
        // Falls back to UNKNOWN__ when there is no page model or match.
        return status ?: MatchStatus.UNKNOWN__
    }

    override fun getRoundId(): Int {
        // Returns -1 when flowState has no roundID; getTourId below does the same for tourID.
        return flowState.getInt("roundID", -1)
    }

    override fun getTourId(): Int {
        return flowState.getInt("tourID", -1)
    }

    override fun getHostFragment(): BaseFragment = this

    override fun isFantasyLiveMatchAvailable(): Boolean? {
        // Null when no page model or match is loaded.
        return currentPageVM
            ?.data?.match
            ?.isFantasyLiveMatchAvailable
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(2131623946, menu)
        // Refer-and-earn stays hidden when there is no presenter.
        menu.findItem(R.id.contest__menu_refer_and_earn)
            .isVisible = tabsModel?.isReferAndEarnVisible() ?: false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Clicks are passed to the presenter, and the base result is always returned.
        when (item.itemId) {
            R.id.contest__menu_refer_and_earn -> tabsModel?.onReferAndEarnClicked()
            R.id.contest__menu_action_buy_pass -> tabsModel?.onBuyPassClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setProgressVisible(show: Boolean) {
        showHideProgressBar(show)
    }

    override fun startAlneRenPayment(
        orderAmount: Int,
        analyticsParams: HashMap<String, Any>
    ) {
        // Uses the handler built in onCreate; results come back through consumeAlneRenData.
        alneRenPaymentListingHandler.launchPayment(orderAmount, analyticsParams)
    }

    override fun showBuyNowConfirmation(buyPassFlowState: BuyNowFlowState) {
        // Flow state is set before the dialog is shown in the child fragment manager.
        BuyNowConfirmationDialog().apply {
            updateFlowState(buyPassFlowState)
            show(childFragmentManager, "BuyNowConfirmationDialog")
        }
    }

    override fun showSuccessMessage(message: String) {
        onSuccessMessage(message)
    }

    override fun showErrorMessage(message: String) {
        showError(rootBinding.root, null, message)
    }

    override fun refreshContests() {
        val selectedFragment =
            pagerAdapter?.getItem(viewPager.currentItem) ?: return
        // Refreshes only a post-lock contests tab that is attached and not being removed.
        if (selectedFragment is ContestsPostLockFragment && selectedFragment.isAdded && !selectedFragment.isRemoving) {
            selectedFragment.refresh()
        }
    }

    override fun onEvent(
        eventType: Int,
        data: Any?
    ) {
        when (eventType) {
            // 101 reloads tabs, 104 jumps to My Network, and EVENT_FAN_CODE_DATA reloads scorecard
            // data; other codes are ignored.
            101 ->
                tabsModel?.refreshTabs()
            104 ->
                selectMyNetworkTab()
            EVENT_FAN_CODE_DATA -> scorecardViewHelper?.refreshAlneRenData()
        }
    }

    fun selectMyNetworkTab() {
        // With no My Network tab, this selects the first tab.
        viewPager.currentItem = getMyNetworkTabIndex()
    }

    // Position of the My Network tab, or 0 when there is none
    fun getMyNetworkTabIndex(): Int {
        // Linear scan over adapter items; the first match wins.
        for (i in 0 until (pagerAdapter?.count ?: 0)) {
            val fragment = pagerAdapter?.getItem(i)
            if (fragment != null && fragment is MyNetworkFragment) {
                return i
            }
        }
        return 0
    }

    override fun getActiveScreenName(): String =
        try {
            // Uses the current tab's screen name, falling back to the base name when there is no
            // adapter, the name is null or the lookup throws.
            pagerAdapter?.getScreenName(viewPager.currentItem)
                ?: super.getActiveScreenName()
        } catch (e: Exception) {
            super.getActiveScreenName()
        }

    override fun getFragmentLayout(): Int = 2131558967

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Tab position maps directly to the adapter index, so the matching fragment hears it was
        // left.
        pagerAdapter?.getItem(tab.position)
            ?.let {
                (it as? PageUnselectionListener)?.onPageUnselected()
            }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onScorecardEvent(event: ScorecardEvent) {
    }

    /**
     * Always reports "-1" here, and getContestItem below always returns null.
     */
    override fun getSelectedContestId(): String = "-1"

    override fun getContestItem(): ContestItem? = null

    companion object {
        private const val POSITION_FLOW_TAB = 0
        private const val POSITION_STATUS_TAB: Int = 1
        private const val SCREEN_NAME = "Joined Contest"
        /**
         * Event code that onEvent maps to a scorecard data refresh.
         */
        private const val EVENT_FAN_CODE_DATA = 102
    }

    private fun addListTab() {
        // The null check keeps a repeated event from adding a second list tab.
        if (listFragment == null) {
            listFragment = ListTab.create(
                flowState, currentPageVM?.data?.match?.status
                ?: MatchStatus.UNKNOWN__
            )
            pagerAdapter?.let {
                // Follows listTabInserted: slot 3 after the post-lock tab exists, otherwise slot
                // 2.
                val index = if (listTabInserted) {
                    contestTabIndex + 1
                } else {
                    contestTabIndex
                }
                it.addFragment(listFragment, index)
                // Presenter gets the same index the adapter used.
                tabsModel?.onListTabAdded(index)
            }
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        }
    }
}
