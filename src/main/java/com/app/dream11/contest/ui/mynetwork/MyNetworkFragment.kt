/*
 * Shows a paginated list with pull-to-refresh and an error frame, driven by a presenter obtained
 * from PresenterFactory. The presenter pushes view models through onPageVMUpdate, which binds each
 * one to the layout and builds the adapter once, and sends one-off events through onDataViewEvent.
 * Subscription follows both the lifecycle and page selection: the presenter is subscribed in
 * onStart and on selection, and unsubscribed in onStop and on unselection.
 */
package com.app.dream11.contest.ui.mynetwork

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.dream11.R
import common.ErrorActionEnum
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.BaseFragmentMVP
import com.garmeza.feature.react.ReactRoute

import java.io.Serializable
import java.util.HashMap

import common.DataViewEvent
import common.ErrorResponse
import common.BasePresenter as MvpPresenter
import common.MyNetworkAdapter
import common.MyNetworkPresenter
import common.MyNetworkVM
import o.PageView as MyNetworkView
import common.PresenterFactory
import shared.ReactNavigator

class MyNetworkFragment : BaseFragmentMVP<MyNetworkVM>(), SwipeRefreshLayout.OnRefreshListener, MyNetworkView {

  /**
   * Each getter calls requireView on every read, so these views can only be used between
   * onViewCreated and onDestroyView; outside that window requireView throws IllegalStateException.
   */
  private val errorHandler: D11ErrorFrameLayout get() = requireView().findViewById(R.id.errorHandler)
  private val pull_refresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.pull_refresh)
  private val leaderBoardRv: PaginationRecyclerView get() = requireView().findViewById(R.id.leaderBoardRv)

  /**
   * The presenter is created on first access and then kept, so every lifecycle and page callback
   * below talks to the same instance.
   */
  private val myNetworkPresenter: MyNetworkPresenter by lazy {
    PresenterFactory.getInstance().createMyNetworkPresenter()
  }

  companion object {
    fun newInstance() = MyNetworkFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(null)
  }

  override fun onPageVMUpdate(vm: MyNetworkVM?) {
    myNetworkVm(vm as MyNetworkVM?)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    errorHandler.setRootViewForSnackbar(baseActivity.rootView)
    pull_refresh.setOnRefreshListener(this)
    errorHandler?.setNewErrorView()
  }

  override fun onStart() {
    super.onStart()
    myNetworkPresenter.subscribe()
  }

  override fun getFragmentLayout(): Int {
    return R.layout.fragment_my_network
  }

  override fun getPresenter(): MvpPresenter<MyNetworkVM> = myNetworkPresenter

  fun myNetworkVm(myNetworkVM: MyNetworkVM?) {
    // 253 is the data-binding variable id of the view model
    rootBinding.setVariable(253, myNetworkVM)
    setupAdapter(myNetworkVM)
  }

  private fun setupAdapter(myNetworkVM: MyNetworkVM?) {
    myNetworkVM?.run {
      // The adapter is built only when none is attached yet. Later view-model updates still rebind
      // the layout but do not replace the adapter, header, items or pagination flag set here.
      if (leaderBoardRv.adapter == null) {
        val adapter =
          MyNetworkAdapter()
        adapter.setHeader(getHeader())
        adapter.setItems(getItems() as List<*>?)
        leaderBoardRv.run {
          layoutManager =
            Dream11NPALinearLayoutManager(
              context
            )
          itemAnimator = null
          setPaginatedAdapter(adapter, hasMore())
          setPaginationThreshold(3)
        }
      }
    }
  }

  override fun onDataViewEvent(dataViewEvent: Any?) {
    super.onDataViewEvent(dataViewEvent)
    if (dataViewEvent is DataViewEvent) {
      // Only event codes 2, 3 and 7 get an action here: stop the refresh spinner, scroll back to
      // the top, or open the CompareTeams route. Any other code is left to the base class call
      // above.
      when (dataViewEvent.eventType()) {
        2 -> {
          pull_refresh.isRefreshing = false
        }
        3 -> {
          leaderBoardRv.smoothScrollToPosition(0)
        }
        7 -> {
          ReactNavigator.open(
            this,
            ReactRoute.CompareTeams,
            dataViewEvent.params() as HashMap<String, Serializable>
          )
        }
      }
    }
  }

  /**
   * The presenter is subscribed before the page is initialised and its data is loaded. It may
   * already be subscribed from onStart.
   */
  override fun onPageSelected() {
    myNetworkPresenter.apply {
      subscribe()
      initPage()
      loadData()
    }
  }

  override fun onPageUnselected() {
    myNetworkPresenter.unsubscribe()
  }

  override fun getRecyclerView(): RecyclerView = leaderBoardRv

  override fun onRefresh() {
    // The error frame is invoked before the refresh is requested, with true passed to the
    // presenter.
    errorHandler.invoke()
    myNetworkPresenter.refresh(true)
  }

  override fun onError(errorResponse: ErrorResponse?) {
    // The spinner is stopped first so that a failed load does not leave it running. The error
    // state is shown only when there is no data to display.
    pull_refresh.isRefreshing = false
    errorResponse?.handle(ErrorActionEnum.SHOW_ERROR_STATE_IF_NO_DATA)
    errorHandler.setErrorResponse(errorResponse)
  }

  override fun onStop() {
    super.onStop()
    myNetworkPresenter.unsubscribe()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
