/*
 * Backs one match card in a list through Android data binding. It holds one MatchData set by
 * setEdge, plus per-card extras: the main contest summary, the pending invitation count, tag
 * strings and a network header. From these it works out the card's visibility flags, texts and
 * colours each time they are read. The card type given at construction picks the
 * content-description prefix, load tracker, event name and tracking window, while the onboarding
 * and private-contest flags gate optional sections. Most getters read match without a null check,
 * so setEdge must run before the layout binds; taps leave through CardHandler, NetworkBandListener
 * and NotificationIconClickListener.
 */
package com.app.dream11.newmycontests.model;

import android.graphics.Color;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.app.dream11.core.service.graphql.api.fragment.GContestSummary;
import com.app.dream11.core.service.graphql.api.fragment.GRoundInvitation;
import com.app.dream11.core.service.graphql.api.fragment.MatchData;
import com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.newmycontests.MatchCardType;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.io.Serializable;
import java.util.List;

import common.AppUtils;
import common.ContentDescriptionBuilder;
import common.CountFormatter;
import common.ResourceProvider;
import common.MatchStatusUtils;
import common.MatchTimeFormatter;
import common.MyMatchesLoadTracker;
import common.NetworkHeaderOptions;
import common.NetworkMatchCardHeaderVm;
import com.app.dream11.chat.presenters.TaggedViewEventHandler;
import common.UpcomingMatchesLoadTracker;

/**
 * Implements HeaderClickListener so that the NetworkMatchCardHeaderVm built in
 * setNetworkMatchCardHeaderVm can send header taps back through onHeaderClicked to the network
 * band listener.
 */
public class CardVm extends BaseObservable implements Serializable, NetworkMatchCardHeaderVm.HeaderClickListener {
    /**
     * These tag fields stay null until setEventTags fills them with localized tag names;
     * taggedViewEventHandler is set in the same call.
     */
    public ObservableField<String> cardTag = new ObservableField<>();
    public ObservableField<String> megaTag = new ObservableField<>();
    public ObservableField<String> teamTag1 = new ObservableField<>();
    public ObservableField<String> teamTag2 = new ObservableField<>();
    public ObservableField<String> leagueTag = new ObservableField<>();
    public ObservableField<String> timeTag = new ObservableField<>();
    public ObservableField<TaggedViewEventHandler> taggedViewEventHandler = new ObservableField<>();
    /**
     * Written only by setMainContestInfo; when it goes false, the tag and amount fields keep their
     * earlier values rather than being cleared.
     */
    public final ObservableField<Boolean> mainContestInfoVisibility = new ObservableField<>();
    public final ObservableField<String> mainContestTag = new ObservableField<>();
    public final ObservableField<String> mainContestAmountText = new ObservableField<>();
    public final ObservableField<String> promotionalMatchesAmountText = new ObservableField<>();
    /**
     * Only stored from the constructor; nothing in this class writes to it.
     */
    public final ObservableField<Boolean> isRVScrolled;
    /**
     * Written by setPendingContestInvitationsInfo, which stores 0 when there is no invitation
     * data; the getters and the tooltip read it directly.
     */
    public int pendingInvites;
    private CardHandler handler;
    private MatchData match;
    private boolean isOnBoarding;
    private ResourceProvider iResourceProvider;
    /**
     * Set true by the first isEnableTracker call and never reset, so no later call can enable
     * tracking.
     */
    private boolean isFlagEventTriggered = false;
    /**
     * When true, every content-description method returns an empty string and isEnableTracker
     * returns false.
     */
    private boolean isPerfEventsTriggered;
    private MatchCardTypes matchCardType;
    private NetworkMatchCardHeaderVm networkMatchCardHeaderVm;
    private NetworkBandListener networkBandListener;
    private NotificationIconClickListener notificationIconClickListener;

    /**
     * The Boolean parameters are unboxed into primitive fields, so passing null for any of them
     * throws NullPointerException. match stays null until setEdge is called.
     */
    public CardVm(MatchCardTypes matchCardType, Boolean isOnBoarding, ResourceProvider iResourceProvider,
        Boolean isPerfEventsTriggered, ObservableField<Boolean> isRVScrolled,
        Boolean shouldShowPrivateContestEntry) {
        this.isOnBoarding = isOnBoarding;
        this.iResourceProvider = iResourceProvider;
        this.matchCardType = matchCardType;
        this.isPerfEventsTriggered = isPerfEventsTriggered;
        this.isRVScrolled = isRVScrolled;
        this.shouldShowPrivateContestEntry = shouldShowPrivateContestEntry;
    }

    /**
     * Needs match set. The bell icon shows only for a match that is not closed, outside
     * onboarding, and when both the subscription fragment and its subscription list are present.
     */
    public boolean shouldShowUserSubscribedNotificationIcon() {
        return !MatchStatusUtils.isClosed(match.getStatus())
            && !isOnBoarding
            && getMatch().getFragments().getGUserSubscribedNotification() != null
            && getMatch().getFragments().getGUserSubscribedNotification().getNotificationSubscriptions() != null;
    }

    /**
     * Shown only when enabled at construction, the match is not closed, not in onboarding, and the
     * card belongs to one of the two My Matches lists; UPCOMING_MATCHES cards never show it.
     */
    public boolean shouldShowPrivateContest() {
        return shouldShowPrivateContestEntry
            && !MatchStatusUtils.isClosed(match.getStatus())
            && !isOnBoarding
            && (matchCardType == MatchCardTypes.MY_MATCHES
            || matchCardType == MatchCardTypes.MY_MATCHES_CAROUSAL);
    }

    public CardHandler getHandler() {
        return handler;
    }

    public MatchData getMatch() {
        return match;
    }

    public void setHandler(CardHandler handler) {
        this.handler = handler;
    }

    /**
     * Reads match.getId(), so setEdge must come first. Passes this as the header's click listener
     * and replaces any header built earlier.
     */
    public void setNetworkMatchCardHeaderVm(NetworkInfoFragment networkInfo, NetworkHeaderOptions headerOptions) {
        networkMatchCardHeaderVm = new NetworkMatchCardHeaderVm(networkInfo, iResourceProvider, this, match.getId(), headerOptions);
    }

    public NetworkMatchCardHeaderVm getNetworkMatchCardHeaderVm() {
        return networkMatchCardHeaderVm;
    }

    /**
     * The header shows only with a title, at least one connection and a status other than
     * ABANDONED, UNKNOWN__ or UP_COMING. NOT_STARTED and IN_PROGRESS pass the status check.
     * Example: a COMPLETED match with a title and connectCount 3 shows it; the same match with
     * connectCount 0 hides it.
     */
    public Boolean showNetworkMatchCardHeader() {
        if (networkMatchCardHeaderVm == null) {
            return false;
        }
        boolean hasTitle = networkMatchCardHeaderVm.hasTitle();
        int connectCount = networkMatchCardHeaderVm.getConnectCount();
        boolean isPostMatch = (getMatch().getStatus() == MatchStatus.ABANDONED
            || getMatch().getStatus() == MatchStatus.UNKNOWN__ || getMatch().getStatus() == MatchStatus.UP_COMING)
            ? false : true;
        return hasTitle && connectCount > 0 && isPostMatch;
    }

    public void setNetworkBandListener(NetworkBandListener networkBandListener) {
        this.networkBandListener = networkBandListener;
    }

    public void setNotificationIconClickListener(NotificationIconClickListener notificationIconClickListener) {
        this.notificationIconClickListener = notificationIconClickListener;
    }

    public NotificationIconClickListener getNotificationIconClickListener() {
        return notificationIconClickListener;
    }

    /**
     * Does nothing when no network band listener has been set.
     */
    @Override
    public void onHeaderClicked() {
        if (networkBandListener != null) {
            networkBandListener.onNetworkBandClicked(getMatch());
        }
    }

    /**
     * Builds "<tour name>-<match detail>". Example: tour "Premier Cup" with detail "Match 4" gives
     * "Premier Cup-Match 4"; an empty or null detail gives just "Premier Cup"; with no match it
     * returns "".
     */
    @Bindable
    public String getMatchNumberText() {
        StringBuilder stringBuilder = new StringBuilder();
        if (match != null) {
            stringBuilder.append(match.getTour().getName());
            if (!AppUtils.isNullOrEmpty(match.getMatchDetail())) {
                stringBuilder.append("-");
                stringBuilder.append(match.getMatchDetail());
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Stores the match and then raises one property-change notification for the numeric binding id
     * passed here, so views bound to that id are evaluated again.
     */
    public void setEdge(MatchData match) {
        this.match = match;
        notifyPropertyChanged(226);
    }

    /**
     * A null summary only hides the block. Otherwise both amount strings come from the same
     * amountInWords value, passed through two different AppUtils formatters.
     */
    public void setMainContestInfo(GContestSummary.ContestSummary contestSummary) {
        if (contestSummary == null) {
            this.mainContestInfoVisibility.set(false);
            return;
        }

        this.mainContestInfoVisibility.set(true);
        this.mainContestTag.set(contestSummary.getTag());
        this.mainContestAmountText.set(AppUtils.formatAmount(contestSummary.getAmountInWords()));
        this.promotionalMatchesAmountText.set(AppUtils.formatPromotionalAmount(contestSummary.getAmountInWords()));
    }

    /**
     * Null resets the count to 0, so a card given data without invitations does not keep an
     * earlier count.
     */
    public void setPendingContestInvitationsInfo(GRoundInvitation.RoundInvitations roundInvitations) {
        if (roundInvitations == null) {
            this.pendingInvites = 0;
        } else {
            this.pendingInvites = roundInvitations.getInvitations();
        }
    }

    /**
     * Positions are zero-based but descriptions are one-based: position 0 yields card number 1.
     * MY_MATCHES and UPCOMING_MATCHES share the "Match_Card" prefix, while the carousel uses its
     * own prefix.
     */
    public String getContentDescription(int position) {
        if (isPerfEventsTriggered) {
            return "";
        }

        switch (matchCardType) {
            case MY_MATCHES:
            case UPCOMING_MATCHES:
                return ContentDescriptionBuilder.Companion.forCard("Match_Card", (position + 1));

            case MY_MATCHES_CAROUSAL:
                return ContentDescriptionBuilder.Companion.forCard("MyMatch_Carousel_Card", (position + 1));
            default:
                return "";
        }
    }

    /**
     * MY_MATCHES reads MyMatchesLoadTracker; UPCOMING_MATCHES and the carousel both read
     * UpcomingMatchesLoadTracker and so report the same load id.
     */
    public String getLoadInstanceId() {
        switch (matchCardType) {
            case MY_MATCHES:
                return MyMatchesLoadTracker.INSTANCE.getLoadInstanceId();
            case UPCOMING_MATCHES:
            case MY_MATCHES_CAROUSAL:
                return UpcomingMatchesLoadTracker.INSTANCE.getLoadInstanceId();
            default:
                return "";
        }
    }

    /**
     * Uses the same tracker mapping as getLoadInstanceId, so the source and load id of a card
     * always come from one tracker.
     */
    public String getSource() {
        switch (matchCardType) {
            case MY_MATCHES:
                return MyMatchesLoadTracker.INSTANCE.getSource();
            case UPCOMING_MATCHES:
            case MY_MATCHES_CAROUSAL:
                return UpcomingMatchesLoadTracker.INSTANCE.getSource();
            default:
                return "";
        }
    }

    /**
     * Only MY_MATCHES cards get an event name; the other types return an empty string.
     */
    public String getEventName() {
        switch (matchCardType) {
            case MY_MATCHES:
                return "ComponentLoaded_MyMatches";
            default:
                return "";
        }
    }

    /**
     * Same prefix and one-based numbering as getContentDescription, built with forLeftFlag.
     */
    public String getContentDescriptionLeftFlag(int position) {
        if (isPerfEventsTriggered) {
            return "";
        }

        switch (matchCardType) {
            case MY_MATCHES:
            case UPCOMING_MATCHES:
                return ContentDescriptionBuilder.Companion.forLeftFlag("Match_Card", (position + 1));
            case MY_MATCHES_CAROUSAL:
                return ContentDescriptionBuilder.Companion.forLeftFlag("MyMatch_Carousel_Card", (position + 1));
            default:
                return "";
        }
    }

    // Tracking is enabled only once, and only for the first cards of each list type.
    public Boolean isEnableTracker(int position) {
        // The flag is set before the position is checked, so the first call uses up the only
        // chance. A MY_MATCHES card first asked with position 5 returns false, and every later
        // call returns false as well, even for position 0.
        if (isPerfEventsTriggered || isFlagEventTriggered) {
            return false;
        }
        isFlagEventTriggered = true;
        // Allowed zero-based positions are 0 to 2 for MY_MATCHES, 0 to 1 for UPCOMING_MATCHES, and
        // only 0 for the carousel.
        switch (matchCardType) {
            case MY_MATCHES:
                return position + 1 < 4;
            case UPCOMING_MATCHES:
                return position + 1 < 3;
            case MY_MATCHES_CAROUSAL:
                return position + 1 == 1;
            default:
                return false;
        }
    }

    /**
     * Takes an Integer, so a null position throws NullPointerException when it is unboxed for
     * position + 1.
     */
    public String getContentDescriptionRightFlag(Integer position) {
        if (isPerfEventsTriggered) {
            return "";
        }

        switch (matchCardType) {
            case MY_MATCHES:
            case UPCOMING_MATCHES:
                return ContentDescriptionBuilder.Companion.forRightFlag("Match_Card", position + 1);
            case MY_MATCHES_CAROUSAL:
                return ContentDescriptionBuilder.Companion.forRightFlag("MyMatch_Carousel_Card", position + 1);
            default:
                return "";
        }
    }

    /**
     * A null joined-contests count counts as none.
     */
    public boolean shouldJoinedContestsCount() {
        return match.getJoinedContestsCount() != null &&
            match.getJoinedContestsCount() > 0;
    }

    /**
     * Depends on pendingInvites, so it reflects the last setPendingContestInvitationsInfo call or
     * a direct write.
     */
    public boolean shouldShowPendingInvites() {
        return getPendingInvitesCount() > 0;
    }

    public boolean shouldShowTemJoinCount() {
        return match.getNoOfTeams() != null &&
            match.getNoOfTeams() > 0;
    }

    /**
     * A null team count maps to 0, in line with shouldShowTemJoinCount.
     */
    public int getTemJoinCount() {
        return match.getNoOfTeams() == null ? 0 : match.getNoOfTeams();

    }

    public int getContestCount() {
        return match.getJoinedContestsCount() == null ? 0 : match.getJoinedContestsCount();
    }

    public int getPendingInvitesCount() {
        return pendingInvites;
    }

    /**
     * Turns the enum name into words before capitalizing. Example: WAITING_FOR_REVIEW becomes
     * "waiting for review", which is then passed to AppUtils.capitalizeWords.
     */
    public String getDisplayStatus() {
        return AppUtils.capitalizeWords(match.getStatus().name().replace("_", " ").toLowerCase());
    }

    /**
     * True only for UP_COMING and NOT_STARTED. It also drives the lineup text, the text-view
     * visibility and the lineup icon choices below.
     */
    public boolean shouldShowTimer() {
        return match.getStatus() == MatchStatus.UP_COMING ||
            match.getStatus() == MatchStatus.NOT_STARTED;
    }

    /**
     * Looks only at the first squad of the list passed in, not at match. BIG needs a non-blank src
     * on its first flag-with-name image. Every other case returns SMALL, including an ordinary
     * flag image.
     */
    public MatchCardType getType(List<MatchData.Squad> squads) {
        if (AppUtils.isNotEmpty(squads)) {
            if (AppUtils.isNotEmpty(squads.get(0).getFlagWithName())
                && !AppUtils.isBlank(squads.get(0).getFlagWithName().get(0).getSrc())) {
                return MatchCardType.BIG;
            } else if (AppUtils.isNotEmpty(squads.get(0).getFlag())
                && !AppUtils.isBlank(squads.get(0).getFlag().get(0).getSrc())) {
                return MatchCardType.SMALL;
            }
            return MatchCardType.SMALL;
        }
        return MatchCardType.SMALL;
    }

    /**
     * The lineup counts as announced whenever a match highlight object exists, whatever its text.
     */
    public boolean lineupAnnounced() {
        return getMatch().getMatchHighlight() != null;
    }

    public boolean shouldShowLineUpText() {
        return lineupAnnounced() && shouldShowTimer();
    }

    /**
     * A missing subscription fragment or a null subscribed flag both give false.
     */
    public boolean notificationSubscribed() {
        return getMatch().getFragments().getGUserSubscribedNotification() != null
            && getMatch().getFragments().getGUserSubscribedNotification().isNotificationSubscribed() != null ?
            getMatch().getFragments().getGUserSubscribedNotification().isNotificationSubscribed() : false;
    }

    /**
     * Before the match starts, the view shows only once the lineup is announced. For any other
     * status it is always shown.
     */
    public boolean shouldShowTextView() {
        if (shouldShowTimer()) {
            return lineupAnnounced();
        }
        return true;
    }

    /**
     * The highlight text is localized only when the lineup is announced and the match has not
     * started; otherwise it is empty.
     */
    public String getMatchHighlightText() {
        if (shouldShowLineUpText()) {
            return iResourceProvider.getLocalizedText(getMatch().getMatchHighlight().getText());
        } else {
            return "";
        }

    }

    /**
     * True means a lineup status exists but matches neither the localized confirmed string nor the
     * localized available string, compared without regard to case. A null status gives false, so
     * no grey icon.
     */
    public boolean getLineupStatusForInactiveIcon() {

        RoundLineupStatus roundLineupStatus = match.getLineupStatus();
        if (roundLineupStatus != null) {
            String lineUpStatus = roundLineupStatus.getRawValue();
            return !(lineUpStatus.equalsIgnoreCase(iResourceProvider.
                getString(R.string.lineup_status_confirmed, new Object[] {})) ||
                lineUpStatus.equalsIgnoreCase(iResourceProvider.
                    getString(R.string.lineup_status_available, new Object[] {})));
        }
        return false;
    }

    /**
     * Chooses between the available and not-available tooltip using the same condition as
     * shouldShowLineUpText.
     */
    public String getLineupsTooltipMessage() {
        if (shouldShowLineUpText()) {
            return iResourceProvider.getString(R.string.matchcard_tag_lineup_available, new Object[] {});
        }
        return iResourceProvider.getString(R.string.matchcard_tag_lineup_not_available, new Object[] {});
    }

    public String getLineupsTooltipMessageForPromotionalMatch() {
        if (shouldShowLineUpText()) {
            return iResourceProvider.getString(R.string.text_lineup_announced, new Object[] {});
        }
        return iResourceProvider.getString(R.string.text_lineup_not_announced, new Object[] {});
    }

    public String getLiveStreamToolTipMessage() {
        return iResourceProvider.getString(R.string.matchcard_tag_live_stream_text, new Object[] {});
    }

    public String getMegaContestToolTipMessage() {
        return iResourceProvider.getString(R.string.matchcard_tag_mega_contests, new Object[] {});
    }

    public String getPendingInvitationsToolTipMessage() {
        return iResourceProvider.getString(R.string.pending_invitations_tooltip, new Object[] {});
    }

    /**
     * Statuses not listed here, such as UP_COMING and NOT_STARTED, fall back to the upcoming dot
     * colour.
     */
    public int getDotColor() {
        switch (match.getStatus()) {
            case COMPLETED:
                return iResourceProvider.getColor(R.color.match_completed);
            case ABANDONED:
                return iResourceProvider.getColor(R.color.match_abandoned);
            case IN_PROGRESS:
                return iResourceProvider.getColor(R.color.match_inprogress);
            case WAITING_FOR_REVIEW:
                return iResourceProvider.getColor(R.color.match_review);
            default:
                return iResourceProvider.getColor(R.color.match_upcoming);
        }
    }

    /**
     * Statuses not listed fall back to the same colour as WAITING_FOR_REVIEW.
     */
    public int getMatchStatusTextColor() {
        switch (match.getStatus()) {
            case COMPLETED:
                return iResourceProvider.getColor(R.color.v2_tab_text_color_completed);
            case ABANDONED:
                return iResourceProvider.getColor(R.color.v2_tab_text_color_abandonded);
            case IN_PROGRESS:
                return iResourceProvider.getColor(R.color.v2_tab_text_color_in_progress);
            case WAITING_FOR_REVIEW:
                return iResourceProvider.getColor(R.color.v2_tab_text_color_review);
            default:
                return iResourceProvider.getColor(R.color.v2_tab_text_color_review);
        }
    }

    /**
     * Returns "" when there are no squads. Left keys read squad 0 and right keys read squad 1; a
     * key not in the four constants returns "".
     */
    public String getMatchName(int index) {
        if (match.getSquads().size() <= 0) return "";
        switch (index) {
            case KEY_LEFT_VIEW_SHORT_NAME:
                return match.getSquads().get(0).getShortName();
            case KEY_RIGHT_VIEW_SHORT_NAME:
                return match.getSquads().get(1).getShortName();
            case KEY_LEFT_VIEW_FULL_NAME:
                return match.getSquads().get(0).getFullName();
            case KEY_RIGHT_VIEW_FULL_NAME:
                return match.getSquads().get(1).getFullName();
            default:
                return "";
        }
    }

    /**
     * Statuses not listed, including upcoming ones, give an empty label.
     */
    public String getMatchStatusText() {
        switch (getMatch().getStatus()) {
            case IN_PROGRESS:
                return iResourceProvider.getString(R.string.inprogress, new Object[] {});
            case ABANDONED:
                return iResourceProvider.getString(R.string.abandonded, new Object[] {});
            case COMPLETED:
                return iResourceProvider.getString(R.string.completed, new Object[] {});
            case WAITING_FOR_REVIEW:
                return iResourceProvider.getString(R.string.review, new Object[] {});
            default:
                return "";
        }
    }

    /**
     * The plural form is chosen from the current pending invite count.
     */
    public String getInviteText() {
        return iResourceProvider.getQuantityString(R.plurals.pending_invitations_string, getPendingInvitesCount(), new Object[] {});
    }

    public String getPendingInvites() {
        return CountFormatter.format(pendingInvites);
    }

    /**
     * Fills every tag field from string resources, one of them given by a raw resource id, then
     * stores the event handler used by the tagged views.
     */
    public void setEventTags(TaggedViewEventHandler eventHandler) {
        cardTag.set(iResourceProvider.getString(R.string.matchcard_card_tag, new Object[] {}));
        megaTag.set(iResourceProvider.getString(R.string.matchcard_mega_tag, new Object[] {}));
        teamTag1.set(iResourceProvider.getString(R.string.matchcard_team_1_tag, new Object[] {}));
        teamTag2.set(iResourceProvider.getString(R.string.matchcard_team_2_tag, new Object[] {}));
        timeTag.set(iResourceProvider.getString(R.string.matchcard_time_tag, new Object[] {}));
        leagueTag.set(iResourceProvider.getString(2131888043, new Object[] {}));
        taggedViewEventHandler.set(eventHandler);
    }

    /**
     * The six icon predicates combine live-stream availability, announced lineup and inactive
     * lineup status. Example: live stream available, match UP_COMING, highlight present:
     * showLinupGreenIconWithLiveStreamIcon and showLiveStreamIconWithLineupIcon are true, and
     * showSingleLiveStreamIcon is false.
     */
    public boolean showSingleLiveStreamIcon() {
        return match != null && match.isFantasyLiveMatchAvailable() && !getLineupStatusForInactiveIcon() && !shouldShowLineUpText();
    }

    public boolean showSingleLineupGreenIcon() {
        return match != null && !match.isFantasyLiveMatchAvailable() && shouldShowLineUpText();
    }

    public boolean showSingleLineupGreyIcon() {
        return match != null && !match.isFantasyLiveMatchAvailable() && getLineupStatusForInactiveIcon() && !shouldShowLineUpText();
    }

    public boolean showLinupGreenIconWithLiveStreamIcon() {
        return match != null && match.isFantasyLiveMatchAvailable() && shouldShowLineUpText();
    }

    public boolean showLinupGreyIconWithLiveStreamIcon() {
        return match != null && match.isFantasyLiveMatchAvailable() && getLineupStatusForInactiveIcon() && !shouldShowLineUpText();
    }

    public boolean showLiveStreamIconWithLineupIcon() {
        return match != null && match.isFantasyLiveMatchAvailable() && (getLineupStatusForInactiveIcon() || shouldShowLineUpText());
    }

    /**
     * Joins the resource-aware formatted date and the time formatted from getStartTime().getTime()
     * with ", ".
     */
    public String dateAndTimeForPromotionalMatch() {
        return MatchTimeFormatter.formatDate(match.getStartTime(), iResourceProvider) + ", " + MatchTimeFormatter.formatTime(this.match.getStartTime().getTime());
    }

    // Replaces the ".webp" suffix of the image url with the squad's short name.
    public String getPromotionalMatchPlayersImage(int index) {
        // handler must be set before this is called. Index 0 means the left squad and 1 the right.
        // Example: "players.webp" with short name "IND" becomes "playersIND.webp"; the length
        // check keeps at least one character before the suffix.
        String fullPath = handler.getPromotionalPlayersImageUrl();
        if (index < 2 && match.getSquads().get(index) != null && fullPath != null && !fullPath.isEmpty() && fullPath.length() > 5 && fullPath.endsWith(".webp")) {
            String suWithEnd = match.getSquads().get(index).getShortName();
            fullPath = fullPath.substring(0, fullPath.length() - 5) + suWithEnd + ".webp";
            return fullPath;
        }
        return "";
    }

    /**
     * Parses the first squad's palette string with Color.parseColor. A null or empty palette falls
     * back to a colour read from resources by id.
     */
    public int promotionalMatchCardFinalsBorderColor() {
        String colorString = getMatch().getSquads().get(0).getSquadColorPalette();
        return colorString != null && !colorString.equals("") ?
            Color.parseColor(getMatch().getSquads().get(0).getSquadColorPalette())
            : iResourceProvider.getColor(2131099967);
    }


    /**
     * Chosen at construction; it picks the content-description prefix, load tracker, event name
     * and tracking window.
     */
    public enum MatchCardTypes {
        MY_MATCHES,
        MY_MATCHES_CAROUSAL,
        UPCOMING_MATCHES
    }

    /**
     * Of these callbacks, getPromotionalPlayersImageUrl is the only one called in this class.
     */
    public interface CardHandler {
        String getPromotionalPlayersImageUrl();

        void onCardClicked(MatchData match, int position);

        void onContestsSelected(MatchData match, AppConstants.LEAGUE_START_VALUE type, int position);

        void onCardTagSelected(MatchData match, int position, int keyTag, String valuesTag, String metaPrefix, String metaSuffix);

        void onContestsOpened(MatchData match, AppConstants.LEAGUE_START_VALUE type, int position);

        void onCardTagClicked(MatchData match, int position, int keyTag, String valuesTag, String metaPrefix, String metaSuffix);

        boolean isTrackingEnabled();
    }

    public interface NetworkBandListener {
        void onNetworkBandClicked(MatchData matchData);
    }

    public interface NotificationIconClickListener {
        void onNotificationIconClicked(MatchData matchData);
    }

    public static final String PROMOTIONAL_CARD_TOP_GRADIENT = "99";
    public static final String PROMOTIONAL_CARD_MIDDLE_GRADIENT = "33";
    public static final String PROMOTIONAL_CARD_BOTTOM_GRADIENT = "00";
    /**
     * This initializer runs before the constructor body, so the constructor's value replaces it.
     */
    private boolean shouldShowPrivateContestEntry = false;
    public static final int highlightedFont = R.font.d11_font_normal__700;
    public static final int defaultFont =  R.font.d11_font_normal__400;
    public static final String toolTipName="promotional_card_tool_tip";
    public static final int tooltipColor =R.color.promotional_card_tool_tip_color;
    public static final int tooltipLayout = R.layout.layout_onboarding_tooltip_view_for_promotional_matchcard;
    /**
     * Keys for getMatchName: 101 and 102 give the short names of squads 0 and 1, and 103 and 104
     * give their full names.
     */
    public static final int KEY_LEFT_VIEW_SHORT_NAME = 101;
    public static final int KEY_RIGHT_VIEW_SHORT_NAME = 102;
    public static final int KEY_LEFT_VIEW_FULL_NAME = 103;
    public static final int KEY_RIGHT_VIEW_FULL_NAME = 104;
}
