/*
 * Runs the add-participants screen, which a presenter drives by pushing a page view model and
 * numbered view events. On each view model update it binds the model to the layout. Once per view
 * it also sets up a horizontal list of selected contacts and, only when the presenter reports
 * start-DM mode, a paginated vertical list of search results. Events swap a child container
 * between a contacts tab and a friends tab, reusing one instance of each, forward deselections to
 * the active tab, scroll the selected list and raise discard or unblock dialogs whose answers go
 * back to the presenter. Back presses are handed to the same presenter, which is also returned as
 * the contacts-list listener.
 */
package com.app.dream11.chat.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.Dream11ContactsListFlowState
import com.app.dream11.chat.chatflowstates.FriendsListFlowState
import com.app.dream11.chat.models.StartDMModel
import com.app.dream11.chat.presenters.AddParticipantsLandingPresenter
import com.app.dream11.chat.presenters.Dream11ContactsListPresenter
import com.app.dream11.chat.viewmodels.AddParticipantsLandingVM
import com.app.dream11.chat.viewmodels.SearchResultItem
import com.app.dream11.chat.viewmodels.SelectedContactItemVm
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.design.textview.D11TextView
import common.BasePresenter
import common.ConfirmDialog
import common.FragmentHelper
import common.BindingListAdapter as ItemAdapter
import common.PresenterProvider
import common.SpacingItemDecoration
import common.ViewEvent as StateEvent
import common.ViewUtils

class AddParticipantsLandingFragment : BaseFragmentMVP<AddParticipantsLandingVM>() {

    /**
     * Created from the provider singleton on first access, then shared by getPresenter, the event
     * handlers, the dialogs and getContactListListener.
     */
    private val addParticipantsLandingPresenter: AddParticipantsLandingPresenter by lazy { PresenterProvider.getInstance().createAddParticipantsLandingPresenter() }
    /**
     * Created on first use and bound to this fragment's child manager, so the tabs it shows live
     * inside the fragment_content container.
     */
    private val fragmentHelper: FragmentHelper by lazy {
        FragmentHelper(childFragmentManager, R.id.fragment_content)
    }
    /**
     * Each tab fragment is created once by its load method and then reused, so later events reach
     * the same instance.
     */
    private var friendsListFragment: FriendsListFragment? = null
    private var contactsListFragment: Dream11ContactsListFragment? = null
    /**
     * Passed to the search list through setPaginationThreshold when that list is first set up.
     */
    private val PAGINATION_THRESHOLD = 2


    /**
     * The cast only retypes the lazily created presenter for the generic base class.
     */
    override fun getPresenter(): BasePresenter<AddParticipantsLandingVM> {
        return addParticipantsLandingPresenter as BasePresenter<AddParticipantsLandingVM>
    }

    override fun getFragmentLayout(): Int {
        return R.layout.add_participants_landing
    }

    /**
     * Hides the base toolbar and installs this layout's toolbar_create_group as the activity's
     * action bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolBar()
        val toolbar: Toolbar = this.view!!.findViewById(R.id.toolbar_create_group)
        baseActivity.setSupportActionBar(toolbar)
    }

    /**
     * Repeats hiding the toolbar and keyboard on every resume, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        hideToolBar()
        hideKeyboard()
    }

    /**
     * The page binding is refreshed on every update. The adapter null checks mean the lists are
     * set up only from the first non-null model seen by this view, and later updates only rebind.
     * A null model just clears the binding.
     */
    override fun onPageVMUpdate(vm: AddParticipantsLandingVM?) {
        rootBinding.setVariable(BR.pageVM, vm)
        vm?.let {
            // adapter for selected contact list
            if (view!!.findViewById<DreamRecyclerView>(R.id.rvSelectedContactList).adapter == null) {
                // The decoration is added inside the null check, so repeated updates do not stack
                // extra spacing on the list.
                view!!.findViewById<DreamRecyclerView>(R.id.rvSelectedContactList).layoutManager =
                    Dream11NPALinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                view!!.findViewById<DreamRecyclerView>(R.id.rvSelectedContactList)
                    .addItemDecoration(
                        SpacingItemDecoration(
                            context,
                            R.dimen._16dp,
                            R.dimen._14dp,
                            R.dimen._16dp,
                            R.dimen._8dp
                        )
                    )
                // Items and item binding come from the model present at first setup.
                val adapter = ItemAdapter<SelectedContactItemVm>()
                adapter.setItemBinding(vm.viewItemBindingSelectedContacts)
                adapter.setItems(vm.selectedContacts)
                view!!.findViewById<DreamRecyclerView>(R.id.rvSelectedContactList).adapter =
                    adapter
            }
            // adapter for global user search result
            if (view!!.findViewById<PaginationRecyclerView>(R.id.rvUserSearch).adapter == null && addParticipantsLandingPresenter.isStartDM()) {
                // Outside start-DM mode this list never gets an adapter or pagination.
                view!!.findViewById<PaginationRecyclerView>(R.id.rvUserSearch).layoutManager =
                    Dream11NPALinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val adapter = ItemAdapter<SearchResultItem>()
                adapter.setItemBinding(vm.userSearchItemBinding)
                adapter.setItems(vm.globalSearchResult)
                // Pagination is reset before the adapter and the pagination model are attached, so
                // paging starts fresh for this view.
                view!!.findViewById<PaginationRecyclerView>(R.id.rvUserSearch)
                    .resetPagination()
                view!!.findViewById<PaginationRecyclerView>(R.id.rvUserSearch).setPaginationThreshold(
                    PAGINATION_THRESHOLD)
                view!!.findViewById<PaginationRecyclerView>(R.id.rvUserSearch)
                    .setPaginatedAdapter(adapter, vm.paginationVM)
            }
        }
    }

    /**
     * Each case safe-casts its payload, and a missing or wrong type returns without acting. Types
     * without a case, such as 10, are ignored.
     */
    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        if (event is StateEvent) {
            // event types sent by the presenter
            when (event.type) {
                // Needs a contacts flow state, which is handed to the reused contacts tab.
                1 -> {
                    val flowState = (event.payload as? Dream11ContactsListFlowState) ?: return
                    loadContactsListTab(flowState)
                }
                2 -> {
                    val flowState = (event.payload as? FriendsListFlowState) ?: return
                    loadFriendsListTab(flowState)
                }
                // Only hides the subtitle and never shows it again.
                3 -> {
                    ViewUtils.hideView(view!!.findViewById<D11TextView>(R.id.txt_subtitle))
                }
                // The flag is set before going back, so the back press that follows runs with the
                // discard already marked as evaluated.
                4 -> {
                    addParticipantsLandingPresenter.setDiscardDialogEvaluated(true)
                    this.baseActivity.onBackPressed()
                }

                5 -> {
                    hideKeyboard()
                }

                // The Boolean payload is written as the "is_admin" extra on whichever tab is
                // showing. Any other current fragment is left unchanged.
                6 -> {
                    val fragment = event.payload as? Boolean ?: return
                    val currentFragment = fragmentHelper.getCurrentFragment()
                    if (currentFragment is Dream11ContactsListFragment || currentFragment is FriendsListFragment) {
                        currentFragment.flowState.putExtra(
                            "is_admin",
                            fragment
                        )
                    }
                }
                // When the contacts tab is showing, deselection passes both userId and name. Any
                // other current fragment sends the cached friends tab only the userId. If the
                // cached instance is null, nothing happens.
                7 -> {
                    val selectedContact = (event.payload as? SelectedContactItemVm) ?: return
                    val currentFragment = fragmentHelper.getCurrentFragment()
                    if (currentFragment is Dream11ContactsListFragment) {
                        contactsListFragment?.unselectedContact(
                            selectedContact.userId,
                            selectedContact.name
                        ) ?: return
                    } else {
                        friendsListFragment?.unselectedContact(
                            selectedContact.userId
                        ) ?: return
                    }
                }
                // The Int payload is an adapter position in the selected contacts list.
                8 -> {
                    val index = (event.payload as? Int) ?: return
                    view!!.findViewById<DreamRecyclerView>(R.id.rvSelectedContactList)?.layoutManager?.scrollToPosition(
                        index
                    ) ?: return
                }
                9 -> {
                    showDiscardGroupAlert()
                }

                11 -> {
                    // payload carries the user to unblock
                    val payloadStartDm = event.payload as? StartDMModel ?: return
                    val teamName = payloadStartDm.teamName
                    val userId = payloadStartDm.userId
                    val userGuid = payloadStartDm.userGuid
                    // The popup uses the team name, while the presenter's unblock call uses userId
                    // and userGuid.
                    showUnblockPopUpDialog(teamName, userId, userGuid)
                }
            }
        }

    }

    /**
     * The tab instance is reused but gets the new flow state every time. It is then shown under a
     * tag taken from the flow state's string.
     */
    private fun loadContactsListTab(flowState: FlowState) {
        if (contactsListFragment == null) {
            contactsListFragment = Dream11ContactsListFragment()
        }
        contactsListFragment?.let {
            it.flowState = flowState
            fragmentHelper.showFragment(it, flowState.flowState.string, false)
        }
    }

    /**
     * Same as the contacts tab, except the keyboard is hidden first.
     */
    private fun loadFriendsListTab(flowState: FlowState) {
        hideKeyboard()
        if (friendsListFragment == null) {
            friendsListFragment = FriendsListFragment()
        }
        friendsListFragment?.let {
            it.flowState = flowState
            fragmentHelper.showFragment(it, flowState.flowState.string, false)
        }
    }

    private fun hideKeyboard() {
        ViewUtils.hideKeyboard(baseActivity)
    }

    /**
     * Yes tracks the choice and goes back. Cancel tracks it and clears the evaluated flag. Any
     * dismissal clears the flag as well.
     */
    private fun showDiscardGroupAlert() {
        hideKeyboard()
        val dialogInterface = object : ConfirmDialog.Listener {
            override fun onPositiveButtonClicked() {
                addParticipantsLandingPresenter.trackDiscardConfirmationPopUpEvent("yes")
                baseActivity?.onBackPressed()
            }

            override fun onNegativeButtonClicked() {
                // dismiss alerts
                addParticipantsLandingPresenter.trackDiscardConfirmationPopUpEvent("cancel")
                addParticipantsLandingPresenter.setDiscardDialogEvaluated(false)
            }
        }
        // The two positional nulls fill constructor parameters that are not named here.
        ConfirmDialog(
            context = this.baseActivity,
            dialogInterface = dialogInterface,
            title = resources.getString(R.string.discard_group),
            message = resources.getString(R.string.this_will_discard_the_group),
            positiveButtonText = resources.getString(R.string.yes_string),
            negativeButtonText = resources.getString(R.string.cancel),
            null,
            null,
        ).apply {
            setOnDismissListener {
                addParticipantsLandingPresenter.setDiscardDialogEvaluated(false)
            }
        }.show()
    }

    /**
     * Names longer than 13 characters are cut to 13 and get an ellipsis. For example,
     * "MightyStrikers" (14) becomes "MightyStriker…", while a 13-character name stays unchanged.
     */
    private fun showUnblockPopUpDialog(teamName: String, userId: Int, userGuid: String) {
        // shorten long team names for the popup title
        val finalTeamName = teamName.run {
            if(length > 13) {
                "${substring(0, 13)}…"
            } else {
                teamName
            }
        }
        // Without an activity, no dialog is shown.
        baseActivity?.let {
            val dialogInterface = object : ConfirmDialog.Listener {
                // Confirming reports the choice, then asks the presenter to unblock and message
                // using userId and userGuid.
                override fun onPositiveButtonClicked() {
                    addParticipantsLandingPresenter.sendUnblockConfirmationPopUpEvent("yes")
                    addParticipantsLandingPresenter.onUnblockAndMessageClicked(
                        userId,
                        userGuid
                    )
                }

                // Cancel closes the dialog before reporting the choice.
                override fun onNegativeButtonClicked() {
                    close()
                    addParticipantsLandingPresenter.sendUnblockConfirmationPopUpEvent("cancel")
                }
            }
            ConfirmDialog(
                context = it,
                dialogInterface = dialogInterface,
                title = getString(R.string.unblock_and_message, finalTeamName),
                message = getString(R.string.after_unblocking),
                positiveButtonText = getString(R.string.unblock_and_message_cta),
                negativeButtonText = getString(R.string.cancel),
                null,
                null,
                isNegativeBtnBlueBackground = true
            ).show()
        }
    }

    /**
     * The presenter's result decides whether this fragment consumes the back press.
     */
    override fun onBackPressed(): Boolean {
        return addParticipantsLandingPresenter.onBackPressed()
    }

    /**
     * The presenter itself implements the contacts-list interface, so the same instance is
     * returned.
     */
    fun getContactListListener(): Dream11ContactsListPresenter.IDream11ContactsList {
        return addParticipantsLandingPresenter
    }

}
