package com.app.dream11.model;

import java.io.Serializable;
import java.util.List;

/** The user's teams of a match, in the order the backend lists them. */
public class MyTeamResponse implements Serializable {
    private final List<MyTeamModel> userTeams;

    public MyTeamResponse(List<MyTeamModel> userTeams) {
        this.userTeams = userTeams;
    }

    public List<MyTeamModel> getUserTeams() {
        return userTeams;
    }
}
