/*
 * Request describing a user's team in a round, filled in the constructor from a teamInfo object.
 * The team ids come from teamInfo and the tour and round ids from the bean it returns. Only
 * eventId is left to be set separately.
 */
package com.app.dream11.model;

import o.measureWidgets;
import o.onActionViewCollapsed;

public class RoundPlayerRequest extends BaseRequest
{
    private Integer eventId;
    private int teamId;
    /**
     * This initializer copies teamId's default of 0 once, at construction; the two fields are not
     * linked afterwards, and the constructor overwrites both with the same teamInfo value.
     */
    private int userTeamId = teamId;
    private int tourId;
    private int roundId;

    public RoundPlayerRequest(onActionViewCollapsed context, IEventDataProvider tracker, measureWidgets teamInfo)
    {
        super(context, tracker);
        // The stats bean supplies tour and round ids, while teamId and userTeamId both take the
        // single value from teamInfo.valueOf().
        MatchCentreBean teamInfoStats = teamInfo.ag$a();
        setTeamId(teamInfo.valueOf());
        setUserTeamId(teamInfo.valueOf());
        setTourId(teamInfoStats.getTourId());
        setRoundId(teamInfoStats.getRoundId());
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public long getTourId() {
        return tourId;
    }

    public void setTourId(int tourId) {
        this.tourId = tourId;
    }

    public int getUserTeamId() {
        return userTeamId;
    }

    public void setUserTeamId(int userTeamId) {
        this.userTeamId = userTeamId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Call only after setEventId: eventId is a boxed Integer that starts null, and unboxing null
     * here throws NullPointerException.
     */
    public int getEventId() {
        return eventId;
    }
}
