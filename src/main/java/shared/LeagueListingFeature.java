package shared;

import com.apollographql.apollo.api.Response;
import com.app.dream11.contest.FilterData;
import com.app.dream11.core.service.graphql.api.ContestSectionDetailsQuery;
import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.core.service.graphql.api.contest.TncQuickJoinQuery;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.LeagueInfo;
import com.app.dream11.model.NewEvents;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

/**
 * What the contest listings need from the app: the user and game, the feature switches, the quick-join terms and
 * state, the Dream Run settings, the contest selected, and the analytics.
 */
public interface LeagueListingFeature {
    Subject<QuickJoinModeVM> getQuickJoinSubject();

    boolean isQuickJoinEnabled();

    boolean isQuickJoinTncAccepted();

    Observable<TncQuickJoinQuery.Data> fetchQuickJoinTnc();

    int getQuickJoinTncVersion();

    void setQuickJoinTnc(String tnc);

    void setQuickJoinTncVersion(int version);

    boolean shouldShowQuickJoinHint();

    /** Marks the quick-join hint as seen. */
    void getActiveNotifications();

    Object getDreamRunConfig();

    Object getInitSettings();

    Object getDreamRunState();

    void trackEvent(NewEvents event);

    /** Fetches the Dream Run availability again (its snackbar was shown). */
    void refreshAvailability();

    void trackEvent(NewEvents event, EventTracker tracker);

    boolean isGreenIconsEnabled();

    boolean isGuaranteedLabelEnabled();

    void setSelectedLeague(LeagueInfo leagueInfo);

    int getUserId();

    boolean isDreamTeamEnabled();

    boolean isUserLoggedIn();

    boolean isOnBoarding();

    boolean isNetworkExperimentEnabled();

    /** Whether the user's network (the people he follows) is shown on contests. */
    boolean asInterface();

    boolean isContestShownExperimentEnabled();

    GameConfig getActiveGameConfig();

    String getLeagueDetailsConfig();

    /** A section's contests of the match (all of the match's when the section is null), with the filters applied. */
    Observable<Response<ContestSectionDetailsQuery.Data>> getContestSectionDetails(int tourId, int matchId, String site,
                                                                               Integer sectionId, FilterData filterData);

    /** The error to show for a failed load. */
    ErrorModel mapError(Throwable throwable);

    /** Whether WhatsApp is on the device (to share on). */
    Observable<Boolean> isWhatsAppInstalled();

    /** A contest as it is shared into a chat (its card). */
    Observable<ContestShareQuery.Data> fetchContestShareData(int tourId, int roundId, String contestId, String site);
}
