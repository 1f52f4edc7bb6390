/*
 * Serializable top-level score payload: a state, a status and a time string, plus a list of
 * ScoreCardTeam entries, each of which carries its own ScoreCard list.
 */
package com.app.dream11.leaguelisting.scorecard.model;

import java.io.Serializable;
import java.util.List;

public class ScoreResponse implements Serializable {
    private static final long serialVersionUID = 121L;
    private String state;
    private List<ScoreCardTeam> score;
    private String status;
    private String time;
    /**
     * This is the only field with an initial value, so getScoreformat returns "cricket" unless it
     * is overwritten; every other getter starts out returning null.
     */
    private String scoreformat = "cricket";

    public String getState() {
        return state;
    }

    public List<ScoreCardTeam> getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getScoreformat() {
        return scoreformat;
    }
}
