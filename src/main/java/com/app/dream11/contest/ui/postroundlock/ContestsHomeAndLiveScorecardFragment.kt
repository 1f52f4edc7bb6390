/*
 * Hosts a tab pager (contests, scores and match-details tabs, plus watch, supplementary and
 * match-status tabs added on request) above a video component whose visibility is driven by a
 * toggle switch. A ScorecardController made in createPresenter drives the screen. Menu, playback
 * and deep-link actions are forwarded to it, and its integer-coded view and data events come back
 * to add tabs, select a tab, force the toggle on, or expand and collapse the app bar. Each toggle
 * change goes through setQueued, which picks between the content container and the live video
 * view. Binding views are lifecycle observers from onViewCreated to onDestroyView, and the adapter
 * observer is registered only between onStart and onStop.
 */
package com.app.dream11.contest.ui.postroundlock

import android.database.DataSetObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.viewpager.widget.ViewPager
import com.app.dream11.chat.ui.GroupEntryScrollListenerHelper
import com.app.dream11.contest.PayIfYouWinBottomSheet
import com.app.dream11.contest.PayIfYouWinFlowState
import com.app.dream11.contest.buypass.BuyNowConfirmationDialog
import com.app.dream11.contest.buypass.BuyNowFlowState
import com.app.dream11.contest.ui.mynetwork.MyNetworkFragment
import com.app.dream11.core.service.graphql.api.ContestHomeTabsQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.leaguelisting.fancodecomponent.AlnerenVideoComponent
import com.app.dream11.model.GameConfig
import com.app.dream11.ui.EventsViewPager
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.ReadableMap
import com.alneren.video.FCVideoPlayer
import com.google.android.material.tabs.TabLayout
import common.BasePresenter as BasePagePresenter
import common.ChatListPoolScrollListener
import common.ContestHomeViewModel
import common.ContestsHomeBinding
import common.ContestsPagerAdapter
import common.ContestsTabFragment
import common.DataViewEvent
import common.DefaultVideoPlaybackConfig
import common.AlneRenPaymentListingHandler
import common.AlnerenEvent
import common.AlnerenVideoContract
import common.FontCache
import common.InstalledAppsCheckEvent
import common.InstalledAppsHelper
import common.InstalledAppsPermissionDialog
import common.MatchDetailsTabFragment
import common.MatchStatusTabFragment
import o.PointsSummaryLauncher
import o.openLeaderBoard
import common.PageContext
import common.PayIfYouWinModel
import common.PaymentResult
import common.PermissionDialogContract
import common.PostRoundLockTabFragment
import common.PresenterFactory
import com.app.dream11.R
import shared.ReactNavigator
import common.RefreshableTab
import common.ScorecardController
import common.ScorecardViewListener
import common.ScoresTabFragment
import common.EventScreenContext as ScreenContext
import common.ScreenLauncher
import common.ScrollableFragment
import common.StringCipherState
import common.SupplementaryTabFragment
import common.ToggleListener
import common.VideoPathData
import common.ViewEvent

class ContestsHomeAndLiveScorecardFragment :
    BaseFragmentMVP<Any>(),
    ViewPager.OnPageChangeListener,
    AlnerenVideoContract.Listener,
    ScorecardViewListener,
    ToggleListener,
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

    companion object {
        private val signV: Long = 5395393725858100881L
        private val intV: Int = 0
        private val charV: Char = 0.toChar()
        private const val mult = 32718
        private const val add = 65535

        /** Decodes an encoded string constant. */
        private fun decryptString(
            input: CharArray,
            firstKey: CharArray,
            secondKey: CharArray,
            offset: Int,
            seed: Char,
        ): String {
            // The shared StringCipherState index and current fields are written on every step, so
            // the whole loop holds the lock to keep concurrent calls from interleaving those
            // writes.
            synchronized(StringCipherState.lock) {
                // Both keys are cloned so the caller's arrays stay unchanged and every call starts
                // from the same key state.
                val first = firstKey.clone()
                val second = secondKey.clone()
                first[0] = (seed.code xor first[0].code).toChar()
                second[2] = (second[2].code + offset).toChar()
                val length = input.size
                val output = CharArray(length)
                StringCipherState.index = 0
                while (StringCipherState.index < length) {
                    val index = StringCipherState.index
                    // For index 0, next is 2 and last is 3; for index 1, next is 3 and last is 0,
                    // so each step reads one key slot and overwrites another, cycling through four
                    // slots.
                    val next = (index + 2) % 4
                    val last = (index + 3) % 4
                    StringCipherState.current =
                        ((first[index % 4].code * mult + second[next].code) % add).toChar()
                    second[last] = ((first[last].code * mult + second[next].code) / add).toChar()
                    first[last] = StringCipherState.current
                    // Each output char is the freshly updated key char XORed with the input char
                    // and the companion constants, then cut to the low 16 bits by
                    // toInt().toChar().
                    output[index] = (
                        first[last].code.toLong() xor input[index].code.toLong() xor signV xor
                            intV.toLong() xor charV.code.toLong()
                        ).toInt().toChar()
                    StringCipherState.index++
                }
                return String(output)
            }
        }
    }

    private var videoPlayer: FCVideoPlayer? = null
    private lateinit var alneRenPaymentListingHandler: AlneRenPaymentListingHandler
    private var contestHomeViewModel: ContestHomeViewModel? = null
    private var supplementaryFragment: Fragment? = null
    private var scorecardController: ScorecardController? = null
    private var binding: ContestsHomeBinding? = null
    private var contentContainer: View? = null
    private var mainHandler: Handler? = null
    /**
     * Becomes true only when the watch tab is inserted; addSupplementaryTab reads it to place its
     * tab one slot further right.
     */
    private var isChatBarExpanded = false
    private var scrollListenerHelper: GroupEntryScrollListenerHelper? = null
    private var watchFragment: Fragment? = null
    private var pagerAdapter: ContestsPagerAdapter? = null

    /**
     * Keyed by view id and filled lazily by findCachedView; onDestroyView clears it so views from
     * a destroyed hierarchy are not handed out again.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Each adapter content change re-points the chat scroll listener at the fragment on the
     * current page, or sets it to null when that fragment is not a ChatListPoolScrollListener;
     * getOrNull keeps an index past the list end from throwing.
     */
    private val adapterObserver: DataSetObserver =
        object : DataSetObserver() {
            override fun onChanged() {
                val listener = scrollListenerHelper ?: return
                val currentItem = binding?.viewPager?.currentItem ?: 0
                val fragmentAtItem = pagerAdapter?.fragments()?.getOrNull(currentItem)
                listener.currentScrollListener = fragmentAtItem as? ChatListPoolScrollListener
            }
        }

    /**
     * Pager index where the watch tab is inserted, and the base index for the supplementary tab.
     */
    private val currentScoreTab: Int = 2

    /**
     * Reapplies the toggle state with mode 11, which never reaches the reload branch in
     * setProgressTrack.
     */
    private val resetPanelRunnable = Runnable {
        setQueued(11)
    }

    private val expandAppBarRunnable = Runnable {
        binding?.appBarLayout?.setExpanded(true, true)
    }

    private val collapseAppBarRunnable = Runnable {
        binding?.appBarLayout?.setExpanded(false, true)
    }

    /**
     * Each call builds a new controller through createPresenter and replaces scorecardController,
     * so later calls drop the earlier instance.
     */
    override fun getPresenter(): BasePagePresenter<Any> = createPresenter()

    override fun onPageVMUpdate(pageVM: Any?) {
        // Unchecked cast: a page view model of any other type throws ClassCastException here.
        setContestViewModel(pageVM as ContestHomeViewModel)
    }

    fun currentScoreTab(): Int = currentScoreTab

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null is passed instead of savedInstanceState, so the base class never sees the saved
        // state.
        super.onCreate(null)
        mainHandler = Handler(Looper.getMainLooper())

        // Created in onCreate because activity-result launchers must be registered before the
        // fragment is started; its callback hands each PaymentResult to the video component's
        // loader.
        alneRenPaymentListingHandler =
            AlneRenPaymentListingHandler(
                this::class.java.simpleName,
                requireActivity().activityResultRegistry,
                this,
            ) { setLoaderObserverResultLauncher(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        bindViews(view)

        // If the root binding is not a ContestsHomeBinding, binding stays null and every
        // binding-based step below does nothing.
        binding = rootBinding as? ContestsHomeBinding
        binding?.let {
            // Each cast throws if the bound view does not implement LifecycleObserver; all three
            // are removed again in onDestroyView.
            this.lifecycle.addObserver(it.primaryLifecycleView as LifecycleObserver)
            this.lifecycle.addObserver(it.secondaryLifecycleView as LifecycleObserver)
            this.lifecycle.addObserver(it.alnerenComponent as LifecycleObserver)
        }

        // Tabs, pager listeners and the toggle are set up only the first time a view is created
        // for this fragment instance; later view creations keep the existing adapter.
        if (pagerAdapter == null) {
            pagerAdapter =
                ContestsPagerAdapter(childFragmentManager).apply {
                    setNotifyOnChange(true)
                }

            binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
            // Build order matters: contests tab at 0, scores tab at 1, then match details appended
            // at the end, but only when a controller already exists.
            setupTabs(0)
            setCurrentTab(1)
            setupScorecardTab()
            binding?.let {
                it.viewPager.adapter = pagerAdapter
                it.viewPager.addOnPageChangeListener(this)
                it.tabLayout.addOnTabSelectedListener(this)
            }
            binding?.groupsComponent?.let { component ->
                scrollListenerHelper = GroupEntryScrollListenerHelper(component)
            }
            // ViewPager does not report the initial page, so selection is forwarded by hand for
            // the current item.
            onPageSelected(binding?.viewPager?.currentItem ?: 0)
            setupToggleSwitch()
        }

        // On every view creation the adapter's tab list is replaced with the controller's tabs.
        scorecardController?.let {
            pagerAdapter?.setTabs(it.getTabs())
        }
    }

    private fun setupTabs(position: Int) {
        val fragment = ContestsTabFragment.newInstance(flowState)
        pagerAdapter?.add(fragment, position)
    }

    /**
     * Despite its name, this adds the scores tab, using an empty title and UNKNOWN__ status when
     * no controller exists.
     */
    private fun setCurrentTab(position: Int) {
        val matchTitle = scorecardController?.matchTitle() ?: ""
        val matchStatus = scorecardController?.matchStatus() ?: MatchStatus.UNKNOWN__
        val fragment = ScoresTabFragment.newInstance(flowState, matchTitle, matchStatus)
        pagerAdapter?.add(fragment, position)
    }

    private fun bindViews(view: View) {
        contentContainer = view.findViewById(R.id.post_match_root)
        videoPlayer = view.findViewById(R.id.scorecard_video_live)
    }

    private fun setupToggleSwitch() {
        val switchCompat = binding?.toggleGroup?.switchCompat
        // Applies the current toggle state immediately; each later check change posts a reapply
        // after 200 ms instead of running it right away.
        setQueued(11)
        val context = DreamApplication.appContext
        switchCompat?.setSwitchTypeface(FontCache.getTypeface(context, context.getString(R.string.video_switch_font /* 2131886092 */)))
        switchCompat?.setOnCheckedChangeListener { _, _ ->
            mainHandler?.postDelayed(resetPanelRunnable, 200L)
        }
    }

    /**
     * Toggle on: status text shown, hint hidden, watching enabled, live view set up and a "Scores"
     * tab event sent. Toggle off: app bar expanded, hint shown, watching disabled, content
     * restored with mode i and a "Watch" event sent. For example, i = 10 with the toggle off
     * reloads the video component; 11 and 12 do not.
     */
    private fun setQueued(i: Int) {
        if (isLiveToggleOn()) {
            setExtraSignupData(View.VISIBLE, View.GONE)
            updateWatchMode(true)
            setupLiveView()
            setupScoresTab("Scores")
            return
        }
        binding?.appBarLayout?.setExpanded(true, true)

        setExtraSignupData(View.GONE, View.VISIBLE)
        updateWatchMode(false)
        setProgressTrack(i)
        setupScoresTab("Watch")
    }

    private fun setupScoresTab(eventDesc: String) {
        scorecardController?.sendTabEvent(eventDesc)
    }

    private fun setExtraSignupData(statusVisibility: Int, hintVisibility: Int) {
        binding?.toggleGroup?.statusText?.visibility = statusVisibility
        binding?.toggleGroup?.hintText?.visibility = hintVisibility
    }

    private fun updateWatchMode(watchEnabled: Boolean) {
        // When enabling, onWatchEnabled is called before setWatchingEnabled(true).
        if (!watchEnabled) {
            scorecardController?.setWatchingEnabled(false)
        } else {
            scorecardController?.onWatchEnabled()
            scorecardController?.setWatchingEnabled(true)
        }
    }

    /**
     * The cast throws when the view is not found, for example when the fragment has no view.
     */
    private fun viewAlnerenComponent(): AlnerenVideoComponent =
        findCachedView(R.id.alnerenComponent) as AlnerenVideoComponent

    private fun setupLiveView() {
        // Live mode hides the content container, pauses the host player and marks the component as
        // neither paused nor playing.
        contentContainer?.visibility = View.GONE
        viewAlnerenComponent().hideError()
        viewAlnerenComponent().setOpenInAlnerenVisibility()
        viewAlnerenComponent().updatePauseState(false)
        videoPlayer?.onHostPause()
        viewAlnerenComponent().updatePlayState(false)
    }

    private fun setProgressTrack(i: Int) {
        val isPlaying = viewAlnerenComponent().isVideoPlaying()
        // The content container is shown only while the component's video is not playing; the
        // pause state mirrors that flag.
        contentContainer?.visibility = if (isPlaying) View.GONE else View.VISIBLE
        viewAlnerenComponent().setErrorStateVisibility()
        viewAlnerenComponent().updatePauseState(isPlaying)
        if (i == 10) {
            viewAlnerenComponent().reload()
        }
        viewAlnerenComponent().setOpenInAlnerenVisibility()
        videoPlayer?.onHostResume()
        // Play state follows the host player after resume, and counts as false when there is no
        // player.
        viewAlnerenComponent().updatePlayState(videoPlayer?.isPlaying() ?: false)
    }

    private fun isLiveToggleOn(): Boolean = binding?.toggleGroup?.switchCompat?.isChecked ?: false

    override fun sendEvents() {
        (binding?.viewPager as? EventsViewPager)?.sendPageViewEvents()
    }

    private fun setLoaderObserverResultLauncher(result: PaymentResult) {
        binding?.alnerenComponent?.bindLoader(result)
    }

    private fun showWatchFragment() {
        // The watch tab is added at most once, and only when a controller exists.
        if (watchFragment != null) {
            return
        }
        val controller = scorecardController ?: return
        val fragment =
            PostRoundLockTabFragment.newInstance(
                flowState,
                controller.matchStatus(),
                "",
                0.0,
                controller.tourId(),
                controller.teamContext(),
                "Joined Contest Post Round Lock",
            )
        watchFragment = fragment
        // Inserted at index 2, shifting any later tabs right; the tab layout then scrolls because
        // the tab count grew.
        pagerAdapter?.add(fragment, currentScoreTab())
        isChatBarExpanded = true
        scorecardController?.setWatchVisible(currentScoreTab())
        binding?.tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)
    }

    private fun setupScorecardTab() {
        // Without a controller no match-details tab is added; status falls back to UNKNOWN__ when
        // the view model has no match.
        val controller = scorecardController ?: return
        val matchStatus =
            contestHomeViewModel?.tabsData()?.match?.status ?: MatchStatus.UNKNOWN__
        val fragment =
            MatchDetailsTabFragment.newInstance(
                flowState,
                matchStatus,
                controller.tourId(),
                controller.matchContext(),
                controller.matchTitle(),
            )
        pagerAdapter?.let { it.add(fragment, it.count) }
    }

    private fun addMatchStatusTab() {
        val matchStatus = scorecardController?.matchStatus() ?: MatchStatus.UNKNOWN__
        val fragment = MatchStatusTabFragment.newInstance(flowState, matchStatus)
        // Appended after the last tab; the index is reported so the controller knows where the tab
        // sits. Each call appends another tab.
        val position = pagerAdapter?.count ?: 0
        pagerAdapter?.add(fragment, position)
        scorecardController?.onMatchStatusTabAdded(position)
    }

    /**
     * Refreshes the controller first, then every pager fragment that implements RefreshableTab.
     */
    fun refresh() {
        scorecardController?.refresh()
        refreshTabs()
    }

    private fun refreshTabs() {
        pagerAdapter?.fragments()
            ?.filterIsInstance<RefreshableTab>()
            ?.forEach { it.refresh() }
    }

    fun createPresenter(): ScorecardController {
        val controller = PresenterFactory.getInstance().createScorecardController()
        scorecardController = controller
        return controller
    }

    /**
     * Runs a full refresh before telling the controller it has started.
     */
    override fun postPresenterStart() {
        super.postPresenterStart()
        refresh()
        scorecardController?.onStarted()
    }

    override fun onResume() {
        super.onResume()
        hideToolBar()
        viewAlnerenComponent().notifyHostResumed()
    }

    fun setContestViewModel(pageVM: ContestHomeViewModel) {
        // Identity comparison: the same instance only refreshes the groups component. A new
        // instance is stored, bound into the layout, triggers initial tab selection and asks the
        // controller to refresh its state.
        val current = contestHomeViewModel
        if (current != null && current === pageVM) {
            binding?.groupsComponent?.refresh()
        } else {
            this.contestHomeViewModel = pageVM
            rootBinding.setVariable(263, pageVM)
            rootBinding.setVariable(475, 2131101080)
            selectInitialTab()
            scorecardController?.refreshState()
        }
    }

    private fun selectInitialTab() {
        try {
            val viewPager = binding?.viewPager ?: return
            // Posted so selection runs after the pager has laid out; isAdded skips it if the
            // fragment was detached meanwhile. The try block covers only the posting, not the
            // posted code.
            viewPager.post {
                if (isAdded) {
                    binding?.viewPager?.setCurrentItem(
                        scorecardController?.selectedTabIndex() ?: 0,
                        false,
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewEvent(viewEvent: Any) {
        super.onViewEvent(viewEvent)
        if (viewEvent !is ViewEvent) return
        // Unlisted event codes are ignored. Code 2 updates match details only while the toggle is
        // off, and codes 8 and 4 cast their payloads, throwing on any other type.
        when (viewEvent.eventType()) {
            2 -> if (!isLiveToggleOn()) {
                updateMatchDetails(viewEvent)
            }
            8 -> PointsSummaryLauncher.launch(
                requireActivity(),
                appController.isUserLoggedIn(),
                viewEvent.payload() as ReadableMap,
            )
            4 -> openLeaderBoard(
                baseActivity,
                viewEvent.payload() as GameConfig,
                getString(R.string.post_lock_leaderboard_title /* 2131887270 */),
            )
            5 -> showWatchFragment()
            6 -> addSupplementaryTab()
        }
    }

    private fun updateMatchDetails(viewEvent: ViewEvent) {
        val controller = scorecardController ?: return
        // Returns without binding anything when there is no controller or the payload is not a
        // Match; a null streaming status becomes an empty string.
        val match = viewEvent.payload() as? ContestHomeTabsQuery.Match ?: return
        val pathData =
            VideoPathData(
                match.name,
                match.status,
                controller.matchId(),
                controller.roundId(),
                controller.matchKey(),
                "Joined Contest",
                null,
                match.isFantasyLiveMatchAvailable,
                match.streamingStatus ?: "",
            )
        binding?.alnerenComponent?.bindMatchData(pathData, this, true, false, DefaultVideoPlaybackConfig)
    }

    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        if (data !is DataViewEvent) return
        // Codes 10 and 11 force the toggle on and then apply state with that code. Code 12 forces
        // it on only when the Boolean payload is false: a payload of false ends in the live branch
        // of setQueued, while true keeps the current toggle. Forcing the toggle on also fires the
        // check listener, which posts a mode-11 reapply 200 ms later. Non-Boolean payloads for 12
        // are ignored.
        when (data.eventType()) {
            7 -> selectInitialTab()
            9 -> addMatchStatusTab()
            10, 11 -> {
                checkToggleSwitch()
                setQueued(data.eventType())
            }
            12 -> if (data.payload() is Boolean) {
                if (!(data.payload() as? Boolean ?: false)) {
                    checkToggleSwitch()
                }
                setQueued(data.eventType())
            }
            13 -> scrollListenerHelper?.setChatBarExpanded(false)
            14 -> scrollListenerHelper?.setChatBarExpanded(true)
            // App bar changes are posted to the main looper, and onDestroy cancels any still
            // pending.
            15 -> mainHandler?.post(expandAppBarRunnable)
            16 -> mainHandler?.post(collapseAppBarRunnable)
        }
    }

    private fun checkToggleSwitch() {
        binding?.toggleGroup?.switchCompat?.isChecked = true
    }

    override fun onCreateOptionsMenu(menus: Menu, inflater: MenuInflater) {
        inflater.inflate(2131623946, menus)
        // The options item is hidden when no controller exists.
        menus.findItem(R.id.menu_item_options).isVisible =
            scorecardController?.isMenuVisible() ?: false
        super.onCreateOptionsMenu(menus, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_options -> scorecardController?.onMenuOpened()
            R.id.action_share -> scorecardController?.onShareClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPageSelected(position: Int) {
        // Uses get, so the position must lie within the adapter's fragment list. Only added
        // ScrollableFragments are notified, and only chat-capable ones become the scroll listener.
        val fragment = pagerAdapter?.fragments()?.get(position)
        if (fragment is ScrollableFragment && fragment.isAdded) {
            if (fragment is ChatListPoolScrollListener) {
                scrollListenerHelper?.currentScrollListener = fragment
            }
            fragment.onPageSelected()
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so the observer only reacts while the fragment is
        // started.
        pagerAdapter?.registerDataSetObserver(adapterObserver)
    }

    override fun onStop() {
        super.onStop()
        pagerAdapter?.unregisterDataSetObserver(adapterObserver)
    }

    override fun getBaseFragment(): BaseFragment = this

    override fun onTogglePlayback(isStarted: Boolean) {
        // Playback changes reach the controller only while the live toggle is off.
        if (!isLiveToggleOn()) {
            scorecardController?.setPlaybackEnabled(isStarted)
        }
    }

    override fun onPaymentRequested(requestCode: Int, analyticsParams: HashMap<String, Any>) {
        alneRenPaymentListingHandler.startPayment(requestCode, analyticsParams)
    }

    override fun onBuyNow(buyPassFlowState: BuyNowFlowState) {
        BuyNowConfirmationDialog().apply { updateFlowState(buyPassFlowState) }
            .show(childFragmentManager, "BuyNowConfirmationDialog")
    }

    override fun onSuccess(message: String) {
        onSuccessMessage(message)
    }

    override fun onMessage(message: String) {
        showSnackBar(rootView, "", message, false)
    }

    override fun openAddCash(message: Bundle) {
        val activity = activity ?: return
        ReactNavigator.open(activity, ReactRoute.AddCashPayments, message)
    }

    override fun onAlnerenEvent(eventType: Int, payload: Any?) {
        when (eventType) {
            // 101 refreshes scores and resumes them only in live mode. In 106 the pair's second
            // value is the token and its first value the message, and both casts throw on
            // non-strings. Other codes are ignored.
            101 -> {
                scorecardController?.refresh()
                if (isLiveToggleOn()) {
                    scorecardController?.resumeScores()
                }
            }
            102 -> binding?.alnerenComponent?.refresh()
            104 -> openMyNetworkTab()
            106 -> if (payload is Pair<*, *>) {
                viewAlnerenComponent().setEntToken(payload.second as String)
                showPaymentMessage(payload.first as String)
            }
            107 -> if (payload is String) {
                showMessage(payload)
            }
        }
    }

    private fun openMyNetworkTab() {
        binding?.viewPager?.setCurrentItem(myNetworkTabIndex())
    }

    fun myNetworkTabIndex(): Int {
        // Returns the first MyNetworkFragment's index, or 0 when there is none, so
        // openMyNetworkTab then falls back to the first tab.
        val count = pagerAdapter?.count ?: 0
        for (index in 0 until count) {
            val fragment = pagerAdapter?.getItem(index)
            if (fragment is MyNetworkFragment) {
                return index
            }
        }
        return 0
    }

    override fun onDestroyView() {
        // Observers are removed before super.onDestroyView, while the binding still holds the same
        // views that were added.
        binding?.let {
            this.lifecycle.removeObserver(it.primaryLifecycleView as LifecycleObserver)
            this.lifecycle.removeObserver(it.secondaryLifecycleView as LifecycleObserver)
            this.lifecycle.removeObserver(it.alnerenComponent as LifecycleObserver)
        }
        super.onDestroyView()
        clearViewCache()
    }

    private fun currentTabName(): String {
        // Returns an empty string when there is no binding or no tab at the selected position,
        // such as when the position is -1 with nothing selected.
        val tabLayout = binding?.tabLayout ?: return ""
        val selectedIndex = tabLayout.selectedTabPosition
        val tabs = binding?.tabLayout ?: return ""
        return tabs.getTabAt(selectedIndex)?.text?.toString() ?: ""
    }

    private fun handleInstalledAppsCheck(deepLink: String) {
        // Three paths. With the check disabled or no activity, the deep link opens directly. With
        // the React sheet, the route opens with the params and this method does not open the link.
        // Otherwise an event is tracked and a native dialog shows, and both buttons record the
        // prompt time before opening the link.
        if (appController.shouldCheckInstalledApps() && baseActivity != null) {
            if (appController.useReactPermissionSheet()) {
                val params =
                    hashMapOf(
                        "appLink" to deepLink,
                        decryptString(
                            charArrayOf(),
                            charArrayOf(),
                            charArrayOf(),
                            TextUtils.getCapsMode("", 0, 0),
                            (8737 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                        ).intern() to "joinedcontestlistpage",
                        "showPersonalisedView" to appController.showPersonalisedView(),
                    )
                ReactNavigator.openFromFragment(this, ReactRoute.AppPermissionBottomSheet, params)
                return
            }
            InstalledAppsHelper.runSafely {
                appController.trackEvent(
                    InstalledAppsCheckEvent(
                        ScreenContext(currentTabName()),
                        PageContext("joinedcontestlistpage"),
                    ),
                )
            }
            InstalledAppsPermissionDialog.create(
                baseActivity,
                object : PermissionDialogContract.Listener {
                    override fun onPositiveButtonClicked() {
                        // Only the positive button passes the installed apps list to the
                        // controller and reports the grant.
                        scorecardController?.let {
                            it.onInstalledAppsFetched(InstalledAppsHelper.getInstalledApps(baseActivity))
                        }
                        appController.setInstalledAppsPromptTime(System.currentTimeMillis())
                        appController.onInstalledAppsPermissionGranted()
                        scorecardController?.openDeepLink(deepLink)
                    }

                    override fun onNegativeButtonClicked() {
                        InstalledAppsHelper.runSafely {
                            appController.trackEvent(
                                InstalledAppsCheckEvent(
                                    ScreenContext(currentTabName()),
                                    PageContext("joinedcontestlistpage"),
                                ),
                            )
                        }
                        appController.setInstalledAppsPromptTime(System.currentTimeMillis())
                        scorecardController?.openDeepLink(deepLink)
                    }
                },
                appController.showPersonalisedView(),
            ).show()
            return
        }
        scorecardController?.openDeepLink(deepLink)
    }

    override fun onDeepLink(deepLink: String) {
        handleInstalledAppsCheck(deepLink)
    }

    override fun showProgress(isVisible: Boolean) {
        showHideProgressBar(isVisible)
    }

    override fun launchScreen() {
        val activity = activity ?: return
        ScreenLauncher(activity).launch()
    }

    override fun getActiveScreenName(): String {
        // Falls back to the base screen name when there is no binding, the adapter has no name for
        // the current item, or the lookup throws.
        return try {
            binding?.let { pagerAdapter?.screenNameAt(it.viewPager.currentItem) }
                ?: super.getActiveScreenName()
        } catch (e: Exception) {
            super.getActiveScreenName()
        }
    }

    private fun addSupplementaryTab() {
        // Added at most once. With the watch tab present it goes to index 3 (2 + 1); otherwise to
        // index 2, ahead of whatever already sat there.
        if (supplementaryFragment != null) {
            return
        }
        val matchStatus =
            contestHomeViewModel?.tabsData()?.match?.status ?: MatchStatus.UNKNOWN__
        val fragment = SupplementaryTabFragment.newInstance(flowState, matchStatus)
        supplementaryFragment = fragment
        pagerAdapter?.let { adapter ->
            val position = if (isChatBarExpanded) currentScoreTab() + 1 else currentScoreTab()
            adapter.add(fragment, position)
            scorecardController?.onSupplementaryTabAdded(position)
        }
        binding?.tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Looks up the tab's fragment by position and notifies it only when it is an added
        // ScrollableFragment.
        val adapter = pagerAdapter ?: return
        val item = adapter.getItem(tab.position)
        if (item is ScrollableFragment && item.isAdded) {
            item.onPageUnselected()
        }
    }

    override fun onDestroy() {
        // Pending toggle and app bar runnables are cancelled so none touches the binding after
        // destruction.
        mainHandler?.removeCallbacks(resetPanelRunnable)
        mainHandler?.removeCallbacks(expandAppBarRunnable)
        mainHandler?.removeCallbacks(collapseAppBarRunnable)
        super.onDestroy()
    }

    override fun onCloseRequested() {
        baseActivity.onBackPressed()
    }

    override fun isToggleChecked(): Boolean = isLiveToggleOn()

    override fun onPayIfYouWin(payIfYouWinModel: PayIfYouWinModel) {
        // Missing controller values fall back to -1 for ids, UNKNOWN__ for status and an empty
        // match key.
        val params = PayIfYouWinFlowState(
            scorecardController?.matchId() ?: -1,
            scorecardController?.tourId() ?: -1,
            payIfYouWinModel.entryFee(),
            payIfYouWinModel.winningAmount(),
            payIfYouWinModel.prize(),
            scorecardController?.roundId() ?: -1,
            (scorecardController?.matchStatus() ?: MatchStatus.UNKNOWN__).rawValue,
            scorecardController?.matchKey() ?: "",
            "Contest Home",
        )
        val payIfYouWinBottomSheet = PayIfYouWinBottomSheet().apply { flowState = params }
        // Not cancelable, so the sheet cannot be dismissed by back press or an outside tap.
        payIfYouWinBottomSheet.isCancelable = false
        payIfYouWinBottomSheet.show(childFragmentManager, "PayIfYouWinBottomSheet")
    }

    private fun showPaymentMessage(message: String) {
        // Reapplies the component's current stream URL with false before showing the snackbar,
        // which uses the true flag unlike showMessage.
        viewAlnerenComponent().applyStreamState(viewAlnerenComponent().currentStreamUrl(), false)
        showSnackBar(rootView, "", message, true)
    }

    private fun showMessage(message: String) {
        showSnackBar(rootView, "", message, false)
    }

    fun findCachedView(viewId: Int): View? {
        // A cache hit skips the lookup. A missing fragment view or id returns null and is not
        // cached, so a later call tries again.
        val cachedView: View? = viewCache[viewId]
        if (cachedView != null) {
            return cachedView
        }

        val view: View = getView() ?: return null
        val viewById: View = view.findViewById(viewId) ?: return null
        viewCache[viewId] = viewById
        return viewById
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun getFragmentLayout(): Int = 2131558966

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onAlnerenStateEvent(event: AlnerenEvent) {}
}
