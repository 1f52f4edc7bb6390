/*
 * Shows a paginated list of contest invites for a channel, driven by a presenter taken from
 * PresenterFactory. When the presenter pushes a view model, the fragment binds it to the root
 * layout. On the first update that finds the list without an adapter, it wires an adapter, layout
 * manager and pagination settings to the view model's invitation list and pagination state. Reload
 * requests go to the presenter. Both a type-0 data-view event carrying a FlowStateResult and the
 * back press end the flow through postFlowStateResult.
 */
package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import com.app.dream11.R
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.contest.ui.BaseContestFragment
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.FlowStateResult
import common.BasePresenter
import common.ContestListAdapter as ContestInviteAdapter
import common.DataViewEvent as StateEvent
import common.PresenterFactory

class AllContestInviteForChannelFragment : BaseContestFragment<AllContestInviteForChannelVM>() {

    /**
     * Lazy, so the factory is asked once on first access and getPresenter hands back that same
     * instance every time.
     */
    val contestInvitePresenter: AllContestInviteForChannelPresenter by lazy {
        PresenterFactory.getInstance()
            .allContestInviteForChannelPresenter()
    }

    override fun getFragmentLayout(): Int = 2131558949

    override fun getPresenter(): BasePresenter<AllContestInviteForChannelVM> {
        return contestInvitePresenter
    }

    private val PAGINATION_THRESHOLD = 2

    override fun onResume() {
        super.onResume()
        hideToolBar()
    }

    override fun onPageVMUpdate(vm: AllContestInviteForChannelVM?) {
        rootBinding.setVariable(263, vm)
        vm?.let {
            // Only the first update builds the adapter, so the list stays bound to the first view
            // model's observable invitationList and later updates change items through that list
            // rather than rebinding.
            if (view!!.findViewById<PaginationRecyclerView>(R.id.rvContestInvites).adapter == null) {
                val adapter = ContestInviteAdapter<ContestItemVM>()
                adapter.itemBinding = vm.itemBinding
                adapter.setItems(vm.invitationList)
                view!!.findViewById<PaginationRecyclerView>(R.id.rvContestInvites).layoutManager = Dream11NPALinearLayoutManager(
                    context
                )
                view!!.findViewById<PaginationRecyclerView>(R.id.rvContestInvites).setPaginatedAdapter(adapter, vm.paginationVM)
                view!!.findViewById<PaginationRecyclerView>(R.id.rvContestInvites).setPaginationThreshold(PAGINATION_THRESHOLD)
            }
        }

    }

    override fun reloadData() {
        contestInvitePresenter.onReloadClicked()
    }

    override fun onDataViewEvent(`object`: Any?) {
        super.onDataViewEvent(`object`)
        if (`object` is StateEvent) {
            // type 0 carries the flow result to hand back
            if (`object`.type == 0) {
                (`object`.data as? FlowStateResult)?.let {
                    postFlowStateResult(it)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true so the press is treated as consumed, after posting a result built with
        // true.
        postFlowStateResult(FlowStateResult(true))
        return true
    }

}
