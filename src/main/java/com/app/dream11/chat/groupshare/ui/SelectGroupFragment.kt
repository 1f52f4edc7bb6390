/*
 * Shows a group list in a RecyclerView and routes presenter events: going back, running a flow for
 * a result whose image path and message go to the presenter, turning pagination on, and hiding the
 * loader. The list adapter is built only when a page model update finds the RecyclerView without
 * an adapter, and later updates only rebind pageVM.
 */
package com.app.dream11.chat.groupshare.ui

import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.groupshare.model.SelectGroupVM
import com.app.dream11.chat.groupshare.presenter.SelectGroupPresenter
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.BasePresenter
import common.PaginationAdapter as ConcatAdapter
import common.ViewEvent as DataEvent
import o.FlowStateResultUtils
import o.GroupListAdapter
import common.PaginationItem as PaginationAdapter
import common.PresenterFactory
import common.ViewEvent

private val View.rv_groups: RecyclerView get() = findViewById(R.id.rv_groups)

class SelectGroupFragment : BaseFragmentMVP<SelectGroupVM>() {

  private var adapter: ConcatAdapter? = null
  private val PAGINATION_THRESHOLD = 2

  private val selectGroupPresenter: SelectGroupPresenter by lazy {
    PresenterFactory.getInstance().selectGroupPresenter()
  }

  override fun getPresenter(): BasePresenter<SelectGroupVM> {
    return selectGroupPresenter as BasePresenter<SelectGroupVM>
  }

  override fun onResume() {
    super.onResume()
    hideToolBar();
  }

  override fun getFragmentLayout(): Int = R.layout.fragment_select_group

  // Event types 1 and 3 both close the screen. Type 2 runs its flow, and only a successful result
  // reaches onImageEditResult, with null values replaced by empty strings.
  override fun onViewEvent(data: Any?) {
    if (data is ViewEvent)
      when (data.eventType()) {
        1, 3 -> baseActivity.onBackPressed()
        // The subscription is stored in the presenter's disposable container rather than held by
        // the fragment.
        2 -> selectGroupPresenter.getPresenterDisposable().add(
            baseActivity.performFlowOperationForResult(data.flowState() as FlowState).subscribe({ flowStateResult ->
              if (flowStateResult.success) {
                selectGroupPresenter.onImageEditResult(
                    FlowStateResultUtils.getString(flowStateResult, "image_path") ?: "",
                    FlowStateResultUtils.getString(flowStateResult, "message") ?: "")
              }
            }, {  }))
        else -> {
        }
      }
  }

  override fun onDataViewEvent(data: Any?) {
    super.onDataViewEvent(data)
    // Every data event also goes through onViewEvent, so one event can trigger both navigation
    // handling and pagination handling.
    onViewEvent(data)
    if (data is DataEvent)
      when (data.dataType()) {
        5 -> enablePagination()
        6 -> adapter?.hideLoader()
        else -> {}
      }
  }


  // The load-more callback is registered before loading more is enabled, so any load-more request
  // can already call fetchNextGroups.
  private fun enablePagination() {
    adapter?.setLoadMoreListener {
      selectGroupPresenter.fetchNextGroups()
    }
    adapter?.setLoadMoreEnabled(true)
  }

  override fun onPageVMUpdate(pageVM: SelectGroupVM) {
    rootBinding.setVariable(BR.pageVM, pageVM)
    setProgressbarMessage(getString(R.string.select_group));
    // As page vm is from view model its common to have the same page vm as previous one.
    if (view!!.rv_groups.adapter == null) {
      val groupListAdapter: GroupListAdapter = GroupListAdapter().apply {
        setItems(pageVM.groupList);//DataBinding
        setItemBinding(pageVM.itemBinding);//DataBinding
      }
      // Group rows come first and the pagination item built from paginationVM follows them in one
      // combined adapter, which is then given PAGINATION_THRESHOLD of 2.
      adapter = ConcatAdapter(groupListAdapter, PaginationAdapter(pageVM.paginationVM));
      adapter?.setThreshold(PAGINATION_THRESHOLD)
      view!!.rv_groups.adapter = adapter;
      view!!.rv_groups.layoutManager = Dream11NPALinearLayoutManager(context)
    }
  }

}
