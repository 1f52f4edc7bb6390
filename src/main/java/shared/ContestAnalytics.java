/*
 * Builds contest-listing analytics events and sends them through the given LeagueListingFeature's
 * trackEvent. The join and card-click events get their common contest properties from
 * contestEvent. Each then adds its own invite, join or naming fields by chaining addProperty on
 * the returned event. The filter event is built on its own with round, tour, filter count and
 * action. All three use the CONTEST category.
 */
package shared;

import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;

/** The contest listings' analytics events: a contest's join and its card tapped, and the filters. */
public final class ContestAnalytics {
    private ContestAnalytics() {
    }

    /**
     * Sends JoinContestClicked with the shared fields plus isFromInvite, invite source and type,
     * inviter id, source and join mode. It also carries hasJoined, a Boolean that may be null and
     * is passed on as given.
     */
    public static void trackJoinClicked(LeagueListingFeature feature, int roundId, int tourId, double prizeAmount,
                                        String contestId, String channelUrl, boolean isFromInvite, String inviteSource,
                                        String inviteType, double entryFee, String contestType, String contestCategory,
                                        String behaviour, String screenType, int contestSize, int currentSize,
                                        boolean hasNetwork, String inviterId, boolean isGuaranteed, boolean isMultipleEntry,
                                        int networkCount, String networkLabel, int sectionId, int position,
                                        Boolean hasJoined, String source, String joinMode) {
        // The arguments are positional, and contestEvent's order differs from this method's:
        // channelUrl comes before entryFee and the invite fields are dropped. A swap between two
        // String arguments still compiles, so match each one by position.
        NewEvents event = contestEvent("JoinContestClicked", roundId, tourId, prizeAmount, contestId, channelUrl, entryFee,
                contestType, contestCategory, behaviour, screenType, contestSize, currentSize, hasNetwork, isGuaranteed,
                isMultipleEntry, networkCount, networkLabel, sectionId, position)
                .addProperty("isFromInvite", isFromInvite)
                .addProperty("inviteSource", inviteSource)
                .addProperty("inviteType", inviteType)
                .addProperty("inviterId", inviterId)
                .addProperty("hasJoined", hasJoined)
                .addProperty("source", source)
                .addProperty("joinMode", joinMode);
        // Nothing is sent until this call; the chain above only builds the event.
        feature.trackEvent(event);
    }

    /**
     * Sends ContestClicked with the shared fields plus contest name, invite source and type,
     * inviter id and name, and invite code. Unlike the join event, it carries no isFromInvite,
     * source or join mode.
     */
    public static void trackContestClicked(LeagueListingFeature feature, int roundId, int tourId, double prizeAmount,
                                           String contestId, String contestName, String channelUrl, String inviteSource,
                                           String inviteType, String inviterId, String inviterName, double entryFee,
                                           String contestType, String contestCategory, String behaviour, String screenType,
                                           int contestSize, int currentSize, boolean hasNetwork, String inviteCode,
                                           boolean isGuaranteed, boolean isMultipleEntry, int networkCount,
                                           String networkLabel, int sectionId, int position) {
        NewEvents event = contestEvent("ContestClicked", roundId, tourId, prizeAmount, contestId, channelUrl, entryFee,
                contestType, contestCategory, behaviour, screenType, contestSize, currentSize, hasNetwork, isGuaranteed,
                isMultipleEntry, networkCount, networkLabel, sectionId, position)
                .addProperty("contestName", contestName)
                .addProperty("inviteSource", inviteSource)
                .addProperty("inviteType", inviteType)
                .addProperty("inviterId", inviterId)
                .addProperty("inviterName", inviterName)
                .addProperty("inviteCode", inviteCode);
        feature.trackEvent(event);
    }

    /**
     * filterCount is a boxed Integer, so it may be null and is passed to addProperty as given.
     * This event carries none of the shared contest fields.
     */
    public static void trackFilterEvent(LeagueListingFeature feature, int roundId, Integer filterCount, String action,
                                        int tourId) {
        feature.trackEvent(new NewEvents("ContestFilter", EventCategory.CONTEST)
                .addProperty("roundId", roundId)
                .addProperty("tourId", tourId)
                .addProperty("filterCount", filterCount)
                .addProperty("action", action));
    }

    /**
     * Returns the event unsent so callers can add more properties. Three keys use snake case
     * (has_network, network_count, network_label) and the rest use camel case. Each key is sent
     * exactly as written, so editing one renames the property that is sent.
     */
    private static NewEvents contestEvent(String name, int roundId, int tourId, double prizeAmount, String contestId,
                                          String channelUrl, double entryFee, String contestType, String contestCategory,
                                          String behaviour, String screenType, int contestSize, int currentSize,
                                          boolean hasNetwork, boolean isGuaranteed, boolean isMultipleEntry,
                                          int networkCount, String networkLabel, int sectionId, int position) {
        return new NewEvents(name, EventCategory.CONTEST)
                .addProperty("roundId", roundId)
                .addProperty("tourId", tourId)
                .addProperty("prizeAmount", prizeAmount)
                .addProperty("contestId", contestId)
                .addProperty("channelUrl", channelUrl)
                .addProperty("entryFee", entryFee)
                .addProperty("contestType", contestType)
                .addProperty("contestCategory", contestCategory)
                .addProperty("behaviour", behaviour)
                .addProperty("screenType", screenType)
                .addProperty("contestSize", contestSize)
                .addProperty("currentSize", currentSize)
                .addProperty("has_network", hasNetwork)
                .addProperty("isGuaranteed", isGuaranteed)
                .addProperty("isMultipleEntry", isMultipleEntry)
                .addProperty("network_count", networkCount)
                .addProperty("network_label", networkLabel)
                .addProperty("sectionId", sectionId)
                .addProperty("position", position);
    }
}
