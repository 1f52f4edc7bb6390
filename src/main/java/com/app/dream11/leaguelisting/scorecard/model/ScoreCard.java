/*
 * Serializable holder of four score strings (runs, wickets, overs and state) that can only be
 * read; nothing here assigns them, so each getter returns null until the fields are filled from
 * outside.
 */
package com.app.dream11.leaguelisting.scorecard.model;

import java.io.Serializable;

public class ScoreCard implements Serializable {
    private static final long serialVersionUID = 121L;
    private String runs;
    private String wickets;
    private String overs;
    private String state;

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public String getOvers() {
        return overs;
    }

    public String getState() {
        return state;
    }
}
