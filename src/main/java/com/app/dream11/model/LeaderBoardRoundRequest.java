package com.app.dream11.model;

import common.Device;

/** A user's rounds (matches) in a tour of the global leaderboard. */
public class LeaderBoardRoundRequest extends CommonRequest {
    int tourId;
    int userId;

    public LeaderBoardRoundRequest(int tourId, int userId, Device device, IEventDataProvider eventDataProvider) {
        super(device, eventDataProvider);
        this.tourId = tourId;
        this.userId = userId;
    }

    public int getTourId() {
        return tourId;
    }

    public int getUserId() {
        return userId;
    }
}
