/*
 * Describes, as fixed data, the GraphQL fields requested by the tour pills query, built once in
 * the static block and handed out through get__root. Each list pairs field names with schema types
 * taken from the api.type companions, and a parent field gets its child list attached. The tree
 * runs from site through tourPills, which splits into tourList and tourPillMatches, down to
 * squads, flags, contest summaries and notification options. Some fields also carry a
 * name-and-false pair, such as isDreamSaleEnabled, and argument entries that link a schema
 * argument to a string of the same spelling. All lists are static and shared, and nothing here
 * changes them after the static block.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.CampaignSlotFantasy;
import com.app.dream11.core.service.graphql.api.type.ContestSummary;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MarqueePlayersData;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.MatchStage;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.MediaType;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscription;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscriptionOptions;
import com.app.dream11.core.service.graphql.api.type.PlayerMarquee;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.Site;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.Tour;
import com.app.dream11.core.service.graphql.api.type.TourPillRes;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetPlaybackSpeed;
import o.onSetRepeatMode;

/**
 * Holds a single instance, INSTANCE, because the constructor is private; the selection data lives
 * in static fields, not on the instance.
 */
public final class TourPillsQuerySelections {
  public static final TourPillsQuerySelections INSTANCE = new TourPillsQuerySelections();

  /**
   * Fields of the campaign slot under each tourList entry, attached by the campaignSlot entry in
   * __tourList.
   */
  private static final List<onSetRepeatMode> __campaignSlot;
  private static final List<onSetRepeatMode> __tourList;
  private static final List<onSetRepeatMode> __players;
  private static final List<onSetRepeatMode> __marqueePlayers;
  /**
   * Same five fields as __campaignSlot, kept as a separate list for the campaignSlot under each
   * match, whose slotType argument comes from Match instead of Tour.
   */
  private static final List<onSetRepeatMode> __campaignSlot1;
  private static final List<onSetRepeatMode> __contestSummary;
  private static final List<onSetRepeatMode> __flag;
  private static final List<onSetRepeatMode> __squads;
  private static final List<onSetRepeatMode> __tour;
  private static final List<onSetRepeatMode> __notificationSubscriptionOptions;
  private static final List<onSetRepeatMode> __notificationSubscriptions;
  /**
   * Selection for each match under tourPills, the widest list here; it pulls in six of the lists
   * above.
   */
  private static final List<onSetRepeatMode> __tourPillMatches;
  private static final List<onSetRepeatMode> __tourPills;
  private static final List<onSetRepeatMode> __site;
  /**
   * Top of the tree, holding only the site field; get__root returns this list.
   */
  private static final List<onSetRepeatMode> __root;

  // Selections are built bottom-up: each nested selection list must exist before its parent field uses it.
  static {
    // Only mediaType and mediaUrl pass through onRemoveQueueItemAt.InstrumentAction; the other
    // three fields use the bare companion type, so the two groups stay typed differently.
    __campaignSlot = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("mediaType", onRemoveQueueItemAt.InstrumentAction(MediaType.Companion.getType())).Instrument(),
        new onRewind.getEntries("mediaUrl", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("redirectionType", RedirectionTypes.Companion.getType()).Instrument(),
        new onRewind.getEntries("redirectionUrl", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("fallbackImage", GraphQLString.Companion.getType()).Instrument()});

    // Apart from plain strings, the campaignSlot entry takes three extra parts in order: an
    // isDreamSaleEnabled pair with false, one argument from Tour's slotType linked to the string
    // slotType, and the __campaignSlot child list, which is why __campaignSlot is assigned first.
    __tourList = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
        new onRewind.getEntries("pillName", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("lottieUrl", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("imageUrl", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("description", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("redirectionUrl", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("campaignSlot",
            onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(CampaignSlotFantasy.Companion.getType())))
            .valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isDreamSaleEnabled", false)))
            .Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Tour.Companion.get__campaignSlot_slotType())
                .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slotType")).Instrument()))
            .InstrumentAction(__campaignSlot).Instrument(),
        new onRewind.getEntries("shouldShowEntryStripForTour", GraphQLBoolean.Companion.getType()).Instrument()});

    // Player name and nameInitial are wrapped like other required-looking fields here, while image
    // uses the bare string type.
    __players = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("nameInitial", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("image", GraphQLString.Companion.getType()).Instrument()});

    // Reads __players as the child list of players, so __players must be assigned above;
    // tooltipText has no child list.
    __marqueePlayers = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("players", onRemoveQueueItemAt.valueOf(PlayerMarquee.Companion.getType()))
            .InstrumentAction(__players).Instrument(),
        new onRewind.getEntries("tooltipText", GraphQLString.Companion.getType()).Instrument()});

    __campaignSlot1 = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("mediaType", onRemoveQueueItemAt.InstrumentAction(MediaType.Companion.getType())).Instrument(),
        new onRewind.getEntries("mediaUrl", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("redirectionType", RedirectionTypes.Companion.getType()).Instrument(),
        new onRewind.getEntries("redirectionUrl", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("fallbackImage", GraphQLString.Companion.getType()).Instrument()});

    // Child list of contestSummary in __tourPillMatches; tag and amountInWords are wrapped,
    // isGuaranteedPlus is not.
    __contestSummary = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("tag", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("amountInWords", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("isGuaranteedPlus", GraphQLBoolean.Companion.getType()).Instrument()});

    // Uses the single-entry getAttributeDouble.Instrument form instead of the array form because
    // flag selects only src.
    __flag = getAttributeDouble.Instrument(
        new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

    // The flag type is wrapped twice with onRemoveQueueItemAt.InstrumentAction around
    // onRemoveQueueItemAt.valueOf, the same layering used for squads and
    // notificationSubscriptionOptions below, and it attaches __flag as its child list.
    __squads = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("squadColorPalette", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
        new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("flag", onRemoveQueueItemAt.InstrumentAction(
            onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType()))))
            .InstrumentAction(__flag).Instrument(),
        new onRewind.getEntries("fullName", GraphQLString.Companion.getType()).Instrument()});

    // Child list of the tour field under each match; only isBilateral is left unwrapped.
    __tour = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
        new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("isBilateral", GraphQLBoolean.Companion.getType()).Instrument()});

    // Every one of the four option fields is wrapped, unlike most lists in this file.
    __notificationSubscriptionOptions = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
        new onRewind.getEntries("type", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("isSelected", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument()});

    // Attaches __notificationSubscriptionOptions, so that list must be assigned first.
    __notificationSubscriptions = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("notificationSubscriptionOptions", onRemoveQueueItemAt.InstrumentAction(
            onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(NotificationSubscriptionOptions.Companion.getType()))))
            .InstrumentAction(__notificationSubscriptionOptions).Instrument()});

    // The marqueePlayers entry carries a shouldShowMarqueePlayers pair with false, and
    // campaignSlot repeats the tourList pattern with Match's slotType and __campaignSlot1. Every
    // child list read here is a blank static final, so moving this statement above any of them
    // would fail to compile, since Java forbids reading such a field before it is definitely
    // assigned.
    __tourPillMatches = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("marqueePlayers", MarqueePlayersData.Companion.getType())
            .valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("shouldShowMarqueePlayers", false)))
            .InstrumentAction(__marqueePlayers).Instrument(),
        new onRewind.getEntries("campaignSlot",
            onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(CampaignSlotFantasy.Companion.getType())))
            .valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isDreamSaleEnabled", false)))
            .Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Match.Companion.get__campaignSlot_slotType())
                .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slotType")).Instrument()))
            .InstrumentAction(__campaignSlot1).Instrument(),
        new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
        new onRewind.getEntries("matchStage", MatchStage.Companion.getType()).Instrument(),
        new onRewind.getEntries("startTime", onRemoveQueueItemAt.InstrumentAction(Date.Companion.getType())).Instrument(),
        new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(MatchStatus.Companion.getType())).Instrument(),
        new onRewind.getEntries("lineupStatus", RoundLineupStatus.Companion.getType()).Instrument(),
        new onRewind.getEntries("contestSummary", ContestSummary.Companion.getType()).InstrumentAction(__contestSummary).Instrument(),
        new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction(
            onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Squad.Companion.getType()))))
            .InstrumentAction(__squads).Instrument(),
        new onRewind.getEntries("tour", onRemoveQueueItemAt.InstrumentAction(Tour.Companion.getType()))
            .InstrumentAction(__tour).Instrument(),
        new onRewind.getEntries("isNotificationSubscribed", GraphQLBoolean.Companion.getType()).Instrument(),
        new onRewind.getEntries("notificationSubscriptions",
            onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(NotificationSubscription.Companion.getType())))
            .InstrumentAction(__notificationSubscriptions).Instrument()});

    // Both entries use onRemoveQueueItemAt.valueOf on the type, tourList with Tour and
    // tourPillMatches with Match, and each attaches the list built for it above.
    __tourPills = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("tourList", onRemoveQueueItemAt.valueOf(Tour.Companion.getType()))
            .InstrumentAction(__tourList).Instrument(),
        new onRewind.getEntries("tourPillMatches", onRemoveQueueItemAt.valueOf(Match.Companion.getType()))
            .InstrumentAction(__tourPillMatches).Instrument()});

    // The tourPills field takes three arguments from Site, isPreSelected,
    // tourPillsPersonalizationVariant and wlsId, each linked to a string of the same spelling; the
    // array form of getAttributeDouble.InstrumentAction is used because there is more than one.
    __site = getAttributeDouble.Instrument(new onRewind.getEntries("tourPills", TourPillRes.Companion.getType())
        .Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__tourPills_isPreSelected())
                .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("isPreSelected")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__tourPills_tourPillsPersonalizationVariant())
                .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("tourPillsPersonalizationVariant")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__tourPills_wlsId())
                .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("wlsId")).Instrument()}))
        .InstrumentAction(__tourPills).Instrument());

    // Wraps everything under the site field, whose slug argument from Query is linked to the
    // string slug; __site must already be assigned.
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("site", onRemoveQueueItemAt.InstrumentAction(Site.Companion.getType()))
        .Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__site_slug())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slug")).Instrument()))
        .InstrumentAction(__site).Instrument());
  }

  /**
   * Private so that INSTANCE stays the only instance of this class.
   */
  private TourPillsQuerySelections() {
  }

  /**
   * Returns the shared static list itself, the same object on every call, not a new copy built
   * here.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
