package com.app.dream11.model;

import com.app.dream11.model.viewmodel.LeaderBoardViewItem;

import java.util.ArrayList;
import java.util.List;

/** The backend's global leaderboard of a tour: its users by rank, and the tours there are (when asked for). */
public class ProfileLeaderBoardResponse {
    List<LeaderTours> tours;
    List<LeaderBoardUser> leaderboard;

    public List<LeaderTours> getTours() {
        return tours;
    }

    public List<LeaderBoardUser> getLeaderboard() {
        return leaderboard == null ? new ArrayList<>() : leaderboard;
    }

    /** The rows that the list shows, one per user, in the backend's order. */
    public List<LeaderBoardViewItem> getViewItems() {
        List<LeaderBoardViewItem> items = new ArrayList<>();
        for (LeaderBoardUser user : getLeaderboard()) {
            items.add(new LeaderBoardViewItem(user.userId, user.teamName, user.avatar, user.points, user.rank));
        }
        return items;
    }

    /** A user on the leaderboard: the team name, picture, points and rank ("-" while unranked). */
    public static class LeaderBoardUser {
        int userId;
        String teamName;
        String avatar;
        double points;
        String rank;
    }
}
