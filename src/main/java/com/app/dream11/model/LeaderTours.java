package com.app.dream11.model;

import java.io.Serializable;

/** A tour (series) that the global leaderboard ranks users in: its id and name, as the backend lists them. */
public class LeaderTours implements Serializable {
    int id;
    String tourName;

    public int getId() {
        return id;
    }

    public String getTourName() {
        return tourName;
    }

    /** The spinner shows the tour by its name. */
    @Override
    public String toString() {
        return tourName;
    }
}
