/*
 * Shows a paged list of contests with unfilled spots, driven by a presenter fetched lazily from
 * PresenterProvider. The base fragment delivers page models to onPageVMUpdate. bindPage binds each
 * model, and on the first bind only it builds the adapter chain: a GenericListAdapter wrapped by a
 * PaginationAdapter with a loader, held inside a CompositeAdapter. Presenter state events then
 * steer that chain by adding the empty-state header, hooking load-more to the presenter's
 * next-page call, or resetting paging. Errors go to the error frame layout, whose snackbar root is
 * set once the view exists.
 */
package com.app.dream11.contest.unfilledspots

import android.os.Bundle
import android.view.View
import com.app.dream11.contest.ui.BaseContestFragment
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.ui.DreamRecyclerView
import shared.CompositeAdapter
import common.ErrorEvent as ErrorModel
import common.GenericListAdapter
import common.HeaderItem
import common.LoaderAdapter
import common.PaginationAdapter
import common.BasePresenter as Presenter
import common.PresenterProvider
import common.PresenterState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.UnfilledSpotsPageVM
import common.UnfilledSpotsPresenter

class UnfilledSpotsContestListingFragment : BaseContestFragment<UnfilledSpotsPageVM>() {

    /**
     * Outer adapter set on the recycler view; the pagination adapter is added to it first, and the
     * empty-state header is appended after it on the NO_DATA event.
     */
    private val concatAdapter = CompositeAdapter()
    /**
     * Assigned only inside the first bindPage call, so an ENABLE_PAGINATION or RESET_PAGINATION
     * event before then throws UninitializedPropertyAccessException.
     */
    private lateinit var paginationAdapter: PaginationAdapter
    /**
     * Starting page number handed to the pagination adapter.
     */
    private val initialPage = 2

    // Layout resource of the item added when there is no data
    private val headerItem = HeaderItem<Any>(2131558601, null)

    val unfilledSpotsContestListingPresenter: UnfilledSpotsPresenter by lazy {
        PresenterProvider.get().unfilledSpotsPresenter()
    }

    override fun onPageVMUpdate(vm: UnfilledSpotsPageVM?) {
        bindPage(vm as UnfilledSpotsPageVM)
    }

    override fun getPresenter(): Presenter<UnfilledSpotsPageVM> {
        return unfilledSpotsContestListingPresenter
    }

    fun bindPage(pageVM: UnfilledSpotsPageVM) {
        // Data binding variable id of the page VM
        rootBinding.setVariable(263, pageVM)

        // A non-null adapter means the chain already exists, so later page models only refresh the
        // binding variable; signup data and header items are read from the first model only.
        if (requireView().findViewById<DreamRecyclerView>(R.id.recycler_view).adapter == null) {
            val contestAdapter = GenericListAdapter<Any>()
            contestAdapter.setData(pageVM.signupData)
            contestAdapter.setHeader(pageVM.items)

            paginationAdapter = PaginationAdapter(contestAdapter, LoaderAdapter(pageVM.loader))
            paginationAdapter.setInitialPage(initialPage)

            concatAdapter.addAdapter(paginationAdapter)
            requireView().findViewById<DreamRecyclerView>(R.id.recycler_view).run {
                adapter = concatAdapter
                layoutManager = Dream11NPALinearLayoutManager(this@UnfilledSpotsContestListingFragment.context)
                itemAnimator = null
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<D11ErrorFrameLayout>(R.id.error_frame_layout).let {
            it.setRootViewForSnackbar(baseActivity.rootView)
        }
    }

    override fun onResume() {
        super.onResume()
        setTitle(requireContext().resources.getString(R.string.unfilled_spots_title /* 2131886420 */))
    }

    override fun getExtraScreenLoadedParams(): MutableMap<String, Any> {
        return unfilledSpotsContestListingPresenter.getScreenLoadedParams()
    }

    override fun shouldTrackPerformanceEvents(): Boolean {
        return true
    }

    override fun getLoadInstanceIdComponentName(): String {
        return "ComponentLoaded_Unfilled"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun reloadData() {
    }

    override fun getDefaultSource(): String {
        return "My Contests"
    }

    override fun onError(errorModel: ErrorModel?) {
        requireView().findViewById<D11ErrorFrameLayout>(R.id.error_frame_layout)
            .setErrorResponse(errorModel)
    }

    override fun onDataViewEvent(obj: Any?) {
        super.onDataViewEvent(obj)
        // Events that are not PresenterState get only the base handling.
        if (obj !is PresenterState) {
            return
        }
        when {
            obj.eventCode() == UnfilledSpotsPresenter.NO_DATA -> {
                requireView().findViewById<D11ErrorFrameLayout>(R.id.error_frame_layout).hideError()
                // The header is added after the pagination adapter, so it sits below any rows and
                // the loader.
                concatAdapter.addAdapter(headerItem)
            }
            obj.eventCode() == UnfilledSpotsPresenter.ENABLE_PAGINATION -> enablePagination()

            obj.eventCode() == UnfilledSpotsPresenter.RESET_PAGINATION -> paginationAdapter.reset()
        }
    }

    /**
     * Registers the presenter's loadNextPage as the load-more callback and puts the adapter into
     * loading state; bindPage must have run first.
     */
    private fun enablePagination() {
        paginationAdapter.setOnLoadMore {
            unfilledSpotsContestListingPresenter.loadNextPage()
        }
        paginationAdapter.setLoading(true)
    }

    override fun getFragmentLayout(): Int {
        return 2131559039
    }
}
