package com.app.dream11.presenter.share;

import java.io.Serializable;

/**
 * A contest to invite a chat to (the group picker's SELECT_GROUP flow carries it): the contest, its match (tour and
 * round) and game (site), its invite code, when the match starts and what it costs to join.
 */
public class ContestInviteConfig implements Serializable {
    private final String contestId;
    private final int tourId;
    private final int roundId;
    private final String wlsSlug;
    private final String invitationCode;
    private final String contestCategory;
    private final String contestType;
    private final long startTime;
    private final double entryFee;

    public ContestInviteConfig(String contestId, int tourId, int roundId, String wlsSlug, String invitationCode,
            String contestCategory, String contestType, long startTime, double entryFee) {
        this.contestId = contestId;
        this.tourId = tourId;
        this.roundId = roundId;
        this.wlsSlug = wlsSlug;
        this.invitationCode = invitationCode;
        this.contestCategory = contestCategory;
        this.contestType = contestType;
        this.startTime = startTime;
        this.entryFee = entryFee;
    }

    public String getContestId() {
        return contestId;
    }

    public int getTourId() {
        return tourId;
    }

    public int getRoundId() {
        return roundId;
    }

    public String getWlsSlug() {
        return wlsSlug;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getContestCategory() {
        return contestCategory;
    }

    public String getContestType() {
        return contestType;
    }

    public long getStartTime() {
        return startTime;
    }

    public double getEntryFee() {
        return entryFee;
    }
}
