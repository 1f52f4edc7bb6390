package com.app.dream11.model;

/** One round of a user in a tour's leaderboard (RoundsLeaderBoardResponse): the match, the team, its points and rank. */
public class LeaderBoardTeamStat {
    int roundId;
    int teamId;
    String roundName;
    String teamName;
    double points;
    String rank;

    public int getRoundId() {
        return roundId;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getTeamName() {
        return teamName;
    }

    public double getPoints() {
        return points;
    }

    public String getRank() {
        return rank;
    }
}
