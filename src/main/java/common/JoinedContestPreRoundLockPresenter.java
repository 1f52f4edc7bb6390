package common;

import com.apollographql.apollo.api.Response;
import com.app.dream11.contest.BaseContestPresenter;
import com.app.dream11.contest.ContestItemVM;
import com.app.dream11.core.service.graphql.GraphQlService;
import com.app.dream11.core.service.graphql.api.JoinedContestsQuery;
import com.app.dream11.model.ErrorModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The joined-contests tab's presenter (before the round lock): the contests that the user joined in the match of
 * its flow (tourID, roundID, the site), from the backend (JoinedContestsQuery) through the app's GraphQL client, as
 * contest cards. The page asks again as it comes back or is selected; a load that follows the fragment's load is
 * told (302), all contests come in one answer, so load-more stops (301).
 */
public class JoinedContestPreRoundLockPresenter extends BaseContestPresenter<JoinedContestsPageVM> {
    static final int EVENT_STOP_LOAD_MORE = 301;
    static final int EVENT_FRAGMENT_LOAD = 302;
    static final int EVENT_SWITCH_TEAM_REFRESH = 303;

    private final GraphQlService graphQlService;
    private final ResourceProvider resourceProvider;
    private boolean refreshPending = true;

    public JoinedContestPreRoundLockPresenter(ContestPresenterArgs presenterArgs, GraphQlService graphQlService,
                                              ResourceProvider resourceProvider) {
        super(presenterArgs);
        this.graphQlService = graphQlService;
        this.resourceProvider = resourceProvider;
        viewModel = new JoinedContestsPageVM();
    }

    @Override
    public JoinedContestsPageVM initializeVM() {
        return viewModel;
    }

    /** Asks the backend for the joined contests of the match. */
    public void loadData() {
        String site = getFlowState() == null ? null : getFlowState().getWlsSlug();
        if (site == null) {
            site = leagueListingFeature.getActiveGameConfig().getWLSSlug();
        }
        getCompositeDisposable().add(graphQlService.observable(graphQlService.query(
                        new JoinedContestsQuery(site, getTourId(), getMatchId())))
                .map(this::contestsOf)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.main())
                .subscribe(this::onContestsLoaded, throwable -> postError(leagueListingFeature.mapError(throwable))));
    }

    private JoinedContestsQuery.Data contestsOf(Response<JoinedContestsQuery.Data> response) throws ErrorModel {
        if (response.getErrors() != null && !response.getErrors().isEmpty()) {
            throw new ErrorModel(response.getErrors().get(0).getMessage());
        }
        if (response.getData() == null) {
            throw new ErrorModel("no joined contests");
        }
        return response.getData();
    }

    private void onContestsLoaded(JoinedContestsQuery.Data data) {
        List<ContestItemVM> items = new ArrayList<>();
        List<JoinedContestsQuery.Contest> contests = data.getSite().getTour().getMatch().getJoinedContests();
        if (contests != null) {
            for (int i = 0; i < contests.size(); i++) {
                items.add(new ContestItemVM(contests.get(i).getFragments().getContestItem(),
                        PROXY_SECTION_ID_MY_JOINED_CONTEST, i, this, false, null));
            }
        }
        viewModel.setContests(items);
        postDataViewEvent(data);
        postDataViewEvent(new DataViewEvent(EVENT_STOP_LOAD_MORE));
        if (refreshPending) {
            postDataViewEvent(new DataViewEvent(EVENT_FRAGMENT_LOAD));
        }
    }

    /** Whether the page's load is still to be told (after the first load, or a refresh). */
    public boolean shouldRefresh() {
        return refreshPending;
    }

    public void onFragmentLoaded() {
        refreshPending = false;
    }

    public void refreshData() {
        refreshPending = true;
        loadData();
    }

    public void refreshContests() {
        loadData();
    }

    /** A team was switched in a joined contest: the contests again, and the switch told. */
    public void onSwitchTeamLoaded() {
        loadData();
    }

    /** The page comes back: its contests are shown again as they are. */
    public void onResumed() {
        viewModel.setContests(new ArrayList<>(viewModel.getContests()));
    }

    public void onStopped() {
        getCompositeDisposable().clear();
    }

    @Override
    protected String getScreenType() {
        return "My Contests";
    }

    @Override
    public ResourceProvider getIResourceProvider() {
        return resourceProvider;
    }

    @Override
    protected String getLeagueJoinSource() {
        return "joined_leagues";
    }
}
