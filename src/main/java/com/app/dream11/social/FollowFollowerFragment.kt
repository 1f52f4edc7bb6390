/*
 * Shows a paged follow list fed by a presenter, with pull-to-refresh and an error layout. Each
 * model update rebinds the layout. Only the first non-null model builds a MergeAdapter that joins
 * the list adapter with a PagingAdapter, and its load-more callback asks the presenter for the
 * next page. Typed view events from the presenter drive retry, reset and stopping the refresh.
 * onError stops the refresh and shows the error.
 */
package com.app.dream11.social

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.DreamRecyclerView
import common.BasePresenter
import common.ViewEvent
import common.ViewUtils
import o.Injector
import o.ScreenError as ErrorResponse
import shared.FollowData
import shared.FollowFollowerPresenter
import shared.FollowListAdapter
import shared.MergeAdapter
import shared.PagingAdapter
import shared.PerformanceData

class FollowFollowerFragment : BaseFragmentMVP<FollowData>() {

    /**
     * Resolved lazily on first access, for example through getPresenter.
     */
    private val presenter: FollowFollowerPresenter by lazy { Injector.getInstance().followFollowerPresenter() }
    /**
     * Stays null until the first non-null model arrives. After that it is never rebuilt, so later
     * models only update the binding variable.
     */
    private var pagingAdapter: MergeAdapter? = null
    override fun getFragmentLayout() = 2131558939

    override fun getPresenter(): BasePresenter<FollowData> = presenter

    override fun onPageVMUpdate(vm: FollowData?) {
        onData(vm as FollowData?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.configureProgress(requireView().findViewById(R.id.progressBar) as ProgressBar, context)
        // The error layout uses the fragment's root view as the anchor for its snackbar.
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout).setRootViewForSnackbar(this.view)
    }

    fun onData(vm: FollowData?) {
        rootBinding.setVariable(122, vm)

        vm?.let {
            // This check makes the list, its layout manager and the refresh listener be set up
            // once per fragment instance.
            if (pagingAdapter == null) {
                pagingAdapter = MergeAdapter(FollowListAdapter().apply {
                    this.setItems(vm.items())
                    this.setTotal(vm.total())
                }, PagingAdapter(it.headerItem())).apply {
                    // The MergeAdapter is configured with a page size of 5.
                    this.setPageSize(5)
                }
                // Load-more calls presenter.loadNextPage, and the model's hasMore decides whether
                // paging continues.
                pagingAdapter?.setOnLoadMore {
                    presenter.loadNextPage()
                }
                pagingAdapter?.setHasMore(it.hasMore())

                requireView().findViewById<DreamRecyclerView>(R.id.listView).layoutManager = Dream11NPALinearLayoutManager(context)
                requireView().findViewById<DreamRecyclerView>(R.id.listView).adapter = pagingAdapter
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)?.setOnRefreshListener { presenter.refresh() }
            }
        }
    }

    /**
     * Events that are not ViewEvent, or that have a type not listed here, are ignored.
     */
    override fun onViewEvent(viewEvent: Any?) {
        when (viewEvent) {
            is ViewEvent -> when (viewEvent.type()) {
                // Next page failed: retry on load more
                3 -> {
                    // Setting the callback again and forcing hasMore to true lets paging request
                    // the failed page again.
                    pagingAdapter?.setOnLoadMore { presenter.loadNextPage() }
                    pagingAdapter?.setHasMore(true)
                }
                1 ->
                    if (viewEvent.data() is PerformanceData) {
                        onPerformanceData(viewEvent.data() as PerformanceData)
                    }
                // Type 2 clears the merged adapter's state through reset.
                2 ->
                    pagingAdapter?.reset()
                // Type 4 only stops the refresh spinner, while type 5 also clears any error being
                // shown.
                4 -> requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)?.setRefreshing(false)
                5 -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)?.setRefreshing(false)
                    requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout)?.clearError()
                }
            }
        }
    }

 fun onPerformanceData(event: PerformanceData) {
     return

}

    /**
     * Stops the refresh indicator so a failed pull-to-refresh does not keep spinning, then passes
     * the error to the error layout.
     */
    override fun onError(errorResponse: ErrorResponse) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)?.setRefreshing(false)
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorHandleLayout)?.setErrorResponse(errorResponse)
    }
}
