package com.app.dream11.model;

import java.io.Serializable;

/** A squad that the user may mark as a preferred team (the user-preference screen), and whether he has. */
public class UserPrefData implements Serializable {
    private final int squadId;
    private final String squadShortName;
    private final String squadName;
    private boolean selected;

    public UserPrefData(int squadId, String squadShortName, String squadName, boolean selected) {
        this.squadId = squadId;
        this.squadShortName = squadShortName;
        this.squadName = squadName;
        this.selected = selected;
    }

    public int getSquadId() {
        return squadId;
    }

    public String getSquadShortName() {
        return squadShortName;
    }

    public String getSquadName() {
        return squadName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
