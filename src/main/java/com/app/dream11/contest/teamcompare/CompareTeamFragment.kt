/*
 * Shows two fantasy teams side by side in a RecyclerView under a pull-to-refresh layout, driven by
 * a presenter from a factory. bindVm binds the model, sets the snackbar root, fills the list once,
 * and attaches a scroll listener. That listener switches pull-to-refresh and tells the presenter
 * whether the list is scrolling. Presenter events then act on the list: code 102 scrolls to the
 * top, hides errors and tracks the load; 103 shows an error; 101 opens a FlowDialog. The dialog's
 * team choice comes back through onTeamInfoSelected and asks the presenter for a new pair.
 */
package com.app.dream11.contest.teamcompare

import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.BR
import com.app.dream11.R
import common.CompareTeamVm
import common.ErrorFeatureResponse
import common.TeamInfo
import common.TrackingUtils
import common.PresenterFactory as PresenterProvider
import common.CompareTeamPresenter
import common.CompareTeamEvent
import common.FlowDialog
import common.ItemAdapter
import common.ListItem
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import common.BasePresenter as MvpPresenter
import kotlinx.android.synthetic.main.layout_compare_team_fragment.*

class CompareTeamFragment : BaseFragmentMVP<CompareTeamVm>(), FlowDialog.ToolbarCallback {

    // Casts to a non-null type, so a null model throws here.
    override fun onPageVMUpdate(pageVM: CompareTeamVm?) {
        bindVm(pageVM as CompareTeamVm)
    }

    // Created through the factory on first use, whether from getPresenter or a scroll callback,
    // and reused after that.
    private val compareTeamPresenter: CompareTeamPresenter by lazy { PresenterProvider.get().createCompareTeamPresenter() }

    override fun getPresenter(): MvpPresenter<CompareTeamVm> = compareTeamPresenter

    // Enables refresh only when the first attached child's top is at or below the list's top edge;
    // an empty list also enables it. Example: a child top of -12 after scrolling disables it.
    private fun updateSwipeRefresh() {
        pull_refresh.isEnabled =
            if (dataRV.childCount == 0) 0 >= 0 else dataRV.getChildAt(0).top >= 0
    }

    fun bindVm(pageVM: CompareTeamVm) {
        rootBinding.setVariable(BR.viewModel, pageVM)
        errorHandleLayout.setRootViewForSnackbar(baseActivity.rootView)
        setupTeamList(pageVM)
    }

    private fun setupTeamList(pageVM: CompareTeamVm) {
        // Only the first bind builds the adapter, with the teams followed by the model's own item
        // at the end; later binds keep the items already shown.
        if (null == dataRV.adapter) {
            val adapter = ItemAdapter<ListItem>()
            dataRV.layoutManager = Dream11NPALinearLayoutManager(context)
            adapter.addItems(pageVM.teams())
            adapter.add(pageVM.adapterItem())
            dataRV.adapter = adapter
        }
        // Attached on every bind; onPause removes it.
        addScrollListener()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateSwipeRefresh()
            // Any non-zero vertical movement counts as scrolling, and a dy of 0 clears the flag.
            compareTeamPresenter.isScrolling = dy != 0
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // State 0 is RecyclerView's idle state, so refresh is enabled whenever scrolling
            // stops, whatever the position, and disabled while dragging or settling.
            pull_refresh.isEnabled = newState == 0
        }
    }

    private fun addScrollListener() {
        dataRV.addOnScrollListener(scrollListener)
    }


    // remove listener when we do not need it
    private fun removeScrollListener() {
        dataRV.removeOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        removeScrollListener()
    }

    // Matches the event name set in trackComponentLoaded.
    override fun getLoadInstanceIdComponentName() = "ComponentLoaded_CompareTeams"

    override fun shouldTrackPerformanceEvents() = true

    override fun getFragmentLayout() = R.layout.layout_compare_team_fragment

    override fun onDataViewEvent(dto: Any?) {
        if (dto is CompareTeamEvent) {
            when (dto.getCode()) {
                102 -> {
                    // Code 102 means fresh data: jump back to the top, clear any error and record
                    // the component load.
                    dataRV.smoothScrollToPosition(0)
                    errorHandleLayout.hideError()
                    trackComponentLoaded()
                }
                103 -> {
                    // Data of any other type is ignored for code 103.
                    if (dto.data is ErrorFeatureResponse) onError(dto.data as ErrorFeatureResponse)
                }
                101 -> if (dto.data is FlowState) {
                    // Passes this fragment as the ToolbarCallback, so a team pick in the dialog
                    // comes back through onTeamInfoSelected.
                    FlowDialog(baseActivity, dto.data as FlowState, this).show()
                }
            }
        }
    }

    override fun onError(errorFeatureResponse: ErrorFeatureResponse?) {
        errorHandleLayout.setErrorResponse(errorFeatureResponse)
    }

    private fun trackComponentLoaded() {
        compareTeamTracker.apply {
            // The load instance id and the source both come from the presenter's current source.
            setLoadInstanceId(TrackingUtils.toInstanceId(compareTeamPresenter.source))
            this.setEnableTracker(true)
            this.setSource(compareTeamPresenter.source)
            this.setEventName("ComponentLoaded_CompareTeams")
            this.setContentDescription("CompareTeams_Player_Cell")
        }
    }

    override fun onTeamInfoSelected(teamInfo: TeamInfo) {
        // Both team ids from the selection go to the presenter, which reloads the comparison.
        compareTeamPresenter.selectTeams(teamInfo.firstId, teamInfo.secondId)
    }
}
