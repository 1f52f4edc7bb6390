/*
 * Shows a player stats table as a vertical list of rows under a header row, keeping the horizontal
 * scroll of the header and of the rows in step through one shared PositionTracker. The presenter
 * drives the screen with view events: type 1 delivers the rows and either creates or refills the
 * adapter, type 2 rebuilds the header columns, and types 3 and 4 show and hide the progress bar.
 * Pull-to-refresh, retry and page selection call back into the presenter. Data event code 7 and
 * errors stop the refresh spinner, and errors also fill the error layout.
 */
package com.app.dream11.newmycontests.playerstats.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.DreamRecyclerView
import common.DataViewEvent as DataEvent
import common.ErrorResponse
import common.RowScrollListener
import common.RetryListener
import common.ParentFragmentInterface
import common.SelectablePage
import common.PlayerStatsAdapter
import common.PlayerStatsFragmentBinding
import common.PlayerStatsHeader
import common.PlayerStatsItemBinding
import common.PlayerStatsPresenter
import common.PlayerStatsRow
import common.PlayerStatsVM
import common.PositionTracker
import common.PresenterRegistry
import common.ViewEvent
import common.RecyclerViewPage

class PlayerStatsFragment : BaseFragmentMVP<PlayerStatsVM>(), RetryListener, RowScrollListener, SelectablePage, SwipeRefreshLayout.OnRefreshListener, RecyclerViewPage {
    private val playerStatsPresenter: PlayerStatsPresenter by lazy {
        PresenterRegistry.getInstance().getPlayerStatsPresenter()
    }

    /**
     * Shared by the adapter, which receives it at construction, by row scroll callbacks in
     * onScroll and by the header scroll listener, so that all horizontal positions are synced
     * through one object.
     */
    private val positionTracker: PositionTracker = PositionTracker()

    override fun getPresenter(): PlayerStatsPresenter {
        return playerStatsPresenter
    }

    override fun onPageVMUpdate(viewModel: PlayerStatsVM?) {
        playerStatsPageVMUpdate(viewModel as PlayerStatsVM?)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_player_stats
    }

    fun playerStatsPageVMUpdate(vm: PlayerStatsVM?) {
        rootBinding.setVariable(531, vm)
    }

    /**
     * Called when a row scrolls. The tracker syncs the header and the other rows using the source
     * id and offsets, but only while the view exists. The header scroll is then moved to the same
     * offsets separately, through the binding.
     */
    override fun onScroll(id: Int, deltaX: Int, deltaY: Int) {
        if (view?.findViewById<DreamRecyclerView>(R.id.rvItems) != null) {
            positionTracker.syncScroll(id, requireView().findViewById(R.id.srlHeaders) as HorizontalScrollView?, requireView().findViewById<DreamRecyclerView>(R.id.rvItems).getAdapter() as PlayerStatsAdapter, requireView().findViewById(R.id.rvItems), deltaX, deltaY)
        }
        val binding = rootBinding as? PlayerStatsFragmentBinding
        if (binding != null) {
            val item = binding.headerScroll
            if (item != null) {
                item.scrollTo(deltaX, deltaY)
            }
        }
    }

    /**
     * Registered after view creation so that this fragment's onRefresh handles the swipe gesture.
     */
    override fun postViewCreated(viewCreated: Boolean, savedInstanceState: Bundle?) {
        super.postViewCreated(viewCreated, savedInstanceState)
        val binding = rootBinding as? PlayerStatsFragmentBinding
        if (binding != null) {
            val item = binding.pullRefresh
            if (item != null) {
                item.setOnRefreshListener(this)
            }
        }
    }

    /**
     * The header listener is attached only after the presenter starts. It reports header scrolls
     * to the tracker with the srlHeaders id as the source.
     */
    override fun postPresenterStart() {
        super.postPresenterStart()
        val binding = rootBinding as? PlayerStatsFragmentBinding
        if (binding != null) {
            val item = binding.headerScroll
            if (item != null) {
                item.setListener(object : CustomHorizontalScrollView.OnScrollChangedListener {
                    override fun onScrolled(deltaX: Int, deltaY: Int, oldX: Int, oldY: Int) {
                        // Until a type-1 event has installed a PlayerStatsAdapter, header scrolls
                        // are not synced to the rows.
                        val adapter = requireView().findViewById<DreamRecyclerView>(R.id.rvItems).getAdapter() as? PlayerStatsAdapter ?: return
                        positionTracker.syncScroll(requireView().findViewById<CustomHorizontalScrollView>(R.id.srlHeaders).getId(), requireView().findViewById(R.id.srlHeaders) as HorizontalScrollView?, adapter, requireView().findViewById<DreamRecyclerView>(R.id.rvItems), deltaX, deltaY)
                    }
                })
            }
        }
    }

    override fun onViewEvent(viewEvent: Any?) {
        super.onViewEvent(viewEvent)
        if (viewEvent is ViewEvent) {
            val event: ViewEvent = viewEvent
            when (event.type) {
                1 -> {
                    // Expects the event data to be a List. Any element that is not a
                    // PlayerStatsRow is dropped.
                    val list = (event.data as List<*>).filterIsInstance<PlayerStatsRow>()
                    // A new layout manager is installed on every type-1 event, not only the first.
                    requireView().findViewById<DreamRecyclerView>(R.id.rvItems).layoutManager = Dream11NPALinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
                    requireView().findViewById<DreamRecyclerView>(R.id.rvItems).requestDisallowInterceptTouchEvent(false)
                    // The first delivery creates the adapter with a copy of the rows and the
                    // tracker. Later deliveries replace the items and rebind the tracker to the
                    // existing adapter.
                    if (requireView().findViewById<DreamRecyclerView>(R.id.rvItems).getAdapter() == null) {
                        requireView().findViewById<DreamRecyclerView>(R.id.rvItems).setAdapter(PlayerStatsAdapter(this, ArrayList(list), this, positionTracker))
                    } else if (requireView().findViewById<DreamRecyclerView>(R.id.rvItems).getAdapter() is PlayerStatsAdapter) {
                        (requireView().findViewById<DreamRecyclerView>(R.id.rvItems).getAdapter() as PlayerStatsAdapter).setItems(list.toMutableList())
                        positionTracker.bind(requireView().findViewById<DreamRecyclerView>(R.id.rvItems).getAdapter() as PlayerStatsAdapter)
                    }
                    requireView().findViewById<DreamRecyclerView>(R.id.rvItems).setDrawingCacheEnabled(true)
                }

                2 -> {
                    val binding = rootBinding as? PlayerStatsFragmentBinding ?: return
                    // Needs at least one header. The first one fills headerBinding, and each
                    // remaining one becomes a column in headerContainer; for example, 5 headers
                    // give 1 bound header and 4 columns.
                    val list = (event.data as List<*>).filterIsInstance<PlayerStatsHeader>()
                    binding.headerBinding.setHeader(list[0])
                    binding.headerBinding.executePendingBindings()
                    // The container is cleared first so that a repeated type-2 event does not
                    // duplicate the columns.
                    binding.headerContainer.removeAllViews()
                    for (header in list.subList(1, list.size)) {
                        // Inflated without attaching, then added by hand. A null binding skips
                        // that header.
                        val ib = DataBindingUtil.inflate<PlayerStatsItemBinding>(LayoutInflater.from(binding.headerScroll.getContext()), R.layout.player_stats_item, binding.headerContainer, false) ?: continue
                        ib.value = header
                        binding.headerContainer.addView(ib.getRoot())
                        // Each column gets the fixed xlargeColumnDimens width and right-aligned
                        // content.
                        val params = ib.getRoot().layoutParams as LinearLayout.LayoutParams
                        params.width = resources.getDimensionPixelOffset(R.dimen.xlargeColumnDimens)
                        ib.getRoot().layoutParams = params
                        (ib.getRoot() as LinearLayout).gravity = Gravity.RIGHT
                    }
                }

                3 -> {
                    showHideProgressBar(true)
                }

                4 -> {
                    showHideProgressBar(false)
                }
            }
        }
    }

    override fun onDataViewEvent(viewEvent: Any?) {
        super.onDataViewEvent(viewEvent)
        // Events that are not DataEvent are ignored. Code 7 only ends the pull-to-refresh spinner.
        val vm = viewEvent as? DataEvent ?: return
        when (vm.code) {
            7 -> {
                val binding = rootBinding as? PlayerStatsFragmentBinding ?: return
                binding.pullRefresh?.isRefreshing = false
            }
        }
    }

    override fun onRetry() {
        playerStatsPresenter.onRetry()
    }

    /**
     * The presenter is refreshed on every selection, but onVisible is called only if the fragment
     * is currently visible.
     */
    override fun onPageSelected() {
        playerStatsPresenter.refresh()
        setScreenNameForAnalytics(this.javaClass.simpleName)
        // check screen visibility
        if (isVisible) playerStatsPresenter.onVisible()
    }

    /**
     * A swipe calls the presenter's retry and refresh in that order. A parent implementing
     * ParentFragmentInterface is then asked for page 101.
     */
    override fun onRefresh() {
        onRetry()
        playerStatsPresenter.refresh()
        val parent = parentFragment
        if (parent is ParentFragmentInterface) {
            (parent as ParentFragmentInterface).requestPage(101)
        }

    }

    override fun onError(errorResponse: ErrorResponse?) {
        // The spinner is stopped first, so a failed refresh does not stay in its loading state.
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_refresh_playerstats).setRefreshing(false)
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).setErrorResponse(errorResponse)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is hidden again on every resume.
        hideToolBar()
    }


    override fun getRecyclerView(): RecyclerView? {
        // Returns null once the fragment's view is gone.
        return view?.findViewById(R.id.rvItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state is not handed on to the superclass
        super.onCreate(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
