/*
 * Shows the players of a team being built, handles captain and vice-captain picks, and reacts to
 * the team being saved. The presenter pushes a NewCreateTeamVM through onPageVMUpdate into
 * updateTeam, which binds it once and fills a CompositeAdapter with section headers, player lists,
 * an optional update header and a footer. Later SortEvents rebuild that adapter in place. A long
 * press stores longClickData and opens a preview dialog, and the dialog's actions come back
 * through onPreviewActionClicked to the presenter. Save results arrive as source strings that
 * decide which refresh to post and whether the host activity finishes.
 */
package com.app.dream11.teamselection.newcreateteam

import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.playerpreview.rolewisepreview.RolewisePreviewContentComponent
import com.app.dream11.preview.BasePreviewContentComponent
import com.app.dream11.preview.PreviewDialogFragment
import com.app.dream11.teamselection.TeamSelectionLanding
import com.app.dream11.teamselection.lineupsplayer.CreateTeamLineUpsBottomSheet
import com.app.dream11.teamselection.lineupsplayer.LineUpsFlowState
import com.app.dream11.ui.CountDownTimerTextView
import com.app.dream11.ui.Dream11ToolTipManager
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.utils.FlowStates
import com.garmeza.design.textview.D11TextView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import org.json.JSONObject
import java.io.Serializable
import java.util.Date
import shared.CompositeAdapter
import common.CreateTeamController
import common.DataViewEvent
import common.ViewUtils as DialogUtils
import shared.FooterSpaceAdapter
import shared.LongClickData
import common.BasePresenter as MvpPresenter
import shared.NewCreateTeamVM
import shared.NewPlayerBeanVM
import shared.NewPlayerRoleVM
import shared.NewSpecialPlayerPresenter
import o.OnCountDownTimerListener
import shared.PlayerActionListener
import shared.PlayerListAdapter
import o.PreviewInputData as PlayerPreviewData
import common.PresenterFactory
import common.PreviewAction
import common.PreviewActionItemVM
import shared.PreviewContentProvider
import shared.ReactEvent
import shared.ReactEventBus
import shared.ReactEventEmitter
import com.facebook.react.ReactApplication
import shared.ReactNavigator
import shared.RefreshManager
import shared.SectionHeaderAdapter
import shared.SortEvent
import shared.SortingProps
import shared.StringDecoderState
import shared.TeamUpdateHeaderAdapter
import common.DataViewEvent as ViewEvent

/**
 * Acts as the MVP view for NewCreateTeamVM and as the PreviewContentProvider for the long-press
 * preview, so the preview sees whichever player longClickData currently holds.
 */
class NewCreateTeamSpecialPlayerSelectionFragment : BaseFragmentMVP<NewCreateTeamVM>(), PreviewContentProvider {

    lateinit var presenter: NewSpecialPlayerPresenter

    /**
     * This is the only adapter ever attached to the recycler. Every render clears it and adds its
     * child adapters again in display order.
     */
    val adapterHost = CompositeAdapter()
    private var infoIcon: ImageView? = null
    var toolTipManager: Dream11ToolTipManager? = null
        private set
    private var rootLayout: View? = null
    /**
     * Set only by a type 2 data-view event. While it is null, onPreviewActionClicked does nothing
     * and the preview methods get null input.
     */
    var longClickData: PlayerPreviewData? = null
        private set
    /**
     * Holds the players of the last bound model, or an empty list when the model has none.
     */
    private var playerList: List<NewPlayerBeanVM>? = null
    private val myContestSource = "myContest"
    /**
     * Maps view ids to views found in the current view hierarchy. It is emptied in onDestroyView
     * so that no entry outlives its hierarchy.
     */
    val cachedViews = mutableMapOf<Int, View>()

    override fun getFragmentLayout() = 2131559007

    /**
     * Creates a new presenter on each call and stores it in the lateinit field. Every other use of
     * presenter in this class depends on this having run, or the access throws
     * UninitializedPropertyAccessException.
     */
    override fun getPresenter(): MvpPresenter<NewCreateTeamVM> {
        presenter = PresenterFactory.getInstance().getNewSpecialPlayerPresenter(CreateTeamController())
        return presenter as MvpPresenter<NewCreateTeamVM>
    }

    /**
     * Tracks every action, including unknown ones, before dispatching. The select and deselect
     * variants map to the same toggle call, so the presenter decides the direction. A null action
     * type is tracked as an empty string and matches no branch.
     */
    override fun onPreviewActionClicked(itemVm: PreviewActionItemVM) {
        val playerAction = (itemVm.actionType.get() as String?) ?: ""
        longClickData?.run {
            presenter.trackPreviewAction(playerId, playerAction)
            when ((itemVm.actionType.get() as String?)) {
                "view_full_playerinfo" -> {
                    presenter.openPlayerInfo(playerId)
                }
                "select_as_vc", "deselect_as_vc" -> {
                    presenter.toggleViceCaptain(playerId)
                }
                "deselect_as_captain", "select_as_captain" -> {
                    presenter.toggleCaptain(playerId)
                }
            }
        }
    }

    override fun getPreviewComponent(): BasePreviewContentComponent<PlayerPreviewData> {
        return getRolewiseComponent()
    }

    override fun getPreviewActions(): List<PreviewAction> {
        return presenter.getPreviewActions(longClickData)
    }

    override fun getPreviewData(): PlayerPreviewData? {
        return longClickData
    }

    /**
     * Builds a new component bound to the host activity on every call; nothing is cached.
     */
    fun getRolewiseComponent(): RolewisePreviewContentComponent<PlayerPreviewData> {
        return RolewisePreviewContentComponent(baseActivity)
    }

    override fun onPageVMUpdate(data: NewCreateTeamVM?) {
        updateTeam(data as NewCreateTeamVM?)
    }

    /**
     * Handles the help item but still returns the base class result, so the click is never
     * reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_info -> {
                presenter.onHelpClicked()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds menu items only inside OnBoardingActivity, so menu_info can reach onOptionsItemSelected
     * only there.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        if (baseActivity is OnBoardingActivity) {
            menuInflater.inflate(2131623941, menu)
        }
    }

    override fun onResume() {
        super.onResume()
        hideToolbarIfTeamLanding()
    }

    /**
     * setHasOptionsMenu is what makes onCreateOptionsMenu run. The tooltip manager needs a
     * context, so it stays null until this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        toolTipManager = Dream11ToolTipManager(requireContext(), this)
    }

    private fun hideToolbarIfTeamLanding() {
        if (baseActivity is TeamSelectionLanding) {
            hideToolBar()
        }
    }

    private fun setupViews(view: View) {
        rootLayout = view.findViewById(R.id.rl_root)
        rootLayout?.visibility = View.VISIBLE
    }

    /**
     * The casts of getCachedView results are non-nullable, so a layout missing any of these ids
     * throws here. The info icon is either hidden or wired to the presenter, depending on
     * shouldHideInfoIcon.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoIcon = view.findViewById(R.id.iv_info)
        setupViews(view)

        if (presenter.shouldHideInfoIcon()) {
            infoIcon?.visibility = View.GONE
        } else {
            infoIcon?.visibility = View.VISIBLE
            infoIcon?.setOnClickListener {
                presenter.onInfoIconClicked()
            }
        }
        (getCachedView(R.id.ivBackPress) as ImageView).setOnClickListener {
            baseActivity.onBackPressed()
        }
        (getCachedView(R.id.icHelp) as ImageView).setOnClickListener {
            presenter.onHelpClicked()
        }
        (getCachedView(R.id.ctHeaderText) as D11TextView).text = presenter.headerText
        (getCachedView(R.id.icSGLogo) as ImageView).setOnClickListener {
            retryLoad()
        }
        (getCachedView(R.id.tvCountDownTimer) as CountDownTimerTextView).setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTimerCompleted(endDate: Date) {
                if (baseActivity is OnBoardingActivity) {
                    showRoundLockOnboarding(fragmentManager)
                } else {
                    DialogUtils.handleRoundLocked(baseActivity.activityState, baseActivity)
                }
            }
        })
    }

    private fun showGameConfigDialog(it: GameConfig?) {
        DialogUtils.showGameConfigInfo(
            baseActivity,
            it,
            getString(R.string.maximum_player_stack)
        )
    }

    /**
     * Any exception from the presenter's logo-click handling is caught and shown as a generic
     * message instead of ending the screen.
     */
    private fun retryLoad() {
        try {
            presenter.onSgLogoClicked()
        } catch (e: Exception) {
            DialogUtils.showMessage(context, view, "", getString(R.string.something_went_wrong), false)
        }
    }

    /**
     * Shows one section per player-type key. Each group is sorted in place, then a section header
     * and a list are added; the list is added only when roles exist. Example: keys A and B give
     * header A, list A, header B, list B, the optional update header, then the footer.
     */
    private fun renderTeam(it: NewCreateTeamVM) {
        adapterHost.clearAdapters()
        it.playersData?.playersByType?.forEach { (key, players) ->
            sortPlayers(players as ArrayList<NewPlayerBeanVM>)
            adapterHost.addAdapter(SectionHeaderAdapter(2131558548, key))
            it.playersData?.playerRoles?.let { roles ->
                adapterHost.addAdapter(PlayerListAdapter(players, roles, presenter as PlayerActionListener, it.isEditMode))
            }
        }
        renderHeader(it)
        adapterHost.addAdapter(FooterSpaceAdapter())
    }

    private fun renderHeader(it: NewCreateTeamVM) {
        it.teamUpdateDetails
            .takeIf { teamUpdateDetails ->
                teamUpdateDetails.showHeader.get()
            }?.run {
                adapterHost.addAdapter(TeamUpdateHeaderAdapter(this))
            }
    }

    /**
     * Sorts by points, highest first, with ties broken by name ascending: (50,"B"), (50,"A"),
     * (40,"C") becomes A, B, C.
     */
    private fun sortPlayers(players: ArrayList<NewPlayerBeanVM>) {
        players.sortWith(compareByDescending<NewPlayerBeanVM> { it.points }.thenBy { it.name })
    }

    /**
     * Unlike renderTeam, this shows all players in one flat list with no section headers, ordered
     * by sortingProps.
     */
    private fun renderSorted(
        it: NewCreateTeamVM,
        sortingProps: SortingProps?
    ) {
        adapterHost.clearAdapters()
        // Throws if players is null or not an ArrayList. Sorting mutates the model's list.
        @Suppress("UNCHECKED_CAST") val playerList: ArrayList<NewPlayerBeanVM> =
            it.playersData?.players as ArrayList<NewPlayerBeanVM>
        sortByBinding(playerList, sortingProps)
        it.playersData?.playerRoles?.let { roles ->
            adapterHost.addAdapter(
                PlayerListAdapter(
                    playerList,
                    roles,
                    presenter as PlayerActionListener,
                    it.isEditMode
                )
            )
        }
        renderHeader(it)
        adapterHost.addAdapter(
            FooterSpaceAdapter()
        )
    }

    /**
     * With null props or an order other than ASC or DSC, no sort runs and the list keeps its
     * current order.
     */
    private fun sortByBinding(players: ArrayList<NewPlayerBeanVM>, sortingProps: SortingProps?) {
        if (sortingProps?.sortingOrder == SortingOrder.ASC) {
            players.sortWith(getAscendingComparator(players, sortingProps))
        }
        if (sortingProps?.sortingOrder == SortingOrder.DSC) {
            players.sortWith(getDescendingComparator(players, sortingProps))
        }
    }

    /**
     * Chooses the key: points, a role statistic's points, or credits as the fallback, with name
     * breaking ties. For SPECIAL_PLAYER, the first player whose statistics contain the selected
     * role's id fixes the index. If that id sits at index 1, every player is compared by
     * roleStatistics[1].points. Players without that index compare as null, which sorts first. If
     * no player has the role, credits are used.
     */
    private fun getAscendingComparator(
        players: ArrayList<NewPlayerBeanVM>,
        sortingProps: SortingProps?
    ): Comparator<NewPlayerBeanVM> {
        if (sortingProps?.sortingType == SortingType.PLAYER_POINTS) {
            return compareBy({ it.points }, { it.name })
        }
        if (sortingProps != null && sortingProps.sortingType == SortingType.SPECIAL_PLAYER) {
            for (player in players) {
                player.statistics?.roleStatistics?.forEachIndexed { index, roleStatistic ->
                    if (roleStatistic != null && roleStatistic.id == (sortingProps.data as NewPlayerRoleVM).id) {
                        return compareBy(
                            { it.statistics?.roleStatistics?.getOrNull(index)?.points },
                            { it.name }
                        )
                    }
                }
            }
        }
        return compareBy({ it.credits }, { it.name })
    }

    /**
     * Mirrors the ascending selection, but only the primary key is reversed and names stay
     * ascending. Null role points sort last here, because descending order reverses null-first
     * ordering.
     */
    private fun getDescendingComparator(
        players: ArrayList<NewPlayerBeanVM>,
        sortingProps: SortingProps?
    ): Comparator<NewPlayerBeanVM> {
        if (sortingProps?.sortingType == SortingType.PLAYER_POINTS) {
            return compareByDescending<NewPlayerBeanVM> { it.points }.thenBy { it.name }
        }
        if (sortingProps != null && sortingProps.sortingType == SortingType.SPECIAL_PLAYER) {
            for (player in players) {
                player.statistics?.roleStatistics?.forEachIndexed { index, roleStatistic ->
                    if (roleStatistic != null && roleStatistic.id == (sortingProps.data as NewPlayerRoleVM).id) {
                        return compareByDescending<NewPlayerBeanVM> {
                            it.statistics?.roleStatistics?.getOrNull(index)?.points
                        }.thenBy { it.name }
                    }
                }
            }
        }
        return compareByDescending<NewPlayerBeanVM> { it.credits }.thenBy { it.name }
    }

    /**
     * Binds only once. Once the recycler has an adapter, later model updates return early, and
     * only SortEvents re-render. renderTeam fills adapterHost before it is attached, and
     * rootBinding must be non-null or this throws.
     */
    fun updateTeam(it: NewCreateTeamVM?) {
        val isAdapterInitialized = (getCachedView(R.id.rvNewRecyclerView) as DreamRecyclerView).adapter != null

        if (isAdapterInitialized || it == null) {
            return // Skip when the list is already bound or there is no data
        }

        // Pushes the model's fields and the presenter into the layout's data-binding variables so
        // that bound views read them directly.
        val binding = rootBinding
        binding!!.setVariable(423, it.isEditMode)
        binding.setVariable(456, it.teamInfo)
        binding.setVariable(61, it.playersData)
        binding.setVariable(455, presenter)
        binding.setVariable(451, it.playersData?.playerRoles)
        binding.setVariable(207, it.footerState)
        playerList = it.playersData?.players ?: ArrayList()
        renderTeam(it)
        val recyclerView = getCachedView(R.id.rvNewRecyclerView) as DreamRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapterHost
        (getCachedView(R.id.tvCountDownTimer) as CountDownTimerTextView).setEndTime(it.roundLockTime)
        val logoUrl = it.sgLogoUrl
        // A null or blank logo URL shows the disabled logo image. Otherwise the layout's current
        // image is left as it is.
        if (logoUrl.isNullOrBlank()) {
            (getCachedView(R.id.icSGLogo) as ImageView?)?.setImageResource(R.drawable.sg_logo_disabled)
        }
        // The slanted background view is hidden only when the controller asks for it. Otherwise
        // the toolbar check from onResume runs again.
        if (!appController.shouldHideSlantedBackground()) {
            hideToolbarIfTeamLanding()
        } else {
            getCachedView(R.id.incSlantedBackgroundViewSpecialPlayer)!!.visibility = View.GONE
        }
        if (!presenter.shouldHideInfoIcon()) {
            updateInfoIcon(it)
        }
    }

    /**
     * Returns silently when there is no application, when it is not a ReactApplication, or when no
     * React context is running. Otherwise it emits an empty payload.
     */
    fun emitEvent(eventName: String) {
        val reactApplication = baseActivity.application ?: return
        (reactApplication as? ReactApplication)?.let { app ->
            val reactContext = app.reactNativeHost.reactInstanceManager.currentReactContext ?: return
            ReactEventEmitter.emit(reactContext, eventName, ReactEventBus.Payload.Empty(), true)
        }
    }

    /**
     * Shows the icon when either flag is true, and null flags count as false. A role player added
     * takes precedence over the booster for the tint colour.
     */
    private fun updateInfoIcon(it: NewCreateTeamVM) {

        infoIcon?.let { icon ->
            val isBoosterEnable = it.infoIconState.boosterEnabled.get() ?: false
            val isRolePlayerAdded = it.infoIconState.rolePlayerAdded.get() ?: false
            icon.visibility = if (isRolePlayerAdded || isBoosterEnable) View.VISIBLE else View.GONE
            if (isRolePlayerAdded) {
                icon.drawable.setTint(ContextCompat.getColor(icon.context, 2131100079))
            } else if (isBoosterEnable) {
                icon.drawable.setTint(ContextCompat.getColor(icon.context, 2131099949))
            }
        }
    }

    /**
     * Anchors the tooltip to the info icon. Nothing happens if the icon or the manager is null.
     */
    private fun showToolTip(message: String) {
        infoIcon?.let {
            toolTipManager?.showToolTip(message, it, false, 2131558842)
        }
    }

    /**
     * Order matters: ViewEvents are checked first, and only type 1 acts. Strings are save results.
     * For a SortEvent, only PLAYER_TYPE restores the sectioned view. A null sortingProps takes the
     * flat branch and, since sortByBinding does nothing with null props, shows the players
     * unsorted.
     */
    override fun onViewEvent(event: Any?) {
        if (event is ViewEvent) {
            if (event.type == 1) {
                showGameConfigDialog(event.data as GameConfig?)
            }
            return
        }
        if (event is String) {
            onTeamSaveResult(event)
            return
        }
        if (event !is SortEvent) {
            return
        }
        if (event.sortingProps?.sortingType != SortingType.PLAYER_TYPE) {
            renderSorted(event.viewModel as NewCreateTeamVM, event.sortingProps)
            return
        }
        renderTeam(event.viewModel as NewCreateTeamVM)
    }

    private fun notifyLandingTeamSaved() {
        // Checks activity but casts baseActivity, so both must refer to the same landing host.
        if (activity is TeamSelectionLanding) {
            (baseActivity as TeamSelectionLanding).submitTeamSelection()
        }
    }

    /**
     * The landing host is notified before the attachment check. Sources are matched ignoring case,
     * except myContestSource, which needs an exact match. An unmatched source does nothing. Most
     * branches post a refresh tagged for the caller, clear the team data, and finish the activity.
     */
    private fun onTeamSaveResult(source: String) {
        notifyLandingTeamSaved()
        if (isNotAdded() || baseActivity == null) {
            return
        }
        if (baseActivity is OnBoardingActivity) {
            openOnBoardingLeagues(source)
        } else if (baseActivity is TeamSelectionLanding) {
            when {
                "myteam".equals(source, ignoreCase = true) -> {
                    RefreshManager.getInstance().postRefresh("myteam")
                    clearTeamData()
                    baseActivity.finish()
                }
                myContestSource == source || "JoinedTeams".equals(source, ignoreCase = true) -> {
                    clearTeamData()
                    baseActivity.finish()
                    // Called after finish, so the presenter must not rely on this view still being
                    // usable.
                    presenter.onContestFlowCompleted()
                }
                "contest_home".equals(source, ignoreCase = true) || "quick_join".equals(source, ignoreCase = true) -> {
                    clearTeamData()
                    baseActivity.finish()
                }
                "league_join".equals(source, ignoreCase = true) || "league_rejoin".equals(source, ignoreCase = true) -> {
                    RefreshManager.getInstance().postRefresh("league_refresh")
                    clearTeamData()
                    baseActivity.finish()
                }
                "league_details".equals(source, ignoreCase = true) -> {
                    RefreshManager.getInstance().postRefresh("league_details")
                    clearTeamData()
                    baseActivity.finish()
                }
                "league".equals(source, ignoreCase = true) -> {
                    RefreshManager.getInstance().postRefresh("refresh_home")
                    // Starts the league list flow with the current tour and round ids before
                    // finishing, so the user lands there instead of on the previous screen.
                    val state = FlowState(FlowStates.LEAGUE_LIST)
                    state.putExtra("tourID", presenter.tourId)
                    state.putExtra("roundID", presenter.roundId)
                    baseActivity.performFlowOperation(state)
                    clearTeamData()
                    baseActivity.finish()
                }
                "multipal_team".equals(source, ignoreCase = true) -> {
                    RefreshManager.getInstance().postRefresh("multipal_team")
                    clearTeamData()
                    baseActivity.finish()
                }
                "switchteam".equals(source, ignoreCase = true) || "leaderboard".equals(source, ignoreCase = true) -> {
                    RefreshManager.getInstance().postRefresh("switchteam")
                    clearTeamData()
                    baseActivity.finish()
                }
                "team_league_component".equals(source, ignoreCase = true) -> {
                    RefreshManager.getInstance().postRefresh("team_league_component")
                    clearTeamData()
                    baseActivity.finish()
                }
            }
        }
    }

    /**
     * Always moves onboarding to league listing. Only a league join or rejoin also tracks the
     * success event, posts a league refresh and clears the team data first.
     */
    private fun openOnBoardingLeagues(source: String) {
        if ("league_join".equals(source, ignoreCase = true) || "league_rejoin".equals(source, ignoreCase = true)) {
            DreamApplication.getInstance().appComponent.analytics.eventTracker.trackEvent("teamCreate_success")
            RefreshManager.getInstance().postRefresh("league_refresh")
            clearTeamData()
        }
        val state = FlowState(FlowStates.ON_BOARDING_LEAGUE_LISTING)
        state.putExtra("tourID", presenter.tourId)
        state.putExtra("roundID", presenter.roundId)
        performFlowOperation(state)
    }

    private fun clearTeamData() {
        // Clears through a newly created controller instance.
        CreateTeamController().clear()
    }

    /**
     * Type 2 opens the long-press preview, type 3 shows a tooltip, type 5 opens the React save
     * sheet, type 6 emits a React update, and type 15 opens the line-ups sheet. Other types are
     * ignored.
     */
    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        if (event !is DataViewEvent) {
            return
        }
        when (event.type) {
            2 -> {
                val rowClick = event.data as LongClickData
                // Receives the pressed row's on-screen x and y. The y value is passed to the
                // dialog as its vertical position.
                val point = IntArray(2)
                rowClick.anchorView.getLocationOnScreen(point)
                val cordY = point[1]
                // Stored before the dialog is shown so that the preview provider methods and later
                // action clicks refer to this player.
                longClickData = PlayerPreviewData(
                        rowClick.playerId,
                        rowClick.playerName,
                        rowClick.playerImageUrl,
                        rowClick.teamShortName,
                        rowClick.roleId
                )
                PreviewDialogFragment.newInstance<PlayerPreviewData>(cordY.toFloat()).let {
                    it.show(childFragmentManager, it.javaClass.simpleName)
                }
            }

            3 -> {
                showToolTip(event.data as String)
            }

            5 -> {
                // Opens the React bottom sheet, then listens for the success event. A resolve goes
                // to handleNativeEvent and a reject goes to showErrorMessage.
                ReactNavigator.open(this, ReactRoute.SaveTeamBottomSheet, event.data as Map<String, Serializable>)
                ReactEventBus.listen(
                    ReactEvent("TEAM_GOT_SAVED_SUCCESSFULLY"),
                    PromiseImpl({ args ->
                        handleNativeEvent(args)
                    },
                        { args ->
                            this.showErrorMessage(args)
                        })
                )
            }

            6 -> {
                emitEvent("myTeamsUpdated")
            }

            15 -> {
                val lineUpsFlowState = event.data as LineUpsFlowState
                CreateTeamLineUpsBottomSheet().apply {
                    setFlowState(lineUpsFlowState)
                    show(
                        childFragmentManager,
                        CreateTeamLineUpsBottomSheet::class.java.name
                    )
                }
            }
        }
    }

    /**
     * Reads a text and an integer from the first argument's map, using keys produced by decode,
     * then hands both on. A missing or null first argument fails the cast.
     */
    private fun handleNativeEvent(args: Array<Any?>?) {
        val nativeMapData = args?.get(0) as ReadableMap
        val resultText = nativeMapData.getString(
            decode(charArrayOf(), 18887 - AndroidCharacter.getMirror('0').code).intern()
        ) ?: ""
        val resultCode = nativeMapData.getInt(
            decode(charArrayOf(), 8500 - TextUtils.lastIndexOf("", '0', 0)).intern()
        )
        navigateWithResult(resultText, resultCode)
    }

    /**
     * The presenter receives the result before the activity is finished.
     */
    private fun navigateWithResult(resultText: String, resultCode: Int) {
        presenter.onTeamSaved(resultText, resultCode)
        baseActivity.finish()
    }

    /**
     * Parses the first argument's string form as JSON and takes its NativeMap object. If that
     * object is missing or not an object, message becomes the text "null".
     */
    private fun showErrorMessage(args: Array<Any?>?) {
        val mapResult = (
                JSONObject(
                    args?.get(0).toString()
                ).get("NativeMap")
                        )as? JSONObject
        val message = (mapResult?.get("message")).toString()

        DialogUtils.showMessage(context, view, "", message, false)
    }

    companion object {
        /**
         * Mask that decode applies to every character.
         */
        private const val DECODE_MASK = 2703323405800944342L

        fun newInstance(): NewCreateTeamSpecialPlayerSelectionFragment {
            return NewCreateTeamSpecialPlayerSelectionFragment()
        }

        // Decodes an encoded string literal with the given key.
        private fun decode(chars: CharArray, key: Int): String {
            // Holds the shared lock because the key and loop index live in shared
            // StringDecoderState. Each output character is the input character XOR (index × key)
            // XOR the mask, truncated to a Char.
            synchronized(StringDecoderState.lock) {
                StringDecoderState.key = key
                val result = CharArray(chars.size)
                StringDecoderState.index = 0
                while (StringDecoderState.index < chars.size) {
                    result[StringDecoderState.index] = (chars[StringDecoderState.index].code.toLong() xor
                            (StringDecoderState.index * StringDecoderState.key).toLong() xor
                            DECODE_MASK).toInt().toChar()
                    StringDecoderState.index++
                }
                return String(result)
            }
        }
    }

    /**
     * Clears the cache so lookups after a view rebuild do not return views from the destroyed
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Returns null before the view exists or when the id is absent. A null result is not cached,
     * so the next call looks the view up again.
     */
    fun getCachedView(viewId: Int): View? {
        // Check if the view is already cached
        cachedViews[viewId]?.let { return it }

        // Try to find the view dynamically
        val view = this.view?.findViewById<View>(viewId)
        if (view != null) {
            // Cache the view for future use
            cachedViews[viewId] = view
            return view
        }
        return null
    }

    fun clearViewCache() {
        cachedViews.clear()
    }
}
