/*
 * Immutable description of one team compare. A Builder collects the match, tour, site, contest and
 * the two users' team ids, and build() snapshots them into a TeamCompareRequest, whose getters
 * TeamCompareRepository reads to form its TeamCompareQuery. Builder fields that are never set keep
 * their defaults: 0 for the ints, and null for the strings and userOneId.
 */
package o;

/** What a team compare asks for (TeamComparePresenter): the match of a tour and site, the contest, two users' teams. */
public final class TeamCompareRequest {
    private final int tourId;
    /**
     * Null is sent to the query as an empty string, because the repository applies orEmpty to it.
     */
    private final String siteId;
    private final int matchId;
    /**
     * May be null; the repository hands it to the query through Input.optional.
     */
    private final String contestId;
    /**
     * The only nullable id, unlike the int team and user ids; TeamCompareRepository sends -1 in
     * its place when it is null.
     */
    private final Integer userOneId;
    private final int teamOneId;
    private final int userTwoId;
    private final int teamTwoId;

    /**
     * Reads the builder's fields once, so changing the builder afterwards leaves this request
     * unchanged.
     */
    private TeamCompareRequest(Builder builder) {
        tourId = builder.tourId;
        siteId = builder.siteId;
        matchId = builder.matchId;
        contestId = builder.contestId;
        userOneId = builder.userOneId;
        teamOneId = builder.teamOneId;
        userTwoId = builder.userTwoId;
        teamTwoId = builder.teamTwoId;
    }

    public int getTourId() {
        return tourId;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getContestId() {
        return contestId;
    }

    public Integer getUserOneId() {
        return userOneId;
    }

    public int getTeamOneId() {
        return teamOneId;
    }

    public int getUserTwoId() {
        return userTwoId;
    }

    public int getTeamTwoId() {
        return teamTwoId;
    }

    public static final class Builder {
        private int tourId;
        private String siteId;
        private int matchId;
        private String contestId;
        private Integer userOneId;
        private int teamOneId;
        private int userTwoId;
        private int teamTwoId;

        public Builder setTourId(int tourId) {
            this.tourId = tourId;
            return this;
        }

        public Builder setSiteId(String siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder setMatchId(int matchId) {
            this.matchId = matchId;
            return this;
        }

        public Builder setContestId(String contestId) {
            this.contestId = contestId;
            return this;
        }

        public Builder setUserOneId(Integer userOneId) {
            this.userOneId = userOneId;
            return this;
        }

        public Builder setTeamOneId(int teamOneId) {
            this.teamOneId = teamOneId;
            return this;
        }

        public Builder setUserTwoId(int userTwoId) {
            this.userTwoId = userTwoId;
            return this;
        }

        public Builder setTeamTwoId(int teamTwoId) {
            this.teamTwoId = teamTwoId;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values. Nothing is validated,
         * so an id never set arrives as 0.
         */
        public TeamCompareRequest build() {
            return new TeamCompareRequest(this);
        }
    }
}
