/*
 * Shows a paginated list of career-stat items drawn from a CareerStatsDrillDownVM, with a
 * presenter taken lazily from the PresenterRegistry. Each VM update binds the VM into the root
 * binding. The list's layout manager, items, pagination and next page key are applied only on the
 * first update, while the RecyclerView still has no adapter. Errors go to the error layout, and
 * view event type 4 shows a snackbar on the activity's root view.
 */
package com.app.dream11.myprofile.profilerevamp.careerstatsdrilldownview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.BaseFragmentMVP
import common.CareerStatsAdapter
import common.CareerStatsDrillDownPresenter
import common.CareerStatsDrillDownVM
import common.CareerStatsItem
import common.ErrorResponse
import common.PresenterRegistry
import o.SnackbarHelper
import common.ViewEvent

class CareerStatsDrillDownFragment : BaseFragmentMVP<CareerStatsDrillDownVM>() {

    /**
     * Created on first access, so the registry is consulted only when getPresenter is first
     * called.
     */
    private val careerStatsDrillDownPresenter: CareerStatsDrillDownPresenter by lazy {
        PresenterRegistry.getInstance().createCareerStatsDrillDownPresenter()
    }

    override fun getPresenter(): CareerStatsDrillDownPresenter = careerStatsDrillDownPresenter

    override fun onPageVMUpdate(vm: CareerStatsDrillDownVM?) {
        careerStatsDrillDownPageVMUpdate(vm)
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_career_stats_drill_down

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarAndStatusBarBackgroundColor(2131099740)
        setTitle(getString(R.string.career_stats))
        // The error layout shows its snackbars on the activity's root view rather than inside this
        // fragment's view.
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorLayout).setRootViewForSnackbar(baseActivity.rootView)
    }

    /**
     * A single adapter per fragment instance, kept across VM updates and attached to the list
     * once.
     */
    private val adapter = CareerStatsAdapter<CareerStatsItem>()

    fun careerStatsDrillDownPageVMUpdate(vm: CareerStatsDrillDownVM?) {
        rootBinding.setVariable(22, vm)

        // A missing adapter works as a first-update guard. Later VMs still reach the data binding
        // above, but their items, pagination and nextPageKey are never passed to the list here.
        if (requireView().findViewById<PaginationRecyclerView>(R.id.careerStatsDrillDownList).adapter == null) {
            requireView().findViewById<PaginationRecyclerView>(R.id.careerStatsDrillDownList).layoutManager = Dream11NPALinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter.setItems(vm?.items)
            vm?.pagination?.let {
                adapter.setPagination(it)
            }
            requireView().findViewById<PaginationRecyclerView>(R.id.careerStatsDrillDownList).setPaginationThreshold(3)
            // Pagination is set on the adapter before it is attached together with the VM's next
            // page key.
            requireView().findViewById<PaginationRecyclerView>(R.id.careerStatsDrillDownList).setPaginatedAdapter(adapter, vm?.nextPageKey)
        }
    }

    override fun onError(errorResponse: ErrorResponse?) {
        requireView().findViewById<D11ErrorFrameLayout>(R.id.errorLayout).setErrorResponse(errorResponse)
    }

    override fun onDataViewEvent(viewEvent: Any?) {
        if (viewEvent is ViewEvent) {
            val event: ViewEvent = viewEvent
            when (event.type) {

                // The snackbar is shown only while the fragment has a context and the activity has
                // a root view. Data that is not a String produces an empty message.
                4 -> {
                    val ctx = context
                    if (ctx != null) {
                        baseActivity?.rootView?.let { v ->
                            SnackbarHelper.show(v, "", (event.data as? String) ?: "", false)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
