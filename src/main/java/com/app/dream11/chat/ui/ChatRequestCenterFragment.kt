/*
 * Shows a paginated list of request items for the page view model that an injected presenter
 * supplies, and lets that presenter drive paging through numbered view events. The presenter
 * observes this fragment's lifecycle from postViewCreated until onDestroyView. The first non-null
 * view model builds a chain of three adapters: an item adapter over the request list, a merge
 * adapter holding it, and an outer pagination adapter that the RecyclerView shows. Code 1 turns on
 * fetching the next page when the end is reached, code 2 resets paging, and code 3 shows the
 * event's text in a snackbar.
 */
package com.app.dream11.chat.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.R
import com.app.dream11.chat.viewmodels.ChatRequestCenterVM
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import common.BasePresenter as BasePresenterMVP
import o.Injector
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter as ItemAdapter
import shared.CompositeAdapter as MergeAdapter
import common.PaginationAdapter
import common.PaginationItem
import common.DataViewEvent as ViewEvent

class ChatRequestCenterFragment : BaseFragmentMVP<ChatRequestCenterVM>() {
  private lateinit var layoutManager: LinearLayoutManager
  private var paginationAdapter: PaginationAdapter? = null
  private lateinit var mainAdapter: MergeAdapter
  private val requestCenterPresenter by lazy { Injector.getInstance().getChatRequestCenterPresenter() }
  private val PAGINATION_THRESHOLD = 2
  /**
   * The view is looked up again on every access, so it can only be read while rootView exists.
   */
  private val rv_request_center: RecyclerView get() = rootView.findViewById(R.id.rv_request_center)

  override fun getPresenter(): BasePresenterMVP<ChatRequestCenterVM> {
    return requestCenterPresenter
  }

  override fun getFragmentLayout(): Int = R.layout.fragment_request_center_list

  override fun postViewCreated(restored: Boolean, savedInstanceState: Bundle?) {
    super.postViewCreated(restored, savedInstanceState)
    setTitle(resources.getString(R.string.text_request_center))
    setHasOptionsMenu(true)
    lifecycle.addObserver(requestCenterPresenter)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_universal, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.privacy_settings)
      requestCenterPresenter.onPrivacySettingsClicked()
    // Every menu item is reported as handled, whether or not it matched privacy settings.
    return true
  }

  override fun onPageVMUpdate(viewModel: ChatRequestCenterVM?) {
    // 339 is the binding variable id of the page view model
    rootBinding?.setVariable(339, viewModel)
    // The adapter check means the chain is built once per view; later view model updates only
    // reach the binding.
    if (viewModel != null && rv_request_center.adapter == null) {
      layoutManager = LinearLayoutManager(baseActivity)
      val unifiedRequestListAdapter = ItemAdapter<RequestCenterItemVM>().apply {
        setItems(viewModel.requestList)
        setItemBinding(viewModel.itemBinding)
      }
      mainAdapter = MergeAdapter().apply { addAdapter(unifiedRequestListAdapter) }
      // The outermost adapter wraps the merged one together with an item built from the view
      // model's pagination state.
      paginationAdapter = PaginationAdapter(mainAdapter, PaginationItem(viewModel.paginationVM))
          .apply { setThreshold(PAGINATION_THRESHOLD) }
      rv_request_center.layoutManager = layoutManager
      rv_request_center.adapter = paginationAdapter
    }
  }

  private fun enablePagination() {
    // Both calls use safe calls, so if event 1 comes before the first view model builds the
    // adapter, nothing happens and pagination stays off.
    paginationAdapter?.setOnEndReached {
      requestCenterPresenter.fetchNextRequest()
    }
    paginationAdapter?.setPaginationEnabled(true)
  }

  override fun onDataViewEvent(data: Any?) {
    super.onDataViewEvent(data)
    if (data is ViewEvent) {
      // event codes sent by the presenter
      when (data.type) {
        1 -> {
          enablePagination()
        }
        2 -> {
          paginationAdapter?.resetPagination()
        }
        3 -> {
          // A missing or non-String payload shows an empty message.
          val toastMessage = (data.data as? String)
          showSnackBar(rootView, "", toastMessage ?: "", true)
        }
      }
    }
  }

  override fun onDestroyView() {
    lifecycle.removeObserver(requestCenterPresenter)
    super.onDestroyView()
  }

  override fun onBackPressed(): Boolean {
    // When this screen is the task root, back opens the chat group list flow and closes the
    // activity; otherwise false leaves back handling to the caller.
    if (baseActivity.isTaskRoot) {
      val flowState = FlowState(FlowStates.CHAT_GROUP_LIST)
      baseActivity.performFlowOperation(flowState)
      baseActivity.finish()
      return true
    }
    return false
  }

  override fun shouldShowChatNotification(groupId: String): Boolean {
    // Chat notifications are hidden for any group id while this screen is in use.
    return false
  }
}
