/*
 * Runs a team-building screen. The fragment creates its presenter through a factory, asks it to
 * load the page once the view exists, and reacts to events from the base class (onDataViewEvent
 * and onViewEvent). Each event carries an integer type code and leads to a bottom sheet, dialog,
 * tooltip or header update. When onPageVMUpdate hands over a page model, bindCreateTeamVM attaches
 * it to the layout component, reads teamId from the flow state and sets up the timer, header and
 * scroll listener. View lookups go through a per-fragment cache. The fragment also stores the last
 * long-pressed player for the preview dialog and passes search results from remote events to the
 * presenter.
 */
package com.app.dream11.teamselection.newcreateteam

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.playerpreview.previewcontent.PlayerPreviewContentComponent
import com.app.dream11.preview.PreviewDialogFragment
import com.app.dream11.teamselection.TeamSelectionLanding
import com.app.dream11.teamselection.createteamfilterbottomsheet.CreateTeamSortFilterBottomSheet
import com.app.dream11.teamselection.createteamfilterbottomsheet.CreateTeamSortFilterBottomSheetVM
import com.app.dream11.teamselection.lineupsplayer.CreateTeamLineUpsBottomSheet
import com.app.dream11.teamselection.lineupsplayer.LineUpsFlowState
import com.app.dream11.teamselection.newcreateteamfilter.CreateTeamFilterBottomSheet
import com.app.dream11.teamselection.removeplayers.ManagePlayersBottomsheet
import com.app.dream11.teamselection.removeplayers.PlayerItem
import com.app.dream11.ui.CountDownTimerTextView
import com.app.dream11.ui.Dream11ToolTipManager
import com.app.dream11.ui.creatteamcomponent.CreateTeamComponent
import com.app.dream11.ui.creatteamcomponent.TabLayoutWithCount
import com.app.dream11.utils.FlowStates
import com.garmeza.design.textview.D11TextView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BackgroundTasks
import common.BasePresenter
import common.CreateTeamController
import common.CreateTeamEventTracker
import common.CreateTeamVM
import common.CreateTeamViewEvent
import common.DataViewEvent
import common.DispatchTracker
import common.ErrorFeatureResponse
import common.FilterFlowStateFactory
import common.FilterListener
import common.FragmentNewCreateTeamBinding
import common.InfoBottomSheet
import common.InfoDialog
import common.LongClickData
import common.NewCreateTeamPresenter
import common.NewRulesContent
import common.NewRulesInfo
import o.OnCountDownTimerListener
import common.PlayerPreviewData
import common.PlayerPreviewHost
import common.PresenterFactory
import common.PreviewAction
import common.PreviewActionItemVM
import common.RemoteEventListener
import common.SortTypeUtils
import common.StateSortItem
import common.TrackingEvent
import common.ViewStateEvent
import common.ViewUtils
import java.io.Serializable
import java.util.Date

class NewCreateTeamFragment :
  BaseFragmentMVP<CreateTeamVM>(),
  PlayerPreviewHost,
  RemoteEventListener {

  /**
   * Assigned only through getPresenter/setPresenter; reading it through requirePresenter before
   * getPresenter has run throws UninitializedPropertyAccessException.
   */
  private lateinit var presenter: NewCreateTeamPresenter

  /**
   * Set when a type 14 data event arrives and read by getPlayerActions, onItemAction and
   * getLongClickData, so every preview callback acts on the player from the most recent long
   * press; while null, onItemAction does nothing.
   */
  private var longClickData: PlayerPreviewData? = null
  /**
   * Maps a resource id to the resolved view; findViewCached fills it lazily and onDestroyView
   * empties it so a recreated view hierarchy is never served old references.
   */
  private val viewCache = mutableMapOf<Int, View>()
  private var tooltipManager: Dream11ToolTipManager? = null
  /**
   * When true, onBackPressed returns false without asking the presenter; the exit dialog's
   * positive button sets it, and so does a back press that arrives while the view is detached.
   */
  private var navigationDisabled = false

  private var dialog: AlertDialog? = null
  /**
   * Copied from the flow state's "teamId" extra in bindCreateTeamVM; stays 0 when the key is
   * absent.
   */
  private var teamId = 0

  fun requirePresenter() = presenter

  /**
   * Shared instance; enter, leave and observe are all keyed by this class's simple name.
   */
  private val dispatchTracker = DispatchTracker.getInstance()

  fun setPresenter(result: NewCreateTeamPresenter) {
    presenter = result
  }

  fun getDialog() = dialog

  fun setNavigationDisabledFlag(flag: Boolean) {
    navigationDisabled = flag
  }

  fun getTooltipManager() = tooltipManager

  /**
   * Each call builds a fresh presenter with a new CreateTeamController and overwrites the stored
   * field, so other code should read it through requirePresenter instead of calling this again.
   */
  override fun getPresenter(): BasePresenter<CreateTeamVM> {
    val result = PresenterFactory.getInstance().getNewCreateTeamPresenter(CreateTeamController())
    setPresenter(result)
    return requirePresenter()
  }

  /**
   * The base handling runs first; only DataViewEvent and TrackingEvent are handled here, and type
   * codes not listed fall through with no action.
   */
  override fun onDataViewEvent(it: Any?) {
    super.onDataViewEvent(it)
    when (it) {
      is DataViewEvent -> {
        when (it.type) {
          14 -> {
            // The data must be LongClickData or the cast throws ClassCastException.
            val arg = it.data as LongClickData
            val location = IntArray(2)
            arg.anchorView.getLocationOnScreen(location)
            // The anchor's on-screen y coordinate becomes the dialog's vertical offset, e.g. an
            // anchor at y = 640 px gives 640f.
            val topBottomMargin = location[1]
            // Stored before the dialog is shown so its host callbacks already find this player.
            longClickData = PlayerPreviewData(
              arg.player,
              arg.squadIndex,
              arg.roleIndex,
              arg.playerIndex,
              arg.source
            )
            val previewDialog = PreviewDialogFragment.newInstance<PlayerPreviewData>(topBottomMargin.toFloat())
            previewDialog.show(childFragmentManager, previewDialog.javaClass.simpleName)
          }
          15 -> {
            val lineUps = it.data as LineUpsFlowState
            // A new sheet is created per event, and its flow state is assigned before show.
            val playerListStickerSheet = CreateTeamLineUpsBottomSheet().also { bottomSheet ->
              bottomSheet.flowState = lineUps
            }
            playerListStickerSheet.show(childFragmentManager,
              CreateTeamLineUpsBottomSheet::class.java.name)
          }
          16 -> updateHeaderText()
          17 -> {
            updateSgLogo(it.data as Boolean)
          }
          // All four presenter values are read at the moment the event is handled.
          18 -> showManagePlayers(
            requirePresenter().nonPlayingPlayers,
            requirePresenter().roundId,
            requirePresenter().tourId,
            requirePresenter().teamId
          )
          19 -> {
            val item = it.data as CreateTeamSortFilterBottomSheetVM
            // Kept in sortFilterSheet so that type 21 and type 22 events can dismiss it; a newer
            // sheet replaces the reference, so only the latest one can be dismissed from here.
            sortFilterSheet = CreateTeamSortFilterBottomSheet.Factory.create(item)
            sortFilterSheet?.show(childFragmentManager, CreateTeamFilterBottomSheet::class.simpleName)
          }
          20 -> ViewUtils.showMessage(context, view, "",
            context?.resources?.getString(R.string.updating_team_msg), false)
          21 ->
            sortFilterSheet?.dismiss()
        }
      }
      is TrackingEvent -> {
        // Action strings other than these two are ignored.
        when (it.action) {
          "enter_dispatch_tracking" -> dispatchTracker.enter(this::class.java.simpleName)
          "leave_dispatch_tracking" -> dispatchTracker.leave(this::class.java.simpleName)
        }
      }
    }
  }

  private fun updateHeaderText() {
    // Called from onViewCreated and on type 16 data events, so the header always shows the
    // presenter's current text.
    findViewCached<D11TextView>(R.id.ctHeaderText).text = requirePresenter().headerText
  }

  private var createTeamVM: CreateTeamVM? = null

  fun getCreateTeamVM(): CreateTeamVM? = createTeamVM

  /**
   * Order matters: the model is stored and handed to the component before initCreateTeamView shows
   * it. The "teamId" extra must be an Int, or the cast throws.
   */
  fun bindCreateTeamVM(invoke: CreateTeamVM?) {
    createTeamVM = invoke
    findViewCached<CreateTeamComponent>(R.id.ctcLayout).setCreateTeamVM(invoke)
    if (flowState.containsKey("teamId")) {
      teamId = flowState.getExtra("teamId") as Int
    }
    initCreateTeamView()
  }

  override fun getDefaultSource(): String = super.getDefaultSource()

  /**
   * The tooltip manager needs an attached context, so it is created here rather than at
   * construction.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    tooltipManager = Dream11ToolTipManager(requireContext(), this)
    observeTracking()
  }

  /**
   * The enabled state comes from appController before the refresh callback is registered under
   * this class's simple name.
   */
  private fun observeTracking() {
    val trackingObserver = appController.isDispatchTrackingEnabled()
    dispatchTracker?.setEnabled(trackingObserver)
    dispatchTracker?.observe({ refreshTracking(it) }, this::class.java.simpleName)
  }

  // Only reads whether the fragment is still attached; the result is not used.
  private fun refreshTracking(tag: String) {
    isAdded
  }

  private var recyclerView: RecyclerView? = null

  /**
   * recyclerView is set only when the root binding has the expected type; otherwise it stays null
   * and adding or removing the scroll listener does nothing.
   */
  private fun initRecyclerView() {
    val binding = rootBinding
    if (binding is FragmentNewCreateTeamBinding) {
      recyclerView = binding.contentView.findViewById(R.id.rcPreGameTabStrip)
    }
  }

  /**
   * initRecyclerView runs before loadPage, because the scroll listener is added through
   * bindCreateTeamVM and is skipped while recyclerView is null.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initRecyclerView()
    presenter.loadPage()
    findViewCached<ImageView>(R.id.ivBackPress).setOnClickListener {
      baseActivity.onBackPressed()
    }
    updateHeaderText()
    findViewCached<ImageView>(R.id.icHelp).setOnClickListener {
      requirePresenter().showRules()
    }
    // Both icons start hidden; a type 17 data event later sets the logo's visibility.
    findViewCached<ImageView>(R.id.icSGLogo).visibility = View.GONE
    findViewCached<ImageView>(R.id.ivLineUps).visibility = View.GONE

    findViewCached<CountDownTimerTextView>(R.id.tvCountDownTimer).setOnCountDownTimerListener(
      object : OnCountDownTimerListener {
        // Inside the onboarding activity the round-lock onboarding is shown; any other host gets
        // the shared round-locked handling.
        override fun onTimerCompleted(date: Date?) {
          if (baseActivity is OnBoardingActivity) {
            showRoundLockOnboarding(fragmentManager)
          } else {
            ViewUtils.handleRoundLocked(baseActivity.activityState, baseActivity)
          }
        }
      }
    )
  }

  /**
   * The squad id travels under the "teamId" key in the sheet's flow state.
   */
  private fun showManagePlayers(listOfNonPlayingPlayers: ArrayList<PlayerItem>, roundId: Int, tourId: Int, squadId: Int) {
    val managePlayersBottomsheet = ManagePlayersBottomsheet().apply {
      flowState = FlowState(FlowStates.MANAGE_PLAYERS_BOTTOMSHEET).apply {
        putExtra("nonPlayingPlayers", listOfNonPlayingPlayers)
        putExtra("roundId", roundId)
        putExtra("tourId", tourId)
        putExtra("teamId", squadId)
      }
    }
    managePlayersBottomsheet.show(childFragmentManager, ManagePlayersBottomsheet::class.java.name)
  }

  private fun updateSgLogo(enable: Boolean) {
    // Both the event flag and the presenter setting must be true; e.g. enable = true with
    // isSgEnabled() = false gives false.
    val finalEnable = enable && requirePresenter().isSgEnabled()
    findViewCached<ImageView>(R.id.icSGLogo).visibility = if (finalEnable) View.GONE else View.VISIBLE
    // The listener is replaced on every call, and a click collapses the smart guide model if one
    // is bound.
    findViewCached<ImageView>(R.id.icSGLogo).setOnClickListener {
      createTeamVM?.smartGuideVM?.setExpanded(false)
    }
  }

  override fun onResume() {
    super.onResume()
    // The toolbar is hidden only when hosted by TeamSelectionLanding.
    if (baseActivity is TeamSelectionLanding) {
      hideToolBar()
    }
  }

  private fun showGameConfigInfo(gameConfig: GameConfig?) {
    ViewUtils.showGameConfigInfo(baseActivity, gameConfig, baseActivity.getString(R.string.maximum_player_stack))
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // The rules menu exists only inside the onboarding activity, so item_rules can be selected
    // only there.
    if (baseActivity is OnBoardingActivity) {
      inflater.inflate(R.menu.menu_team_page, menu)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.item_rules) {
      requirePresenter().showRules()
    }
    // After showing the rules, the result still comes from the superclass.
    return super.onOptionsItemSelected(item)
  }

  /**
   * The base handling runs first; CreateTeamViewEvent carries the page model, while ViewStateEvent
   * carries loose data cast per type.
   */
  override fun onViewEvent(event: Any?) {
    super.onViewEvent(event)
    when (event) {
      is CreateTeamViewEvent -> {
        val vm = event.createTeamVM
        when (event.type) {
          1 -> {
            findViewCached<CreateTeamComponent>(R.id.ctcLayout).visibility = View.VISIBLE
            // The disabled logo image is used only when the model has no logo URL and the icon
            // exists in the layout.
            if (vm.sgLogoUrl.isNullOrBlank() && findViewCached<ImageView?>(R.id.icSGLogo) != null) {
              findViewCached<ImageView>(R.id.icSGLogo).setImageResource(R.drawable.sg_logo_disabled)
            }
            // The countdown runs to the model's round end time; its completion triggers the
            // round-lock handling set up in onViewCreated.
            findViewCached<CountDownTimerTextView>(R.id.tvCountDownTimer).setEndTime(vm.roundEndTime)
          }
          4 -> showInfoDialog(vm)
          8 -> showNewRules(vm.newRules)
          9 -> {
            showConfirmDialog()
          }
        }
      }
      is ViewStateEvent -> {
        when (event.type) {
          5 -> {
            val resp = event.data as ErrorFeatureResponse
            findViewCached<D11ErrorFrameLayout>(R.id.createTeamFrame).setErrorResponse(resp)
          }
          6 -> showContinueTooltip()
          7 -> showTabTooltip(event.data.toString())
          11 -> {
            // Only the data's type is checked; its contents are not used.
            if (event.data is IntArray) {
              // The existing selection is built from the home and away squads; if the bound model
              // or its filter helper is null, an empty list is used.
              val filterSortExistingSelection = createTeamVM?.filterHelper?.getExistingSelection(
                requirePresenter().createTeamVM?.homeSquad,
                requirePresenter().createTeamVM?.awaySquad
              ) ?: arrayListOf<Any>()

              val flowState = FilterFlowStateFactory.create()
              val createTeamFilterBottomSheet = CreateTeamFilterBottomSheet()
              flowState.putExtra(CreateTeamFilterBottomSheet.selectedFilterKey,
                filterSortExistingSelection as Serializable)
              // The presenter must implement FilterListener, or the cast throws
              // ClassCastException.
              createTeamFilterBottomSheet.setFilterListener(requirePresenter() as FilterListener)
              createTeamFilterBottomSheet.setFlowState(flowState)
              createTeamFilterBottomSheet.show(childFragmentManager, "")
            } else {
              Log.e("Error", "type casting exception")
            }
          }
          13 -> showGameConfigInfo(event.data as GameConfig?)
          22 -> {
            // The open sheet is dismissed before the chosen sort is applied to the players.
            sortFilterSheet?.dismiss()
            applySortFilter(event.data as StateSortItem)
          }
        }
      }
    }
  }

  private var sortFilterSheet: CreateTeamSortFilterBottomSheet? = null
  /**
   * Pre-incremented on each sort, so the controller receives 1, 2, 3… and its observable count
   * changes on every apply, even when the sort item is the same.
   */
  private var updateCount = 0

  /**
   * Every player in every role gets points from the map keyed by the player id as a string; e.g.
   * {"101": 45} sets player 101 to 45.0, while players missing from the map keep their points.
   * Highlighting is reset for all players and turned on only when the sort type is in the
   * highlighted set. The shared sort item is then set to ascending, given the title, marked
   * selected, and passed to applySort.
   */
  private fun applySortFilter(it: StateSortItem) {
    createTeamVM?.playersByRole?.let { playerList ->
      val teams = playerList.entries.iterator()
      while (teams.hasNext()) {
        val playerRole = teams.next().value
        playerRole.forEach { player ->
          val playerPoints = it.playerPoints[player.playerId.toString()]
          if (playerPoints != null) {
            player.setPoints(playerPoints.toDouble())
          }

          if (SortTypeUtils.getHighlightedSortTypes().contains(it.sortType)) {
            player.highlighted.set(
              true
            )
          } else {
            player.highlighted.set(
              false
            )
          }
        }
      }
    }

    createTeamVM?.sortController?.sortItem?.setSortOrder(SortType.UP)
    createTeamVM?.sortController?.sortItem?.setTitle(it.title)
    createTeamVM?.sortController?.sortItem?.selected?.set(true)
    createTeamVM?.sortController?.updateCount?.set(++updateCount)
    createTeamVM?.sortController?.sortItem?.let { command ->
      getCreateTeamVM()?.sortController?.applySort(command, true)
    }
  }

  /**
   * When the timer is not to be shown, the toolbar is hidden; otherwise the timer starts and the
   * inline header is hidden.
   */
  private fun initCreateTeamView() {
    findViewCached<CreateTeamComponent>(R.id.ctcLayout).visibility = View.VISIBLE
    if (!appController.shouldShowTimer()) hideToolBar()
    else {
      startTimer()
      findViewCached<View>(R.id.incCreateTeamHeader).visibility = View.GONE
    }
    addScrollListener()
  }

  override fun onBackPressed(): Boolean {
    // A back press that arrives while the view is detached also turns on the flag for later
    // presses.
    if (view?.isAttachedToWindow == false) {
      navigationDisabled = true
    }
    // Because of short-circuiting, the presenter is not asked while navigation is disabled; true
    // means the press was consumed.
    return !navigationDisabled && requirePresenter().handleBackPress()
  }

  private fun showContinueTooltip() {
    // No tooltip is shown before onCreate has created the manager; a missing context yields empty
    // text.
    tooltipManager ?: return
    val text = context?.resources?.getString(R.string.create_team_info) ?: ""
    val view: View = findViewCached<CreateTeamComponent>(R.id.ctcLayout)
      .findViewById(R.id.btnContinueFloatingButton)

    tooltipManager?.showToolTip(text, view)
  }

  private fun showTabTooltip(text: String) {
    val createTeamLayout = findViewCached<CreateTeamComponent>(R.id.ctcLayout)
    val tabLayout = createTeamLayout.findViewById<TabLayoutWithCount>(R.id.tvTabs)
    // The tooltip anchors to the second tab (index 1), so it needs at least two tabs; with one tab
    // nothing is shown.
    if (tabLayout.tabCount > 1) {
      val tabAt = tabLayout.getTabAt(1)
      tabAt?.customView?.let { getTooltipManager()?.showToolTip(text, it) }
    }
  }

  private fun showConfirmDialog() {
    val context = requireContext()
    // "Yes" asks the presenter to save the team; "No" only closes the dialog.
    InfoDialog(context, object : InfoDialog.Listener {
      override fun onPositiveButtonClicked() {
        requirePresenter().saveTeam()
      }

      override fun onNegativeButtonClicked() {}
    }, context.resources.getString(R.string.confirm_save_desc),
      context.resources.getString(R.string.confirm), context.resources.getString(R.string.action_yes),
      context.resources.getString(R.string.action_no),
      null, R.drawable.ic_vector_spot_illustrations).show()
  }

  private fun showNewRules(data: NewRulesInfo?) {
    // A null rules object shows nothing.
    data?.let { cricketScoreBoardRules ->
      val contentComponent = NewRulesContent(cricketScoreBoardRules.rules)
      val builder = InfoBottomSheet.Builder(baseActivity, contentComponent, 479)
      val item = builder.setPositiveText(getString(R.string.got_it))
        .setTitle(getString(R.string.new_rules))
        .setLayout(R.layout.item_score_points_card)
        .build()
      item.show()
    }
  }

  private fun showInfoDialog(data: CreateTeamVM) {
    if (context != null) {
      // All texts come from the page model; no dialog is built while there is no activity.
      val infoDialog = activity?.let { activity ->
        InfoDialog(activity, object : InfoDialog.Listener {
          override fun onPositiveButtonClicked() {
            // The flag is set before the activity's back press. If the activity forwards the press
            // to this fragment, onBackPressed then returns false without consulting the presenter.
            setNavigationDisabledFlag(true)
            // The presenter's ids are read when the background task runs, not when the button is
            // tapped.
            BackgroundTasks.execute {
              CreateTeamEventTracker.trackExit(activity.getString(R.string.new_create_team),
                CreateTeamController(), requirePresenter().tourId, requirePresenter().roundId,
                requirePresenter().matchId)
            }

            activity.onBackPressed()
          }

          override fun onNegativeButtonClicked() {
            getDialog()?.dismiss()
          }

        }, data.exitDialogMessage,
          data.exitDialogTitle,
          data.exitDialogPositiveText,
          data.exitDialogNegativeText,
          null, R.drawable.ic_vector_spot_illustrations)
      }
      infoDialog?.show()
    }
  }

  override fun onDestroyView() {
    // The dialog is dismissed before the base teardown, and the cache is cleared afterwards so no
    // view from the destroyed hierarchy survives.
    dialog?.dismiss()
    super.onDestroyView()
    clearViewCache()
  }

  override fun getPreviewContent(): PlayerPreviewContentComponent<PlayerPreviewData> =
    PlayerPreviewContentComponent(baseActivity)

  /**
   * The presenter receives the stored long-press data, which may be null.
   */
  override fun getPlayerActions(): List<PreviewAction> = requirePresenter().getPlayerActions(longClickData)

  override fun onItemAction(itemVm: PreviewActionItemVM) {
    // A null action type becomes an empty string; it is still tracked but matches no branch.
    val action = itemVm.actionType.get() ?: ""
    longClickData?.let {
      requirePresenter().trackPreviewAction(it.player, action)
      when (action) {
        "view_full_playerinfo" -> requirePresenter().showPlayerInfo(it.player)
        "add_player_to_team",
        "remove_player_from_team" -> requirePresenter().togglePlayerSelection(it.player)
      }
    }
  }

  override fun getLongClickData(): PlayerPreviewData? = longClickData

  override fun getFragmentLayout() = R.layout.fragment_new_create_team

  override fun getLoadInstanceIdComponentName() = "ComponentLoaded_CreateTeam"

  private var scrolledDown = false
  private var atBottom = false
  /**
   * Both handlers latch: the first rightward scroll (dx > 0) hides the bottom section once, and
   * the first time scrolling stops with no more room to the right (direction 1) shows it once.
   * Only the setters can clear the flags.
   */
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      if (dx > 0 && !isScrolledDown()) {
        requirePresenter().setBottomVisible(false)
        setScrolledDown(true)
      }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollHorizontally(1) && !isAtBottom()) {
        requirePresenter().setBottomVisible(true)
        setAtBottom(true)
      }
    }
  }

  /**
   * Reached through bindCreateTeamVM; onPause removes the listener, and it comes back only when a
   * model is bound again.
   */
  private fun addScrollListener() {recyclerView?.addOnScrollListener(scrollListener)}

  private fun removeScrollListener() {recyclerView?.removeOnScrollListener(scrollListener)}

  override fun shouldTrackPerformanceEvents() = true

  /**
   * Each new page model is rebound through bindCreateTeamVM.
   */
  override fun onPageVMUpdate(o: CreateTeamVM?) {
    bindCreateTeamVM(o)
  }

  override fun onRemoteEvent(what: Int, data: Any?) {
    // Only event 105 carrying a non-null List is handled; the count passed on is the list size,
    // e.g. 3 results give 3.
    if (what == 105 && data != null && data is List<*>) {
      requirePresenter().setSearchResults(data)
      requirePresenter().setSearchResultCount(data.size)
    }
  }

  fun isScrolledDown() = scrolledDown

  fun setScrolledDown(scrolledDown: Boolean) {
    this.scrolledDown = scrolledDown
  }

  fun isAtBottom() = atBottom

  fun setAtBottom(atBottom: Boolean) {
    this.atBottom = atBottom
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : View?> findViewCached(resId: Int): T {
    var viewResolved: View? = viewCache[resId]
    if (viewResolved != null) {
      return viewResolved as T
    }
    viewResolved = view?.findViewById<View>(resId)
    if (viewResolved != null) {
      viewCache[resId] = viewResolved
      return viewResolved as T
    }
    return null as T
  }

  fun clearViewCache() = viewCache.clear()

  /**
   * Removes the scroll listener added in bindCreateTeamVM, so it does not fire while the fragment
   * is paused.
   */
  override fun onPause() {
    super.onPause()
    removeScrollListener()
  }

  companion object {
    fun newInstance(): NewCreateTeamFragment {
      return NewCreateTeamFragment()
    }
  }
}
