/*
 * Holds the values a contest details screen opens with, fixed at construction; the fields are
 * package-private so LeagueDetailsExtras, in the same package, reads them directly to build the
 * flow's extras.
 */
package shared;

/** What a contest's details screen is opened with. */
public class LeagueDetailsParams {
    final int tourId;
    final int roundId;
    final String leagueId;
    final String site;
    final int userId;
    final boolean dreamTeamEnabled;
    final boolean userLoggedIn;
    /**
     * Put into the extras under the key showNetwork by LeagueDetailsExtras.
     */
    final boolean notOnBoarding;
    final boolean networkExperimentEnabled;
    final int gameId;
    /**
     * Not read here; it is passed through as is into the extras under leagueDetailsConfig.
     */
    final String leagueDetailsConfig;

    public LeagueDetailsParams(int tourId, int roundId, String leagueId, String site, int userId, boolean dreamTeamEnabled,
                               boolean userLoggedIn, boolean notOnBoarding, boolean networkExperimentEnabled, int gameId,
                               String leagueDetailsConfig) {
        this.tourId = tourId;
        this.roundId = roundId;
        this.leagueId = leagueId;
        this.site = site;
        this.userId = userId;
        this.dreamTeamEnabled = dreamTeamEnabled;
        this.userLoggedIn = userLoggedIn;
        this.notOnBoarding = notOnBoarding;
        this.networkExperimentEnabled = networkExperimentEnabled;
        this.gameId = gameId;
        this.leagueDetailsConfig = leagueDetailsConfig;
    }
}
