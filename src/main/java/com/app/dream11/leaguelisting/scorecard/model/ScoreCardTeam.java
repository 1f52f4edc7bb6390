/*
 * Serializable, read-only group of one squad name, one overall score string and a list of
 * ScoreCard entries; nothing here assigns them, so the getters return null until they are filled
 * elsewhere.
 */
package com.app.dream11.leaguelisting.scorecard.model;

import java.io.Serializable;
import java.util.List;

public class ScoreCardTeam implements Serializable {
    private static final long serialVersionUID = 121L;
    private String squadName;
    private List<ScoreCard> scoreCard;
    private String score;

    public String getSquadName() {
        return squadName;
    }

    public List<ScoreCard> getScoreCard() {
        return scoreCard;
    }

    public String getScore() {
        return score;
    }
}
