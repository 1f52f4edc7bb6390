/*
 * Shows a Hall of Fame winners page with a horizontal strip of contests above a vertical winner
 * list that loads more as it scrolls. The presenter is cached on first request. Each model update
 * rebinds the root layout, and each list is built only the first time its RecyclerView has no
 * adapter. Presenter state codes arrive both as view events and as data events, and both paths go
 * to the same handler. That handler refreshes the contest strip, shows the footer loader, toggles
 * a progress loader or updates the error layout. The fragment also serves as an ErrorHandler that
 * sends errors to the same error layout, and its share menu item is delegated to the presenter.
 */
package com.app.dream11.halloffame.ui.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.service.graphql.api.HallOfFameMatchDetailQuery
import com.app.dream11.core.service.graphql.api.fragment.HallOfFameUsersFragment
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.halloffame.presenters.HallOfFameWinnerListPresenter
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter as PagePresenter
import common.ErrorFeatureResponse
import common.FooterAdapter
import common.HallOfFameWinnerListPageVM as HallOfFameWinnerListModel
import common.ListBindingAdapter
import common.LoadMoreAdapter
import common.PresenterFactory
import common.ProgressHelper as ProgressLoader
import common.SpacingItemDecoration
import common.ViewEvent
import shared.ErrorHandler
import shared.WrapperAdapter

class HallOfFameWinnerListFragment() : BaseFragmentMVP<HallOfFameWinnerListModel>(),
    ErrorHandler {

    /**
     * Typed as the concrete presenter so that shareWinnerList and loadMore can be called directly.
     */
    private var presenter: HallOfFameWinnerListPresenter? = null
    private var winnersLoadMoreAdapter: LoadMoreAdapter? = null
    private var viewModel: HallOfFameWinnerListModel? = null
    /**
     * Created in postViewCreated, so it stays null until then and the event handler uses safe
     * calls on it.
     */
    private var contestsLoader: ProgressLoader? = null
    private val winnersAdapter = ListBindingAdapter<HallOfFameUsersFragment>()
    private val contestsAdapter = ListBindingAdapter<HallOfFameMatchDetailQuery.Contest>()

    private val errorLayout: D11ErrorFrameLayout
        get() = requireView().findViewById(R.id.errorLayout)

    private val rv_contestRange: DreamRecyclerView
        get() = requireView().findViewById(R.id.rv_contestRange)

    private val rv_winner: DreamRecyclerView
        get() = requireView().findViewById(R.id.rv_winner)

    /**
     * Created on the first call; every later call returns that same instance.
     */
    override fun getPresenter(): PagePresenter<HallOfFameWinnerListModel> {
        if (presenter == null) {
            presenter =
                PresenterFactory.getInstance().hallOfFameWinnerListPresenter
            return presenter as PagePresenter<HallOfFameWinnerListModel>
        }
        return presenter as PagePresenter<HallOfFameWinnerListModel>
    }

    override fun postViewCreated(viewCreated: Boolean, savedInstanceState: Bundle?) {
        super.postViewCreated(viewCreated, savedInstanceState)
        showBackArrow()
        setHasOptionsMenu(true)
        setTitle(getString(R.string.hall_of_fame_winners /* 2131887596: 0x7f12 is another type in this build's table */))
        contestsLoader = ProgressLoader(requireContext())
    }

    override fun onPageVMUpdate(model: HallOfFameWinnerListModel?) {
        rootBinding.setVariable(263, model)
        // The snackbar root is set again on every update; this is harmless because it always
        // points to the activity's root view.
        errorLayout.setRootViewForSnackbar(baseActivity.rootView)
        viewModel = model

        // A null adapter marks the first build; later updates only rebind, and contest changes
        // reach the strip through the CONTESTS_RANGE event.
        if (rv_contestRange.adapter == null) {
            // A null model or a null list gives an empty strip instead of failing.
            contestsAdapter.setItems(model?.contests().orEmpty())
            model?.contestBinder()?.let {
                contestsAdapter.setItemBinder(it)
            }

            // The contests adapter is not set on the RecyclerView directly; WrapperAdapter wraps
            // it first.
            val contestRangeAdapter = WrapperAdapter()

            contestRangeAdapter.setWrappedAdapter(contestsAdapter)
            rv_contestRange.addItemDecoration(
                SpacingItemDecoration(
                    context,
                    RecyclerView.HORIZONTAL,
                    2131166415,
                    2131166417,
                    2131166415
                )
            )
            rv_contestRange.layoutManager = Dream11NPALinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            rv_contestRange.adapter = contestRangeAdapter
        }

        if (rv_winner.adapter == null) {
            // The winner list is built on the first update. The loaderModel call below asserts
            // that model is non-null, so a null first model throws here.
            winnersAdapter.setItems(model?.winners().orEmpty())
            model?.winnerBinder()?.let {
                winnersAdapter.setItemBinder(it)
            }
            winnersLoadMoreAdapter =
                LoadMoreAdapter(winnersAdapter, FooterAdapter(model!!.loaderModel()))
                    .apply {
                        // Starts loading more when the list is scrolled to within five winners of
                        // its end.
                        this.setLoadMoreThreshold(5)
                    }
            rv_winner.addItemDecoration(
                SpacingItemDecoration(
                    context,
                    0,
                    0,
                    0,
                    2131166417
                )
            )
            rv_winner.layoutManager =
                Dream11NPALinearLayoutManager(context)
            rv_winner.adapter = winnersLoadMoreAdapter
        }
    }

    override fun onViewEvent(viewEvent: Any?) {
        super.onViewEvent(viewEvent)
        if (viewEvent != null) {
            val event = viewEvent as? ViewEvent
            event?.let {
                when (it.state()) {
                    // A contest selection re-arms and enables load-more, so the new contest's
                    // winners can page.
                    HallOfFameWinnerListPresenter.STATE_CONTEST_SELECTED -> showWinnerRefresh()
                    HallOfFameWinnerListPresenter.CONTESTS_RANGE -> contestsAdapter.notifyDataSetChanged()
                    HallOfFameWinnerListPresenter.WINNERS_LOADER -> winnersLoadMoreAdapter?.showLoading()
                    HallOfFameWinnerListPresenter.STATE_SHOW_WITHOUT_ERROR -> errorLayout.hideError()
                    HallOfFameWinnerListPresenter.STATE_SHOW_ERROR_LAYOUT -> {
                        if (it.payload() is ErrorFeatureResponse) errorLayout.setErrorResponse(
                            it.payload() as ErrorFeatureResponse
                        )
                    }
                    // Paging shows the progress loader, and reaching the end of the winners hides
                    // it again.
                    HallOfFameWinnerListPresenter.WINNERS_LOAD_MORE -> contestsLoader?.start()
                    HallOfFameWinnerListPresenter.WINNERS_REACHED_END -> contestsLoader?.stop()
                }
            }
        }
    }

    /** The presenter posts its states as data events: they are the page's view events. */
    override fun onDataViewEvent(viewEvent: Any?) {
        super.onDataViewEvent(viewEvent)
        // super.onDataViewEvent runs first; because onViewEvent also calls its own super, a data
        // event reaches both base handlers.
        onViewEvent(viewEvent)
    }

    override fun onError(errorResponse: ErrorFeatureResponse?) {
        // The response is passed on unchanged, even when it is null.
        errorLayout.setErrorResponse(errorResponse)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_hall_of_fame_winners /* 2131623965: 0x7f0f is another type in this build's table */, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Sharing is delegated to the presenter and the click is reported as consumed.
            R.id.share -> {
                presenter?.shareWinnerList()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showWinnerRefresh() {
        // The listener is set before load-more is enabled, so the first page request already has a
        // handler.
        winnersLoadMoreAdapter?.setOnLoadMoreListener {
            presenter?.loadMore()
        }
        winnersLoadMoreAdapter?.setLoadMoreEnabled(true)
    }

    override fun getFragmentLayout() = 2131558992

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
