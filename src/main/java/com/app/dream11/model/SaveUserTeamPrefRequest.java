/*
 * Request that adds two string fields, teams and selectedPreference, to the CommonRequest state
 * built from a Device context and an event data provider.
 */
package com.app.dream11.model;

import common.Device;

public class SaveUserTeamPrefRequest extends CommonRequest {
    /**
     * Both fields stay null until set.
     */
    private String teams;
    private String selectedPreference;

    public SaveUserTeamPrefRequest(Device context, IEventDataProvider tracker) {
        super(context, tracker);
    }

    public void setTeams(String teams) {
        this.teams = teams;
    }

    public void setSelectedPreference(String selectedPreference) {
        this.selectedPreference = selectedPreference;
    }

    public String getSelectedPreference() {
        return selectedPreference;
    }
}
