/*
 * Turns a contest details screen's params into the string-keyed extras its flow opens with, one
 * entry per param, with ints and booleans boxed as Serializable values.
 */
package shared;

import java.io.Serializable;
import java.util.HashMap;

/** A contest details screen's params as its flow's extras. */
public final class LeagueDetailsExtras {
    private LeagueDetailsExtras() {
    }

    public static HashMap<String, Serializable> toMap(LeagueDetailsParams params) {
        HashMap<String, Serializable> extras = new HashMap<>();
        extras.put("tourId", params.tourId);
        extras.put("roundId", params.roundId);
        extras.put("leagueId", params.leagueId);
        extras.put("site", params.site);
        extras.put("userId", params.userId);
        extras.put("isDreamTeamEnabled", params.dreamTeamEnabled);
        extras.put("isUserLoggedIn", params.userLoggedIn);
        // The notOnBoarding param is stored under the key showNetwork, so readers of the extras
        // find it there.
        extras.put("showNetwork", params.notOnBoarding);
        extras.put("isNetworkExperimentEnabled", params.networkExperimentEnabled);
        extras.put("gameId", params.gameId);
        extras.put("leagueDetailsConfig", params.leagueDetailsConfig);
        return extras;
    }
}
