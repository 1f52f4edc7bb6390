/*
 * Presenter for a screen that lists the contests in one section of a match. It reads the sort
 * type, filters and section id from the flow state. It fetches that section's contests through
 * leagueListingFeature off the main thread and binds the mapped result into a
 * ContestSectionDetailsVM. The interactor calls back through the inner listener for ids,
 * view-model contests and subscriptions, so its filter, sort and reload actions come back into
 * fetchContests. Applying filters stores them in the flow state extras and the view model, reloads
 * from the first page, and logs the applied filters on a background task.
 */
package com.app.dream11.contest;

import com.app.dream11.core.service.graphql.api.ContestSectionDetailsQuery;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;

import io.reactivex.disposables.Disposable;
import common.BackgroundTask;
import common.ContestFilterSortVM;
import common.ContestPresenterArgs;
import common.ContestSectionDetailsInteractor;
import common.ContestSectionDetailsVM;
import common.ContestSectionResult;
import common.CreateTeamFeature;
import common.DataViewEvent;
import common.FilterBottomSheet;
import common.FilterEventTracker;
import shared.FlowStateExtras;
import common.ListUtils;
import common.MatchInfo;
import common.OnBoardingChecker;
import com.apollographql.apollo.api.Response;
import common.ResourceProvider;
import io.reactivex.disposables.CompositeDisposable;
import common.ThemeProvider;
import common.UiSchedulers;
import io.reactivex.functions.Consumer;
import common.WorkerSchedulers;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContestSectionDetailsPresenter extends BaseContestPresenter implements FilterBottomSheet.Listener {

    /**
     * Used both for the fallback title in bindResult and by the interactor when it maps responses.
     */
    ResourceProvider resourceProvider;
    /**
     * Set only by initializeVM, and fetchContests sends it with every request, so it stays null
     * until initializeVM has run.
     */
    private String wlsSlug;
    private CreateTeamFeature createTeamFeature;


    public ContestSectionDetailsPresenter(ContestPresenterArgs presenterArgs,
                                          OnBoardingChecker onBoardingChecker,
                                          CreateTeamFeature createTeamFeature,
                                          ThemeProvider themeProvider,
                                          ResourceProvider resourceProvider) {
        super(presenterArgs);
        // The listener field initializer has already run once super returns, so it is non-null
        // here. The interactor must exist before the view model, because the view model takes its
        // filter and sort callbacks.
        interactor = new ContestSectionDetailsInteractor(listener, leagueListingFeature);
        this.resourceProvider = resourceProvider;
        this.createTeamFeature = createTeamFeature;
        viewModel = new ContestSectionDetailsVM(
            interactor.getFilterSortCallbacks(),
            themeProvider, onBoardingChecker.isOnBoarding(), presenterArgs.getUserSession(),
            resourceProvider, presenterArgs.getEventTracker(), getPerformanceCommonParams());
        // Runs after createTeamFeature is assigned, so getCreateTeamFeature returns the feature
        // rather than null from here on.
        subscribeForCreateTeamUpdate();
    }

    @Override public void onStart(FlowState flowState) {
        super.onStart(flowState);
        ((ContestSectionDetailsVM) viewModel).setTourId(getTourId());
    }

    @Override protected CreateTeamFeature getCreateTeamFeature() {
        return createTeamFeature;
    }


    @Override
    public ContestSectionDetailsVM initializeVM() {
        // An extra of the expected type is applied only when present; a missing or differently
        // typed extra keeps the view model's default sort.
        if (getFlowState() != null && getFlowState().getExtra("sortType") instanceof ContestSectionDetailsSortType) {
            ContestSectionDetailsSortType sortType = (ContestSectionDetailsSortType) getFlowState().getExtra("sortType");
            ((ContestSectionDetailsVM) viewModel).getFilterSortVM().getSortType().set(sortType);
        }

        // Restores filters that applyFilters saved into the extras, so a rebuilt screen reopens
        // with the same filters.
        if (getFlowState() != null && getFlowState().getExtra("contestFilters") instanceof FilterData) {
            FilterData filterData = (FilterData) getFlowState().getExtra("contestFilters");
            ((ContestSectionDetailsVM) viewModel).getFilterSortVM().getFilterData().set(filterData);
        }
        // A slug carried by the flow state wins; otherwise the active game config supplies it.
        if (getFlowState() != null && flowState.getWlsSlug() != null) {
            wlsSlug = flowState.getWlsSlug();
        } else {
            wlsSlug = leagueListingFeature.getActiveGameConfig().getWLSSlug();
        }
        return (ContestSectionDetailsVM) viewModel;
    }

    public void setProgressVisible(boolean progressVisible) {
        ((ContestSectionDetailsVM) viewModel).progressVisible.set(progressVisible);
    }

    @Override public Disposable onResume(Consumer onContestSelected,
                                                 Consumer onContestMyTeamSelected,
                                                 Consumer onContestOpponentGuruSelected,
                                                 Consumer checkUserLoggedIn,
                                                 Consumer onQuickJoinButtonClicked,
                                                 Consumer onQuickJoinCheckAction,
                                                 Consumer onQuickJoinToggleAction) {
        // Refreshes the view model on every resume, before the base class wires the click
        // consumers and returns their disposable.
        refreshViewModel();
        return super.onResume(onContestSelected, onContestMyTeamSelected, onContestOpponentGuruSelected,
            checkUserLoggedIn, onQuickJoinButtonClicked, onQuickJoinCheckAction, onQuickJoinToggleAction);
    }

    private void refreshViewModel() {
        ((ContestSectionDetailsVM) viewModel).refresh();
    }

    /**
     * Requests one page with the tour, match, slug, the raw section id (possibly null) and the
     * current filters. The response is mapped on an io thread, the progress bar is hidden on the
     * result or the error, and then binding or error handling runs on the main thread. The
     * disposable joins the shared composite. fromPagination is true for pages after the first.
     */
    public void fetchContests(Boolean fromPagination) {
        postDataViewEvent(new DataViewEvent("api_initiated"));
        getCompositeDisposable()
            .add(leagueListingFeature.getContestSectionDetails(getTourId(), getMatchId(),
                wlsSlug, getSectionId(),
                ((ContestSectionDetailsVM) viewModel).getFilterSortVM().getFilterData().get())
                .map(this::requestFor)
                .subscribeOn(WorkerSchedulers.io())
                .doOnSubscribe(subscription -> hideProgressOnResult(fromPagination, subscription))
                .doOnNext(result -> showHideProgressBar(false))
                .doOnError(throwable -> showHideProgressBar(false))
                .observeOn(UiSchedulers.main())
                .subscribe(result -> onResultReceived(fromPagination, result),
                    throwable -> handleErrorFor(throwable)));
    }

    /**
     * Shows the full progress bar for a first load and hides it for a page load. For example,
     * false leads to showHideProgressBar(true). A null flag would throw when unboxed.
     */
    public void hideProgressOnResult(Boolean fromPagination, Disposable subscription) throws Exception {
        showHideProgressBar(!fromPagination);
    }

    public void onResultReceived(Boolean fromPagination, ContestSectionResult result) throws Exception {
        bindResult(result, fromPagination);
    }

    /**
     * Unlike the request, the mapper gets the proxy section id when no real section id is present.
     */
    private ContestSectionResult requestFor(
        Response<ContestSectionDetailsQuery.Data> dataOnLaunch) {
        return interactor
           .mapResponse(dataOnLaunch, getSectionIdOrProxy(),
                leagueListingFeature, this, resourceProvider, getPerformanceCommonParams());
    }

    /**
     * Posts the same tracking milestones as a successful load, in order: response received, view
     * render, stop tracking. The mapped error is posted between the first two.
     */
    private void handleErrorFor(Throwable throwable) {
        postDataViewEvent("api_response_received");
        postError(leagueListingFeature.mapError(throwable));
        postDataViewEvent("view_render");
        postDataViewEvent("stop_tracking");
    }


    /**
     * Logs the applied filters off the main thread as JSON grouped by filter name. For example,
     * pairs (Entry,50), (Entry,100), (Size,2) become {"Entry":["50","100"],"Size":["2"]}. Null or
     * empty filters send {}.
     */
    private void runInBackground() {
        TraceFilters:
        BackgroundTask.fromCallable(() -> {

            FilterData filterData = ((ContestSectionDetailsVM) viewModel).getFilterSortVM().getFilterData().get();
            JSONObject filterBy = new JSONObject();

            // Groups the applied filter values by filter name
            if (filterData != null && !filterData.isEmpty()) {

                for (Pair<String, String> curFilter : filterData.getDisplayFilters()) {
                    // optJSONArray returns null for an absent key, so the first value of a name
                    // creates its array and later values append to it.
                    JSONArray curArr = filterBy.optJSONArray(curFilter.getFirst());
                    if (curArr == null) {
                        curArr = new JSONArray();
                        filterBy.put(curFilter.getFirst(), curArr);
                    }
                    curArr.put(curFilter.getSecond());
                }
            }
            // The section falls back to the proxy id when no real section id exists.
            FilterEventTracker.trackFiltersApplied(leagueListingFeature,
                getMatchId(), getSectionId() == null ? getProxySectionId() : getSectionId(),
                filterBy.toString(), getTourId());
            return true;
        }).execute();
    }

    @Override public boolean isQuickJoinFeatureAvailable() {
        // Quick join needs both the base class's availability and the flow-state flag.
        return super.isQuickJoinFeatureAvailable() && flowState.getBoolean("should_support_quick_join");
    }

    /**
     * Stores the section data and contests, then sets the count and empty state. It sets the title
     * from the section name and adds match info unless onboarding. loadMore is passed to the page
     * view model.
     */
    private void bindResult(ContestSectionResult result, Boolean loadMore) {
        setProgressVisible(false);
        postDataViewEvent(new DataViewEvent("api_response_received"));
        ((ContestSectionDetailsVM) viewModel).setContestSectionData(result.data);
        ((ContestSectionDetailsVM) viewModel).setContests(result.contests);
        // An empty result shows the empty state with a count of 0.
        if (ListUtils.isNotEmpty(result.contests)) {
            ((ContestSectionDetailsVM) viewModel).hasContests.set(true);
            ((ContestSectionDetailsVM) viewModel).contestCount.set(result.contests.size());
            ((ContestSectionDetailsVM) viewModel).showEmptyState.set(false);
        } else {
            ((ContestSectionDetailsVM) viewModel).hasContests.set(false);
            ((ContestSectionDetailsVM) viewModel).contestCount.set(0);
            ((ContestSectionDetailsVM) viewModel).showEmptyState.set(true);
        }

        ContestSectionDetailsQuery.Match match = result.data.getMatch();

        // Without a match or section in the data, a fixed string resource becomes the title.
        if (match != null && match.getContestSection() != null) {
            ((ContestSectionDetailsVM) viewModel).getTitle().set(match.getContestSection().getName());
        } else {
            ((ContestSectionDetailsVM) viewModel).getTitle().set(resourceProvider.getString(2131886273, new Object[0]));
        }
        // The start time passed here may be null; see getStartTimeOf.
        if (!leagueListingFeature.isOnBoarding()) {
            ((ContestSectionDetailsVM) viewModel).setMatchInfo(
                new MatchInfo(getMatchId(), getTourId(), getStartTimeOf(result)),
                isLiveMatchAvailable());
        }
        ((ContestSectionDetailsVM) pageVM).setLoadMore(loadMore);
        // The data event is posted before the visible-item event.
        postLegacyViewEvent(result.data);
        postLegacyViewEvent(ViewEvents.SEND_RECYCLERVIEW_ITEM_VISIBLE_EVENT);
    }

    /**
     * Null-safe at each level: any missing link gives null instead of throwing.
     */
    private Date getStartTimeOf(ContestSectionResult result) {
        return result != null && result.data != null && result.data.getMatch() != null
            && result.data.getMatch().getStartTime() != null
            ? result.data.getMatch().getStartTime() : null;
    }

    /**
     * Returns null when the extra is absent or not a Boolean, so callers see three states.
     */
    private Boolean isLiveMatchAvailable() {
        Serializable isLive = getFlowState().getExtra("isLiveMatchAvailable");
        return isLive instanceof Boolean ? (Boolean) isLive : null;
    }

    /**
     * Accepts a Number, truncated by intValue (12.7 becomes 12), or a numeric String ("42" becomes
     * 42). An unparsable string such as "abc" logs its stack trace and returns null. A missing
     * extra or any other type also returns null, which getScreenType treats as the view-all page.
     */
    private Integer getSectionId() {

        Serializable sectionId = getFlowState().getExtra("sectionId");
        if (sectionId instanceof Number) {
            return ((Number) sectionId).intValue();
        }
        if (sectionId instanceof String) {
            try {
                return Integer.valueOf((String) sectionId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    private Integer getSectionIdOrProxy() {
        return getSectionId() == null ? getProxySectionId() : getSectionId();
    }

    /**
     * Dismisses the sheet first, then applies the filters, which reloads the list, then logs them.
     */
    @Override public void onFilterApplied(FilterData filterData) {
        postLegacyViewEvent(ViewEvents.DISMISS_FILTERS);
        applyFilters(filterData);
        runInBackground();
    }

    private void applyFilters(FilterData filterData) {
        // Keeps the filters in the flow state so initializeVM can restore them later.
        getFlowState().getExtras().put("contestFilters", filterData);
        ((ContestSectionDetailsVM) viewModel).getFilterSortVM().getFilterData().set(filterData);
        fetchContests(false);
    }

    /**
     * Posted to the view through postLegacyViewEvent.
     */
    public enum ViewEvents {
        SHOW_FILTERS, DISMISS_FILTERS, SEND_RECYCLERVIEW_ITEM_VISIBLE_EVENT
    }

    @Override protected String getLeagueJoinSource() {
        return "leagues";
    }

    @Override protected boolean shouldSubScribeForCreateTeamUpdate() {
        return true;
    }

    @Override public boolean shouldSupportQuickJoin() {
        return true;
    }

    @Override public void onFilterCancelled() {
        sendFilterCancelEvents(getSectionId() == null ? getProxySectionId() : getSectionId());
    }

    @Override public ResourceProvider getIResourceProvider() {
        return resourceProvider;
    }

    /**
     * Applied filters give "Filter Page". Otherwise a null section id gives "View All Page" and a
     * real id gives "Section Detail Page". For example, no filters and sectionId "7" give the
     * section detail page.
     */
    @Override protected String getScreenType() {
        return ((ContestSectionDetailsVM) viewModel).getFilterSortVM().getFilterData() != null
            && !((ContestSectionDetailsVM) viewModel).getFilterSortVM().getFilterData().get().isEmpty() ? "Filter Page"
            : getSectionId() == null ? "View All Page" : "Section Detail Page";
    }

    public boolean isUserLoggedIn() {
        return leagueListingFeature.isUserLoggedIn();
    }

    private Integer getProxySectionId() {
        // Read from the "proxy_sec_id" extra.
        return FlowStateExtras.getInt(getFlowState(), "proxy_sec_id");
    }

    ContestSectionDetailsInteractor interactor;

    /**
     * Bridges the interactor back to the presenter. Ids come from the flow state, contests and
     * filter state come from pageVM, and reloads and filters go through the presenter methods.
     */
    ContestSectionDetailsInteractor.Callback listener = new ContestSectionDetailsInteractor.Callback() {
        @Override public ContestFilterSortVM getFilterSortVM() {
            return ((ContestSectionDetailsVM) pageVM).getFilterSortVM();
        }

        // The int return type unboxes the presenter's Integer, so a null proxy id would throw
        // here.
        @Override public int getProxySectionId() {
            return ContestSectionDetailsPresenter.this.getProxySectionId();
        }

        @Override public Integer getSectionId() {
            return ContestSectionDetailsPresenter.this.getSectionId();
        }

        @Override public int getTourId() {
            return ContestSectionDetailsPresenter.this.getTourId();
        }

        @Override public void reloadContests() {
            // Always reloads from the first page, with the full progress bar.
            fetchContests(false);
        }


        @Override public CompositeDisposable getSubscriptions() {
            // The interactor adds its work to the presenter's composite rather than keeping its
            // own.
            return ContestSectionDetailsPresenter.this.getCompositeDisposable();
        }

        @Override public List<ContestItemVM> getContests() {
            return ((ContestSectionDetailsVM) pageVM).getContests();
        }

        @Override public int getMatchId() {
            return ContestSectionDetailsPresenter.this.getMatchId();
        }


        @Override public void trackEvent(NewEvents event) {
            // Tracking runs on a background task instead of the caller's thread.
            BackgroundTask.fromCallable((Callable<Boolean>) () -> {
                leagueListingFeature.trackEvent(event);
                return true;
            }).execute();
        }


        @Override public void setContests(List<? extends ContestItemVM> items) {
            ((ContestSectionDetailsVM) pageVM).setContests(items);
        }

        @Override public void showProgress(boolean showProgress) {
            showHideProgressBar(showProgress);
        }

        @Override public void applyFilters(FilterData filterData) {
            // Goes through the presenter so the flow state extras are updated and the list reloads
            // too.
            ContestSectionDetailsPresenter.this.applyFilters(filterData);
        }

        @Override public void showFilters() {
            postLegacyViewEvent(ViewEvents.SHOW_FILTERS);
        }

        @Override public ContestSectionDetailsQuery.Match getMatch() {
            // Reads the match from the data that bindResult stored last.
            return ((ContestSectionDetailsVM) pageVM).contestSectionData.getMatch();
        }

    };
}
