/*
 * Shows stats for a team's players as swipeable pages. onCreate configures a ViewPager with
 * peeking side pages, reads the round id, selected player id and player id list from the intent's
 * flow state or, failing that, plain extras, and asks the presenter to load the stats with this
 * activity as its callback. The ViewCallback methods below handle loading, results and errors, and
 * onDestroy detaches the presenter.
 */
package com.app.dream11.playerpoints;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.PlayerScoreCard;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.ArrayList;
import java.util.List;

import common.ErrorHandler;
import common.PlayerStatsPagerAdapter;
import common.PresenterFactory;
import common.TeamPlayerStatPresenter;

public class TeamPlayerStatActivity extends BaseActivity implements TeamPlayerStatPresenter.ViewCallback {
    private TeamPlayerStatPresenter presenter;
    private ProgressBar progressBar;
    private long roundId;
    private int selectedPlayerId;
    private ViewPager viewPager;
    private ArrayList<Integer> playerIds;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setChildsContent(R.layout.activity_team_player_stat);
        showToolbar();
        showBackArrow();
        setTitle(getString(R.string.preview_player_stats));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        this.viewPager = viewPager;
        viewPager.setClipToPadding(false);
        // 32dp side padding lets neighbouring pages peek in
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, getResources().getDisplayMetrics());
        // Page margin and vertical padding are half the side padding: at a density of 2.0, 32dp is
        // 64px, giving a 32px margin, 64px left and right padding and 32px top and bottom.
        this.viewPager.setPageMargin(padding / 2);
        this.viewPager.setPadding(padding, padding / 2, padding, padding / 2);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.presenter = PresenterFactory.getInstance().createTeamPlayerStatPresenter();
        // Starts empty, so without an intent the load below gets an empty list and a round id of
        // 0.
        this.playerIds = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            // The flow (PREVIEW_PLAYERS_STATS) carries the extras in the intent's flow state.
            FlowState flow = (FlowState) intent.getSerializableExtra(FLOW_STATE);
            // Each value is read from the flow state when one is present and from the same-named
            // plain extra otherwise; the plain-extra defaults for the ids are 0.
            this.roundId = flow == null ? intent.getLongExtra("roundId", 0L) : (Long) flow.getExtra("roundId");
            this.selectedPlayerId = flow == null ? intent.getIntExtra("selectedPlayerId", 0) : flow.getInt("selectedPlayerId");
            this.playerIds = flow == null ? intent.getIntegerArrayListExtra("playerId") : (ArrayList<Integer>) flow.getExtra("playerId");
        }
        this.presenter.loadPlayerStats(this, this.roundId, this.playerIds);
    }

    @Override
    public void onStatsLoaded(List<PlayerScoreCard> list) {
        // The adapter is rebuilt from each loaded list and replaces any earlier one.
        PlayerStatsPagerAdapter adapter = new PlayerStatsPagerAdapter(getSupportFragmentManager(), list);
        this.viewPager.setAdapter(adapter);
        // A selected id of 0 means no choice, so the pager stays on its first page. Otherwise the
        // scan keeps the last matching index: for ids [5, 9, 12] and selection 9 it lands on page
        // 1, and with no match it falls back to page 0.
        if (this.selectedPlayerId != 0) {
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                if (list.get(i2).getPlayerId() == this.selectedPlayerId) {
                    i = i2;
                }
            }
            this.viewPager.setCurrentItem(i);
        }
    }

    @Override
    public void onStatsError(Throwable error) {
        // The error is turned into a message by the shared ErrorHandler and shown against the root
        // view.
        ErrorHandler.getInstance().showError(getRootView(), ErrorHandler.getInstance().getMessage(error));
    }

    @Override
    public void showLoading() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // GONE, so the bar also gives up its layout space.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's back arrow acts like the system back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return true;
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        switch (flowState.getFlowState()) {
            case PREVIEW_PLAYERS_STATS:
                return true;
            default:
                return super.handleFlowState(flowState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }
}
