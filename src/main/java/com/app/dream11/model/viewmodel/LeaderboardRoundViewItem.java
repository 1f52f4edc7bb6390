package com.app.dream11.model.viewmodel;

import com.app.dream11.model.LeaderBoardTeamStat;

import java.text.DecimalFormat;

/** A round (match) row of a user's team stats: the match, points and rank, and the team to preview. */
public class LeaderboardRoundViewItem {
    private final LeaderBoardTeamStat stat;

    public LeaderboardRoundViewItem(LeaderBoardTeamStat stat) {
        this.stat = stat;
    }

    public int getRoundId() {
        return stat.getRoundId();
    }

    public int getTeamId() {
        return stat.getTeamId();
    }

    public String getRoundName() {
        return stat.getRoundName();
    }

    public String getPoints() {
        return new DecimalFormat("0.##").format(stat.getPoints());
    }

    public String getRank() {
        return stat.getRank() == null ? "-" : stat.getRank();
    }
}
