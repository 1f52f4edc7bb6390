/*
 * Request that adds a round id, team id and user GUID to the CommonRequest state built from the
 * context and event data provider. The fields are package-private and stay at zero or null until
 * their setters are called.
 */
package com.app.dream11.model;

import o.onActionViewCollapsed;

public class RoundMemberTeamRequest extends CommonRequest
{
    long roundId;
    int teamId;
    String userGuid;

    public RoundMemberTeamRequest(onActionViewCollapsed context, IEventDataProvider eventDataProvider) {
        super(context, eventDataProvider);
    }

    public String getUserGuid() {
        return userGuid;
    }

    public long getRoundId() {
        return roundId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }
}
