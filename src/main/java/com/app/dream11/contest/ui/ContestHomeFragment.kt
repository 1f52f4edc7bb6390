/*
 * Shows a scrolling list of contests inside a pager. A presenter, created lazily, supplies the
 * data and handles actions. The presenter pushes a page view model into onPageVMUpdate, which
 * binds it, reads the snackbar model once and builds a merged RecyclerView adapter on the first
 * pass only. The adapter holds a header view, per-section adapters, a footer view and a contest
 * list. When scrolling becomes idle, the code walks the visible rows, including nested lists, and
 * reports the contests shown to the presenter. onCreate registers with EventBus and subscribes to
 * feature updates, and onDestroy undoes both.
 */
package com.app.dream11.contest.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ContestAdapterFactory
import app.ContestHomePageVM
import app.ContestHomePresenter
import app.ContestHomeView
import app.ContestListAdapter
import app.ContestRowAdapter
import shared.DreamRunSnackbarVM as DRSnackbarVM
import common.DispatchTracker
import io.reactivex.disposables.CompositeDisposable
import shared.LeagueListingFeature
import common.PresenterFactory
import common.AdapterProvider as SectionAdapterProvider
import app.SectionItemVM
import common.MergedAdapter as SectionMergeAdapter
import app.SingleViewAdapter
import common.TrackingEvent
import common.ViewEvent
import com.app.dream11.contest.BaseContestPresenter
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.contest.ContestPopupMenuDialog
import com.app.dream11.contest.FilterData
import com.app.dream11.core.IPerformance
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.ContestHomeQuery
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.core.event.FeatureUpdate
import com.app.dream11.model.InvCodeMess
import com.app.dream11.onboarding.OnBoardingActivity
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.ui.ViewPagerParentFragment
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.design.button.D11Button
import com.app.dream11.R
import common.SectionListAdapter as BlendModeCompat
import app.ContestRowAdapter as BlendModeUtils
import common.FeatureUpdateSource
import common.FilterBottomSheet
import o.ScreenError
import common.PopupMenuItem
import common.DataViewEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import shared.ContestFilterDialog

class ContestHomeFragment : BaseContestFragment<ContestHomePageVM>(), ContestHomeView,
    SectionAdapterProvider<SectionItemVM> {

    /**
     * Lazy, so the presenter is asked for the feature only when it is first used, which happens
     * only when the snackbar is enabled and visible on the first page update.
     */
    private val leagueListingFeature: LeagueListingFeature by lazy {
        getPresenter().leagueListingFeature
    }

    private var popupMenuSheet: PopupMenuBottomSheet<PopupMenuItem>? = null
    /**
     * Assigned once, on the first onPageVMUpdate; the isInitialized check there keeps later
     * updates from replacing it or sending the shown event again.
     */
    private lateinit var snackbarVm: DRSnackbarVM
    /**
     * Latest page model from the presenter; null until the first update, and getAdapter and
     * refreshCurrentPage do nothing useful while it is null.
     */
    private var pageVM: ContestHomePageVM? = null

    /**
     * Single instance for the fragment's life: setupAdapters fills it once, and the tracking pass
     * maps flat list positions back to its child adapters.
     */
    private val sectionAdapter = SectionMergeAdapter()
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * May be null, so every use goes through a safe call.
     */
    private val performanceTracker: DispatchTracker? = DispatchTracker.getInstance()
    /**
     * Kept so that event 102 can dismiss the dialog opened by event 101; each 101 event replaces
     * it with a new dialog.
     */
    private var popupMenuBottomSheetHolder: ContestFilterDialog? = null

    override fun onResume() {
        super.onResume()
        // On every resume, a ContestHomeHolderFragment parent gets the presenter's current
        // quick-join contest; any other parent is skipped.
        if (parentFragment is ContestHomeHolderFragment) {
            (parentFragment as ContestHomeHolderFragment).applyFilter(
                getPresenter().getQuickJoinModeVM().contest
            )
        }
    }

    override fun getPresenter(): ContestHomePresenter {
        // Returns the same lazy instance as getBaseContestPresenter, so the base class and this
        // class share one presenter.
        return contestHomePresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.contest_home_tab_contests))
        // "start_tracking" matches neither the enter nor the leave action, so handleTrackingState
        // forwards it to a parent that implements IPerformance.
        handleTrackingState(TrackingEvent("start_tracking"))
        view.findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout)
            .setRootViewForSnackbar(baseActivity.rootView)
        // A pull-to-refresh loads with the flag true; reloadData loads with false.
        view.findViewById<SwipeRefreshLayout>(R.id.pullRefresh)
            .setOnRefreshListener {
                loadContests(true)
            }

        // The options menu is requested only inside OnBoardingActivity; onCreateOptionsMenu checks
        // this again, along with the presenter's menu switch.
        if (baseActivity is OnBoardingActivity) {
            setHasOptionsMenu(true)
        }
    }

    override fun postViewCreated(isVisibleToUser: Boolean, savedInstanceState: Bundle?) {
        super.postViewCreated(isVisibleToUser, savedInstanceState)
        // Copies the holder's performance parameters into this page's presenter once the view
        // exists; without such a parent, the presenter keeps its own.
        if (parentFragment is ContestHomeHolderFragment) {
            val performanceCommonParams = (parentFragment as ContestHomeHolderFragment).contestHomePresenter.performanceCommonParams
            getPresenter().setPerformanceCommonParams(performanceCommonParams)
        }
    }

    override fun getBaseContestPresenter(): BaseContestPresenter<ContestHomePageVM> {
        return contestHomePresenter
    }

    /**
     * A null argument fails the == true test and takes the hide branch. The loading flag is raised
     * only when neither the presenter's home data nor the page model's contest data exists, so a
     * refresh over loaded content shows only the swipe spinner.
     */
    override fun showHideProgressBar(showHide: Boolean?) {
        if (showHide == true) {
            if (contestHomePresenter.getHomeData() == null) {
                if (pageVM?.getContestData() == null) {
                    contestHomePresenter.setLoading(true)
                }
            }
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.pullRefresh).isRefreshing =
                false
            contestHomePresenter.setLoading(false)
        }
    }

    /**
     * Clears both the loading flag and the swipe spinner before passing the error to the error
     * layout, so no spinner stays over the error view.
     */
    override fun onError(errorModel: ScreenError) {
        contestHomePresenter.setLoading(false)
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullRefresh).isRefreshing =
            false
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout)
            .setErrorResponse(errorModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (baseActivity is OnBoardingActivity) {
            if (contestHomePresenter.isOptionsMenuEnabled()) {
                inflater.inflate(2131623967, menu)
            }
        }
    }

    private fun loadContests(showHide: Boolean) {
        contestHomePresenter.loadContests(showHide)
    }

    /**
     * Reloads this page's contests without the flag, then asks a ViewPagerParentFragment parent to
     * reload all of its pages.
     */
    override fun reloadData() {
        loadContests(false)
        showNotificationSubscriptions()
    }

    /**
     * Does nothing unless the parent is a ViewPagerParentFragment.
     */
    private fun showNotificationSubscriptions() {
        if (parentFragment is ViewPagerParentFragment) {
            (parentFragment as ViewPagerParentFragment).reloadPages()
        }
    }

    override fun onPageVMUpdate(pageVM: ContestHomePageVM) {
        this.pageVM = pageVM
        // Binding variables are set on every update; the snackbar model at 174 is rebound each
        // time but is read from the presenter only once.
        rootBinding.setVariable(263, pageVM)
        rootBinding.setVariable(325, getPresenter().getQuickJoinModeVM())
        if (!::snackbarVm.isInitialized) {
            snackbarVm = getPresenter().getDRSnackbarVM()
            // The shown event and the availability refresh depend on the snackbar state at the
            // first update only; later changes to that state do not trigger them.
            if (snackbarVm.isEnabled() && snackbarVm.isVisible()) {
                getPresenter().sendDRSnackbarShownEvent()
                leagueListingFeature.refreshAvailability()
            }
        }

        rootBinding.setVariable(438, snackbarVm)

        // Called on every update, but setupAdapters rebuilds nothing once the list has an adapter;
        // it only re-registers the scroll listener.
        setupAdapters()
    }

    override fun onViewEvent(o: Any) {
        super.onViewEvent(o)
        if (o is ViewEvent) {
            // Event type 103 runs the idle tracking pass right away, with the second flag true.
            if (o.eventType == 103) {
                onScrollTracking(0, true)
            }
        }
    }

    private fun setupAdapters() {
        // A null adapter means the first build. The order is header view, section list, footer
        // view, then the contest list, which is appended after the adapter is attached. Flat
        // positions follow this order.
        if (requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList).adapter == null) {
            sectionAdapter.clear()
            // This fragment is passed in as the SectionItemVM adapter provider; getAdapter below
            // is the method it supplies.
            val quickJoinAdapter = BlendModeCompat<SectionItemVM>(this)
            sectionAdapter.addAdapter(
                SingleViewAdapter(
                    2131558534,
                    pageVM
                ) as BaseAdapter
            )
            sectionAdapter.addAdapter(quickJoinAdapter as BaseAdapter)
            sectionAdapter.addAdapter(
                SingleViewAdapter(
                    2131558535,
                    pageVM
                ) as BaseAdapter
            )

            requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList).layoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList).adapter =
                sectionAdapter

            // Null sections become an empty list, so the section adapter is still present but
            // shows no rows.
            quickJoinAdapter.setItems(pageVM?.getSections().orEmpty())

            // The contest list gets its event handler and data source from the presenter, and it
            // is the last child of the merged adapter.
            val contestsAdapter = ContestListAdapter()
            contestsAdapter.setEventHandler(getPresenter().getContestListHandler())
            contestsAdapter.setDataSource(getPresenter().getContestListSource())

            sectionAdapter.addAdapter(
                contestsAdapter as BaseAdapter
            )

        }
        // Outside the first-build guard, so the listener is restored on every page update,
        // including after onPause removed it.
        addScrollListener()
    }

    /**
     * Removing first keeps a single registration, however many times this runs.
     */
    private fun addScrollListener() {
        requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList)
            .removeOnScrollListener(contestScrollListener)
        requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList)
            .addOnScrollListener(contestScrollListener)
    }

    /**
     * The list receives no scroll tracking while the fragment is paused; onResume does not re-add
     * the listener, and the next page update does.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList)
            .removeOnScrollListener(contestScrollListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
        // Disposing ends the feature-update subscription; any exception is printed instead of
        // thrown.
        try {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated onCreate from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The subscription is held in disposable, so onDestroy ends it.
        disposable.add(
            FeatureUpdateSource().getFeatureUpdates().subscribe { update ->
                handleFeatureUpdate(update)
            }
        )

        // Whether the tracker records is decided by the app controller; observe gets a liveness
        // check through isAdded and the screen name.
        performanceTracker?.setEnabled(appController.isDispatchTrackingEnabled())
        performanceTracker?.observe(
            { isAdded },
            screenName
        )
    }

    /**
     * Receives every posted type, but only InvCodeMess is handled: its message is shown in a
     * snackbar on the root view, and other events are ignored.
     */
    @Subscribe
    fun onEvent(event: Any) {
        if (event is InvCodeMess) {
            showSnackBar(rootView, "", event.getMess(), true)
        }
    }

    /**
     * Builds a new merged adapter per section: a single view bound to the section model, then
     * contests built from the section's display order and its contest list. With no page model, it
     * returns an empty merged adapter.
     */
    override fun getAdapter(sectionIteamVM: SectionItemVM): BaseAdapter {
        val contestAdapter = SectionMergeAdapter()
        if (pageVM != null) {
            contestAdapter.addAdapter(
                SingleViewAdapter(
                    2131558542,
                    sectionIteamVM
                ) as BaseAdapter
            )

            contestAdapter.addAdapter(
                ContestAdapterFactory.Builder()
                    .withContests(
                        sectionIteamVM.getSection().contestsDisplayOrder,
                        sectionIteamVM.contestList
                    )
                    .build()
            )
        }

        return contestAdapter
    }

    override fun onPageSelected() {
        setScreenNameForAnalytics(javaClass.simpleName)
    }

    /**
     * Built on first access, using the hosting activity or, if that is null, the application's
     * current activity cast to BaseActivity.
     */
    private val contestHomePresenter: ContestHomePresenter by lazy {
        PresenterFactory.getInstance()
            .createContestHomePresenter(
                (baseActivity ?: DreamApplication.getInstance().getCurrentActivity() as BaseActivity)
            )
    }

    /**
     * Each state change runs the main tracking pass with the flag false, and each scroll delta
     * goes to the presenter.
     */
    private val contestScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            onScrollTracking(newState, false)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            getPresenter().onScrolled(dx, dy)
        }
    }

    /**
     * Attached to nested lists found during the main pass; it calls the RecyclerView overload for
     * that nested list.
     */
    private val scrollTrackingListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                onScrollTracking(recyclerView, newState, false)
            }
        }

    /**
     * Acts only on idle. It collects items from the first to the last visible position, inclusive,
     * when the list's adapter is a ContestRowAdapter; for example, positions 2 to 4 give three
     * items. A different adapter yields an empty list. Any exception, including a failed cast, is
     * printed, and nothing is sent for that pass.
     */
    private fun onScrollTracking(
        recyclerView: RecyclerView,
        newState: Int,
        isContestHomePresenter: Boolean
    ) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                val lastPosition = layoutManager.findLastVisibleItemPosition()

                val contests = mutableListOf<ContestItemVM>()
                val adapter = recyclerView.adapter
                for (i in firstPosition..lastPosition) {
                    if (adapter is ContestRowAdapter) {
                        contests.add(adapter.getItem(i) as ContestItemVM)
                    }
                }
                // The third argument is true here and false in the main pass, which tells the
                // presenter which pass the contests came from.
                contestHomePresenter.sendContestShownEvent(contests, isContestHomePresenter, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same idle-only rule as the nested pass, but the positions belong to the outer merged list,
     * and the flag is passed on as the second argument of the shown event.
     */
    private fun onScrollTracking(newState: Int, isReturningFromPayment: Boolean) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                val contests = mutableListOf<ContestItemVM>()
                val firstPosition =
                    (requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastPosition =
                    (requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                // Nested lists get the tracking listener and an idle event, so their visible contests are reported too.
                for (i in firstPosition..lastPosition) {
                    val viewAtPosition =
                        (requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList).layoutManager as LinearLayoutManager).findViewByPosition(
                            i
                        )

                    if (viewAtPosition is RecyclerView) {
                        // Each pass visits the same nested views again, so the listener is removed
                        // before it is added back to avoid stacking duplicates.
                        viewAtPosition.removeOnScrollListener(scrollTrackingListener)
                        viewAtPosition.addOnScrollListener(scrollTrackingListener)
                        scrollTrackingListener.onScrollStateChanged(
                            viewAtPosition,
                            RecyclerView.SCROLL_STATE_IDLE
                        )
                    } else {
                        // findAdapterAt turns the flat position into a child adapter and an index
                        // within it. Header and footer views match neither branch and are skipped.
                        val rvMerge = sectionAdapter.findAdapterAt(i)
                        val value = rvMerge.adapter
                        if (value is BlendModeUtils) {
                            val position = rvMerge.index
                            val itemVm: ContestItemVM =
                                value.getItem(position) as ContestItemVM
                            contests.add(itemVm)
                            // Only row-adapter items are also reported one by one through
                            // onContestVisible; contest-list items are only collected.
                            getPresenter().onContestVisible(itemVm)
                        } else if (value is ContestListAdapter) {
                            contests.add(value.getItem(rvMerge.index) as ContestItemVM)
                        }
                    }
                }
                contestHomePresenter.sendContestShownEvent(contests, isReturningFromPayment, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * TrackingEvent goes to handleTrackingState; DataViewEvent is dispatched on its numeric type;
     * any other data, and null, is ignored.
     */
    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        if (data != null) {
            if (data is TrackingEvent) {
                handleTrackingState(data)
            } else if (data is DataViewEvent) {
                val dataEvent = data
                when (dataEvent.eventType()) {
                    105 -> {
                        popupMenuSheet?.dismiss()
                    }
                    // Only a null payload opens the contest menu through refreshCurrentPage; any
                    // payload does nothing.
                    109 -> {
                        if (dataEvent.payload() == null) {
                            refreshCurrentPage()
                        }
                    }
                    100 -> {
                        // The error layout is hidden only for a ContestHomeQuery.Data payload, but
                        // the holder is told on every event of this type.
                        if (dataEvent.payload() is ContestHomeQuery.Data) {
                            requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout)
                                .hideError()
                        }

                        if (parentFragment is ContestHomeHolderFragment) {
                            (parentFragment as ContestHomeHolderFragment).onContestsLoaded()
                        }
                    }
                    101 -> {
                        // Null when there is no page model or filter; the dialog is then created
                        // with null filter data and no performance parameters set.
                        val filterData: FilterData? =
                            pageVM?.getFilterVM()?.getFilterData()?.get()
                        filterData?.setPerfParams(
                            activeScreenName,
                            activeScreenName
                        )
                        popupMenuBottomSheetHolder = ContestFilterDialog(
                            baseActivity,
                            contestHomePresenter as FilterBottomSheet.Listener,
                            filterData
                        )
                        popupMenuBottomSheetHolder?.show()
                    }
                    102 -> {
                        popupMenuBottomSheetHolder?.dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Stops any fling, then opens the contest popup menu anchored at the menu button's on-screen
     * position. The selected sort falls back to 0 when none is set. Nothing happens before the
     * first page model arrives.
     */
    fun refreshCurrentPage() {
        if (pageVM != null) {
            requireView().findViewById<DreamRecyclerView>(R.id.rvContestSectionList).stopScroll()

            // getLocationOnScreen fills index 0 with x and index 1 with y, which become the
            // popup's anchor coordinates.
            val location = IntArray(2)
            requireView().findViewById<D11Button>(R.id.tvContestMenu).getLocationOnScreen(location)
            val myContestMenuPopUp = ContestPopupMenuDialog.Companion.newInstance(
                location[0].toFloat(),
                location[1].toFloat(),
                getPresenter().getMenuHandler(),
                pageVM!!.getContestCount(),
                pageVM!!.getSections() as List<SectionItemVM>,
                pageVM!!.getSortVM().getSelectedSort().get() ?: 0,
                getPresenter().isQuickJoinFeatureAvailable(),
                getPresenter().getQuickJoinModeVM().contest,
                getPresenter().getMenuState()
            )

            myContestMenuPopUp.show(childFragmentManager, myContestMenuPopUp.javaClass.simpleName)
        }
    }

    /**
     * The enter and leave actions go to the tracker under the screen name. Any other action goes
     * to an IPerformance parent, or is dropped if there is none.
     */
    private fun handleTrackingState(lifecycleEvent: TrackingEvent) {
        if (lifecycleEvent.action == "enter_dispatch_tracking") {
            performanceTracker?.enter(screenName)
        } else if (lifecycleEvent.action == "leave_dispatch_tracking") {
            performanceTracker?.leave(screenName)
        } else if (parentFragment is IPerformance) {
            (parentFragment as IPerformance).onTrackingEvent(lifecycleEvent)
        }
    }

    /**
     * The simple class name, used as the key for the tracker's observe, enter and leave calls; the
     * JVM getter gets a custom name.
     */
    private val screenName: String
        @JvmName("getTrackingScreenName") private get() = javaClass.simpleName

    override fun getFragmentLayout(): Int = 2131558847

    /**
     * Reloads the pager's pages only when team creation has completed and the view still exists;
     * other update types are ignored.
     */
    private fun handleFeatureUpdate(featureUpdate: FeatureUpdate) {
        if (featureUpdate.eventType == EventType.CREATE_TEAM_COMPLETED
            && view != null
        ) {
            showNotificationSubscriptions()
        }
    }
}
