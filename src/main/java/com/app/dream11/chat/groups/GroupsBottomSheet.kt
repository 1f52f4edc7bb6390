/*
 * Shows a bottom sheet listing group chat sections that load more pages as the user scrolls, with
 * a create-group or start-chat entry alongside them. A presenter drives the sheet. It pushes
 * view-model updates into onPageVMUpdate and integer view events into onViewEvent. The sheet
 * builds one adapter per section through getAdapter and combines them with pagination and the
 * extra entry into a single RecyclerView adapter. The presenter is subscribed in onViewCreated and
 * unsubscribed in onDestroyView, and it is told about dismissal and whether the animation is
 * running.
 */
package com.app.dream11.chat.groups

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.ChatNotificationHelper
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.AdapterProvider
import common.BasePresenter
import common.PresenterFactory
import common.MergedAdapter
import common.ViewEvent
import common.PaginationAdapter
import common.PaginationItem
import common.SectionItemsAdapter
import common.SectionListAdapter
import io.reactivex.disposables.Disposable
import shared.SingleItemAdapter

class GroupsBottomSheet :
        NewBottomSheetFragment<GroupsBottomSheetVM>(),
        AdapterProvider<GroupSection> {

    /**
     * Created on first access from the factory's singleton, so getPresenter and every other use
     * share one presenter instance.
     */
    val groupsBottomSheetPresenter: GroupsBottomSheetPresenter by lazy {
        PresenterFactory.getInstance().groupsBottomSheetPresenter()
    }

    private val PAGINATION_THRESHOLD = 2

    override fun getPresenter(): BasePresenter<GroupsBottomSheetVM> = groupsBottomSheetPresenter
    private var paginationAdapter: PaginationAdapter? = null
    private var listAdapter: SectionListAdapter<GroupSection> = SectionListAdapter(this)
    private var viewEvents: Disposable? = null
    /**
     * Each read looks up the view again through binding!!, so it throws if read while binding is
     * null.
     */
    private val rvGroups: RecyclerView get() = binding!!.root.findViewById(R.id.rvGroups)
    private val empty_state_view: LottieAnimationView get() = binding!!.root.findViewById(R.id.empty_state_view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvGroups.layoutManager = Dream11NPALinearLayoutManager(context)
        // The returned subscription is kept so onDestroyView can dispose it and stop events
        // reaching this fragment.
        viewEvents = groupsBottomSheetPresenter.onCreateView { onViewEvent(it) }
        groupsBottomSheetPresenter.init()
        ChatNotificationHelper.clearNotifications(view.context)
    }

    /**
     * Runs on every view-model update: it rebinds and resizes each time, but builds the adapters
     * only on the first update, when rvGroups has no adapter yet.
     */
    override fun onPageVMUpdate(pageVM: GroupsBottomSheetVM) {
        // Updating the vm
        binding?.setVariable(BR.viewModel, pageVM)
        setBottomSheetHeight()
        // Initialise adapter only once.
        if (rvGroups.adapter == null) {
            // Creating a pagination loader adapter.
            val adapterPagination =
                    PaginationItem(pageVM.paginationVM)
            // Initialise the pagination adapter.
            paginationAdapter =
                    PaginationAdapter(this.listAdapter, adapterPagination).apply {
                        // The threshold of 2 is passed through unchanged; its exact meaning is
                        // defined by PaginationAdapter.
                        setThreshold(PAGINATION_THRESHOLD)
                    }
            // Updating the list adapter.
            this.listAdapter.setItems(groupsBottomSheetPresenter.getGroupList())

            // Section rows come from listAdapter through paginationAdapter, and the create-group
            // item is added as a separate adapter in the merge.
            val adapter =
                    MergedAdapter(paginationAdapter).apply {
                        // Adding the create group / start chat item.
                        addAdapter(
                                SingleItemAdapter(
                                        R.layout.create_group_or_start_chat_layout,
                                        pageVM.createGroupOrStartChatVm
                                )
                        )
                    }

            rvGroups.adapter = adapter
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_groups_bottom_sheet
    }

    override fun setSheetStyle() {
        setStyle(STYLE_NORMAL, R.style.BottomSheetFragmentNoBackground)
    }

    override fun onViewEvent(viewEvent: Any?) {
        if (viewEvent is ViewEvent) {
            // Only event types 0 to 3 are handled; any other ViewEvent is ignored.
            when (viewEvent.eventType) {
                0 -> {
                    // Closing groups bottom sheet.
                    if (isAdded) dismissAllowingStateLoss()
                }
                // Until this event arrives, no end-reached callback is registered, so reaching the
                // list end fetches nothing.
                1 -> {
                    // Enable pagination.
                    enablePagination()
                }
                2 -> {
                    // Resetting the pagination state.
                    if (paginationAdapter != null) {
                        paginationAdapter?.resetPagination()
                    }
                }
                3 -> {
                    // Starting the animation.
                    empty_state_view.playAnimation()
                    // Tells the presenter the animation is running; onStop sets this back to
                    // false.
                    groupsBottomSheetPresenter.setAnimationActive(true)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The presenter is notified before the superclass handles the dismissal.
        groupsBottomSheetPresenter.resolveMinimizePromise()
        super.onDismiss(dialog)
    }

    /*
       Set Groups Bottom Sheet Height to 70 percent of screen height
    */
    private fun setBottomSheetHeight() {
        try {
            val displayMetrics = resources.displayMetrics
            val heightInPixels = displayMetrics.heightPixels
            // Integer arithmetic truncates the result, so a 2000 px tall screen gives a 1400 px
            // peek height, and 1999 px gives 1399 px.
            val bottomSheetHeight = (heightInPixels * 70 / 100)

            if (context != null) {
                // Expects the root's parent to carry CoordinatorLayout params with a
                // BottomSheetBehavior. If it does not, or binding is null, the cast throws and the
                // catch below only prints it, leaving the peek height unchanged.
                val bottomSheet = binding?.root?.parent as View
                val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior as BottomSheetBehavior<*>
                behavior.peekHeight = bottomSheetHeight
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun enablePagination() {
        // Each end-reached signal from the pagination adapter asks the presenter for the next page
        // of groups.
        paginationAdapter?.setOnEndReached {
            groupsBottomSheetPresenter.fetchNextGroups()
        }
        paginationAdapter?.setPaginationEnabled(true)
    }

    /**
     * Called by listAdapter for each GroupSection. When the presenter wants titles, the section's
     * items are merged with a title row built from data.title.
     */
    override fun getAdapter(data: GroupSection): BaseAdapter {
        val adapter = SectionItemsAdapter().apply {
            setItemBinding(groupsBottomSheetPresenter.getItemBinding())
            setItems(data.list)
        }
        return if (groupsBottomSheetPresenter.shouldShowSectionTitleView()) {
            MergedAdapter(adapter).apply {
                addAdapter(SingleItemAdapter(R.layout.item_section_title, data.title))
            }
        } else {
            adapter
        }
    }

    override fun onStop() {
        groupsBottomSheetPresenter.setAnimationActive(false)
        super.onStop()
    }

    override fun onDestroyView() {
        // Stops the animation and drops the event subscription while the views still exist, so
        // later events cannot touch a destroyed view.
        empty_state_view.cancelAnimation()
        viewEvents?.dispose()
        super.onDestroyView()
    }
}
