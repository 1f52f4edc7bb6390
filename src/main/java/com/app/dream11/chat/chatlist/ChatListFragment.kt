/*
 * Shows the chat list as one RecyclerView whose rows come from a composite adapter of sections: a
 * pending-request carousel, a promotion banner, the chat items, and optional empty-state and
 * suggested-people sections. The presenter pushes a page view model into onPageVMUpdate, which
 * builds the adapters once, and sends ChatEvent codes or FlowStates into onDataViewEvent, which
 * adds or removes sections, scrolls, shows menus or navigates to React routes. Lifecycle callbacks
 * keep the presenter's realtime subscription, the empty-state animation and the scroll position in
 * step with the view, and onDestroyView drops every view-scoped adapter so a new view starts
 * clean.
 */
package com.app.dream11.chat.chatlist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.R
import com.app.dream11.chat.ChatNotificationHelper
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.PromiseImpl
import java.util.Locale
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter as ChatListAdapter
import o.ChatListBinding
import common.PopupMenuItem as ChatListItem
import o.FlowOperationListener
import shared.CompositeAdapter as MainAdapter
import io.reactivex.Single
import shared.MenuItemBinding as PopupMenuLayout
import common.PresenterFactory
import shared.ReactEvent
import o.ReactEvents
import o.ViewModelAdapter
import common.DataViewEvent as ChatEvent

class ChatListFragment : BaseFragmentMVP<ChatListVM>() {

  private var viewBinding: ChatListBinding? = null
  private var mainAdapter: MainAdapter? = null
  private var suggestedPeopleAdapter: ViewModelAdapter<ChatListSuggestedPeopleVM>? = null
  private var emptyStateAdapter: ViewModelAdapter<ChatEmptyStateVM>? = null
  private var emptyStateView: View? = null
  private var layoutManager: LinearLayoutManager? = null
  /**
   * Set from isScrolledTop() in onStop and read in onStart, so a list that was at the top when the
   * screen stopped is scrolled back to position 0 on return.
   */
  private var isScrolledTopTop = false
  private var popupMenuBottomSheet: PopupMenuBottomSheet<ChatListItem>? = null

  /**
   * Handed to the presenter factory; a plain flow operation opens the FlowState's "url" extra in
   * the "webview" route, while one that needs a result is delegated to the base activity.
   */
  private val myPromotionViewListener = object : FlowOperationListener {
    override fun performFlowOperation(flowState: FlowState) {
      flowState.let {
        ((baseActivity as? ReactHomeActivity)?.navigate(
          it.getString("url"), "WEBVIEW".lowercase(Locale.ROOT)
        ))
      }
    }

    override fun performFlowOperationForResult(flowState: FlowState): Single<FlowStateResult> {
      return baseActivity.performFlowOperationForResult(flowState)
    }
  }

  /**
   * Lazy, so the presenter is built on first use with the listener above; this same instance is
   * added as a lifecycle observer in postViewCreated and removed in onDestroyView.
   */
  private val chatListPresenter: ChatListPresenter by lazy {
    PresenterFactory.getInstance().create(myPromotionViewListener)
  }

  override fun getPresenter(): ChatListPresenter {
    return chatListPresenter
  }

  override fun getFragmentLayout(): Int {
    return R.layout.fragment_chat_list
  }

  /**
   * Returns false for every group id.
   */
  override fun shouldShowChatNotification(groupId: String): Boolean {
    return false
  }

  override fun postViewCreated(
    changed: Boolean, bundle: Bundle?
  ) {
    setTitle(getString(R.string.chat_tab_name))
    lifecycle.addObserver(chatListPresenter)
  }

  override fun postPresenterStart() {
    super.postPresenterStart()
    // Paired with unsubscribeForRealtimeUpdates in onDestroyView.
    presenter.subscribeForRealtimeUpdates()
  }

  fun onNewGroupInviteFlowState(flowState: FlowState?) {
    presenter.onNewGroupInviteFlowState(flowState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    val currentMainAdapter = mainAdapter
    val currentEmptyStateAdapter = emptyStateAdapter
    // True only when the empty-state adapter exists, is currently a section of the main adapter,
    // and its row view was captured; only then is there an animation to hide.
    val isEmptyStateLoaded = currentEmptyStateAdapter != null &&
      currentMainAdapter?.contains(currentEmptyStateAdapter) == true && emptyStateView != null
    if (isEmptyStateLoaded && emptyStateView is Dream11PagerAnimationView) {
      (emptyStateView as? Dream11PagerAnimationView)?.hideAnimation()
    }
    presenter.unsubscribeForRealtimeUpdates()
    lifecycle.removeObserver(chatListPresenter)
    // Clearing these lets onPageVMUpdate rebuild every section for the next view, since the new
    // RecyclerView starts without an adapter.
    mainAdapter = null
    layoutManager = null
    // Only an added sheet is dismissed; the state-loss variant avoids an exception when this runs
    // after the instance state was saved.
    popupMenuBottomSheet?.let {
      if (it.isAdded) it.dismissAllowingStateLoss()
    }
    popupMenuBottomSheet = null
    suggestedPeopleAdapter = null
    emptyStateAdapter = null
    emptyStateView = null
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_group_list, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // The info item shows only when the presenter reports DMs enabled; findItem is null-safe if
    // the menu lacks the item.
    menu.findItem(R.id.info)?.isVisible = chatListPresenter.isDMEnabled()
    super.onPrepareOptionsMenu(menu)
  }

  override fun onStart() {
    super.onStart()
    if (isScrolledTopTop) {
      scrollToTop()
    }
    val currentViewModel = emptyStateAdapter
    val currentMainAdapter = mainAdapter
    // The animation is resumed only when the empty-state section is actually in the list; onStop
    // pauses it under the same check.
    if (currentViewModel != null && currentMainAdapter?.contains(currentViewModel) == true) {
      presenter.setAnimationActive(true)
    }
    // When opened from a chat-window deep link, emits the back-press event with a promise whose
    // resolve callback refreshes the chat list; the reject callback is null.
    if (getFlowState().getExtra("isFromChatWindowDeeplink") == true) {
      ReactEvents.emit(ReactEvent("CHAT_WINDOW_BACK_PRESS"), PromiseImpl({ args -> presenter.refreshChatlist() }, null),
      )
    }
  }

  /**
   * Public hook that tells the presenter the screen stopped; refreshPage below is its counterpart
   * for a start.
   */
  fun disconnectSenbird() {
    chatListPresenter.onScreenStopped()
  }

  fun refreshPage() {
    chatListPresenter.onScreenStarted()
  }

  override fun onResume() {
    super.onResume()
    // Clears the activity's chat notifications each time the screen resumes.
    ChatNotificationHelper.clearNotifications(baseActivity)
  }

  override fun onViewCreated(
    view: View, savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // If the root binding is not a ChatListBinding, viewBinding stays null and every recycler call
    // below does nothing.
    viewBinding = rootBinding as? ChatListBinding
    setHasOptionsMenu(true)
  }

  override fun onStop() {
    super.onStop()
    val currentViewModel = emptyStateAdapter
    val currentMainAdapter = mainAdapter
    if (currentViewModel != null && currentMainAdapter?.contains(currentViewModel) == true) {
      presenter.setAnimationActive(false)
    }
    // Captured after onPause has already stopped any fling, so the saved position is settled.
    isScrolledTopTop = isScrolledTop()
  }

  private fun isScrolledTop(): Boolean {
    // False when the layout manager is null or nothing is visible, since the position is then -1,
    // not 0.
    return layoutManager?.findFirstVisibleItemPosition() == 0
  }

  private fun scrollToTop() {
    // Any exception from scrolling is printed and swallowed.
    try {
      viewBinding?.recyclerView?.scrollToPosition(0)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onPause() {
    stopScroll()
    super.onPause()
  }

  private fun stopScroll() {
    viewBinding?.recyclerView?.stopScroll()
  }

  override fun onPageVMUpdate(viewModel: ChatListVM?) {
    // 5 is the data-binding variable id of the page view model
    rootBinding.setVariable(5, viewModel)
    // Builds the adapters only once: if the RecyclerView already has an adapter, later view-model
    // updates just rebind the variable above.
    if (viewModel != null) {
      val adapter = viewBinding?.recyclerView?.adapter
      if (adapter != null) {
        return
      }
      layoutManager = LinearLayoutManager(getBaseActivity())
      viewBinding?.recyclerView?.layoutManager = layoutManager
      viewBinding?.recyclerView?.itemAnimator = null
      val chatListAdapter = ChatListAdapter<ChatListItemVM>().apply {
        setItems(viewModel.chatListLiveVM.chatList)
        setItemBinding(viewModel.itemBinding)
      }
      emptyStateAdapter = ViewModelAdapter(R.layout.adapter_chat_list_empty_state, viewModel.emptyStateVM)
      suggestedPeopleAdapter =
          ViewModelAdapter(R.layout.adapter_chat_list_suggested_people, viewModel.suggestedPeopleVM)
      // Section order is carousel (index 0), banner (1), chat list (2); the empty state is later
      // inserted at index 2 ahead of the chat list, and suggested people are appended at the end.
      mainAdapter = MainAdapter()
        .apply {
          addAdapter(
            ViewModelAdapter(
              R.layout.adapter_pending_request_carousal, viewModel.pendingRequestCarousalVM
            )
          )
        }
      mainAdapter?.addAdapter(
        ViewModelAdapter(R.layout.adapter_chat_list_banner, viewModel.promotionBannerVM),
      )
      mainAdapter?.addAdapter(chatListAdapter)
      mainAdapter?.apply {
        // The paginated adapter and the threshold come from this view model's paginationVM and
        // PAGINATION_THRESHOLD.
        viewBinding?.recyclerView?.setPaginatedAdapter(
          this, viewModel.paginationVM
        )
        viewBinding?.recyclerView?.setPaginationThreshold(PAGINATION_THRESHOLD)
      }
    }
  }

  override fun onDataViewEvent(data: Any?) {
    super.onDataViewEvent(data)
    // A FlowState goes to onFlowStateChange; a ChatEvent is routed by its int type, and unknown
    // types are ignored. Payloads are cast with as?, so a wrong payload type is ignored; types 8
    // and 9 push the FlowState extras to the group or DM chat window, and type 10 passes its map
    // to the user picker.
    when (data) {
      is FlowState -> onFlowStateChange(data)

      is ChatEvent -> when (data.type) {
        // scroll to top
        1 -> {
          // Counts first visible position 0 or 1 as at the top, e.g. when only the carousel row
          // has scrolled off, so the list still jumps to 0; with no layout manager this yields 0
          // == 1, false.
          val isAtTop =
            isScrolledTop() || (if (layoutManager != null) layoutManager!!.findFirstVisibleItemPosition() else 0) == 1
          if (isAtTop) {
            scrollToTop()
          }
        }

        // empty state visibility
        2 -> {
          (data.data as? Boolean)?.let { handleEmptyStateVisibility(it) }
        }

        // dismiss popup menu bottom sheet
        3 -> {
          // Closes the sheet opened by event 6.
          popupMenuBottomSheet?.dismiss()
        }

        // show popup menu bottom sheet
        6 -> {
          (data.data as? List<*>)?.let { showPopupMenuBottomSheet(it as List<ChatListItem>) }
        }

        // suggested people visibility
        7 -> {
          (data.data as? Boolean)?.let { handleSuggestedPeopleVisibility(it) }
        }

        // open group chat window
        8 -> {
          (data.data as? FlowState)?.let {
            (activity as? ReactHomeActivity)
              ?.navigate(it.extras.toMap(), ReactRoute.GroupChatWindow.name, FlipNavigate.PUSH)
          }
        }

        // open DM chat window
        9 -> {
          (data.data as? FlowState)?.let {
            (activity as? ReactHomeActivity)
              ?.navigate(it.extras.toMap(), ReactRoute.DMChatWindow.name, FlipNavigate.PUSH)
          }
        }

        // open user picker for a new DM
        10 -> {
          (data.data as? Map<String, Any?>)?.let {
            (activity as? ReactHomeActivity)
              ?.navigate(it, ReactRoute.UserPicker.name, FlipNavigate.PUSH)
          }
        }
      }
    }
  }

  private fun handleEmptyStateVisibility(isEmptyState: Boolean) {
    if (isEmptyState) {
      emptyStateAdapter?.let {
        // The contains check stops the section being added twice; a null mainAdapter makes the
        // comparison false, so nothing happens.
        if (mainAdapter?.contains(it) == false) {
          mainAdapter?.addAdapter(it, 2)
          // The row view is looked up at adapter position 2; if no holder is bound there yet,
          // emptyStateView stays null and the safe-cast showAnimation is skipped.
          emptyStateView = viewBinding?.recyclerView?.findViewHolderForAdapterPosition(2)?.itemView
          (emptyStateView as? Dream11PagerAnimationView)?.showAnimation()
          presenter.setAnimationActive(true)
        }
      }
    } else {
      emptyStateAdapter?.let {
        // The animation is reset and hidden before the reference is dropped, so a later show
        // starts fresh.
        if (mainAdapter?.contains(it) == true) {
          mainAdapter?.removeAdapter(it)
          presenter.setAnimationActive(false)
          if (emptyStateView is Dream11PagerAnimationView) {
            (emptyStateView as? Dream11PagerAnimationView)?.resetAnimation()
            (emptyStateView as? Dream11PagerAnimationView)?.hideAnimation()
          }
          emptyStateView = null
        }
      }
    }
  }

  /**
   * Suggested people are appended after all other sections, guarded against duplicates the same
   * way as the empty state.
   */
  private fun handleSuggestedPeopleVisibility(shouldShow: Boolean) {
    if (shouldShow) {
      suggestedPeopleAdapter?.let {
        if (mainAdapter?.contains(it) == false) {
          mainAdapter?.addAdapter(it)
        }
      }
    } else {
      suggestedPeopleAdapter?.let {
        if (mainAdapter?.contains(it) == true) {
          mainAdapter?.removeAdapter(it)
        }
      }
    }
  }

  private fun showPopupMenuBottomSheet(menuItems: List<ChatListItem>) {
    // Each call creates a new sheet and replaces the reference, styled as a normal dialog with the
    // bottom-sheet theme.
    popupMenuBottomSheet =
        PopupMenuBottomSheet<ChatListItem>().apply {
          setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
        }
    popupMenuBottomSheet?.setItems(
      menuItems,
      // 49 is the data-binding variable id of the menu item
      PopupMenuLayout.of<ChatListItem> { itemBinding, _, _ ->
        itemBinding.set(49, R.layout.adapter_item_option_menu_bottom_sheet)
      },
    )
    popupMenuBottomSheet?.show(baseActivity.supportFragmentManager, "group_list_fab_action_dialog")
  }

  override fun onDestroy() {
    // Repeats the onDestroyView dismissal guard for a sheet still added when the fragment is
    // destroyed.
    popupMenuBottomSheet?.let {
      if (it.isAdded) it.dismissAllowingStateLoss()
    }
    super.onDestroy()
  }

  companion object {

    /**
     * Passed to setPaginationThreshold when the paginated adapter is installed in onPageVMUpdate.
     */
    private val PAGINATION_THRESHOLD = 2
  }
}
