/*
 * Shows a paged list of Hall of Fame matches with a load-more footer, item dividers, a game-switch
 * tab bar and an info menu action, and can hand off to a tours flow. The presenter comes from
 * PresenterFactory. The first non-null model sent to onPageVMUpdate builds the RecyclerView once.
 * After that, the presenter's integer state codes in onViewEvent drive the footer, the load-more
 * listener and the error layout. A "sport_change_refresh" message on the default EventBus
 * refreshes the list at once if the fragment is visible, and again on the next resume unless the
 * page was opened from a deep link. EventBus registration happens in onCreate and is undone in
 * onDestroy.
 */
package com.app.dream11.halloffame.ui.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.halloffame.flowstates.HallOfFameFlowState
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.GameSwitchViewHelper
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter as PagePresenter
import common.ErrorFeatureResponse
import common.FooterAdapter
import common.ListBindingAdapter
import common.LoadMoreAdapter
import common.PresenterFactory
import common.ViewEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import shared.FlowNavigator
import shared.FlowNavigatorListener
import shared.HallOfFameMatchesModel
import shared.IHomeHolder
import shared.MatchItem
import shared.MatchesPresenter

class HallOfFameMatchesFragment() : BaseFragmentMVP<HallOfFameMatchesModel>() {

    /**
     * Doubles as a one-time flag: once it holds a model, later model updates no longer rebuild the
     * list.
     */
    private var viewModel: HallOfFameMatchesModel? = null
    private var flowNavigator: FlowNavigator? = null
    private var presenter: MatchesPresenter? = null
    private var loadMoreAdapter: LoadMoreAdapter? = null
    /**
     * Set by the sport-change message and cleared only when onResume actually refreshes.
     */
    private var refreshPending: Boolean = false
    private var gameSwitchHelper: GameSwitchViewHelper? = null

    var divider: DividerItemDecoration? = null
    private val matchesAdapter = ListBindingAdapter<MatchItem>()
    /**
     * Load-more threshold handed to LoadMoreAdapter; with 2, loading starts when the list is
     * scrolled to within two items of its end.
     */
    private val anchorIndex = 2

    /**
     * Looked up on every read through requireView, so reading it before the view exists or after
     * it is destroyed throws IllegalStateException.
     */
    private val errorLayout: D11ErrorFrameLayout
        get() = requireView().findViewById(R.id.errorLayout)

    private val rvHallOfFameMatches: DreamRecyclerView
        get() = requireView().findViewById(R.id.rvHallOfFameMatches)

    /**
     * Fetches the presenter from the factory on every call and overwrites the cached field with
     * that result.
     */
    override fun getPresenter(): PagePresenter<HallOfFameMatchesModel> {
        presenter = PresenterFactory.getInstance().hallOfFameMatchesPresenter
        return presenter as PagePresenter<HallOfFameMatchesModel>
    }

    override fun postViewCreated(viewCreated: Boolean, savedInstanceState: Bundle?) {
        super.postViewCreated(viewCreated, savedInstanceState)

        setTitle(getString(R.string.hall_of_fame_title /* 2131889742: 0x7f12 is another type in this build's table */))
        showBackArrow()
        setHasOptionsMenu(true)

        // The tab selected is the one named after the current flow state's enum constant.
        gameSwitchHelper =
            GameSwitchViewHelper(rootView, baseActivity).apply {
                applyGames()
                selectTab(flowState.flowState.name)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps repeated onCreate calls from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun showLoading() {
        loadMoreAdapter?.showLoading()
    }

    /**
     * Only re-arms the load-more listener, so that the next scroll past the threshold calls
     * presenter.loadMore again; nothing is shown to the user.
     */
    fun showError() {
        loadMoreAdapter?.setOnLoadMoreListener {
            presenter?.loadMore()
        }
    }

    /**
     * Taking Any subscribes to every event type posted on the default bus; the match is done on
     * the message's toString, ignoring case.
     */
    @Subscribe
    fun onEvent(message: Any?) {
        if (message?.toString()
                .equals("sport_change_refresh", true)
        ) {
            // Refreshes now when visible, but still marks a refresh as pending, so the following
            // onResume refreshes a second time.
            if (isVisible) presenter?.refresh()
            refreshPending = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (parentFragment is IHomeHolder) {
            (parentFragment as IHomeHolder).registerChild(this)
        }
        // The pending refresh is consumed only when the flow state is a HallOfFameFlowState with
        // isFromDeepLink false; for any other flow state the flag stays true.
        if (refreshPending && (flowState as? HallOfFameFlowState)?.isFromDeepLink == false) {
            presenter?.refresh()
            refreshPending = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_hall_of_fame_matches /* 2131623966: 0x7f0f is another type in this build's table */, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The info action is delegated to the presenter and the click is reported as consumed.
            R.id.navigation_info -> {
                presenter?.onInfoClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNewFlowState(flowState: FlowState?) {
        super.onNewFlowState(flowState)
        // Only a non-null flow state is forwarded to the presenter.
        flowState?.let { presenter?.onNewFlowState(it) }
    }

    /**
     * A HALL_OF_FAME_TOURS state opens the tours navigator instead of the default handling; every
     * other state, including null, goes to the base class.
     */
    override fun onFlowStateChange(flowState: FlowState?) =
        if (flowState != null && flowState.flowState == FlowStates.HALL_OF_FAME_TOURS) showTours(flowState) else super.onFlowStateChange(
            flowState
        )

    override fun onViewEvent(viewEvent: Any?) {
        super.onViewEvent(viewEvent)
        val event = viewEvent as? ViewEvent
        event?.let {
            // state codes sent by the presenter
            when (it.state()) {
                1 -> showLoading()
                2 -> showError()
                3 -> {
                    if (it.payload() is ErrorFeatureResponse)
                        errorLayout.setErrorResponse(it.payload() as ErrorFeatureResponse)
                }
                4 -> errorLayout.hideError()
                5 -> errorLayout.showRetryError()
            }
        }
    }

    fun showTours(flowState: FlowState) {
        // Each call builds a new navigator, which replaces the previous reference, and registers
        // the presenter as its listener before showing it.
        flowNavigator = FlowNavigator(
            baseActivity,
            flowState
        )
        flowNavigator?.setListener(presenter as FlowNavigatorListener?)
        flowNavigator?.show()
    }

    override fun onPageVMUpdate(model: HallOfFameMatchesModel?) {
        // The root binding is rebound on every update, even after the adapters have been set up.
        rootBinding.setVariable(144, model)
        if (viewModel == null) {
            viewModel = model
            if (model != null) {
                matchesAdapter.setItems(model.matches())
                matchesAdapter.setItemBinder(model.matchBinder())
                divider =
                        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(baseActivity, R.drawable.feed_item_divider)?.let {
                    divider?.setDrawable(it)
                }
                // The footer shows the model's loader state below the matches; the presenter's
                // state code 1 switches it to loading.
                loadMoreAdapter = LoadMoreAdapter(matchesAdapter, FooterAdapter(model.loaderModel()))
                    .apply {
                        this.setLoadMoreThreshold(anchorIndex)
                    }

                // The non-null assertion holds because divider was assigned a few lines above.
                rvHallOfFameMatches.addItemDecoration(divider!!)
                rvHallOfFameMatches.layoutManager = Dream11NPALinearLayoutManager(context)
                rvHallOfFameMatches.adapter = loadMoreAdapter
            }
        }
    }

    override fun onDataViewEvent(viewEvent: Any?) {
        super.onDataViewEvent(viewEvent)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so no more bus events reach this fragment after
        // it is destroyed.
        EventBus.getDefault()
            .unregister(this)
        super.onDestroy()
    }

    override fun getFragmentLayout() = 2131558991

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
