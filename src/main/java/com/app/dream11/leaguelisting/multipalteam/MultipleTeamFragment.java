/*
 * Lists the user's teams for joining a league, in join or rejoin mode depending on whether joined
 * team ids were passed. onCreateView reads the arguments, inflates and binds the views once, sets
 * the title, and asks MultipleTeamPresenter to load the teams. Each load result builds a new
 * adapter, resets the selected id, and updates the footer and team-limit controls. Rows report
 * their selection through SelectionListener into selectedTeamId, which drives the button colors
 * and joinLeague. Event-bus messages reload the list, and a preview first fetches the game config
 * and then starts the preview flow.
 */
package com.app.dream11.leaguelisting.multipalteam;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.MyTeamModel;
import com.app.dream11.model.MyTeamResponse;
import com.app.dream11.teampreviewnew.TeamPreviewReqData;
import com.app.dream11.teampreviewnew.flowstates.TeamPreviewFlowState;
import com.app.dream11.teamselection.TeamSelectionLanding;
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.ui.CustomButton;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.Arrays;

import common.AppEventBus;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.Subscribe;
import shared.DataLoadCallback;
import shared.GameSession;
import shared.GameSessionProvider;
import shared.JoinLeagueFlow;
import shared.MultipleTeamPresenter;
import shared.PlayerPreview;
import shared.PlayerPreviewRequest;
import shared.TeamActionListener;
import shared.TeamListView;

public class MultipleTeamFragment extends BaseFragment implements TeamListView, PlayerPreview.InfoProvider {

    /**
     * Either "join" or "rejoin", set by resolveScreenType.
     */
    String screenType;
    View rootView;
    String callFrom;
    String joinedTeamIds;
    TeamActionListener teamListener;
    /**
     * Team chosen in the list, or 0 when none is chosen. At 0, joinLeague shows an error instead
     * of joining.
     */
    int selectedTeamId = 0;

    @BindView(0x7f0a2110 /* R.id.page_title */)
    CustomTextView pageTitle;
    @BindView(0x7f0a2111 /* R.id.progressbar_frame */)
    ProgressBar progressBar;
    @BindView(0x7f0a2112 /* R.id.recycleview */)
    DreamRecyclerView recyclerView;
    @BindView(0x7f0a2113 /* R.id.join */)
    CustomButton join;
    @BindView(0x7f0a2114 /* R.id.re_join */)
    CustomButton reJoin;
    @BindView(0x7f0a2115 /* R.id.footer */)
    LinearLayout footer;
    @BindView(0x7f0a2116 /* R.id.rejoin_footer */)
    LinearLayout reJoin_footer;

    private GameSession gameSession;
    private MyTeamResponse teamResponse;
    private MultipleTeamPresenter presenter;
    /**
     * Subscription from the latest preview config request, disposed in onDestroy.
     */
    private Disposable disposable;
    private int matchId;
    private int tourId;

    /**
     * These argument keys must match the ones read in onCreateView.
     */
    public static MultipleTeamFragment newInstance(String callFrom, String joinedTeamIds, int matchId, int tourId) {
        Bundle args = new Bundle();
        MultipleTeamFragment fragment = new MultipleTeamFragment();
        args.putString("callfrom", callFrom);
        args.putString("JoinedTeamIds", joinedTeamIds);
        args.putInt("match_id", matchId);
        args.putInt("tour_id", tourId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // if root view not null
        if (rootView != null) {
            // Returning the cached view skips argument parsing, binding and loading, so
            // re-entering keeps the current list.
            return rootView;
        }

        // get arguments from bundle
        if (getArguments() != null) {
            callFrom = getArguments().getString("callfrom");
            joinedTeamIds = getArguments().getString("JoinedTeamIds");
            // getInt gives 0 when the key is absent.
            matchId = getArguments().getInt("match_id");
            tourId = getArguments().getInt("tour_id");
        }

        rootView = inflater.inflate(R.layout.multiple_team_layout, container, false);
        // Binding must come before setupPageTitle and the load callback, because both use the
        // bound views.
        ButterKnife.bind(this, rootView);

        //Resolve the screen type
        screenType = resolveScreenType();

        //Set up the page title
        setupPageTitle();

        //Set the screen title
        setTitle(screenType);

        //Init Presenter
        presenter = new MultipleTeamPresenter();

        //Create A Game Session
        gameSession = GameSessionProvider.getInstance().newSession();

        //Load the user's teams
        presenter.loadUserTeams(joinedTeamIds, createDataCallback(), this);

        teamListener = createTeamListener();

        return rootView;
    }

    private void setupPageTitle() {
        pageTitle.setVisibility(View.VISIBLE);
        // Both modes use the same title string, filled with the upper-cased screen type, for
        // example "REJOIN".
        if (SCREEN_TYPE.join.name().equalsIgnoreCase(screenType)) {
            pageTitle.setText(getString(R.string.selected_team_join_title, screenType.toUpperCase()));
        } else if (SCREEN_TYPE.rejoin.name().equalsIgnoreCase(screenType)) {
            pageTitle.setText(getString(R.string.selected_team_join_title, screenType.toUpperCase()));
        }
    }

    private TeamActionListener createTeamListener() {
        // Only preview does anything; edit, count-change and clone do nothing on this screen.
        TeamActionListener listener = new TeamActionListener() {
            @Override
            public void onPreviewTeam(MyTeamModel team) {
                openTeamPreview(team);
            }

            @Override
            public void onEditTeam(MyTeamModel team) {

            }

            @Override
            public void onTeamCountChanged(int teamId) {

            }

            @Override
            public void onCloneTeam(MyTeamModel team) {

            }
        };

        return listener;
    }

    private void openTeamPreview(final MyTeamModel team) {
        // The preview waits for the game config. On failure, the throwable's message is shown, and
        // String.valueOf turns a null message into "null".
        disposable =
                presenter.getGameConfig().subscribe(
                        gameConfig -> launchPreview(gameConfig, team),
                        throwable -> showError(rootView.findViewById(R.id.main_rel), "",
                                String.valueOf(throwable.getMessage())));
    }

    /**
     * Launches team preview screen
     *
     * @param gameConfig GameConfig
     */
    private void launchPreview(final GameConfig gameConfig,
                               final MyTeamModel team) {
        // The request combines the config's slug, this screen's match and tour ids, the
        // presenter's league id, the team's id and the "multipal_team" source tag.
        TeamPreviewReqData teamPreviewReqData =
                new TeamPreviewReqData(gameConfig.getWLSSlug(), matchId,
                        presenter.getLeagueId(), team.getTeamId(),
                        tourId,"multipal_team");
        performFlowOperation(new TeamPreviewFlowState(teamPreviewReqData));
    }

    private void updateFooter() {
        // Rejoin shows its own footer and makes the join footer INVISIBLE, so it still takes
        // space. The join branch also relabels the create_team button.
        if (screenType.equalsIgnoreCase(SCREEN_TYPE.rejoin.name())) {
            reJoin_footer.setVisibility(View.VISIBLE);
            footer.setVisibility(View.INVISIBLE);
            refreshButtonColors();
        } else {
            CustomButton createTeamBtn = (CustomButton) rootView.findViewById(R.id.create_team);
            createTeamBtn.setText(getString(R.string.create_team_text));
            footer.setVisibility(View.VISIBLE);
            reJoin_footer.setVisibility(View.INVISIBLE);
            refreshButtonColors();
        }
    }

    private void refreshButtonColors() {
        // With a team chosen, both buttons get the app background color; with none, they are
        // greyed.
        if (selectedTeamId != 0) {
            reJoin.setBackgroundColor(getContext().getResources().getColor(R.color.app_background_color));
            join.setBackgroundColor(getContext().getResources().getColor(R.color.app_background_color));
        } else {
            reJoin.setBackgroundColor(getContext().getResources().getColor(R.color.grey_player_selection));
            join.setBackgroundColor(getContext().getResources().getColor(R.color.grey_player_selection));
        }
    }

    private String resolveScreenType() {
        // A null id string means join mode. Any non-null value, even an empty one, means rejoin.
        if (joinedTeamIds == null) {
            return SCREEN_TYPE.join.name();
        } else {
            return SCREEN_TYPE.rejoin.name();
        }
    }

    // Create Team
    @OnClick(0x7f0a211a /* R.id.create_team */)
    public void createTeam(View view) {
        // The callFrom values sent here and in addTeam match the event texts that onEvent reloads
        // on.
        Intent intent = new Intent(getContext(), TeamSelectionLanding.class);
        intent.putExtra("callFrom", "league_rejoin");
        startActivityForResult(intent, 1);
    }


    // Add Team
    @OnClick(0x7f0a2119 /* R.id.add_team */)
    public void addTeam(View view) {
        Intent intent = new Intent(getContext(), TeamSelectionLanding.class);
        intent.putExtra("callFrom", "multipal_team");
        startActivityForResult(intent, 1);
    }

    // JoinLeague
    @OnClick(0x7f0a2115 /* R.id.footer */)
    public void joinLeague() {
        // Sends a one-element list holding the selected id to the join listener kept in the
        // session's league flow. Nothing happens when that listener is null.
        if (selectedTeamId != 0) {
            JoinLeagueFlow.Listener joinLeagueTransactionListener = DreamApplication.getInstance().getSessionState().getLeagueFlow().getJoinLeagueListener();

            if (joinLeagueTransactionListener != null)
                joinLeagueTransactionListener.onTeamsSelected(Arrays.asList(selectedTeamId));

        } else {
            showError(rootView.findViewById(R.id.main_rel), "", getString(R.string.team_selection));
        }
    }

    private void updateTeamLimit(int myTeamLimit) {
        // When the active game config reports the limit exceeded for this team count, the FAB and
        // footer are hidden. Otherwise the footer for the current mode and the FAB are shown.
        if (gameSession.getActiveGameConfig().isMaxTeamLimitExceed(
                myTeamLimit)) {
            // hide FAB Button
            rootView.findViewById(R.id.fab_icon).setVisibility(View.GONE);

            // hide Footer Button
            rootView.findViewById(R.id.footer).setVisibility(View.GONE);


        } else {
            // Show Footer Button
            if(screenType.equalsIgnoreCase(SCREEN_TYPE.join.name())){
                footer.setVisibility(View.VISIBLE);
            }else{
                reJoin_footer.setVisibility(View.VISIBLE);
            }

            // Show FAB Button
            rootView.findViewById(R.id.fab_icon).setVisibility(View.VISIBLE);


        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a repeated onStart from registering twice.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here instead of in onStop keeps reload events arriving while the fragment
        // is stopped.
        AppEventBus.getInstance().unregister(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Subscribe
    public void onEvent(Object event) {
        // Events are matched by their toString text. "multipal_team" reloads and also posts
        // "league_refresh"; "league_rejoin" only reloads.
        if ("multipal_team".equalsIgnoreCase(event.toString())) {
            presenter.loadUserTeams(joinedTeamIds, createDataCallback(), this);
            AppEventBus.getInstance().post("league_refresh");
        } else if ("league_rejoin".equalsIgnoreCase(event.toString())) {
            presenter.loadUserTeams(joinedTeamIds, createDataCallback(), this);
        }
    }


    @Override
    public PreviewPlayerInfo getPreviewPlayerInfo(PlayerPreviewRequest player) {
        // Delegates to the session created in onCreateView.
        return gameSession.getPreviewPlayerInfo(player.getPlayerId(), player.getMatchId(), player.getTeamId(), player.getTourId());
    }


    private DataLoadCallback createDataCallback() {
        return new DataLoadCallback() {
            @Override
            public void loadDataList(Object dataList) {
                // A result that arrives after the fragment is no longer added is dropped, because
                // its views and context may be gone.
                if (isNotAdded()) {
                    return;
                }

                SelectionListener selectionListener = new SelectionListener() {
                    @Override
                    public void onTeamSelected(int teamId) {
                        selectedTeamId = teamId;
                        refreshButtonColors();
                    }
                };

                // The cast assumes the presenter passes a MyTeamResponse.
                MyTeamResponse response = (MyTeamResponse) dataList;

                teamResponse = response;
                Dream11NPALinearLayoutManager linearLayoutManager = new Dream11NPALinearLayoutManager(getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                // Each load builds a new adapter from the fresh response, so per-row selection
                // flags start over. selectedTeamId is reset to match.
                selectedTeamId = 0;
                MultipleTeamAdapter multipleTeamAdapter = new MultipleTeamAdapter(getContext(), response, teamListener, selectionListener);
                recyclerView.setAdapter(multipleTeamAdapter);

                updateFooter();

                // The limit check uses the count of teams just loaded.
                updateTeamLimit(teamResponse.getUserTeams().size());
            }

            @Override
            public void showProgress() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideProgress() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(ErrorModel errorModel) {

                // Errors are shown against the main_rel view in the fragment's layout.
                showError(rootView.findViewById(R.id.main_rel), errorModel);
            }
        };
    }

    /**
     * Implemented in the load callback: it stores the id in selectedTeamId and refreshes the
     * button colors.
     */
    public interface SelectionListener {
        void onTeamSelected(int teamId);
    }

    /**
     * Constant names are compared to screenType without regard to case.
     */
    enum SCREEN_TYPE {
        join, rejoin
    }

}
