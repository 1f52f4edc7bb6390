/*
 * Shows the paged list of chat groups for a GroupListVM supplied by a GroupListPresenter from the
 * dependency graph. In postViewCreated the presenter is added as a lifecycle observer and
 * subscribed to realtime updates, and onDestroyView undoes both. The first non-null view model
 * makes onPageVMUpdate build the adapter chain once: a binding adapter over the group list, inside
 * a CompositeAdapter, wrapped by a PaginationAdapter. Presenter data events hide the loader, turn
 * on load-more, or show and dismiss a popup bottom sheet, and view events scroll to top or start
 * the empty state animation. Whether the list was at the top is recorded on stop and restored on
 * start.
 */
package com.app.dream11.chat.groups

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.R
import com.app.dream11.chat.ChatNotificationHelper
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.social.ui.PopupMenuBottomSheet
import shared.CompositeAdapter
import common.PresenterFactory as DependencyGraph
import shared.ChildFragmentHost as IHomeHolder
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter as ItemAdapter
import shared.MenuItemBinding as ItemBinding
import common.PaginationAdapter
import common.PaginationItem as PaginationItemAdapter
import common.PopupMenuItem
import common.ViewEvent
import common.DataViewEvent as ViewState
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView

/**
 * Looked up on each access through requireView, so it works only while the fragment has a view.
 */
private val GroupListFragment.rvChatGroups: RecyclerView get() = requireView().findViewById(com.app.dream11.R.id.rvChatGroups)
private val GroupListFragment.empty_state_view: Dream11PagerAnimationView
    get() = requireView().findViewById(com.app.dream11.R.id.empty_state_view)

class GroupListFragment : BaseFragmentMVP<GroupListVM>() {
    private var layoutManager: LinearLayoutManager? = null
    // Set in onStop from whether the first visible row is position 0, and read in onStart to
    // scroll back to the top.
    private var isScrolledTopTop: Boolean = false
    private var paginationAdapter: PaginationAdapter? = null
    private var popupMenuBottomSheet: PopupMenuBottomSheet<PopupMenuItem>? = null

    // Created on first use, and getPresenter returns this same instance, so presenter and
    // groupListPresenter are one object.
    private val groupListPresenter: GroupListPresenter by lazy {
        DependencyGraph.getInstance().groupListPresenter()
    }

    private val PAGINATION_THRESHOLD = 2

    override fun postViewCreated(isRestored: Boolean, savedInstanceState: Bundle?) {
        setTitle(getString(com.app.dream11.R.string.chat_tab_name /* 2131886614 */))
        lifecycle.addObserver(groupListPresenter)
        presenter.subscribeForRealtimeUpdates()
    }

    // Mirrors postViewCreated: the realtime subscription and the lifecycle observer added there
    // are removed here.
    override fun onDestroyView() {
        super.onDestroyView()
        empty_state_view.stopAnimation()
        presenter.unsubscribeForRealtimeUpdates()
        lifecycle.removeObserver(groupListPresenter)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131623957, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    // The info item shows only when the presenter reports DM enabled, and a missing item is
    // skipped by the safe call.
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.info)
        item?.isVisible = groupListPresenter.isDMEnabled()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        if (isScrolledTopTop) {
            scrollToTop()
        }
        // Paired with setAnimationActive(false) in onStop.
        presenter.setAnimationActive(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.info) {
            groupListPresenter.onChatInfoClicked()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? IHomeHolder)?.setChildFragment(this)
        ChatNotificationHelper.clearNotifications(baseActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvChatGroups.itemAnimator = null
        setHasOptionsMenu(true)
    }

    override fun onStop() {
        super.onStop()
        presenter.setAnimationActive(false)
        isScrolledTopTop = isScrolledTop()
    }

    // Returns false before onPageVMUpdate has created the layout manager.
    private fun isScrolledTop(): Boolean {
        return layoutManager != null && layoutManager?.findFirstVisibleItemPosition() == 0
    }

    // Any exception thrown while scrolling is printed and not rethrown.
    private fun scrollToTop() {
        try {
            rvChatGroups.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The variable is rebound on every call, but the null-adapter check builds the adapters only
    // once.
    override fun onPageVMUpdate(vm: GroupListVM?) {
        rootBinding.setVariable(136, vm)
        if (vm != null && rvChatGroups.adapter == null) {
            layoutManager = LinearLayoutManager(baseActivity)
            rvChatGroups.layoutManager = layoutManager
            val itemAdapter = ItemAdapter<GroupListItemVM>().apply {
                setItems(vm.groupList)
                setItemBinding(vm.itemBinding)
            }
            val compositeAdapter = CompositeAdapter().apply {
                addAdapter(itemAdapter)
            }
            // Wraps the composite adapter with a pagination item built from vm.paginationVM, and
            // passes PAGINATION_THRESHOLD as its threshold.
            paginationAdapter = PaginationAdapter(compositeAdapter!!, PaginationItemAdapter(vm.paginationVM)).apply {
                setThreshold(PAGINATION_THRESHOLD)
            }
            rvChatGroups.adapter = paginationAdapter
        }
    }


    // Load-more stays off until event type 3 arrives; after that, each load-more asks the
    // presenter for the next groups.
    private fun enablePagination() {
        paginationAdapter?.setOnLoadMore { groupListPresenter.fetchNextGroups() }
        paginationAdapter?.setLoadMoreEnabled(true)
    }

    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        // FlowState goes to onFlowStateChange, and a ViewState is dispatched on its type, with
        // unlisted types ignored.
        if (event is FlowState) {
            onFlowStateChange(event)
        } else if (event is ViewState) {
            when (event.type) {
                2 -> paginationAdapter?.hideLoader()
                3 -> enablePagination()
                // A payload that is not a List skips the sheet, and the element type is not
                // checked.
                6 -> (event.payload as? List<PopupMenuItem>)?.let {
                    showPopupMenuBottomSheet(it)
                }
                7 -> popupMenuBottomSheet?.dismiss()
            }
        }
    }


    // Each call creates a new sheet and replaces the stored reference, which event 7 and onDestroy
    // then act on.
    private fun showPopupMenuBottomSheet(list: List<PopupMenuItem>) {
        popupMenuBottomSheet = PopupMenuBottomSheet<PopupMenuItem>()?.apply {
            setStyle(DialogFragment.STYLE_NORMAL, 2131951935)
        }
        popupMenuBottomSheet?.setItems(list, ItemBinding.of { binding, _, _ ->
            binding.set(246, 2131558588)
        })
        popupMenuBottomSheet?.show(baseActivity.supportFragmentManager, "group_list_fab_action_dialog")
    }


    override fun onViewEvent(event: Any?) {
        // Code 1 scrolls to the top only when the first visible row is 0 or 1, and code 8 restarts
        // the empty state animation.
        if ((event as? ViewEvent)?.code == 1 && isScrolledTop()) {
            scrollToTop()
        } else if ((event as? ViewEvent)?.code == 1 && layoutManager?.findFirstVisibleItemPosition() == 1) {
            scrollToTop()
        } else if ((event as? ViewEvent)?.code == 8) {
            empty_state_view.startAnimation()
            presenter.setAnimationActive(true)
        }
    }

    override fun getFragmentLayout(): Int = 2131559193

    override fun getPresenter(): GroupListPresenter {
        return groupListPresenter
    }

    override fun onDestroy() {
        // Uses dismissAllowingStateLoss because a plain dismiss after state is saved would throw.
        if (popupMenuBottomSheet != null && popupMenuBottomSheet!!.isAdded) {
            popupMenuBottomSheet!!.dismissAllowingStateLoss()
        }
        super.onDestroy()
    }


    // Always false, whatever the group id.
    override fun shouldShowChatNotification(groupId: String): Boolean = false

    companion object {
        @JvmStatic
        fun getInstance(): GroupListFragment {
            return GroupListFragment()
        }
    }
}
