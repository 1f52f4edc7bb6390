package shared;

import java.util.List;

/** A contest's join, asked from a listing: what the screen hands on to the join. */
public class JoinContestEvent {
    private final int tourId;
    private final int roundId;
    private final String leagueId;
    private final String joinSource;
    private final String channelUrl;
    private final int sectionId;
    private final String source;
    private final String site;
    private final boolean quickJoin;
    private final List teamIds;
    private final String inviteCode;

    public JoinContestEvent(int tourId, int roundId, String leagueId, String joinSource, String channelUrl, int sectionId,
                            String source, String site, boolean quickJoin, List teamIds, String inviteCode) {
        this.tourId = tourId;
        this.roundId = roundId;
        this.leagueId = leagueId;
        this.joinSource = joinSource;
        this.channelUrl = channelUrl;
        this.sectionId = sectionId;
        this.source = source;
        this.site = site;
        this.quickJoin = quickJoin;
        this.teamIds = teamIds;
        this.inviteCode = inviteCode;
    }

    public int getTourId() {
        return tourId;
    }

    public int getRoundId() {
        return roundId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getJoinSource() {
        return joinSource;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getSource() {
        return source;
    }

    public String getSite() {
        return site;
    }

    public boolean isQuickJoin() {
        return quickJoin;
    }

    public List getTeamIds() {
        return teamIds;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    /** The sport's name: a listing's join names none (the screen then says "Others"). */
    public String getSportsName() {
        return null;
    }

    /** The contest (league) to join. */
    public String getLeague() {
        return leagueId;
    }

    /** The match (round) the contest is of. */
    public int getMatch() {
        return roundId;
    }

    public int getMatchId() {
        return roundId;
    }

    /** The entry fee: a listing's join carries none (the join reads it with the contest). */
    public Double getEntryFee() {
        return null;
    }

    /** The team that joins (quick join's chosen team), or none. */
    public Integer getTeamId() {
        return teamIds == null || teamIds.isEmpty() ? null : (Integer) teamIds.get(0);
    }
}
