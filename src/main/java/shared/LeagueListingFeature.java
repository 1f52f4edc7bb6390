package shared;

import com.apollographql.apollo.api.Response;
import com.app.dream11.contest.FilterData;
import com.app.dream11.core.service.graphql.api.ContestSectionDetailsQuery;
import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.core.service.graphql.api.ContestsPostLockQuery;
import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery;
import com.app.dream11.core.service.graphql.api.Social.NetworkInMatchQuery;
import com.app.dream11.core.service.graphql.api.contest.GetUnfilledContestsInfoQuery;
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

    /** The joined contests of a match after the round lock, a page at a time (the first page with the round's winnings). */
    Observable<ContestsPostLockQuery.Data> getContestsPostRoundLock(int tourId, int matchId, String site, String cursor,
                                                                    boolean isFirstPage, boolean shouldFetchTdsBreakup);

    /** The note shown over the joined contests once the round locked. */
    Observable<String> getContestsAfterRoundLocked(int tourId, int matchId, String site);

    /** The strip of the user's contests of the match that did not fill. */
    Observable<Response<GetUnfilledContestsInfoQuery.Data>> getUnfilledContestsInfo(int tourId, String site, int matchId);

    boolean isNetworkInMatchEnabled();

    /** The people the user follows who play the match, a page at a time. */
    Observable<NetworkInMatchQuery.Data> getNetworkInMatch(int matchId, int pageNo, int pageSize);

    /** A contest's own teams of the user and its leaderboard's first teams (a head-to-head contest's rematch). */
    Observable<Response<RematchContestHomeQuery.Data>> getRematchContestHome(int tourId, int matchId, String contestId,
                                                                           String site, String cursor, Boolean isFirstPage);

    /** Whether the round's winnings' breakup by tax is asked for with the joined contests. */
    boolean isContestsWriteEnabled();

    /** The user's team name. */
    String getUserTeamName();

    boolean isCelebratingWinsExperimentEnabled();

    boolean isFomoTooltipEnabled();

    boolean isFomoTooltipShown();

    void markFomoTooltipShown();

    /** Forgets the joined contests' tooltip state of this match (the tooltip is settled). */
    void clearFomoTooltipState();
}
