package com.app.dream11.model;

import java.io.Serializable;

/** A contest (league) the user selects or joins: its id, match, tour and the section that listed it. */
public class LeagueInfo implements Serializable {
    private String leagueId;
    private int roundId;
    private int tourId;
    private int sectionID;

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public int getTourId() {
        return tourId;
    }

    public void setTourId(int tourId) {
        this.tourId = tourId;
    }

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }
}
