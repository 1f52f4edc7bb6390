/*
 * Fragment that lists match cards for one match status. It acts as the view for a
 * MyContestPresenter and as the listener for paging, refresh, page selection and notification
 * sheets. onCreateView builds the view once, reads the status from a flow state extra and attaches
 * itself to the presenter. setupRecyclerView must run before showMatches, because showMatches
 * returns early until the adapters exist. Fetches start on page selection, refresh, reload or a
 * next-page request, and results come back through showMatches, showEmptyState or showError. The
 * visibleToUser flag gates the shimmer loader, so only the selected page toggles it.
 */
package com.app.dream11.newmycontests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.core.performance.D11RelativeLayoutTracker;
import com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification;
import com.app.dream11.core.service.graphql.api.fragment.MatchData;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.FlowState;
import com.app.dream11.newhome.SourceType;
import com.app.dream11.newmycontests.model.CardVm;
import com.app.dream11.newmycontests.model.MatchStatusType;
import com.app.dream11.newmycontests.model.MatchesListVm;
import com.app.dream11.notifications.usersubscribednotification.TourLevelNotificationFlowState;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11ToolTipManager;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.androidhelpers.adapters.BaseAdapter;
import com.garmeza.feature.react.ReactRoute;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import shared.RefreshListener;
import shared.PaginationAdapter;
import com.app.dream11.model.ErrorModel;
import shared.NotificationSubscriptionHelper;
import shared.MatchCardRenderer;
import shared.ScreenRegistry;
import shared.MatchCardSection;
import shared.MatchCardsAdapter;
import shared.ScreenVisibility;
import common.SpacingItemDecoration;
import shared.MatchCardListener;
import shared.ChipFlowHost;
import shared.ComponentLoadTracker;
import shared.NotificationSheet;
import o.PresenterProvider;
import shared.ChipFlowState;
import shared.ComponentDescriptions;
import shared.LobbyFlowBuilder;
import shared.MyContestView;
import shared.LoadingItem;
import shared.MyContestPresenter;
import shared.PageSelectionListener;
import shared.ReactNavigation;

public class MyContestFragment extends BaseFragment implements
        MyContestView,
        PaginationAdapter.Listener,
        MatchCardListener, PageSelectionListener,
        RefreshListener,
        NotificationSheet.Listener {

    /**
     * These views are bound by ButterKnife.bind in onCreateView and stay null before that.
     */
    @BindView(2131365943)
    D11ErrorFrameLayout errorHandleLayout;
    @BindView(2131363191)
    CustomTextView joinContest;
    @BindView(2131362736)
    LinearLayout llMyMatchesShimmer;
    @BindView(2131361886)
    ScrollView noR;
    @BindView(2131364231)
    DreamRecyclerView recyclerView;
    @BindView(2131364796)
    CustomTextView empty_txt;
    @BindView(2131364900)
    D11RelativeLayoutTracker rlUpcomingMatches;

    /**
     * Created once in onCreateView together with rootView. Lifecycle callbacks forward to it only
     * when it is non-null.
     */
    MyContestPresenter presenter;
    View rootView;
    /**
     * Inflated once and reused both as the paging loader item and as the holder view for its view
     * type, so every loader row shares this single view.
     */
    private View shimmerLayout;
    View shimmerView;
    /**
     * Inner adapter of the paging adapter. Each showMatches call adds one nested adapter holding a
     * single card section.
     */
    private MatchCardsAdapter cardAdapter;
    private PaginationAdapter pagingAdapter;
    /**
     * Section built by the latest buildCardAdapter call and replaced for every page.
     */
    MatchCardSection cardData;
    MatchCardRenderer cardRenderer;
    /**
     * True while this page is selected. onPageSelected sets it, onPageUnselected clears it, and
     * reloadMatches sets it to its joined flag.
     */
    boolean visibleToUser;
    /**
     * Keeps the upcoming-matches tracker from being configured more than once per fragment
     * instance.
     */
    boolean upcomingTrackerShown;
    private Dream11ToolTipManager toolTipManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is kept after onDestroyView. A later call therefore returns the same hierarchy
        // without rebinding views or creating another presenter.
        if (rootView != null) {
            return rootView;
        }

        presenter = PresenterProvider.getInstance().createMyContestPresenter();
        rootView = inflater.inflate(2131559347, container, false);
        ButterKnife.bind(this, rootView);
        shimmerLayout = inflater.inflate(2131559215, container, false);
        shimmerView = shimmerLayout.findViewById(R.id.ll_my_contest_shimmer_layout);
        errorHandleLayout.setRootViewForSnackbar(rootView);
        cardRenderer = new MatchCardRenderer();
        // Restoring first lets matchStatus come from the saved flow state after recreation.
        restoreFlowState(savedInstanceState);
        // With no flow state, matchStatus stays null and is passed to the presenter as is.
        if (getFlowState() != null) {
            matchStatus = (MatchStatusType) getFlowState().getExtra("matchCentreType");
        }
        presenter.attachView(this, matchStatus);
        // The join-contest button opens the lobby flow.
        joinContest.setOnClickListener(view -> performFlowOperation(new LobbyFlowBuilder()
                .build()));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when onCreateView returned the cached root.
        toolTipManager = new Dream11ToolTipManager(getBaseActivity(), this);
    }

    private void restoreFlowState(Bundle savedInstanceState) {
        // Used only when no flow state is set yet and the saved entry is a FlowState. A missing
        // key also fails the instanceof check, since null is never an instance.
        if (savedInstanceState != null && getFlowState() == null && savedInstanceState.getSerializable("Flow_State") instanceof FlowState) {
            setFlowState((FlowState) savedInstanceState.getSerializable("Flow_State"));

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current flow state, possibly null, under the same key restoreFlowState reads.
        if (outState != null) {
            outState.putSerializable("Flow_State", getFlowState());
        }
    }

    private void showEmptyMessage(String msg) {
        empty_txt.setText(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ScreenRegistry.getInstance().unregister(this);
    }

    @Override
    public void showEmptyState(String emptyMsg) {
        // Swaps the list for the empty panel and hides the shimmer whether or not the page is
        // selected.
        noR.setVisibility(View.VISIBLE);
        showUpcomingTracker();
        recyclerView.setVisibility(View.GONE);
        showEmptyMessage(emptyMsg);
        setShimmerVisible(false);
    }

    private void showUpcomingTracker() {
        // Runs only for the Fixture status and only the first time. It sets the tracker's event
        // name, load ids, source and description before making it visible.
        if (!upcomingTrackerShown && matchStatus == MatchStatusType.Fixture) {
            rlUpcomingMatches.setEventName("ComponentLoaded_MyMatches");
            rlUpcomingMatches.setLoadInstanceId(ComponentLoadTracker.INSTANCE.getLoadInstanceId());
            rlUpcomingMatches.setSource(ComponentLoadTracker.INSTANCE.getSource());
            rlUpcomingMatches.setEnableTracker(true);
            rlUpcomingMatches.setContentDescription(ComponentDescriptions.INSTANCE.getMyMatchesDescription());
            rlUpcomingMatches.setVisibility(View.VISIBLE);
            upcomingTrackerShown = true;
        }
    }

    @Override
    public void showError(Throwable exception) {
        // appController is inherited. It maps the throwable to an error model that the error
        // layout then displays.
        ErrorModel error = appController.getErrorModel(exception);
        errorHandleLayout.setErrorResponse(error);
    }

    @Override
    public void showLoading() {
        // The shimmer changes only while the fragment is added, has a view and its page is
        // selected, so hidden pages keep their shimmer state.
        if (isAdded() && rootView != null && visibleToUser) {
            setShimmerVisible(true);
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded() && rootView != null && visibleToUser) {
            setShimmerVisible(false);
        }
    }

    @Override
    public void hidePaginationLoader() {
        // Needs only an attached view and an existing paging adapter; page visibility does not
        // matter here.
        if (isAdded() && rootView != null && pagingAdapter != null) {
            pagingAdapter.hideLoadMore();
        }
    }

    @Override
    public void showMatches(MatchesListVm matchesList) {
        // Results arriving before setupRecyclerView has created the adapters and set one on the
        // recycler are dropped.
        if (recyclerView == null ||
                cardAdapter == null ||
                recyclerView.getAdapter() == null) return;
        errorHandleLayout.hideError();
        // A refresh replaces earlier cards; otherwise the page is appended. Example: page 1 then
        // page 2 leaves two nested adapters, and a refresh after that leaves one.
        if (matchesList.isRefresh()) {
            cardAdapter.clear();
        }
        noR.setVisibility(View.GONE);
        if (recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Each page is wrapped in its own adapter with one section and added as one item of the
        // outer adapter.
        cardAdapter.add(buildCardAdapter(matchesList.getMatches()));
        // The result's flag decides whether reaching the end triggers requestNextPage.
        pagingAdapter.setPaginationEnabled(matchesList.isPaginationEnable());
        setShimmerVisible(false);
    }

    @Override
    public void openFlow(FlowState flowState) {
        performFlowOperation(flowState);
    }

    @Override
    public void showNotificationSubscriptions(MatchData match) {
        GUserSubscribedNotification gUserSubscribedNotification = match.getFragments().getGUserSubscribedNotification();
        // The sheet opens only when the match has a subscribed-notification fragment with a
        // non-null subscription list. Its flow state carries the tour id, match id and start time.
        if (gUserSubscribedNotification != null) {
            List<GUserSubscribedNotification.NotificationSubscription> notificationSubscriptions = gUserSubscribedNotification.getNotificationSubscriptions();
            if (notificationSubscriptions != null) {
                NotificationSubscriptionHelper.showSubscriptionSheet(getBaseActivity(), new TourLevelNotificationFlowState(match.getTour().getId(), match.getId(), match.getStartTime().getTime()),
                        notificationSubscriptions, this);
            }
        }

    }

    @Override
    public void showNotificationStatus(String matchName, Boolean muteNotification) {
        NotificationSubscriptionHelper.showSubscriptionStatus(getContext(), rootView, "", matchName, muteNotification);
    }

    @Override
    public void showNotificationTooltip(MatchData match, int position, int notificationIconResId, String notificationSubscriptionString) {
        showTooltipAt(match, position, notificationIconResId, notificationSubscriptionString);
    }

    @Override
    public void openChipFlow(ChipFlowState chipFlowState) {
        // The request goes to the parent only if it implements ChipFlowHost; otherwise it is
        // dropped.
        if (getParentFragment() instanceof ChipFlowHost) {
            ((ChipFlowHost) getParentFragment()).openChipFlow(chipFlowState);
        }
    }

    @Override
    public void openReactRoute(ReactRoute route, Map<String, Serializable> args) {
        ReactNavigation.navigate(this, route, args);
    }

    private BaseAdapter buildCardAdapter(List<CardVm> cardVmList) {
        MatchCardsAdapter adapter = new MatchCardsAdapter();
        // Each section starts from the league-page start value, and cardData keeps only the newest
        // one.
        cardData = new MatchCardSection(AppConstants.LEAGUE_START_VALUE.LEAGUE_PAGE);
        cardData.setItems(cardVmList);
        adapter.add(cardData);
        return adapter;
    }

    @Override
    public void setupRecyclerView() {
        cardAdapter = new MatchCardsAdapter();
        // The paging adapter wraps the card adapter and appends a loader item built from the
        // shared shimmer layout, keyed by that layout's resource id.
        pagingAdapter = new PaginationAdapter(this.cardAdapter,
                new LoadingItem(shimmerLayout, 2131559215));

        // Loader rows arrive here with the shimmer layout id as view type, which createViewHolder
        // checks.
        pagingAdapter.setViewHolderFactory(this::createViewHolder);

        SpacingItemDecoration dividerItemDecoration = new SpacingItemDecoration(
                getContext(), 2131165989, 2131166044,
                2131165989, 0);

        recyclerView.addItemDecoration(dividerItemDecoration);
        pagingAdapter.setListener(this);
        // Paging stays off until showMatches passes on the presenter's flag.
        pagingAdapter.setPaginationEnabled(false);
        recyclerView.setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
        recyclerView.setAdapter(pagingAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        // Makes the shimmer content inside the shared loader view visible for loader rows.
        shimmerView.setVisibility(View.VISIBLE);
    }

    public BaseAdapter.CachedViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
        // The shimmer layout id marks the loader row. Every other view type goes to the
        // application-wide card view holder factory.
        if (viewType == 2131559215) {
            return new BaseAdapter.CachedViewHolder(shimmerLayout);
        } else {
            return DreamApplication.getInstance().getCardViewHolderFactory().createViewHolder(viewGroup, viewType);
        }
    }

    @Override
    public void requestNextPage() {
        // Next pages use the same status and source, never as a refresh or a joined-contest
        // reload.
        presenter.fetchMatches(matchStatus, false,
                SourceType.MY_CONTEST, false);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    private void showTooltipAt(MatchData data, int position, int notificationIconResId, String notificationSubscriptionString) {
        // Returns when the row at that position is not laid out or has no icon, for example after
        // scrolling off screen, so no tooltip is anchored to a missing view.
        if (recyclerView == null || recyclerView.getLayoutManager() == null || recyclerView.getLayoutManager().findViewByPosition(position) == null ||
                recyclerView.getLayoutManager().findViewByPosition(position).findViewById(notificationIconResId) == null) {
            return;
        }
        View view = recyclerView.getLayoutManager().findViewByPosition(position).findViewById(notificationIconResId);
        toolTipManager.showTooltip(notificationSubscriptionString, view, false,
                2131558842, false, 2131099918);
    }

    /**
     * Fetches initial page of cards when fragment becomes visible
     */
    @Override
    public void onPageSelected() {
        visibleToUser = true;
        setScreenNameForAnalytics(getClass().getSimpleName());
        // Loads only when the presenter reports no data. Reselecting a loaded page just marks it
        // visible and sets the analytics screen name.
        if (presenter != null && !presenter.isDataLoaded()) {
            cardAdapter.clear();
            noR.setVisibility(View.GONE);
            presenter.resetPagination();
            // For every status except Fixture, fetchAll is set before the first request; Fixture
            // leaves it untouched.
            if (matchStatus != MatchStatusType.Fixture) {
                presenter.setFetchAll(true);
            }
            presenter.fetchMatches(matchStatus, false,
                    SourceType.MY_CONTEST, false);
        }
    }

    @Override
    public void reloadMatches(boolean joined_contest) {
        // The joined flag also sets visibility, so a reload with false keeps showLoading and
        // hideLoading from touching the shimmer. Cards are cleared, but pagination is not reset.
        visibleToUser = joined_contest;
        if (presenter != null) {
            cardAdapter.clear();
            noR.setVisibility(View.GONE);
            presenter.fetchMatches(matchStatus, false,
                    SourceType.MY_CONTEST, joined_contest);
        }
    }

    @Override
    public void resetPagination() {
        if (presenter != null) {
            presenter.resetPagination();
        }
    }

    void setShimmerVisible(Boolean isShimmerVisible) {
        if (isShimmerVisible) {
            llMyMatchesShimmer.setVisibility(View.VISIBLE);
        } else {
            llMyMatchesShimmer.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches fresh list of matches and renders accordingly
     */
    @Override
    public void onRefresh() {
        // Passes true as the refresh argument. A result marked as refresh makes showMatches clear
        // the old cards.
        presenter.fetchMatches(matchStatus, true,
                SourceType.MY_CONTEST, false);
    }


    /**
     * Fired when the page is unselected
     */
    @Override
    public void onPageUnselected() {
        // Marks the page hidden so later loading callbacks leave the shimmer alone, then reports
        // the hide to ScreenVisibility.
        visibleToUser = false;
        ScreenVisibility.onHidden(this);
    }

    /**
     * Set in onCreateView from the flow state's matchCentreType extra and passed to every fetch.
     */
    private MatchStatusType matchStatus;
}
