/*
 * Shows a paginated friends list inside a parent add-participants screen, with a shared presenter
 * doing the work. When the fragment attaches, the presenter gets the contact-list listener from
 * its parent fragment, and it loses it again on detach. Each view-model update is rebound to the
 * layout, but the RecyclerView adapter and pagination are built only on the first update.
 */
package com.app.dream11.chat.ui

import android.content.Context
import com.app.dream11.R
import com.app.dream11.chat.presenters.FriendsListPresenter
import com.app.dream11.chat.viewmodels.FriendsListVM
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import common.BindingListAdapter
import common.MvpPresenter
import common.PresenterProvider

class FriendsListFragment : BaseFragmentMVP<FriendsListVM>() {

    /**
     * Fetched from the provider on first use, so every call below talks to the same presenter
     * instance.
     */
    private val friendsListPresenter: FriendsListPresenter by lazy {
        PresenterProvider.getInstance().friendsListPresenter()
    }

    override fun getPresenter(): MvpPresenter<FriendsListVM> {
        return friendsListPresenter as MvpPresenter<FriendsListVM>
    }

    override fun getFragmentLayout(): Int {
        return R.layout.friends_list_lay
    }

    override fun onResume() {
        super.onResume()
        hideToolBar()
    }

    override fun onNewFlowState(flowState: FlowState?) {
        super.onNewFlowState(flowState)
        friendsListPresenter.onNewFlowState(flowState)
    }

    /**
     * The listener is null when the parent fragment is not an AddParticipantsLandingFragment,
     * since the safe cast then yields null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val addParticipantsLandingFragment: AddParticipantsLandingFragment? =
            parentFragment as? AddParticipantsLandingFragment
        friendsListPresenter.listener = addParticipantsLandingFragment?.getContactListListener()
    }

    override fun onDetach() {
        // Cleared before the base detach so the presenter keeps no reference to the parent's
        // listener after this fragment leaves it.
        friendsListPresenter.listener = null
        super.onDetach()
    }

    /**
     * Each update rebinds the VM. The list setup runs only while the adapter is still null, so
     * later VMs do not replace the list given to the adapter.
     */
    override fun onPageVMUpdate(vm: FriendsListVM?) {
        rootBinding.setVariable(127, vm)
        vm?.let {
            // getView()!! throws if an update arrives before the view exists or after it is
            // destroyed.
            if (getView()!!.findViewById<PaginationRecyclerView>(R.id.rvFriendsList).adapter == null) {
                // With no item animator, item changes are not animated.
                getView()!!.findViewById<PaginationRecyclerView>(R.id.rvFriendsList).itemAnimator = null
                getView()!!.findViewById<PaginationRecyclerView>(R.id.rvFriendsList).layoutManager =
                    Dream11NPALinearLayoutManager(
                        context
                    )
                val dream11Adapter = BindingListAdapter<Any>()
                dream11Adapter.setItemBinding(vm.itemBinding)
                dream11Adapter.setItems(vm.friendsList)
                // Pagination state is reset before the adapter and pagination VM are attached.
                getView()!!.findViewById<PaginationRecyclerView>(R.id.rvFriendsList).resetPagination()
                getView()!!.findViewById<PaginationRecyclerView>(R.id.rvFriendsList)
                    .setPaginationThreshold(3)
                getView()!!.findViewById<PaginationRecyclerView>(R.id.rvFriendsList)
                    .setPaginatedAdapter(dream11Adapter, vm.paginationVM)
            }
        }
    }

    /**
     * Forwards the removed contact's id so the presenter can update the list.
     */
    fun unselectedContact(id: Int) {
        friendsListPresenter.updateListWhenContactUnselected(id)
    }
}
