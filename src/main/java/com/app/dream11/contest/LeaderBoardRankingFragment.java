/*
 * Shows a contest leaderboard as a paged, headered list and reacts to events from an injected
 * LeaderBoardPresenter. The fragment shares its ViewState field with the presenter, which sends
 * view models back through onPageVMUpdate. The first bind builds the adapter chain: an item
 * adapter wrapped in a PaginationAdapter, wrapped in a HeaderAdapter. Events from the presenter
 * arrive through onViewEvent and onDataViewEvent. They toggle pagination, the compare tooltip and
 * the spotlight overlay, open the PDF sheet or React screens, and queue a snackbar. Lifecycle and
 * page-selection callbacks pause and resume presenter updates, and the refresh paths notify a
 * parent ParentEventListener.
 */
package com.app.dream11.contest;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.contest.pdfdownload.DownloadPdfBottomSheet;
import com.app.dream11.contest.ui.BaseContestFragment;
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.model.FlowState;
import com.app.dream11.spotlight.OverlayManger;
import com.app.dream11.spotlight.OverlayPresenter;
import com.app.dream11.spotlight.OverlayScreen;
import com.app.dream11.spotlight.ScreenOverlayMapper;
import com.app.dream11.spotlight.interfaces.AnimationFactory;
import com.app.dream11.ui.ComponentBlueTooltip;
import com.app.dream11.ui.Dream11ToolTipManager;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.feature.react.ReactRoute;

import java.util.HashMap;

import common.PaginationAdapter;
import common.DownloadPdfEvent;
import common.BaseRecyclerAdapter;
import o.ScreenError;
import common.CommonUtils;
import common.DataEvent;
import common.SafeCall;
import common.OverlayItemFactory;
import common.HeaderAdapter;
import common.BasePresenter;
import common.RecyclerViewProvider;
import common.PageUnselectionListener;
import common.PageSelectionListener;
import common.BindableItem;
import common.Injector;
import common.ViewState;
import common.LeaderBoardViewModel;
import common.LoadingItem;
import common.ParentEventListener;
import common.RefreshablePage;
import shared.ReactNavigator;
import common.UpdateTeamModel;
import common.FlowStateFactory;

public class LeaderBoardRankingFragment extends BaseContestFragment implements PageSelectionListener,
        RefreshablePage, PageUnselectionListener, RecyclerViewProvider {

    @BindView(2131372551)
    ComponentBlueTooltip blueTooltipComponent;
    @BindView(2131372552)
    DreamRecyclerView leaderBoardRv;
    @BindView(2131372553)
    View erAvailableIcon;
    @BindView(2131372554)
    View erExpectedIcon;
    @BindView(2131372555)
    ImageView mImgCompareTeams;
    @BindView(2131372545)
    D11ErrorFrameLayout errorHandleLayout;
    /**
     * Handed to the presenter as its viewState in createPresenter, so the fragment and the
     * presenter hold the same observable.
     */
    public ObservableField<ViewState> viewModel = new ObservableField<>();
    private final int rankingType = 1;
    private HeaderAdapter adapter;
    /**
     * Update-team header row, built from the first update-team event's data and re-added on later
     * events.
     */
    private BindableItem<UpdateTeamModel> tabContainer;
    private Dream11ToolTipManager toolTipManager;
    private Handler mainHandler;
    /**
     * One runnable instance is kept so that onDestroy can remove exactly what scheduleSnackBar
     * posted; removeCallbacks matches by identity, so a fresh method reference would not cancel
     * it.
     */
    private Runnable pendingRunnable = this::showErrorSnackBar;
    private OverlayPresenter overlayPresenter;
    private LeaderBoardPresenter presenter;
    /**
     * Created only in bindViewModel, so it stays null until the first view model arrives; the
     * pagination toggles check for that.
     */
    private PaginationAdapter frameCallbackProvider;

    @Override
    public BasePresenter getPresenter() {
        // Each call asks the injector for a presenter and overwrites the field, so calling it
        // again replaces the presenter the fragment uses.
        return createPresenter();
    }

    @Override
    public void onPageVMUpdate(Object presenterVM) {
        bindViewModel((LeaderBoardViewModel) presenterVM);
    }

    /**
     * Must run before onStart, onStop, onResume and onPageUnselected, which dereference presenter
     * without a null check.
     */
    public LeaderBoardPresenter createPresenter() {
        presenter = Injector.getComponent().leaderBoardPresenter();
        presenter.viewState = viewModel;
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlayPresenter = Injector.getComponent().overlayPresenter();
        // Bound to the main looper, so the delayed snackbar runs on the UI thread whichever thread
        // posts it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with pauseUpdates in onStop, so presenter updates run only while the fragment is
        // started; page selection toggles them the same way.
        presenter.resumeUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.pauseUpdates();
    }

    @Override
    public void postViewCreated(boolean viewCreated, Bundle savedInstanceState) {
        super.postViewCreated(viewCreated, savedInstanceState);
        if (viewCreated) {
            // The @BindView fields stay null until this bind, so event handlers that touch them
            // depend on this having run.
            ButterKnife.bind(this, getRootView());
            toolTipManager = new Dream11ToolTipManager(getBaseActivity(), this);
            errorHandleLayout.setRootViewForSnackbar(getBaseActivity().getRootView());
        }
    }

    @Override
    public int getFragmentLayout() {
        return 2131558965;
    }

    @Override
    public void onViewEvent(Object event) {
        super.onViewEvent(event);
        if (event instanceof LeaderBoardPresenter.ViewEvents) {
            // A Handler built with no looper argument uses the calling thread's looper; here it
            // only delays the spotlight.
            Handler handler = new Handler();
            switch ((LeaderBoardPresenter.ViewEvents) event) {
                case DISABLE_LEADERBOARD_PAGINATION:
                    disablePagination();
                    break;
                case ENABLE_LEADERBOARD_PAGINATION:
                    enablePagination();
                    break;
                case SHOW_SPOTLIGHT:
                    // The spotlight is attempted only when the leaderboard has items, and it is
                    // posted 100 ms later so that showSpotlight's row lookup runs after pending
                    // work on the queue.
                    if (CommonUtils.isNotEmpty(((LeaderBoardViewModel) presenter.getViewModel())
                            .getItems())) {
                        SafeCall.of(
                                () -> {
                                    handler.postDelayed(() -> showSpotlight(false), 100);
                                    return true;
                                })
                                .execute();
                    }
                    break;
                case SHOW_TOOLTIP:
                    showTooltip();
                    break;
                case HIDE_TOOLTIP:
                    hideTooltip();
                    break;
                case SCROLL_TO_TOP:
                    leaderBoardRv.smoothScrollToPosition(0);
                    break;
                case REFRESH_PARENT_WITH_MY_NETWORK_FILTER:
                    refreshParentWithNetworkFilter();
                    break;
            }

        } else if (event instanceof DownloadPdfEvent) {
            // Copies the tour, match and contest ids into a new FlowState, under the keys the
            // sheet defines, then shows the sheet in the child fragment manager with an empty tag.
            DownloadPdfEvent downloadEvent = (DownloadPdfEvent)
                    event;
            FlowState state = FlowStateFactory.INSTANCE.create();
            DownloadPdfBottomSheet downloadPDFBottomSheet = new DownloadPdfBottomSheet();
            state.putExtra(DownloadPdfBottomSheet.keys.getTourIdKey(),
                    downloadEvent.getTourId());
            state.putExtra(DownloadPdfBottomSheet.keys.getMatchIdKey(),
                    downloadEvent.getMatchId());
            state.putExtra(DownloadPdfBottomSheet.keys.getContestIdKey(),
                    downloadEvent.getContestId());
            downloadPDFBottomSheet.setFlowState(state);
            downloadPDFBottomSheet.show(getChildFragmentManager(), "");
        }

    }

    /**
     * Does nothing unless the parent fragment implements ParentEventListener; otherwise it sends
     * event code 101 with no payload.
     */
    private void notifyParentRefresh() {
        if (getParentFragment() instanceof ParentEventListener) {
            ((ParentEventListener) getParentFragment())
                    .onChildEvent(
                            101, null);
        }
    }

    /**
     * Clears the presenter's refreshing flag first, then hands the reload to the parent.
     */
    private void refreshScorecard() {
        presenter.setRefreshing(false);
        notifyParentRefresh();
    }

    /**
     * The page counter is reset to 0 before refreshing, so paging restarts from the first page.
     * refreshData then disables pagination until an ENABLE_LEADERBOARD_PAGINATION event turns it
     * back on.
     */
    private void refreshParentWithNetworkFilter() {
        presenter.currentPage = 0;
        refreshPresenter();
        refreshData();
    }

    @Override
    public BaseContestPresenter<LeaderBoardViewModel> getBaseContestPresenter() {
        return presenter;
    }

    private void showTooltip() {
        // Anchors on the second attached child of the list. If fewer than two rows are attached,
        // no tooltip shows, but the compare icon still switches to its selected drawable.
        final View view = leaderBoardRv.getChildAt(1);
        if (view != null) {
            toolTipManager.showToolTip(getString(R.string.leaderboard_compare_tooltip /* 2131888361 */),
                    view);
        }
        mImgCompareTeams.setImageDrawable(
                getResources().getDrawable(R.drawable.ic_vector_compare_selected));
    }

    private void hideTooltip() {
        // Checks the same child index as showTooltip before dismissing; the icon reverts to
        // unselected either way.
        if (leaderBoardRv.getChildAt(1) != null) {
            toolTipManager.dismissTooltip();
        }
        mImgCompareTeams.setImageDrawable(
                getResources().getDrawable(R.drawable.ic_vector_compare_unselected));
    }

    /**
     * Bails out in order: the league-details overlay was already viewed, the mapper says not to
     * show it, or the fragment is not added. The mapper is fetched before these checks. After a
     * further 100 ms it looks for the item_contest_value row and anchors the overlay on that row's
     * update_team_tv. If the row is not found, nothing is shown. Both animation callbacks are
     * empty.
     */
    private void showSpotlight(boolean refresh) {
        OverlayManger overlayManager = new OverlayManger(getBaseActivity());
        ScreenOverlayMapper screenOverlayMapper = getOverlayMapper(refresh, true);

        if (overlayPresenter.isLeagueDetailsOverlayViewed()) {
            return;
        }

        if (!screenOverlayMapper.isShouldShowOverlay()) {
            return;
        }
        if (isNotAdded()) {
            return;
        }
        leaderBoardRv.postDelayed(
                () ->
                        SafeCall.of(
                                () -> {
                                    View view =
                                            leaderBoardRv
                                                    .findViewById(R.id.item_contest_value);
                                    if (view != null) {
                                        overlayManager.addView(
                                                OverlayItemFactory.create(
                                                        view
                                                                .findViewById(
                                                                        R.id.update_team_tv),
                                                        2,
                                                        getString(
                                                                R.string.leaderboard_spotlight_update_team /* 2131889125 */),
                                                        "",
                                                        false,
                                                        OverlayScreen.leaguedetails));
                                        overlayManager.show(
                                                OverlayScreen.LEAGUEDETAILS,
                                                refresh,
                                                false,
                                                new AnimationFactory.AnimationListener() {
                                                    @Override
                                                    public void onAnimationStart() {
                                                    }

                                                    @Override
                                                    public void onAnimationEnd() {
                                                    }
                                                });
                                    }
                                    return 1;
                                })
                                .execute(),
                100);
    }

    /**
     * Passes refresh and shouldVisit straight through to the overlay presenter for the
     * league-details screen; showSpotlight always passes shouldVisit as true.
     */
    private ScreenOverlayMapper getOverlayMapper(boolean refresh, boolean shouldVisit) {
        return overlayPresenter.shouldShowOverlay(
                OverlayScreen.LEAGUEDETAILS, refresh, shouldVisit);
    }

    @Override
    public void onError(ScreenError appErrorResponse) {
        super.onError(appErrorResponse);
        // Shows the error in the error layout and stops the presenter's refreshing state.
        errorHandleLayout.setErrorResponse(appErrorResponse);
        presenter.setRefreshing(false);
    }

    @Override
    public void reloadData() {
    }

    private void disablePagination() {
        // A no-op before the first bindViewModel, because the pagination adapter does not exist
        // yet.
        if (frameCallbackProvider != null) {
            frameCallbackProvider.disablePagination();
        }
    }

    private void enablePagination() {
        if (frameCallbackProvider != null) {
            frameCallbackProvider.setPaginationEnabled(true);
            // presenter::loadNextPage captures the presenter instance that is current at this
            // call. A later createPresenter does not redirect an already registered listener.
            frameCallbackProvider.setOnLoadMoreListener(presenter::loadNextPage);
        }
    }

    public void bindViewModel(LeaderBoardViewModel presenterVM) {
        // The binding variable is updated on every view model, but the adapter chain below is
        // built only once, from the first model's item binder and items list.
        getRootBinding().setVariable(
                203, presenterVM);
        if (leaderBoardRv.getAdapter() == null) {
            // Clearing the item animator turns off RecyclerView change and move animations for
            // this list.
            leaderBoardRv.setItemAnimator(null);
            BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<>();
            baseRecyclerAdapter.setItemBinder(presenterVM.getItemBinder());
            baseRecyclerAdapter.setItems(presenterVM.getItems());
            frameCallbackProvider =
                    new PaginationAdapter(
                            baseRecyclerAdapter, new LoadingItem(presenterVM.getLoadingState()));
            // Pagination is switched on as soon as the adapter exists, so load-more works from the
            // first bind.
            enablePagination();
            adapter = new HeaderAdapter(frameCallbackProvider);
            Dream11NPALinearLayoutManager linearLayoutManager =
                    new Dream11NPALinearLayoutManager(getContext());
            leaderBoardRv.setLayoutManager(linearLayoutManager);
            leaderBoardRv.setAdapter(adapter);
        }
    }

    @Override
    public void onPageSelected() {
        presenter.resumeUpdates();
        loadLeaderBoard();
    }

    private void loadLeaderBoard() {
        setScreenNameForAnalytics(this.getClass().getSimpleName());
        // Fetches the leaderboard and the score with false. refreshData fetches only the score,
        // with true, and also disables pagination.
        if (presenter != null) {
            presenter.fetchLeaderBoard();
            presenter.fetchScore(false);
        }
    }

    public void refreshData() {
        setScreenNameForAnalytics(this.getClass().getSimpleName());
        if (presenter != null) {
            presenter.fetchScore(true);
            disablePagination();
        }
    }

    @Override
    public void refreshPresenter() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onNewFlowState(FlowState flowState) {
        super.onNewFlowState(flowState);
        // Forwards every new flow state to the presenter's onStart once a presenter exists.
        if (presenter != null) {
            presenter.onStart(flowState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses presenter without a null check, so createPresenter must already have run.
        if (!presenter.shouldShowToolbar()) {
            hideToolBar();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns null when the fragment has no view; otherwise it looks the list up by id rather
        // than using the bound field.
        return
                getView() != null
                        ? (RecyclerView) getView().findViewById(R.id.recycler_leaderboard_rank)
                        : null;
    }

    @Override
    public void onPageUnselected() {
        presenter.pauseUpdates();
    }

    @Override
    public void onDataViewEvent(Object event) {
        super.onDataViewEvent(event);
        if (event instanceof DataEvent) {
            DataEvent eventUpdate =
                    (DataEvent) event;
            // The presenter's showMessageEvent and updateTeamEvent values are tested before the
            // literal types 3, 4, 7 and 8, so if one of those values equals a literal, the earlier
            // branch wins.
            if (eventUpdate.getType() == presenter.showMessageEvent) {
                CommonUtils.showMessage(getContext(),
                        getBaseActivity().getRootView(), "",
                        eventUpdate.getData().toString());
            } else if (eventUpdate.getType() == presenter.updateTeamEvent) {
                // Only the first update-team event's data builds the header; adapter must already
                // exist, which requires bindViewModel to have run.
                if (tabContainer == null) {
                    tabContainer =
                            new BindableItem(2131558571,
                                    (UpdateTeamModel) eventUpdate.getData());
                }
                adapter.addHeader(tabContainer);
            } else if (eventUpdate.getType() == 3) {
                // Type 3 repositions the blue tooltip relative to erAvailableIcon.
                ComponentBlueTooltip.setTranslationX(blueTooltipComponent, erAvailableIcon);
            } else if (eventUpdate.getType() == 4) {
                // Types 4 and 7 open React routes, passing the event's HashMap data as navigation
                // params.
                HashMap params = (HashMap) eventUpdate.getData();
                ReactNavigator.navigate(this, ReactRoute.EventRank,
                        params);
            } else if (eventUpdate.getType() == 7) {
                ReactNavigator.navigate(this, ReactRoute.CompareTeams,
                        (HashMap) eventUpdate.getData());
            }  else if (eventUpdate.getType() == 8) {
                // Type 8 shows the team-switch snackbar after a 100 ms delay.
                scheduleSnackBar();
            }
        } else if (event instanceof LeaderBoardPresenter.ViewEvents) {
            switch ((LeaderBoardPresenter.ViewEvents) event) {
                case PERFORM_ONLY_SCORECARD_REFRESH:
                    // The scorecard-only refresh resets the refreshing flag and notifies the
                    // parent. A complete refresh also refetches the leaderboard and the score
                    // first.
                    refreshScorecard();
                    break;
                case PERFORM_COMPLETE_REFRESH:
                    loadLeaderBoard();
                    notifyParentRefresh();
                    break;
            }
        }
    }

    private void scheduleSnackBar() {
        // Each call posts the same runnable again, so rapid events can show the snackbar more than
        // once; onDestroy cancels every pending copy.
        mainHandler.postDelayed(pendingRunnable, 100);
    }

    public void showErrorSnackBar() {
        String mErrorMessage =
                getString(R.string.contest_details_switch_team_refreshed /* 2131889335 */);
        showSnackBar(getBaseActivity().getRootView(), "", mErrorMessage, true);
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so a queued snackbar cannot run once the fragment is
        // gone, where getString would throw because there is no context.
        mainHandler.removeCallbacks(pendingRunnable);
        super.onDestroy();
    }
}
