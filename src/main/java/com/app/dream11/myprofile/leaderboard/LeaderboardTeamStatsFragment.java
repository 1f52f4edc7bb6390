/*
 * Shows one leaderboard entry's tour stats: a header with the player's avatar, name, tour, points
 * and rank, and a list of the rounds they played in that tour. newInstance packs the player and
 * tour into the arguments. onCreate unpacks them and builds the repository and adapters, then
 * onCreateView binds the views, fills the header and starts the rounds request. Rounds arrive
 * through roundsObserver on the main thread. Tapping a round fetches the game config and then
 * opens a team preview, while tapping the avatar logs an analytics event and opens that player's
 * profile; onDestroy disposes the two stored subscriptions.
 */
package com.app.dream11.myprofile.leaderboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.LeaderBoardRoundRequest;
import com.app.dream11.model.LeaderTours;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.viewmodel.LeaderBoardViewItem;
import com.app.dream11.model.viewmodel.LeaderboardRoundViewItem;
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState;
import com.app.dream11.teampreviewnew.TeamPreviewReqData;
import com.app.dream11.teampreviewnew.flowstates.TeamPreviewFlowState;
import com.app.dream11.ui.CircularImageView;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import common.ImageLoader;
import o.LeaderboardRepository;
import o.RoundAdapter;
import o.RoundsAdapterWrapper;
import o.StatsListener;
import common.UiSchedulers;

public class LeaderboardTeamStatsFragment extends BaseFragment implements StatsListener {
    @BindView(0x7f0a1ea6 /* R.id.avatarImg */) CircularImageView avatarImg;
    @BindView(0x7f0a1ea7 /* R.id.teamName */) CustomTextView teamName;
    @BindView(0x7f0a1ea8 /* R.id.tourName */) CustomTextView tourName;
    @BindView(0x7f0a1ea9 /* R.id.points */) CustomTextView points;
    @BindView(0x7f0a1eaa /* R.id.rank */) CustomTextView rank;
    @BindView(0x7f0a1eab /* R.id.recyclerView */) DreamRecyclerView recyclerView;
    @BindView(0x7f0a1ea2 /* R.id.empty */) CustomTextView empty;
    @BindView(0x7f0a1eac /* R.id.matches */) CustomTextView matches;
    LeaderTours tour;
    LeaderBoardViewItem playerInfo;
    RoundAdapter roundAdapter;
    RoundsAdapterWrapper adapter;
    LeaderboardRepository repository;
    private Disposable roundsDisposable;
    private Disposable configDisposable;

    /**
     * The key "tourName" stores the whole tour object, not only its name. onCreate reads both
     * values back by the same keys, so the strings must match on both sides.
     */
    public static LeaderboardTeamStatsFragment newInstance(LeaderBoardViewItem playerInfo, LeaderTours tour) {
        LeaderboardTeamStatsFragment fragment = new LeaderboardTeamStatsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tourName", tour);
        bundle.putSerializable("playerInfo", playerInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, yet onCreateView's header and rounds request
        // read them, so the fragment has to be created through newInstance.
        if (getArguments() != null) {
            this.playerInfo = (LeaderBoardViewItem) getArguments().getSerializable("playerInfo");
            this.tour = (LeaderTours) getArguments().getSerializable("tourName");
        }
        this.repository = new LeaderboardRepository();
        this.adapter = new RoundsAdapterWrapper();
        // Each tapped round goes to onRoundClick. The round adapter is registered on the wrapper,
        // and the wrapper is the adapter handed to the list in onCreateView.
        this.roundAdapter = new RoundAdapter(round -> onRoundClick(round));
        adapter.setListener(roundAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.frg_leader_board_team_stat, null);
        ButterKnife.bind(this, rootView);
        setTitle(getString(R.string.leaderboard));
        showHeader(playerInfo);
        recyclerView.setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Runs after ButterKnife binding, because the observer writes to the bound views once
        // results arrive.
        loadRounds();
        return rootView;
    }

    private void showHeader(LeaderBoardViewItem item) {
        ImageLoader.load(getContext(), item.getAvatar(), avatarImg, R.drawable.vector_drawable__zero_profile, R.drawable.vector_drawable__zero_profile);
        CircularImageView.setBorderWidth(avatarImg, 1);
        teamName.setText(item.getName());
        tourName.setText(tour.getTourName());
        // Only the number is shown; the "POINTS" label is dropped.
        String pointsString = item.getPoints().replace("POINTS", "");
        points.setText(pointsString);
        rank.setText(item.getRank());
    }

    private void loadRounds() {
        // The request combines the tour id, the viewed player's user id, and the device and event
        // data from the base provider. Results are delivered on the main thread so the observer
        // can update views directly.
        repository.getRounds(new LeaderBoardRoundRequest(tour.getId(), playerInfo.getUserId(), provider.getDevice(), provider.getEventData())).observeOn(UiSchedulers.mainThread()).subscribe(roundsObserver);
    }

    protected Observer<List<LeaderboardRoundViewItem>> roundsObserver = new Observer<List<LeaderboardRoundViewItem>>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Kept so onDestroy can cancel a rounds request that is still running.
            roundsDisposable = d;
        }

        @Override
        public void onNext(List<LeaderboardRoundViewItem> rounds) {
            showRounds(rounds);
        }

        public void showRounds(List<LeaderboardRoundViewItem> rounds) {
            // For example, three rounds give the text "MATCHES (3)" and a visible list. A null or
            // empty list shows the empty view, hides the list and leaves the matches text
            // unchanged.
            if (rounds != null && rounds.size() > 0) {
                matches.setText("MATCHES" + " (" + rounds.size() + ")");
                roundAdapter.setItems(rounds);
                empty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Any failure shows the app's default error message with an empty title; the list and
            // empty view keep their previous state.
            showError(getView(), "", DreamApplication.getInstance().getString(R.string.error_default_message));
        }

        @Override
        public void onComplete() {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (roundsDisposable != null) {
            roundsDisposable.dispose();
        }
        // The config disposable is only assigned after a round tap, so it can still be null here
        // when no round was tapped.
        if (configDisposable != null && !configDisposable.isDisposed()) {
            configDisposable.dispose();
        }
    }

    @OnClick(0x7f0a1ea6 /* R.id.avatarImg */) public void OnProfileClick() {
        // Records which player was viewed, from which page and by which current user, before
        // opening that player's profile flow with the tour leaderboard as its source.
        NewEvents events = new NewEvents("Competitor Profile Viewed", EventCategory.$UNKNOWN);
        events.addProperty("useridviewed", playerInfo.getUserId());
        events.addProperty("pageviewedfrom", "TeamStats");
        events.addProperty("currentuserid", appController.getCurrentUserId());
        appController.trackEvent(events);
        ProfileHolderFlowState profileFlowState = new ProfileHolderFlowState(playerInfo.getUserId(), "", "tour leaderboard");
        getBaseActivity().performFlowOperation(profileFlowState);
    }

    private void onRoundClick(LeaderboardRoundViewItem round) {
        // The game config is fetched again on every round tap and its result is handled on the
        // main thread. On failure the default error message is shown and no preview opens.
        configDisposable = repository.getTeamConfig().observeOn(UiSchedulers.mainThread()).subscribe((config) -> openTeamPreview(config, round),
                (e) -> showError(getView(), "", DreamApplication.getInstance().getString(R.string.error_default_message)));
    }

    private void openTeamPreview(GameConfig config, LeaderboardRoundViewItem round) {
        String wlsSlug = config.getWLSSlug();
        // The preview request joins the config slug, the round and team ids from the tapped round,
        // the viewed player's user id, the tour id and a fixed source tag.
        TeamPreviewReqData teamPreviewReqData = new TeamPreviewReqData(wlsSlug, round.getRoundId(), playerInfo.getUserId(), round.getTeamId(), tour.getId(), "profile_tournament_leaderboard");
        performFlowOperation(new TeamPreviewFlowState(teamPreviewReqData));
    }
}
