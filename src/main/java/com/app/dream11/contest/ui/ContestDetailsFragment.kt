/*
 * Shows one contest's details as a tabbed pager and keeps it in step with a
 * ContestDetailsPresenter. getPresenter creates the presenter; postViewCreated binds the views and
 * builds the pager adapter; postPresenterStart starts the fetch and update subscription. Results
 * return through onViewEvent and onDataViewEvent, which update the title, match header, menu items
 * and tabs. The details and leaderboard tabs are added once; commentary and stats tabs are
 * appended later, depending on match data and presenter flags. EventBus events and join responses
 * trigger reloads, and FOMO and overlay views inflated from ViewStubs are shown only while the
 * leaderboard tab is selected.
 */
package com.app.dream11.contest.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.lottie.LottieAnimationView
import com.app.dream11.chat.ui.GroupEntryScrollListenerHelper
import com.app.dream11.chat.ui.GroupsEntryComponent
import com.app.dream11.contest.BaseContestPresenter
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.contest.LeaderBoardRankingFragment
import com.app.dream11.contest.buypass.BuyNowConfirmationDialog
import com.app.dream11.contest.buypass.BuyNowFlowState
import com.app.dream11.core.service.graphql.api.ContestDetailsBaseQuery
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.model.LeagueInfo
import com.app.dream11.model.MyProfileUpdate
import com.app.dream11.scorecard.ScorecardViewHelper
import com.app.dream11.ui.EventsViewPager
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.facebook.react.bridge.ReadableMap
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import java.io.Serializable
import o.ActivityResultData
import o.ActivityResultHandler
import o.CallbackResult
import o.CommentaryFragmentFactory
import o.ContestActionView
import o.ContestDetailVM
import o.ContestDetailsEvent
import o.ContestDetailsPresenter
import o.ContestDetailsView
import o.ContestPagerAdapter
import io.reactivex.disposables.Disposable
import o.ContestUiUtils
import o.DRConfig
import o.DRSnackbarVM
import o.DetailsFragmentFactory
import o.ErrorResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import o.FlowRouter
import o.FlowStateUtils
import o.FomoViewBinding
import o.FragmentErrorLogger
import o.FragmentPresenter
import o.LeaderBoardFragmentFactory
import o.LeagueIdStore
import o.MatchHeaderInfo
import o.MatchInfoHost
import o.MatchStatusUtils
import o.PageSelectionListener
import o.PerformanceCommonParams
import o.PresenterFactory
import o.ReactScreenLauncher
import o.Refreshable
import o.ScorecardSource
import o.ScrollListenerProvider
import o.StatsFragmentFactory

/**
 * Implements the pager, tab, scorecard and contest view callbacks itself, so the fragment is
 * registered directly as the listener in setupViewPager and in postViewCreated.
 */
class ContestDetailsFragment : BaseContestFragment<ContestDetailVM>(),
    ScorecardViewHelper.Callback,
    ContestDetailsView,
    ViewPager.OnPageChangeListener,
    ContestActionView,
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
  /**
   * These views are bound by ButterKnife only on first creation in postViewCreated; reading them
   * earlier throws, which is why sendEvents and scheduleDefaultTabSelection check
   * viewPager.isInitialized first.
   */
  @BindView(2131372544) lateinit var appBarLayout: AppBarLayout
  @BindView(2131372545) lateinit var errorHandleLayout: D11ErrorFrameLayout
  @BindView(2131372546) lateinit var fomoLottieAnim: LottieAnimationView
  @BindView(2131372547) lateinit var groupsEntryComponent: GroupsEntryComponent
  @BindView(2131372548) lateinit var progressBar: View
  @BindView(2131369841) lateinit var propertyTabsHeader: TabLayout
  @BindView(2131369840) lateinit var viewPager: ViewPager
  /**
   * Set only in setupFomoView, so it stays null until the FOMO stub has been inflated.
   */
  private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
  /**
   * Runs runnableExpand and runnableCollapse on the main thread; onDestroy removes both so they
   * cannot touch the app bar after destruction.
   */
  private val mainHandler = Handler(Looper.getMainLooper())
  /**
   * When the adapter's data set changes, points the chat group entry helper at the current page's
   * scroll listener, so the chat bar follows the visible tab. It is registered in onStart and
   * unregistered in onStop.
   */
  private val dataSetObserver: DataSetObserver = object : DataSetObserver() {
    override fun onChanged() {
      super.onChanged()
      @Suppress(
          "NAME_SHADOWING") val statsPagerAdapter = this@ContestDetailsFragment.statsPagerAdapter!!
      val currentItem = viewPager.currentItem
      // After a change, the current index can be at or beyond the new count, so the lookup is
      // skipped in that case.
      if (currentItem < statsPagerAdapter.count) {
        val fragmentAdapter = statsPagerAdapter.getItem(currentItem)
        if (fragmentAdapter is ScrollListenerProvider) {
          groupEntryHelper!!.setCurrentScrollListener(fragmentAdapter)
        }
      }
    }
  }
  /**
   * Assigned in addLeaderBoardFragment through getPresenter; most methods dereference it with !!,
   * so they rely on getPresenter having run first.
   */
  private var contestPresenter: ContestDetailsPresenter? = null
  /**
   * Acts as a first-bind marker: while null, bindContestDetailVM fetches the snackbar VM, may send
   * the education event and loads the DR config; afterwards it is only rebound.
   */
  private var contestPresenterDefault: DRSnackbarVM? = null
  private var contestDetailVM: ContestDetailVM? = null
  /**
   * Last contest data received in onViewEvent; onResume reuses it to restore the title.
   */
  private var dataCache: ContestDetailsBaseQuery.Data? = null
  private var detailsFragment: Fragment? = null
  private var groupEntryHelper: GroupEntryScrollListenerHelper? = null
  private val maxFixedTabCount = 3
  private var leaderBoardFragment: Fragment? = null
  private var commentaryFragment: Fragment? = null
  private var favoriteMenuItem: MenuItem? = null
  /**
   * Stays true until selectDefaultTab runs, so the default tab is chosen once and later data
   * events keep whatever tab the user picked.
   */
  private var pendingDefaultTabSelection = true
  private var scorecardHelper: ScorecardViewHelper? = null
  private var shareMenuItem: MenuItem? = null
  private var signupView: View? = null
  private var sortMenuItem: MenuItem? = null
  private var statsFragment: Fragment? = null
  /**
   * Holds the tab fragments in order: details at 0, leaderboard at 1, then commentary and stats
   * appended at the current count.
   */
  private var statsPagerAdapter: ContestPagerAdapter? = null
  private var preMatchMenuItem: MenuItem? = null
  private var viewCacheLoader: Disposable? = null
  /**
   * Created in onCreate; activity results it receives go to observeLoader.
   */
  private var resultLauncher: ActivityResultHandler? = null
  /**
   * Set in onAttach only when the host activity implements MatchInfoHost, and cleared in onDetach.
   */
  private var matchInfoHost: MatchInfoHost? = null
  private var fomoView: View? = null
  /**
   * Replaced in addLeaderBoardFragment with the presenter's performance params; the details and
   * leaderboard tabs receive this field, so it must be set before setupViewPager runs.
   */
  var commonParams: ObservableField<PerformanceCommonParams?> = ObservableField()

  /**
   * Each call builds a new presenter through addLeaderBoardFragment and replaces contestPresenter
   * and commonParams.
   */
  override fun getPresenter(): FragmentPresenter {
    return addLeaderBoardFragment()
  }

  override fun onPageVMUpdate(vm: ContestDetailVM) {
    this.bindContestDetailVM(vm)
  }

  /**
   * Obtains a presenter from PresenterFactory, stores it, and wraps its performance params in a
   * new ObservableField rather than updating the old one.
   */
  fun addLeaderBoardFragment(): ContestDetailsPresenter {
    val vm = PresenterFactory.getInstance()
        .createContestDetailsPresenter()
    contestPresenter = vm
    commonParams = ObservableField(vm.performanceCommonParams)
    return vm
  }

  override fun getBaseContestPresenter(): BaseContestPresenter<ContestDetailVM>? {
    return contestPresenter
  }

  /**
   * On first creation it builds the scorecard helper, binds views, prepares the presenter, creates
   * the pager adapter and links tabs to the pager. On recreation it only re-attaches the scorecard
   * callback. In both cases scorecard state is restored from the bundle.
   */
  override fun postViewCreated(
    isFirstTimeCreation: Boolean,
    savedInstanceState: Bundle?
  ) {
    super.postViewCreated(isFirstTimeCreation, savedInstanceState)
    if (isFirstTimeCreation) {
      scorecardHelper = ScorecardViewHelper(this.rootView, baseActivity, this,
          "Contest Leaderboard", ScorecardSource.LEADERBOARD)
      setHasOptionsMenu(true)
      // Must run before errorHandleLayout and the other bound views below are used.
      ButterKnife.bind(this, this.rootView)
      errorHandleLayout.setRootViewForSnackbar(baseActivity.rootView)
      contestPresenter!!.prepare()
      statsPagerAdapter = ContestPagerAdapter(childFragmentManager)
      // The tabs are linked before any adapter exists; they fill in once setupViewPager sets the
      // adapter.
      propertyTabsHeader.setupWithViewPager(viewPager)
      groupEntryHelper = GroupEntryScrollListenerHelper(groupsEntryComponent)
    } else {
      scorecardHelper!!.setCallback(this)
    }
    scorecardHelper!!.restoreState(savedInstanceState)
  }

  /**
   * Called on every data event, before setupViewPager, so the tab titles are in the adapter when
   * it is attached.
   */
  private fun refreshPresenter() {
    statsPagerAdapter!!.setTitles(contestPresenter!!.getTabTitles())
  }

  override fun sendEvents() {
    if (this::viewPager.isInitialized && viewPager is EventsViewPager) {
      (viewPager as EventsViewPager).sendPageViewEvents()
    }
  }

  /**
   * Uses the "previousScreenName" extra only when it is present and its string form is non-empty;
   * for example, an extra whose string is "Home" returns "Home", while a missing or empty extra
   * returns "Contest List".
   */
  override fun getDefaultSource(): String? {
    return if (flowState.extras.containsKey(
            "previousScreenName") && !TextUtils.isEmpty(
            (flowState.extras["previousScreenName"] as Serializable).toString())) {
      (flowState.extras["previousScreenName"] as Serializable).toString()
    } else {
      "Contest List"
    }
  }

  /**
   * Runs its body once: if either first tab already exists it logs and returns, so repeated data
   * events cannot add duplicate tabs. Fragments are added before the adapter is attached, the
   * offscreen limit equals the tab count to keep every page alive, and onPageSelected(0) notifies
   * the first page by hand.
   */
  private fun setupViewPager() {
    if (detailsFragment != null || leaderBoardFragment != null) {
      FragmentErrorLogger(this).log("Fragment is already added")
      return
    }
    addDetailsFragment()
    addStatsFragment()
    contestPresenter!!.onFragmentsAdded()
    viewPager.adapter = statsPagerAdapter
    viewPager.addOnPageChangeListener(this)
    viewPager.offscreenPageLimit = statsPagerAdapter!!.count
    propertyTabsHeader.addOnTabSelectedListener(this)
    onPageSelected(0)
    sendEvents()
  }

  /**
   * Needs contestDetailVM to be bound, since the match status and dynamic flag are read from it.
   */
  private fun addDetailsFragment() {
    detailsFragment = DetailsFragmentFactory.Companion.newInstance(flowState,
        commonParams, contestDetailVM!!.getContestItemVM().getMatchStatus(),
        contestDetailVM!!.getContestItemVM().isDynamic())
    statsPagerAdapter!!.addFragment(detailsFragment!!, 0)
  }

  /**
   * Builds the leaderboard's flow state, lets the presenter add quick-join params to it, and
   * inserts the leaderboard at index 1, after the details tab.
   */
  private fun addStatsFragment() {
    val leaderBoardflowState = createTabFlowState(
        FlowStates.LEADER_BOARD, if (flowState ==
        null || flowState.wlsSlug == null) null else flowState.wlsSlug)
    getBaseContestPresenter()!!.addQuickJoinParams(leaderBoardflowState)
    leaderBoardFragment = LeaderBoardFragmentFactory.Companion.newInstance(leaderBoardflowState,
        commonParams, getMatchStatus())
    statsPagerAdapter!!.addFragment(leaderBoardFragment!!, 1)
  }

  /**
   * Wires the inflated FOMO view. The arrow toggles the sheet only between the expanded and
   * collapsed states and ignores any other state. The action and close buttons call the presenter,
   * and sliding rotates the quick-join view.
   */
  private fun setupFomoView() {
    val quickJoinModeView = fomoView!!.findViewById<View>(2131363249)
    val downArrowView = fomoView!!.findViewById<View>(2131363501)
    downArrowView.setOnClickListener {
      when (bottomSheetBehavior!!.state) {
        BottomSheetBehavior.STATE_EXPANDED ->
          bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        BottomSheetBehavior.STATE_COLLAPSED ->
          bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    val collapseButton = fomoView!!.findViewById<View>(2131365977)
    collapseButton.setOnClickListener {
      contestPresenter!!.onFomoActionClicked()
    }
    val closeButtonFomoView = fomoView!!.findViewById<View>(2131363719)
    closeButtonFomoView.setOnClickListener { onCloseClicked(it) }
    val bottomSheetView = fomoView!!.findViewById<View>(2131364939)
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
    bottomSheetBehavior!!.addBottomSheetCallback(
        object : BottomSheetBehavior.BottomSheetCallback() {
          override fun onStateChanged(
            bottomSheet: View,
            newState: Int
          ) {
          }

          override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
          ) {
            // Maps slide offset to rotation: an offset of 0 gives 180 degrees, 0.5 gives 270, and
            // 1 gives 360.
            quickJoinModeView.rotation = 180.0f * slideOffset + 180.0f
          }
        })
    // The sheet is made hideable and then opened fully as soon as the view is set up.
    bottomSheetBehavior!!.isHideable = true
    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    val joinText = bottomSheetView.findViewById<TextView>(2131363085)
    // Paints the text with a horizontal gradient from x=0 to x=600 at a height of two line
    // heights; CLAMP keeps the end colour for any text past 600 pixels.
    joinText.paint.shader = LinearGradient(
        0.0f, (joinText.lineHeight * 2).toFloat(), 600f,
        (joinText.lineHeight * 2).toFloat(),
        Color.parseColor("#6F4600"),
        Color.parseColor("#E00000"),
        Shader.TileMode.CLAMP)
    // The Lottie animation is shown and played only when the presenter asks for it, and it is set
    // to GONE when it ends.
    if (contestPresenter!!.shouldPlayFomoAnimation()) {
      fomoLottieAnim.visibility = View.VISIBLE
      fomoLottieAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // Posting defers the hide until after the end callback returns.
          rootView.post { hideFomo() }
        }

        private fun hideFomo() {
          fomoLottieAnim.visibility = View.GONE
        }
      })
      fomoLottieAnim.playAnimation()
    }
  }

  fun onCloseClicked(view: View) {
    contestPresenter!!.onFomoCloseClicked()
  }

  /**
   * Builds a tab flow state of the given type. It copies the FOMO item, tour, round and league
   * extras from this fragment's flow state and adds the match status and dynamic flag from the
   * bound VM, so contestDetailVM must be non-null.
   */
  private fun createTabFlowState(
    flowStates: FlowStates,
    wlsSlugs: String?
  ): FlowState {
    val fs = FlowState(flowStates, null, wlsSlugs)
    fs.putExtra(
        "fomo_leaderboard_item",
        flowState.getExtra("fomo_leaderboard_item"))
    fs.putExtra("tourID", flowState.getExtra("tourID"))
    fs.putExtra("roundID", flowState.getExtra("roundID"))
    fs.putExtra("leagueId", flowState.getExtra("leagueId"))
    fs.putExtra("match_status", contestDetailVM!!.getContestItemVM().getMatchStatus())
    fs.putExtra("is_dynamic",
        contestDetailVM!!.getContestItemVM().isDynamic())
    return fs
  }

  /**
   * Creates the commentary tab at most once, appends it after the existing tabs and tells the
   * presenter it was added.
   */
  private fun commentaryLoad() {
    if (commentaryFragment == null) {
      commentaryFragment = CommentaryFragmentFactory.Companion.newInstance(
          flowState, getMatchStatus(),
          contestDetailVM!!.getContestData()!!.contest.fragments.contestItem.contestCategory.rawValue,
          contestDetailVM!!.getContestData()!!.contest.fragments.contestItem.entryFee.amount,
          contestPresenter!!.getTabArgs(), contestPresenter!!.getCommentaryArgs(),
          getRoundLockScreenName())
      statsPagerAdapter!!.addFragment(commentaryFragment!!,
          statsPagerAdapter!!.count)
      contestPresenter!!.onCommentaryTabAdded()
    }
  }

  /**
   * Picks the post- or pre-round-lock screen name from the current match status.
   */
  private fun getRoundLockScreenName(): String {
    return if (MatchStatusUtils.isRoundLocked(getMatchStatus())) {
      "Contest Detail Post Round Lock"
    } else "Contest Detail Pre Round Lock"
  }

  /**
   * Appends the stats tab once, then widens the offscreen limit to cover it. With more than 3 tabs
   * the header scrolls; for example, details, leaderboard, commentary and stats make 4 tabs and
   * switch the header to scrollable mode. A second call only logs.
   */
  private fun addStatsFragmentInternal() {
    if (statsFragment == null) {
      statsFragment = StatsFragmentFactory.Companion.newInstance(
          flowState, getMatchStatus(), contestPresenter!!.getTabArgs(),
          contestPresenter!!.getStatsArgs(),
          contestPresenter!!.getStatsConfig())
      statsPagerAdapter!!.addFragment(statsFragment!!,
          statsPagerAdapter!!.count)
      contestPresenter!!.onStatsTabAdded()
      viewPager.offscreenPageLimit = statsPagerAdapter!!.count
      if (statsPagerAdapter!!.count > 3) {
        propertyTabsHeader.setTabMode(TabLayout.MODE_SCROLLABLE)
      }
    } else {
      FragmentErrorLogger(this).log("Fragment is already added")
    }
  }

  /**
   * Starts loading once the base presenter has started; the fetched data comes back through
   * onViewEvent.
   */
  override fun postPresenterStart() {
    super.postPresenterStart()
    contestPresenter!!.fetchContestDetails()
    contestPresenter!!.subscribeToUpdates()
  }

  /**
   * Keeps the menu items for later; onViewEvent dereferences sort, pre-match and share with !!, so
   * it relies on this having run. Sort is shown only when enabled, and pre-match starts hidden.
   */
  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {
    inflater.inflate(2131623954, menu)
    preMatchMenuItem = menu.findItem(2131364006)
    sortMenuItem = menu.findItem(2131364004)
    favoriteMenuItem = menu.findItem(2131362946)
    shareMenuItem = menu.findItem(2131362405)
    if (appController.isLeaderboardSortEnabled()) {
      sortMenuItem!!.setVisible(true)
    }
    preMatchMenuItem!!.setVisible(false)
    quickJoinMenuItem = menu.findItem(2131364436)
    super.onCreateOptionsMenu(menu, inflater)
  }

  /**
   * Reports every item as handled, including ids not listed here.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      2131362405 -> contestPresenter!!.onShareClicked()
      2131362946 -> contestPresenter!!.onFavoriteClicked()
      2131364004 -> contestPresenter!!.onSortClicked()
      2131364436 -> toggleQuickJoin()
    }
    return true
  }

  /**
   * Always passes true to the presenter's quick-join toggle.
   */
  protected fun toggleQuickJoin() {
    contestPresenter!!.handleQuickJoinToggle(true)
  }

  /**
   * Refetches the contest, rebuilds each tab's flow state from the current extras, and notifies
   * the selected page again.
   */
  override fun reloadData() {
    contestPresenter!!.fetchContestDetails()
    refreshTabFragments()
    onPageSelected(viewPager.currentItem)
  }

  /**
   * Gives each tab a fresh flow state of its existing type but with current extras, such as a
   * leagueId changed by onJoinResponse, and then refreshes the tabs that implement Refreshable.
   * Each tab is cast to BaseFragment.
   */
  private fun refreshTabFragments() {
    for (i in statsPagerAdapter!!.getFragments()
        .indices) {
      val fragment = statsPagerAdapter!!.getFragments()[i] as BaseFragment?
      fragment!!.flowState = createTabFlowState(
          fragment.flowState.flowState, if (flowState ==
          null || flowState.wlsSlug == null) null else flowState.wlsSlug)
      if (fragment is Refreshable) {
        (fragment as Refreshable).refresh()
      }
    }
  }

  /**
   * A new VM instance is bound to the layout, the presenter is notified, and the quick-join and
   * snackbar VMs are bound. Rebinding the same instance only refreshes the chat entry when its
   * refreshChat flag is set. Match info is updated in both cases.
   */
  fun bindContestDetailVM(vm: ContestDetailVM) {
    if (contestDetailVM == null || contestDetailVM !== vm) {
      contestDetailVM = vm
      rootBinding.setVariable(263, vm)
      contestPresenter!!.onViewModelBound()
      rootBinding.setVariable(325,
          contestPresenter!!.getQuickJoinModeVM())
      // Runs on the first bind only, so the education event and the DR config load happen once per
      // fragment.
      if (contestPresenterDefault == null) {
        contestPresenterDefault = contestPresenter!!.getDRSnackbarVM()
        if (contestPresenterDefault!!.shouldShow()) {
          contestPresenter!!.sendDREducationShownEvent(
              activeScreenName)
        }
        // The DR config is either fetched or set to the default, depending on the remote flag.
        if (appController.isDRConfigRemote()) {
          contestPresenter!!.fetchDRConfig()
        } else {
          contestPresenter!!.setDRConfig(DRConfig.getDefault())
        }
      }
      rootBinding.setVariable(439, contestPresenterDefault)
    } else if (vm.refreshChat.get()) {
      groupsEntryComponent.refresh()
    }
    updateFromViewModel()
  }

  /**
   * Does nothing until a VM with contest data is bound.
   */
  private fun updateFromViewModel() {
    if (contestDetailVM != null) {
      val data = contestDetailVM!!.getContestData()
      if (data != null) {
        updateMatchInfo(data)
      }
    }
  }

  /**
   * The title is always updated. The match header and contest info are pushed only when the
   * activity is a MatchInfoHost, the host is attached and the data includes a match.
   */
  private fun updateMatchInfo(data: ContestDetailsBaseQuery.Data) {
    updateTitle(data)
    if (baseActivity is MatchInfoHost) {
      val match = data.match
      if (match != null) {
        val toolbarTitle = MatchHeaderInfo(match.name,
            match.startTime, match.status)
        if (matchInfoHost != null) {
          matchInfoHost!!.setMatchHeader(toolbarTitle)
          val vm: ContestItemVM = contestDetailVM!!.getContestItemVM()
          matchInfoHost!!.setContestInfo(vm.getTitle(), vm.getSubtitle(),
              vm.getInfo())
        }
      }
    }
  }

  /**
   * Paired with onStop so the observer is only registered while the fragment is started.
   */
  override fun onStart() {
    super.onStart()
    statsPagerAdapter!!.registerDataSetObserver(dataSetObserver)
  }

  override fun onStop() {
    super.onStop()
    statsPagerAdapter!!.unregisterDataSetObserver(dataSetObserver)
  }

  /**
   * A contest data event runs the full refresh: it clears the error, updates the header and menus,
   * sets tab titles, builds the pager once, may add commentary and stats tabs, and schedules the
   * default tab. Presenter ViewEvents are dispatched by type.
   */
  override fun onViewEvent(vm: Any?) {
    super.onViewEvent(vm)
    if (vm is ContestDetailsBaseQuery.Data) {
      dataCache = vm
      errorHandleLayout.clearError()
      updateMatchInfo(dataCache!!)
      updateFavoriteMenu()
      scorecardHelper?.refresh()
      refreshPresenter()
      setupViewPager()
      // A null commentary flag counts as false; the tab is added only when the flag is true and
      // the presenter also enables commentary.
      if (dataCache!!.match != null && dataCache!!.match!!.isFantasyCommentaryAvailable != null && dataCache!!.match!!.isFantasyCommentaryAvailable!!
          && contestPresenter!!.isCommentaryEnabled()) {
        commentaryLoad()
      }
      // Any status other than NOT_STARTED or UP_COMING, for example a live or completed match,
      // adds the stats tab and shows sort, with share following the app setting.
      if (dataCache!!.match != null && dataCache!!.match!!.status !=
          MatchStatus.NOT_STARTED && dataCache!!.match!!
              .status !=
          MatchStatus.UP_COMING) {
        addStatsFragmentInternal()
        sortMenuItem!!.setVisible(true)
        preMatchMenuItem!!.setVisible(false)
        shareMenuItem!!.setVisible(appController.isShareEnabled())
      } else {
        // Before the match, exactly one of pre-match and sort is shown, chosen by the sort
        // setting.
        preMatchMenuItem!!.setVisible(!appController.isLeaderboardSortEnabled())
        sortMenuItem!!.setVisible(appController.isLeaderboardSortEnabled())
      }
      scheduleDefaultTabSelection()
    }
    if (vm is ContestDetailsPresenter.ViewEvent) {
      // Type 1 refreshes the favourite star, 5 and 6 show and hide progress, 8 opens the point
      // system with a GameConfig payload, and 9 opens a React screen with a ReadableMap payload;
      // other types are ignored.
      when (vm.type) {
        1 -> updateFavoriteMenu()
        5 -> setProgressVisible(true)
        6 -> setProgressVisible(false)
        8 -> ContestUiUtils.openPointSystem(
            baseActivity, "Fantasy Point System", vm.data as GameConfig)
        9 -> ReactScreenLauncher.Companion.launch(
            requireActivity(), appController.getReactBridge(),
            vm.data as ReadableMap)
      }
    }
  }

  override fun onDataViewEvent(vm: Any?) {
    super.onDataViewEvent(vm)
    if (vm is ContestDetailsPresenter.ViewEvent) {
      when (vm.type) {
        5 -> setProgressVisible(true)
        6 -> setProgressVisible(false)
      }
    } else if (vm is ContestDetailsEvent) {
      val data = vm.getData()
      // Types 13 and 16 inflate the FOMO and overlay views, 14 goes home, 15 opens the given
      // FlowState, 17 and 18 set the chat bar state, 19 and 20 expand or collapse the app bar, and
      // 21 refetches.
      when (vm.getType()) {
        13 -> inflateFomoView()
        14 -> {
          // Goes home with the task cleared; if FlowRouter does not handle the route, the activity
          // performs the flow operation itself.
          val defaultFlowState = FlowState(FlowStates.HOME)
          defaultFlowState.clearTask()
          if (!FlowRouter.Companion.route(
                  defaultFlowState, requireActivity())) {
            baseActivity.performFlowOperation(defaultFlowState)
          }
        }
        15 -> if (data is FlowState) {
          if (!FlowRouter.Companion.route(
                  data, requireActivity())) {
            baseActivity.performFlowOperation(data)
          }
        }
        16 -> inflateOverlayView()
        17 -> groupEntryHelper?.setChatBarExpanded(false)
        18 -> groupEntryHelper?.setChatBarExpanded(true)
        // Posting to the main handler defers the app bar change to a later main-thread turn;
        // onDestroy removes pending posts.
        19 -> mainHandler.post(runnableExpand)
        20 -> mainHandler.post(runnableCollapse)
        21 -> contestPresenter!!.fetchContestDetails()
      }
    }
  }

  /**
   * After its first inflation a ViewStub is removed from the hierarchy, so later lookups return
   * null and repeat calls return early. The listener is set before inflate so that binding and
   * setup run on the inflated view.
   */
  private fun inflateFomoView() {
    val viewStub = rootView.findViewById<ViewStub>(2131366025) ?: return
    viewStub.setOnInflateListener { _, view ->
      FomoViewBinding
          .bind(view)
          .setViewModel(contestDetailVM)
      fomoView = view
      setupFomoView()
    }
    viewStub.inflate()
  }

  /**
   * Inflates the overlay at most once, for the same reason as inflateFomoView.
   */
  private fun inflateOverlayView() {
    val viewStub = rootView.findViewById<ViewStub>(2131366026) ?: return
    viewStub.setOnInflateListener { stub, inflated -> onOverlayInflated(stub, inflated) }
    viewStub.inflate()
  }

  /**
   * Keeps the overlay as signupView for the bottom-view visibility logic; its close button calls
   * the same presenter method as the FOMO close.
   */
  fun onOverlayInflated(stub: ViewStub?, inflated: View?) {
    signupView = inflated
    val closeButton = inflated!!.findViewById<View>(2131363719)
    closeButton.setOnClickListener { contestPresenter!!.onFomoCloseClicked() }
  }

  /**
   * Hides the progress bar so the error layout is not covered by a spinner.
   */
  override fun onError(error: ErrorResponse) {
    super.onError(error)
    setProgressVisible(false)
    errorHandleLayout.setErrorResponse(error)
  }

  /**
   * Skipped until the menu exists and canFavorite is non-null. Visibility and enabled state follow
   * canFavorite, and the star icon follows the VM's favourite flag. It reads contest data with !!,
   * so a VM with data must be bound.
   */
  private fun updateFavoriteMenu() {
    if (favoriteMenuItem != null && contestDetailVM!!.getContestData()!!.contest
            .canFavorite != null) {
      val canFavorite = contestDetailVM!!.getContestData()!!.contest.canFavorite!!
      favoriteMenuItem!!.isVisible = canFavorite
      favoriteMenuItem!!.isEnabled = canFavorite
      val isFavorite = contestDetailVM!!.isFavorite()
      val actionView = favoriteMenuItem!!.actionView
      if (actionView is ImageView) {
        if (contestPresenter != null) {
          actionView.setOnClickListener { v -> onFavoriteClicked(v) }
        }
        if (isFavorite) {
          actionView.setImageResource(R.drawable.star_selected)
        } else {
          actionView.setImageResource(R.drawable.star_unselected)
        }
      }
    }
  }

  fun onFavoriteClicked(view: View) {
    contestPresenter!!.onFavoriteClicked()
  }

  /**
   * Selects the default tab 50 ms later through viewPager.postDelayed, and only while a selection
   * is still pending.
   */
  private fun scheduleDefaultTabSelection() {
    if (this::viewPager.isInitialized && pendingDefaultTabSelection) {
      val handler = viewPager
      handler.postDelayed({ selectDefaultTab() }, 50)
    }
  }

  /**
   * NOT_STARTED opens the details tab at index 0; any other status, including UNKNOWN__, opens the
   * leaderboard at index 1, without animation.
   */
  fun selectDefaultTab() {
    viewPager.setCurrentItem(
        if (MatchStatus.NOT_STARTED == getMatchStatus()) 0 else 1,
        false)
    pendingDefaultTabSelection = false
  }

  override fun onDestroyView() {
    scorecardHelper?.destroy()
    super.onDestroyView()
  }

  /**
   * Unregisters from EventBus, disposes the loader if it is still active, and drops queued app bar
   * runnables before the base teardown.
   */
  override fun onDestroy() {
    EventBus.getDefault()
        .unregister(this)
    if (viewCacheLoader != null && !viewCacheLoader!!.isDisposed) {
      viewCacheLoader!!.dispose()
    }
    mainHandler.removeCallbacks(runnableExpand)
    mainHandler.removeCallbacks(runnableCollapse)
    super.onDestroy()
  }

  /**
   * Registers with EventBus only if not already registered, and sets up the result handler that
   * forwards to observeLoader.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(null)
    if (!EventBus.getDefault()
            .isRegistered(this)) {
      EventBus.getDefault()
          .register(this)
    }
    resultLauncher = ActivityResultHandler(javaClass.simpleName,
        requireActivity().activityResultRegistry, this) { result ->
      observeLoader(result)
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    if (matchInfoHost != null) {
      matchInfoHost!!.onContestViewCreated()
    }
  }

  /**
   * Passes the activity result to the scorecard helper and returns the shared CallbackResult
   * instance.
   */
  private fun observeLoader(loaderObserver: ActivityResultData): CallbackResult {
    scorecardHelper!!.onActivityResult(loaderObserver)
    return CallbackResult.INSTANCE
  }

  /**
   * String events are compared case-insensitively: "league_details" reloads, and
   * "switchteam_refresh" reloads and shows a confirmation snackbar. Any other object is ignored.
   */
  @Subscribe
  fun onEvent(o: Any) {
    if ("league_details".equals(o.toString(), ignoreCase = true)) {
      reloadData()
    } else if ("switchteam_refresh".equals(o.toString(),
            ignoreCase = true)) {
      Log.d("onEvent", "SWITCHTEAMREFRESH: ")
      reloadData()
      showSnackBar(baseActivity.rootView, "",
          getString(R.string.contest_details_switch_team_refreshed /* 2131889335 */), true)
    }
  }

  @Subscribe
  fun onEvent(profileUpdate: MyProfileUpdate) {
    // Only the "profile_refresh" type, matched ignoring case, reloads and shows the update's
    // message.
    if ("profile_refresh".equals(profileUpdate.type, ignoreCase = true)) {
      reloadData()
      showSnackBar(this.rootView, "", profileUpdate.mess,
          true)
    }
  }

  /**
   * Returns UNKNOWN__ when the VM, its data or the match is missing; selectDefaultTab treats that
   * like a started match.
   */
  override fun getMatchStatus(): MatchStatus {
    return if (contestDetailVM == null || contestDetailVM!!.getContestData() ==
        null || contestDetailVM!!.getContestData()!!.match ==
        null) MatchStatus.UNKNOWN__ else contestDetailVM!!.getContestData()!!.match!!.status
  }

  /**
   * A missing VM, data or match, or a null flag, gives false.
   */
  override fun isFantasyLiveMatchAvailable(): Boolean {
    return if (contestDetailVM == null || contestDetailVM!!.getContestData() ==
        null || contestDetailVM!!.getContestData()!!.match ==
        null || contestDetailVM!!.getContestData()!!.match!!
            .isFantasyLiveMatchAvailable ==
        null) {
      false
    } else contestDetailVM!!.getContestData()!!.match!!
        .isFantasyLiveMatchAvailable!!
  }

  /**
   * Reads roundID from the flow state, defaulting to -1; getTourId does the same for tourID.
   */
  override fun getRoundId(): Int {
    return FlowStateUtils.getInt(flowState, "roundID", -1)
  }

  override fun getTourId(): Int {
    return FlowStateUtils.getInt(flowState, "tourID", -1)
  }

  /**
   * A queue league id other than "0" that differs from the current id, for example "456" while
   * showing "123", is written to the flow state and LeagueIdStore before the base handling, so
   * later getLeagueId calls and tab refreshes use "456".
   */
  override fun onJoinResponse(
    joinResponse: LeagueInfo,
    fundLock: Boolean
  ) {
    if (!joinResponse.leagueQueueLeagueId.equals("0",
            ignoreCase = true)) {
      if (!getLeagueId().equals(joinResponse.leagueQueueLeagueId,
              ignoreCase = true)) {
        flowState.putExtra("leagueId",
            joinResponse.leagueQueueLeagueId)
        LeagueIdStore().save(
            joinResponse.leagueQueueLeagueId)
      }
    }
    super.onJoinResponse(joinResponse, fundLock)
  }

  /**
   * Returns "-1" when the flow state has no leagueId.
   */
  override fun getLeagueId(): String {
    return FlowStateUtils.getString(flowState, "leagueId", "-1")
  }

  /**
   * Requires a bound VM with contest data.
   */
  override fun getContestItem(): ContestItem? {
    return contestDetailVM!!.getContestData()!!.contest.fragments.contestItem
  }

  /**
   * Does nothing before tabs exist; otherwise it tells the page it was selected and, if it
   * supplies a scroll listener, retargets the chat entry helper to it.
   */
  override fun onPageSelected(position: Int) {
    if (statsPagerAdapter != null && !statsPagerAdapter!!.getFragments()
            .isEmpty()) {
      val fragmentAdapter = statsPagerAdapter!!.getFragments()[position] as Fragment
      if (fragmentAdapter is PageSelectionListener) {
        (fragmentAdapter as PageSelectionListener).onPageSelected()
      }
      if (fragmentAdapter is ScrollListenerProvider) {
        groupEntryHelper?.setCurrentScrollListener(fragmentAdapter as ScrollListenerProvider)
      }
    }
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  /**
   * Hides the bottom views while the user drags between pages and re-evaluates them once the pager
   * settles.
   */
  override fun onPageScrollStateChanged(state: Int) {
    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
      hideBottomViews()
    } else if (state == ViewPager.SCROLL_STATE_IDLE) {
      updateBottomViewsVisibility()
    }
  }

  /**
   * Only visible views are changed, and they are set to INVISIBLE rather than GONE so
   * updateBottomViewsVisibility can tell them apart from views that were never shown.
   */
  private fun hideBottomViews() {
    if (fomoView != null && fomoView!!.visibility == View.VISIBLE) {
      fomoView!!.visibility = View.INVISIBLE
    }
    if (signupView != null && signupView!!.visibility == View.VISIBLE) {
      signupView!!.visibility = View.INVISIBLE
    }
  }

  /**
   * Bottom views reappear only on the leaderboard tab. The else-if restores at most one view per
   * call, and the FOMO view takes priority over the overlay.
   */
  private fun updateBottomViewsVisibility() {
    if (statsPagerAdapter != null && statsPagerAdapter!!.getItem(
            propertyTabsHeader.selectedTabPosition) is LeaderBoardRankingFragment) {
      if (fomoView != null && fomoView!!.visibility == View.INVISIBLE) {
        fomoView!!.visibility = View.VISIBLE
      } else if (signupView != null && signupView!!.visibility == View.INVISIBLE) {
        signupView!!.visibility = View.VISIBLE
      }
    } else {
      hideBottomViews()
    }
  }

  override fun shouldTrackPerformanceEvents(): Boolean {
    return true
  }

  fun setProgressVisible(loaderState: Boolean) {
    if (loaderState) {
      progressBar.visibility = View.VISIBLE
    } else {
      progressBar.visibility = View.GONE
    }
  }

  /**
   * Kept as fields so onDestroy can remove the same Runnable instances that were posted.
   */
  private val runnableExpand = Runnable { appBarLayout.setExpanded(true, true) }
  private val runnableCollapse = Runnable { collapseAppBar() }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is MatchInfoHost) {
      matchInfoHost = context
    }
  }

  override fun onDetach() {
    super.onDetach()
    matchInfoHost = null
  }

  /**
   * Code 101 refetches the contest and 102 updates the score; other codes are ignored.
   */
  override fun onScorecardAction(
    shouldShowLoader: Int,
    params: Any?
  ) {
    if (shouldShowLoader == 101) {
      contestPresenter!!.fetchContestDetails()
    } else if (shouldShowLoader == 102) {
      scorecardHelper!!.updateScore()
    }
  }

  fun collapseAppBar() {
    appBarLayout.setExpanded(false, true)
  }

  override fun onResume() {
    super.onResume()
    // Before the first data arrives dataCache is null, so the default title is set.
    updateTitle(dataCache)
    if (scorecardHelper != null) {
      scorecardHelper!!.resume()
    }
    // Tags the chat entry when the presenter reports the contest is mapped to chat.
    if (contestPresenter!!.isContestChatMapped()) {
      groupsEntryComponent.setContestMappedChatIxtelinTag()
    }
  }

  override fun onPause() {
    scorecardHelper?.pause()
    super.onPause()
  }

  // Falls back to the default title when the contest data is missing or incomplete.
  private fun updateTitle(data: ContestDetailsBaseQuery.Data?) {
    try {
      // The contest type is lower-cased and compared ignoring case. A private contest shows its
      // own name, or the private title when the name is empty; any other type shows the generic
      // title.
      if ("private".equals(
              data!!.contest.fragments.contestItem.contestType.lowercase(),
              ignoreCase = true)) {
        if (!ContestUiUtils.isEmpty(data.contest.fragments.contestItem.contestName)) {
          setTitle(data.contest.fragments.contestItem.contestName)
        } else {
          setTitle(getString(R.string.contest_details_private_title /* 2131888630 */))
        }
      } else {
        setTitle(getString(R.string.contest_details_title /* 2131886773 */))
      }
    } catch (e: Exception) {
      setTitle(getString(R.string.contest_details_title /* 2131886773 */))
    }
  }

  override fun showLoader(show: Boolean) {
    setProgressVisible(show)
  }

  override fun onScorecardClosed() {}
  override fun onScorecardOpened() {}
  override fun onTabSelected(tab: TabLayout.Tab) {
    updateBottomViewsVisibility()
  }

  /**
   * When the tab being left holds the stored leaderboard or commentary fragment, that fragment is
   * told it was unselected.
   */
  override fun onTabUnselected(tab: TabLayout.Tab) {
    if (statsPagerAdapter != null) {
      if (statsPagerAdapter!!.getItem(tab.position) is LeaderBoardRankingFragment &&
          leaderBoardFragment != null) {
        (leaderBoardFragment as LeaderBoardRankingFragment).onPageUnselected()
      }
      if (statsPagerAdapter!!.getItem(tab.position) is CommentaryFragment &&
          commentaryFragment != null) {
        (commentaryFragment as CommentaryFragment).onPageUnselected()
      }
    }
  }

  override fun onTabReselected(tab: TabLayout.Tab) {}
  override fun launchForResult(
    requestCode: Int,
    map: HashMap<String, Any>
  ) {
    // Results come back through the handler created in onCreate and reach observeLoader.
    resultLauncher!!.launch(requestCode, map)
  }

  override fun showSuccessMessage(message: String) {
    onSuccessMessage(message)
  }

  override fun showErrorMessage(errorMessage: String) {
    showError(
        rootBinding.root,
        null, errorMessage)
  }

  override fun showBuyNowConfirmation(
    buyNowFlowState: BuyNowFlowState) {
    // Shown in the child fragment manager, so the dialog is tied to this fragment's lifecycle.
    val dialog = BuyNowConfirmationDialog()
    dialog.updateFlowState(buyNowFlowState)
    dialog.show(childFragmentManager, "BuyNowConfirmationDialog")
  }

  override fun getFragmentLayout(): Int {
    return 2131558964
  }

  override fun getHostFragment(): BaseFragment {
    return this
  }

  override fun shouldHandleToolBarForQuickJoin(): Boolean {
    return true
  }

  override fun getLoadInstanceIdComponentName(): String {
    return "ContestDetail"
  }
}
