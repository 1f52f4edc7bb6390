/*
 * Holds a list of leaderboard team stats under rounds. The getter returns the stored list itself,
 * which is null until setRounds is called.
 */
package com.app.dream11.model;

import java.util.List;

public class RoundsLeaderBoardResponse
{
    List<LeaderBoardTeamStat> rounds;

    public List<LeaderBoardTeamStat> getRounds() {
        return rounds;
    }

    public void setRounds(List<LeaderBoardTeamStat> rounds) {
        this.rounds = rounds;
    }
}
