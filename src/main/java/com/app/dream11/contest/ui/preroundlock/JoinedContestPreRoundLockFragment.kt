/*
 * Shows the joined-contest list for the pre-round-lock state, either as a pager page or
 * standalone, by binding a page view model into a RecyclerView made of a contest adapter plus a
 * footer, with load-more wired to the presenter. Presenter view events drive it: numeric
 * DataViewEvent codes toggle load-more, schedule loads or queue a delayed switch-team refresh, and
 * query data hides errors, scrolls to the top and pushes match timer info to the activity. The
 * fragment registers with EventBus from onCreate to onDestroy and holds a React promise on the
 * contest-detail-dismiss event from onViewCreated to onDestroyView.
 */
package com.app.dream11.contest.ui.preroundlock

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.ui.GroupEntryScrollListenerHelper
import com.app.dream11.chat.ui.GroupsEntryComponent
import com.app.dream11.contest.ui.BaseContestFragment
import com.app.dream11.contest.ui.ITimerComponent
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.service.graphql.api.JoinedContestsQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.databinding.JoinedContestFragmentBinding
import com.app.dream11.ui.ViewPagerParentFragment
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import common.ContestListAdapter
import common.CurrentScrollListener
import common.DataViewEvent
import common.ErrorResponse
import common.FooterAdapter
import common.JoinedContestPreRoundLockPresenter
import common.JoinedContestsPageVM
import common.LoadMoreAdapter
import common.MatchTimerInfo
import common.PagerChild
import common.PresenterProvider
import common.ReactEvent
import common.ReactEventManager
import common.RefreshablePage
import common.StringProvider
import common.UiThreadRunner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class JoinedContestPreRoundLockFragment : BaseContestFragment<JoinedContestsPageVM>(), RefreshablePage, PagerChild, CurrentScrollListener {
    /**
     * The shared handler is used only for refreshRunnable, so onDestroy can cancel it; the other
     * posts use fresh Handlers and are never cancelled.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so the same instance that postSwitchTeamRefresh queues can be removed in
     * onDestroy.
     */
    private val refreshRunnable = Runnable { postLoad(this) }
    private var errorFrame: D11ErrorFrameLayout? = null
    private var scrollListenerHelper: GroupEntryScrollListenerHelper? = null
    private var groupsEntryComponent: GroupsEntryComponent? = null
    private var recyclerView: RecyclerView? = null
    private var concatAdapter: LoadMoreAdapter? = null
    /**
     * Kept so onDestroyView can unsubscribe this exact promise; it is null outside the view's
     * lifetime.
     */
    private var detailDismissPromise: PromiseImpl? = null

    override fun getFragmentLayout(): Int = R.layout.joined_contest_fragment
    override fun getDefaultSource(): String = "My Matches"
    override fun getLoadInstanceIdComponentName(): String = "MyContests_PreRL"
    override fun shouldTrackPerformanceEvents(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // greenrobot EventBus throws if an already registered subscriber registers again, so the
        // check keeps this to a single registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        // Inside a ViewPagerParentFragment, loading is started by onPageSelected instead of by
        // view creation.
        if (parentFragment !is ViewPagerParentFragment) {
            scheduleFragmentLoad()
        }

        // Routes the dismiss signal through onCallbackResult, which runs reloadData via
        // UiThreadRunner.
        var callback = Callback { onCallbackResult(this, it) }

        // When the contest detail screen is dismissed, data is reloaded. The callback arguments
        // are ignored. The wait ends with the view (onDestroyView).
        detailDismissPromise = PromiseImpl(callback, Callback {}).also {
            ReactEventManager.subscribe(ReactEvent("contest-detail-dismiss"), it)
        }
    }

    private fun bindViews() {
        // The fields are filled only when the binding is a JoinedContestFragmentBinding; otherwise
        // they stay null and every later null-safe call on them does nothing.
        rootBinding.let {
            if (it is JoinedContestFragmentBinding) {
                errorFrame = it.errorFrame
                recyclerView = it.recyclerView
                groupsEntryComponent = it.groupsEntryComponent
                groupsEntryComponent?.let {
                    scrollListenerHelper = GroupEntryScrollListenerHelper(it)
                    scrollListenerHelper?.let {
                        it.setCurrentScrollListener(this)
                    }
                }

                // Swipe-to-refresh is turned off while the groups entry component is being
                // dragged, so the drag isn't taken as a pull-to-refresh, and turned back on when
                // the drag completes.
                groupsEntryComponent?.onComponentDragListener = (object : GroupsEntryComponent.OnDragListener {
                    override fun onDragStarted() {
                        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isEnabled = false
                    }

                    override fun onDragCompleted() {
                        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isEnabled = true
                    }
                })
            }
        }
        errorFrame?.setRootViewForSnackbar(rootView)
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks for data first and then tells the presenter it resumed.
        joinedContestPreRoundLockPresenter.loadData()
        joinedContestPreRoundLockPresenter.onResumed()
    }

    /**
     * Fetched from the PresenterProvider singleton on first use; the companion helpers reach it
     * through the fragment they are given.
     */
    private val joinedContestPreRoundLockPresenter: JoinedContestPreRoundLockPresenter by lazy {
        PresenterProvider.getInstance().getJoinedContestPreRoundLockPresenter()
    }

    override fun getPresenter(): JoinedContestPreRoundLockPresenter = joinedContestPreRoundLockPresenter

    /**
     * Looks up R.id.list in the current view on every call, so it returns null before the view
     * exists and after it is destroyed.
     */
    override fun getRecyclerView(): RecyclerView? {
        val v = view ?: return null
        return v.findViewById<View>(R.id.list) as RecyclerView?
    }

    /**
     * Posts onFragmentLoad to a later main-loop pass, but only when the presenter reports that a
     * refresh is due.
     */
    private fun scheduleFragmentLoad() {
        if (joinedContestPreRoundLockPresenter.shouldRefresh()) {
            Handler(Looper.getMainLooper()).post { onFragmentLoad(this@JoinedContestPreRoundLockFragment) }
        }
    }

    /**
     * The first call builds the adapter stack and requests data; later calls only rebind the
     * pageVm variable and refresh the groups entry component, without rebuilding the adapter.
     */
    fun bindPageVM(vm: JoinedContestsPageVM) {
        rootBinding.setVariable(BR.pageVm, vm)
        if (recyclerView?.adapter == null) {
            val headerAdapter = ContestListAdapter<Any?>().apply {
                setItemBinder(vm.getItemBinder())
                setItems(vm.getContests())
            }
            // The contest adapter and a footer built from the view model's footer VM are joined
            // into one load-more adapter.
            concatAdapter = LoadMoreAdapter(headerAdapter, FooterAdapter(vm.getFooterVM()))
            // The load-more listener is set before the adapter is attached to the list.
            configureAdapter()
            recyclerView?.layoutManager = Dream11NPALinearLayoutManager(context)
            recyclerView?.adapter = concatAdapter
            // With no item animator, rebinding rows happens without change animations.
            recyclerView?.itemAnimator = null
            getPresenter().loadData()
        } else {
            groupsEntryComponent?.refresh()
        }
    }

    private fun releaseAdapter() {
        concatAdapter?.stopLoadMore()
    }

    /**
     * Reaching the end of the list calls refreshAfterLoad, which asks the presenter for more
     * contests; code 300 runs this again and code 301 stops load-more.
     */
    private fun configureAdapter() {
        concatAdapter?.setLoadMoreEnabled(true)
        concatAdapter?.setOnLoadMoreListener(Runnable { refreshAfterLoad(this@JoinedContestPreRoundLockFragment) })
    }

    override fun onPageSelected() {
        // The analytics screen name is the class's simple name.
        setScreenNameForAnalytics(this.javaClass.simpleName)
        scheduleFragmentLoad()
        joinedContestPreRoundLockPresenter.loadData()
    }

    override fun refreshPresenter() {
        joinedContestPreRoundLockPresenter.refreshData()
    }

    override fun onDataViewEvent(viewEvent: Any?) {
        super.onDataViewEvent(viewEvent)
        when (viewEvent) {
            is DataViewEvent -> {
                // Events are identified by their numeric code
                var token = viewEvent.code
                // 300 turns load-more back on, 301 stops it, 302 schedules a fragment load and 303
                // queues the delayed switch-team refresh; any other code is ignored.
                when (token) {
                    300 -> {
                        configureAdapter()
                    }
                    301 -> {
                        releaseAdapter()
                    }
                    302 -> {
                        scheduleFragmentLoad()
                    }
                    303 -> {
                        postSwitchTeamRefresh()
                    }
                }
            }
            is JoinedContestsQuery.Data -> {
                errorFrame?.hideError()
                // Every new result jumps the list back to the first row.
                recyclerView?.scrollToPosition(0)
                // The timer is updated only when the host activity implements ITimerComponent, and
                // a null match status is passed as UNKNOWN__.
                if (baseActivity is ITimerComponent) {
                    viewEvent.site.tour.match.apply {
                        (baseActivity as ITimerComponent).setTimerState(
                            MatchTimerInfo(this.name, this.startTime, this.status ?: MatchStatus.UNKNOWN__)
                        )
                    }
                }
            }
        }
    }

    override fun onError(errorResponse: ErrorResponse?) {
        super.onError(errorResponse)
        errorFrame?.setErrorResponse(errorResponse)
    }

    override fun onStop() {
        // The presenter is told it stopped before the base class's onStop runs.
        joinedContestPreRoundLockPresenter.onStopped()
        super.onStop()
    }

    /**
     * Refreshes the presenter's data, then posts onFragmentLoad if shouldRefresh allows it.
     */
    override fun reloadData() {
        joinedContestPreRoundLockPresenter.refreshData()
        scheduleFragmentLoad()
    }

    override fun onDestroyView() {
        // Uses the same event name and promise instance as the subscription made in onViewCreated.
        detailDismissPromise?.let { ReactEventManager.unsubscribe(ReactEvent("contest-detail-dismiss"), it) }
        detailDismissPromise = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Drops any switch-team refresh still waiting so that it can't run after destroy.
        handler.removeCallbacks(refreshRunnable)
        super.onDestroy()
    }

    override fun onPageVMUpdate(vm: JoinedContestsPageVM?) {
        // A null vm fails the non-null cast and throws.
        bindPageVM(vm as JoinedContestsPageVM)
    }

    /**
     * Takes every event type posted to the default bus; showSwitchTeamSnackbar filters on the
     * event's text on the main thread.
     */
    @Subscribe
    fun onEvent(s: Any) {
        Handler(Looper.getMainLooper()).post { showSwitchTeamSnackbar(s, this) }
    }

    private fun postSwitchTeamRefresh() {
        // After 100 ms, postLoad marks the switch-team load done and shows the success snackbar.
        handler.postDelayed(refreshRunnable, 100L)
    }

    companion object {
        private fun refreshAfterLoad(fragment: JoinedContestPreRoundLockFragment) {
            fragment.joinedContestPreRoundLockPresenter.refreshContests()
        }

        /**
         * After the presenter handles the load, a pager parent is told that this page has loaded.
         */
        fun onFragmentLoad(fragment: JoinedContestPreRoundLockFragment) {
            fragment.joinedContestPreRoundLockPresenter.onFragmentLoaded()
            if (fragment.parentFragment is ViewPagerParentFragment) {
                (fragment.parentFragment as ViewPagerParentFragment).notifyParentLoaded()
            }
        }

        fun postLoad(fragment: JoinedContestPreRoundLockFragment) {
            fragment.joinedContestPreRoundLockPresenter.onSwitchTeamLoaded()
            val message = StringProvider.getString(R.string.switch_team_success_msg)
            fragment.showSnackBar(
                fragment.baseActivity.rootView,
                "",
                message,
                true
            )
        }

        /**
         * The callback arguments in data are not read.
         */
        fun onCallbackResult(fragment: JoinedContestPreRoundLockFragment, data: Array<Any>) {
            UiThreadRunner.run { fragment.reloadData() }
        }

        fun showSwitchTeamSnackbar(viewEvent: Any, fragment: JoinedContestPreRoundLockFragment) {
            // Only events whose toString matches "switchteam_refresh", ignoring case, show the
            // snackbar; all other events are dropped.
            if ("switchteam_refresh".equals(viewEvent.toString(), ignoreCase = true)) {
                fragment.showSnackBar(
                    fragment.baseActivity.rootView,
                    "",
                    fragment.getString(R.string.switch_team_success_msg),
                    true
                )
            }
        }
    }
}
