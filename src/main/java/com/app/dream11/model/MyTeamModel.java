package com.app.dream11.model;

import java.io.Serializable;

/**
 * One of the user's teams of a match as its lists show it: its id, its captain and vice-captain, whether the user
 * joined the contest with it, and its place and selection in the list.
 */
public class MyTeamModel implements Serializable {
    private final int teamId;
    private final String captainName;
    private final String viceCaptainName;
    private final boolean userJoinedWithTeam;
    private boolean selected;
    private int position;

    public MyTeamModel(int teamId, String captainName, String viceCaptainName, boolean userJoinedWithTeam) {
        this.teamId = teamId;
        this.captainName = captainName;
        this.viceCaptainName = viceCaptainName;
        this.userJoinedWithTeam = userJoinedWithTeam;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getCaptainName() {
        return captainName;
    }

    public String getViceCaptainName() {
        return viceCaptainName;
    }

    public boolean isUserJoinedWithTeam() {
        return userJoinedWithTeam;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
