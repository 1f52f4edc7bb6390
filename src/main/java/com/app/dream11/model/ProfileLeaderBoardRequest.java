package com.app.dream11.model;

import common.Device;

/** The global leaderboard of a tour (0: the backend's current one), with the list of tours when isLoadTour. */
public class ProfileLeaderBoardRequest extends CommonRequest {
    int tourId;
    boolean isLoadTour;

    public ProfileLeaderBoardRequest(int tourId, boolean isLoadTour, Device device, IEventDataProvider eventDataProvider) {
        super(device, eventDataProvider);
        this.tourId = tourId;
        this.isLoadTour = isLoadTour;
    }

    public int getTourId() {
        return tourId;
    }

    public boolean isLoadTour() {
        return isLoadTour;
    }
}
