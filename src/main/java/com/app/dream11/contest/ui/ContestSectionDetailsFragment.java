/*
 * Shows the contests of one section in a pull-to-refresh list, driven by a
 * ContestSectionDetailsPresenter built in createPresenter. Contests are fetched on each resume and
 * on each pull. The presenter's page view model goes into the root data binding, and its contest
 * items feed a binding adapter that is attached to the list once. While the fragment is resumed, a
 * scroll listener reports the visible contests whenever the list comes to rest. Presenter view
 * events open or close the filter dialog, request the same report, or pass match details to the
 * host activity.
 */
package com.app.dream11.contest.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.contest.BaseContestPresenter;
import com.app.dream11.contest.ContestItemVM;
import com.app.dream11.contest.ContestSectionDetailsPresenter;
import com.app.dream11.contest.FilterData;
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.core.service.graphql.api.ContestSectionDetailsQuery;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.onboarding.OnBoardingActivity;
import com.app.dream11.ui.DreamRecyclerView;

import java.util.ArrayList;

import common.BasePresenter;
import common.ContestSectionDetailsVM;
import common.PresenterFactory;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import o.ScreenError;
import shared.ContestFilterDialog;
import shared.MatchInfo;
import shared.MatchInfoHolder;

public class ContestSectionDetailsFragment extends BaseContestFragment {

    @BindView(2131369828)
    DreamRecyclerView rvSectionContestList;
    @BindView(2131369829)
    SwipeRefreshLayout pull_refresh;
    @BindView(2131369830)
    D11ErrorFrameLayout errorHandleLayout;

    /**
     * Only createPresenter assigns this, so every method that reads it relies on getPresenter
     * having run first. reloadData is the only method that checks it for null.
     */
    private ContestSectionDetailsPresenter presenter;
    private ContestFilterDialog filtersDialog;
    private ContestSectionDetailsVM pageVM;
    /**
     * Passed to fetchContests. It is true only after a pull and is reset to false on each resume.
     */
    private boolean forceRefresh = false;
    /**
     * Created with the fragment and attached once in setupAdapter. sendVisibleItemsEvent reads
     * items from it by position.
     */
    private BindingRecyclerViewAdapter<ContestItemVM> adapter = new BindingRecyclerViewAdapter<>();

    public ContestSectionDetailsFragment() {
        // The listener is built here but added to the list only in onResume and removed in
        // onPause, so scrolling is reported only while the fragment is resumed. It always passes
        // false for the badge refresh flag.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                sendVisibleItemsEvent(newState, false);
            }

        };
    }

    /**
     * Each call builds a new presenter through the factory and replaces the stored one.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onPageVMUpdate(Object pageVM) {
        bindPageVM((ContestSectionDetailsVM) pageVM);
    }

    public ContestSectionDetailsPresenter createPresenter() {
        return presenter = PresenterFactory.getInstance().createContestSectionDetailsPresenter(getBaseActivity());
    }

    @Override
    public BaseContestPresenter<ContestSectionDetailsVM> getBaseContestPresenter() {
        return presenter;
    }

    @Override
    public void postViewCreated(boolean isFreshLaunch, Bundle savedInstanceState) {
        super.postViewCreated(isFreshLaunch, savedInstanceState);
        setTitle(getString(R.string.contest_section_details_title));
        // Views must be bound before the next lines use errorHandleLayout and pull_refresh, and
        // before bindPageVM uses the list.
        ButterKnife.bind(this, getRootView());
        errorHandleLayout.setRootViewForSnackbar(getBaseActivity().getRootView());
        pull_refresh.setOnRefreshListener(this::onPullRefresh);
        bindPageVM((ContestSectionDetailsVM) presenter.getPageVM());
        setHasOptionsMenu(true);
    }

    public void onPullRefresh() {
        forceRefresh = true;
        reloadData();
    }

    @Override
    public void showHideProgressBar(Boolean show) {
        // When section data is already on screen, the swipe spinner shows the load so the list
        // stays visible. On a first load the presenter's progress flag is used instead. Hiding
        // clears both, since either may have been shown.
        if (show) {
            if (pageVM != null && pageVM.contestSectionData != null) {
                pull_refresh.setRefreshing(true);
            } else {
                presenter.setProgressVisible(true);
            }
        } else {
            pull_refresh.setRefreshing(false);
            presenter.setProgressVisible(false);
        }
    }

    @Override
    public void onError(ScreenError networkError) {
        // Both loading indicators are cleared before the error reaches the error layout, so
        // neither keeps spinning over it.
        presenter.setProgressVisible(false);
        pull_refresh.setRefreshing(false);
        errorHandleLayout.setErrorResponse(networkError);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume reload is never forced, even right after a pull set the flag.
        forceRefresh = false;
        reloadData();
        registerScrollListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterScrollListener();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // An onboarding host with a logged-in user gets one menu. Otherwise the other menu is
        // used, with invite hidden and quick join shown only when the app controller allows it and
        // the presenter reports the feature available. findItem may return null, which is why both
        // items are checked.
        if (getBaseActivity() instanceof OnBoardingActivity && presenter.isUserLoggedIn()) {
            menuInflater.inflate(2131623967, menu);
        } else {
            menuInflater.inflate(2131623954, menu);
            MenuItem menuItem = menu.findItem(R.id.menu_invite);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
            quickJoinMenuItem = menu.findItem(R.id.menu_quick_join);
            if (!appController.isQuickJoinRestricted() && presenter.isQuickJoinFeatureAvailable()) {
                if (quickJoinMenuItem != null) {
                    quickJoinMenuItem.setVisible(true);
                }
                handleToolBarForQuickJoin();
            }
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only quick join is consumed here, returning true; any other item goes to the base class.
        if (item.getItemId() == R.id.menu_quick_join) {
            handleQuickJoin();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected boolean shouldHandleToolBarForQuickJoin() {
        return true;
    }

    protected void handleQuickJoin() {
        // Always passes true, so this screen never sends an off value to the presenter.
        boolean quickJoinEnabled = true;
        presenter.handleQuickJoinToggle(quickJoinEnabled);
    }

    RecyclerView.OnScrollListener scrollListener;

    private void registerScrollListener() {
        rvSectionContestList.addOnScrollListener(scrollListener);
    }

    private void unregisterScrollListener() {
        rvSectionContestList.removeOnScrollListener(scrollListener);
    }

    @Override
    protected void reloadData() {
        if (presenter != null) {
            presenter.fetchContests(forceRefresh);
        }
    }

    public void bindPageVM(ContestSectionDetailsVM contestListingPageVM) {
        pageVM = contestListingPageVM;
        // Both binding variables are refreshed on every call, while setupAdapter acts only on the
        // first.
        getRootBinding().setVariable(263, pageVM);
        getRootBinding().setVariable(325, presenter.getQuickJoinModeVM());
        setupAdapter();
    }

    private void setupAdapter() {
        // The adapter is attached only when the list has none. Later bindPageVM calls therefore
        // keep the item list and item binding from the first page view model.
        if (rvSectionContestList.getAdapter() == null) {
            rvSectionContestList.setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
            adapter.setItems(pageVM.getContestItems());
            adapter.setItemBinding(pageVM.getItemBinding());
            rvSectionContestList.setAdapter(adapter);
        }
    }

    // Reports the currently visible contests once scrolling has come to rest.
    private void sendVisibleItemsEvent(int scrollState, boolean refreshBadgeCount) {
        // 0 is RecyclerView's idle scroll state, so only a settled list is reported. Example:
        // first visible 3 and last visible 6 send items 3, 4, 5 and 6. Without a layout manager
        // both positions stay 0, so only item 0 is sent. Any exception inside the block is printed
        // and that report is dropped.
        if (scrollState != 0) return;
        try {
            ArrayList<ContestItemVM> contestItemVMS = new ArrayList<>();
            int firstVisibleItem = 0;
            int lastVisibleItem = 0;
            LinearLayoutManager layoutManager =
                    ((LinearLayoutManager) rvSectionContestList.getLayoutManager());
            if (layoutManager != null) {
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                contestItemVMS.add(adapter.getAdapterItem(i));
            }
            presenter.sendContestShownEvent(contestItemVMS, refreshBadgeCount, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewEvent(Object event) {
        super.onViewEvent(event);

        // Fresh section data hides any error shown. If the host activity is a MatchInfoHolder and
        // the response has a match, its name, start time and status are passed up to the host.
        if (event instanceof ContestSectionDetailsQuery.Data) {
            ContestSectionDetailsQuery.Data sectionData = (ContestSectionDetailsQuery.Data) event;
            errorHandleLayout.hideError();
            if (getBaseActivity() instanceof MatchInfoHolder) {
                ContestSectionDetailsQuery.Match match = sectionData.getMatch();
                if (match != null) {
                    MatchInfo matchInfo = new MatchInfo(match.getName(), match.getStartTime(), match.getStatus());
                    ((MatchInfoHolder) getBaseActivity()).setMatchInfo(matchInfo);
                }
            }
        }

        if (event instanceof ContestSectionDetailsPresenter.ViewEvents) {
            switch ((ContestSectionDetailsPresenter.ViewEvents) event) {
                case SHOW_FILTERS:
                    // The filter data may be null, and the dialog is then built with null. When
                    // present, it gets the screen name for both performance parameters.
                    FilterData filterData = pageVM.getFilterSortVM().getFilterData().get();
                    if (filterData != null) {
                        filterData.setPerfParams(getActiveScreenName(), getActiveScreenName());
                    }
                    filtersDialog = new ContestFilterDialog(getBaseActivity(), presenter, filterData);
                    filtersDialog.show();
                    break;
                case DISMISS_FILTERS:
                    // Dismissal is skipped when no dialog was ever opened.
                    if (filtersDialog != null)
                        filtersDialog.dismiss();
                    break;
                case SEND_RECYCLERVIEW_ITEM_VISIBLE_EVENT:
                    // Reports as if the list were idle and, unlike the scroll-driven report, asks
                    // for a badge count refresh.
                    sendVisibleItemsEvent(0, true);
                    break;
            }
        }
    }

    @Override
    public void onDataViewEvent(Object event) {
        super.onDataViewEvent(event);

    }

    @Override
    public boolean shouldTrackPerformanceEvents() {
        return true;
    }

    @Override
    public String getActiveScreenName() {
        // This name is also used for both performance parameters of the filter data in
        // SHOW_FILTERS.
        return "ViewAll";
    }

    @Override
    public String getLoadInstanceIdComponentName() {
        return "ViewAll";
    }

    @Override
    public int getFragmentLayout() {
        return 2131558856;
    }
}
