/*
 * Turns a leaderboard user's raw values into display strings once, in the constructor, so the
 * getters only return stored text.
 */
package com.app.dream11.model.viewmodel;

import java.io.Serializable;
import java.text.DecimalFormat;

/** A row of the global leaderboard: the user, their team name and picture, points ("N POINTS") and rank. */
public class LeaderBoardViewItem implements Serializable {
    private final int userId;
    private final String name;
    private final String avatar;
    private final String points;
    private final String rank;

    public LeaderBoardViewItem(int userId, String name, String avatar, double points, String rank) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        // The pattern "0.##" keeps at most two decimals and drops trailing zeros: 12.5 gives "12.5
        // POINTS", 40.0 gives "40 POINTS" and 7.256 rounds to "7.26 POINTS".
        this.points = new DecimalFormat("0.##").format(points) + " POINTS";
        this.rank = rank == null ? "-" : rank;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPoints() {
        return points;
    }

    public String getRank() {
        return rank;
    }
}
