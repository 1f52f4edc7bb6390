package com.app.dream11.model;

import o.onActionViewCollapsed;

public class SaveUserTeamPrefRequest extends CommonRequest {
    /**
     * Both fields have setters but no getters and stay null until set.
     */
    private String teams;
    private String selectedPreference;

    public SaveUserTeamPrefRequest(onActionViewCollapsed context, IEventDataProvider tracker) {
        super(context, tracker);
    }

    public void setTeams(String teams) {
        this.teams = teams;
    }

    public void setSelectedPreference(String selectedPreference) {
        this.selectedPreference = selectedPreference;
    }
}
