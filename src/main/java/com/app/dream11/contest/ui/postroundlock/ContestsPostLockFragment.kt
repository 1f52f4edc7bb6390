/*
 * Shows the paged list of contests for a match after it locks, built from a page view model that
 * the presenter pushes in through onPageVMUpdate. bindPageVM builds the adapters and layout
 * manager only while the list has no adapter. The adapter chain is contests plus headers inside a
 * pagination adapter, followed by a divider item. Presenter view events turn pagination on or off,
 * reset the scroll after a load and start a scorecard refresh through the parent fragment. Data
 * view events and onLayoutReady set two flags that together gate a delayed tooltip, and a separate
 * path reports where the first row sits on screen to the activity.
 */
package com.app.dream11.contest.ui.postroundlock

import android.os.Bundle
import android.view.View
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.contest.ui.BaseContestFragment
import com.app.dream11.contest.ui.ITimerComponent
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.service.graphql.api.ContestsPostLockQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.ParentActivityInterface
import common.ParentEventListener as ParentFragmentInterface
import com.app.dream11.ui.Dream11ToolTipManager
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import java.util.Date
import common.PresenterFactory as AppComponentProvider
import shared.CompositeAdapter
import common.ContestsAdapter
import common.DataViewEvent
import shared.ErrorHandler
import common.ErrorResponse
import common.LoaderAdapter as HeaderAdapter
import common.MatchTimerInfo as MatchTimerData
import common.PageSelectionListener
import common.PaginationAdapter
import common.ContestsPagingVm as PostLockPageVM
import common.RecyclerViewProvider
import common.Refreshable
import common.HeaderItem as SingleItemAdapter

class ContestsPostLockFragment : BaseContestFragment<PostLockPageVM>(), PageSelectionListener,
    Refreshable, ErrorHandler, RecyclerViewProvider {

    /**
     * Resolved lazily from the component on first access, so getPresenter and every handler below
     * share this one instance.
     */
    val contestLockPresenter by lazy {
        AppComponentProvider.getComponent().contestsPostLockPresenter()
    }

    private lateinit var dream11ToolTipManager: Dream11ToolTipManager

    /**
     * Only ever goes from false to true, so setReady reports the first item position on the first
     * transition alone.
     */
    private var isReady = false

    /**
     * Null until the first bindPageVM builds the adapter, so pausing or starting pagination before
     * then does nothing.
     */
    private var frameCallbackProvider: PaginationAdapter? = null

    /**
     * The tooltip needs both this flag (set by data event 105) and isLayoutReady (set by
     * onLayoutReady), and they may arrive in either order.
     */
    private var tooltipEnabled = false
    private var isLayoutReady = false

    override fun getPresenter(): ContestsPostLockPresenter {
        return contestLockPresenter
    }

    override fun onPageVMUpdate(pageVM: PostLockPageVM) {
        bindPageVM(pageVM)
    }

    /**
     * setReady(false) does nothing, and neither does a second setReady(true).
     */
    private fun setReady(ready : kotlin.Boolean) {
        if(ready && ready != isReady) {
            isReady = ready
            reportFirstItemPosition()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout)
                .setRootViewForSnackbar(rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // Created here so that it exists before any later event can reach showTooltip.
        dream11ToolTipManager = Dream11ToolTipManager(requireActivity(), this)
    }

    fun bindPageVM(pageVM: PostLockPageVM) {
        // The root binding is updated on every view model, while the block below runs only when
        // the list has no adapter yet.
        rootBinding.setVariable(263, pageVM)
        if(requireView().findViewById<DreamRecyclerView>(R.id.contestsRv).adapter == null) {
            val concatAdapter = CompositeAdapter().also {
                val filterAdapter: BaseAdapter =
                    ContestsAdapter<Any>().apply {
                        setEventHandler(pageVM.getEventHandler())
                        sortList(pageVM.getContests())
                    }
                val headerAdapter = HeaderAdapter(pageVM.getHeaderItems())
                // Kept in a field so that later pagination events can cancel or restart the task
                // registered on this adapter.
                frameCallbackProvider = PaginationAdapter(filterAdapter, headerAdapter)
                // The elvis branch cannot be taken because the field was assigned on the line
                // above; it only turns the nullable field into a non-null argument.
                it.addAdapter((frameCallbackProvider
                    ?: return))
                it.addAdapter(
                    SingleItemAdapter(
                        R.layout.contest_section_divider_shadow,
                        pageVM.getDividerData()
                    )
                )
                // Pagination is switched on as soon as the adapter chain exists, before the chain
                // is attached to the list.
                startFrameCallback()
            }
            // With celebrating wins enabled, this layout manager marks the fragment ready after a
            // layout pass that has contests. Without it, layout never triggers the first-item
            // report, and only data event 103 can.
            requireView().findViewById<DreamRecyclerView>(R.id.contestsRv).layoutManager = if (contestLockPresenter.isCelebratingWinsEnabled()) {
                // Reports the first item position once the contests have been laid out
                object : Dream11NPALinearLayoutManager(context) {
                    override fun onLayoutCompleted(state: RecyclerView.State?) {
                        super.onLayoutCompleted(state)
                        if (pageVM.getContests().isNotEmpty()) {
                            setReady(true)
                        }
                    }
                }
            } else {
                Dream11NPALinearLayoutManager(context)
            }
            requireView().findViewById<DreamRecyclerView>(R.id.contestsRv).adapter = concatAdapter
            // With no item animator, changes to the items are applied without animation.
            requireView().findViewById<DreamRecyclerView>(R.id.contestsRv).itemAnimator = null
        }
    }

    private fun pauseFrameCallback() = frameCallbackProvider?.cancel()

    /**
     * Turns pagination on and registers a task that asks the presenter for the next page; when the
     * task runs is up to the pagination adapter.
     */
    private fun startFrameCallback() = frameCallbackProvider?.run {
        setPaginationEnabled(true)
        addTask {
            contestLockPresenter.loadNextPage()
        }
    }

    /**
     * Selecting the page sets the analytics screen name and asks the presenter to load;
     * postPresenterStart makes the same ensureLoaded call.
     */
    override fun onPageSelected() {
        setScreenNameForAnalytics(this.javaClass.simpleName)
        contestLockPresenter.ensureLoaded()
    }

    override fun onViewEvent(eventData: Any) {
        super.onViewEvent(eventData)
        when(eventData) {
            is ContestsPostLockPresenter.ViewEvents -> {
                when (eventData) {
                    ContestsPostLockPresenter.ViewEvents.DATA_LOADED -> {
                        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).hideError()
                        // After a successful load the error view is hidden, the list goes back to
                        // the top and the refreshing state is cleared.
                        requireView().findViewById<DreamRecyclerView>(R.id.contestsRv).scrollToPosition(0)
                        contestLockPresenter.setRefreshing(false)
                    }
                    ContestsPostLockPresenter.ViewEvents.DISABLE_CONTESTS_PAGINATION -> {
                        pauseFrameCallback()
                    }
                    ContestsPostLockPresenter.ViewEvents.ENABLE_CONTESTS_PAGINATION -> {
                        startFrameCallback()
                    }
                    ContestsPostLockPresenter.ViewEvents.REFRESH_PARENT_FOR_SCORECARD -> {
                        refreshForScorecard()
                    }
                    else -> {
                    }
                }
            }

            is ContestsPostLockQuery.Match -> {
                // Match updates reach the activity's timer only if the activity implements
                // ITimerComponent. Missing fields fall back to an empty name, the current time and
                // the UNKNOWN__ status.
                if (baseActivity is ITimerComponent) {
                    (baseActivity as ITimerComponent).onMatchUpdated(
                        MatchTimerData(
                            eventData.asMatch?.name ?: "",
                            eventData.asMatch?.startTime ?: Date(),
                            eventData.asMatch?.status ?: MatchStatus.UNKNOWN__
                        )
                    )
                }
            }
        }
    }

    /**
     * Marks refreshing, sends action 101 to the parent fragment if it listens, and then resets and
     * reloads the contests.
     */
    private fun refreshForScorecard() {
        contestLockPresenter.setRefreshing(true)
        if (parentFragment is ParentFragmentInterface) {
            (parentFragment as ParentFragmentInterface).onChildAction(101)
        }
        reloadData()
    }

    override fun postPresenterStart() {
        contestLockPresenter.ensureLoaded()
    }

    /**
     * Contests are reset before ensureLoaded is called, so the load starts from the presenter's
     * reset state.
     */
    override fun reloadData() {
        refreshPresenter()
        postPresenterStart()
    }

    override fun refresh() = reloadData()

    fun refreshPresenter() {
        contestLockPresenter.resetContests()
    }

    override fun onResume() {
        super.onResume()
        hideToolBar()
    }

    override fun onDataViewEvent(eventData: Any) {
        super.onDataViewEvent(eventData)
        if (eventData is DataViewEvent) {
            // The check for 103 stands on its own, while 104 and 105 exclude each other.
            if (103 == eventData.eventId()) {
                reportFirstItemPosition()
            }
            if (104 == eventData.eventId()) {
                notifyParentRefresh()
            } else if(105 == eventData.eventId()) {
                tooltipEnabled = true
                showTooltipIfReady()
            }
        }
    }

    private fun notifyParentRefresh() {
        if (parentFragment is ParentFragmentInterface) {
            (parentFragment as? ParentFragmentInterface)?.onChildAction(104)
        }
    }

    /**
     * Reports only when the activity implements ParentActivityInterface, the presenter says the
     * winning item is first, and row 0 is laid out. For example, a row with its top at y=400 and a
     * height of 200 gives an offset of 400 + 100 = 500.
     */
    private fun reportFirstItemPosition() {
        if (baseActivity is ParentActivityInterface) {
            if (contestLockPresenter.isWinningItemFirst()) {
                val location = IntArray(2)
                view?.findViewById<DreamRecyclerView>(R.id.contestsRv)?.layoutManager?.findViewByPosition(
                    0
                )
                    ?.run {
                        getLocationOnScreen(location)
                        // location[1] is the screen y of the row's top; adding half the height
                        // moves it to the row's vertical centre.
                        location[1] += (height / 2)
                        (baseActivity as ParentActivityInterface).updateOffset(
                            101,
                            location[1]
                        )
                    }
            }
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).setErrorResponse(errorResponse)
    }

    /**
     * Returns null while the fragment has no view.
     */
    override fun getRecyclerView(): androidx.recyclerview.widget.RecyclerView? {
        return view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contestsRv)
    }

    fun onLayoutReady() {
        isLayoutReady = true
        showTooltipIfReady()
    }

    private fun showTooltipIfReady() {
        if(tooltipEnabled && isLayoutReady) {
            // The anchor is looked up among the list's current children; if none has it, the
            // tooltip is skipped until the next call of this method.
            val view = requireView().findViewById<DreamRecyclerView>(R.id.contestsRv).findViewById<View>(R.id.toolTipAnchor) ?: return
            // The tooltip is shown 300 ms later on the anchor's own message queue.
            view.postDelayed(300) { showTooltip(view) }
        }
    }

    private fun showTooltip(anchorView: View) {
        // Checked again because the fragment may have been detached or started removal during the
        // delay.
        if(isAdded && !isRemoving) {
            dream11ToolTipManager.showToolTip(getString(R.string.post_lock_fomo_tooltip /* 2131889296 */),
                    anchorView,
                    false,
                    R.drawable.ic_pro_6dp,
                    R.layout.layout_tool_tip_left,
                    false)
            // The presenter is told only after the tooltip has actually been requested.
            contestLockPresenter.onFomoToolTipDisplayed()
        }
    }

    override fun getFragmentLayout(): kotlin.Int {
        return R.layout.fragment_contests_completed

    }
}
