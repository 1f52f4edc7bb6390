/*
 * Request that adds a team name to the CommonRequest state built from a Device and an event data
 * provider. teamName is null until setTeamName is called.
 */
package com.app.dream11.model;

import common.Device;

public class SaveTeamNameRequest extends CommonRequest {
  String teamName;

  public SaveTeamNameRequest(Device context, IEventDataProvider eventDataProvider) {
    super(context, eventDataProvider);
  }

  public String getTeamName() {
    return teamName;
  }

  public void setTeamName(String teamName) {
    this.teamName = teamName;
  }

}
