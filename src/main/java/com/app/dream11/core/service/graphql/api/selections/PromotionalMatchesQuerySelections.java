/*
 * Builds, once when the class is initialised, a nested tree of field descriptors for a GraphQL
 * query. The query reads a site by slug, that site's tour with a campaign slot, and the tour's
 * matches with squads, contest summary, highlight, broadcast artwork and notification options.
 * Each static list names the fields chosen on one object type, and a parent entry points at the
 * child list to select inside it, so the tree runs from leaf lists such as __flag up to __root.
 * The static initialiser assigns leaves before the lists that use them, and get__root is the one
 * public method, handing out that shared tree.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.BroadcastChannel;
import com.app.dream11.core.service.graphql.api.type.CampaignSlotFantasy;
import com.app.dream11.core.service.graphql.api.type.ContestSummary;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.MatchHighlight;
import com.app.dream11.core.service.graphql.api.type.MatchStage;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.MatchesInTour;
import com.app.dream11.core.service.graphql.api.type.MediaType;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscription;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscriptionOptions;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.Site;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.Tour;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetPlaybackSpeed;
import o.onSetRepeatMode;

/**
 * Holds no per-instance state: every selection list is static, so all users of INSTANCE or
 * get__root see the same lists.
 */
public final class PromotionalMatchesQuerySelections {
  /**
   * The private constructor below leaves this as the only instance; get__root reads static data,
   * so the instance itself carries nothing.
   */
  public static final PromotionalMatchesQuerySelections INSTANCE = new PromotionalMatchesQuerySelections();

  /**
   * Fields of the campaign slot on the site's tour, nested by __tour.
   */
  private static final List<onSetRepeatMode> __campaignSlot;

  private static final List<onSetRepeatMode> __tour;

  /**
   * Same five field names as __campaignSlot but a separate list, used under each match's
   * campaignSlot; editing one list leaves the other unchanged.
   */
  private static final List<onSetRepeatMode> __campaignSlot1;

  private static final List<onSetRepeatMode> __contestSummary;

  private static final List<onSetRepeatMode> __matchHighlight;

  /**
   * Only "src" of a squad's flag artwork.
   */
  private static final List<onSetRepeatMode> __flag;

  private static final List<onSetRepeatMode> __flagWithName;

  private static final List<onSetRepeatMode> __squads;

  /**
   * Tour fields read per match (id, name, slug), unlike __tour, which selects id and campaignSlot
   * on the site's tour.
   */
  private static final List<onSetRepeatMode> __tour1;

  private static final List<onSetRepeatMode> __artwork;

  private static final List<onSetRepeatMode> __liveBroadcast;

  private static final List<onSetRepeatMode> __notificationSubscriptionOptions;

  private static final List<onSetRepeatMode> __notificationSubscriptions;

  /**
   * Per-match selection, the largest list, reached only through __tourMatches.
   */
  private static final List<onSetRepeatMode> __matches;

  private static final List<onSetRepeatMode> __tourMatches;

  private static final List<onSetRepeatMode> __site;

  /**
   * Top of the tree and the only list exposed, via get__root.
   */
  private static final List<onSetRepeatMode> __root;

  static {
    // mediaType and mediaUrl pass their types through onRemoveQueueItemAt.InstrumentAction, while
    // redirectionType, redirectionUrl and fallbackImage take the bare type.
    __campaignSlot = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("mediaType", onRemoveQueueItemAt.InstrumentAction(MediaType.Companion.getType())).Instrument(),
      new onRewind.getEntries("mediaUrl", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("redirectionType", RedirectionTypes.Companion.getType()).Instrument(),
      new onRewind.getEntries("redirectionUrl", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("fallbackImage", GraphQLString.Companion.getType()).Instrument()
    );
    // campaignSlot gets one argument, defined by Tour.Companion.get__campaignSlot_slotType() with
    // a value built from the name "slotType", and nests __campaignSlot. That list must already be
    // assigned, since Java rejects reading a blank static final before its assignment in the
    // initialiser.
    __tour = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("campaignSlot", onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(CampaignSlotFantasy.Companion.getType())))
      .Instrument(getAttributeDouble.<onRemoveQueueItem>Instrument(new onRemoveQueueItem.InstrumentAction(Tour.Companion.get__campaignSlot_slotType()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slotType")).Instrument()))
      .InstrumentAction(__campaignSlot)
      .Instrument()
    );
    __campaignSlot1 = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("mediaType", onRemoveQueueItemAt.InstrumentAction(MediaType.Companion.getType())).Instrument(),
      new onRewind.getEntries("mediaUrl", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("redirectionType", RedirectionTypes.Companion.getType()).Instrument(),
      new onRewind.getEntries("redirectionUrl", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("fallbackImage", GraphQLString.Companion.getType()).Instrument()
    );
    // tag and amountInWords carry the onRemoveQueueItemAt.InstrumentAction wrapper;
    // isGuaranteedPlus uses the bare Boolean type.
    __contestSummary = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("tag", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("amountInWords", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("isGuaranteedPlus", GraphQLBoolean.Companion.getType()).Instrument()
    );
    __matchHighlight = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("text", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("color", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );
    // __flag and __flagWithName each select only "src" and are kept as separate lists, one per
    // squad entry that nests them.
    __flag = getAttributeDouble.<onSetRepeatMode>Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
    __flagWithName = getAttributeDouble.<onSetRepeatMode>Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
    // flag and flagWithName wrap the Artwork type as
    // InstrumentAction(valueOf(InstrumentAction(...))) and nest the "src" lists assigned just
    // above; squadColorPalette and fullName take bare String types.
    __squads = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("squadColorPalette", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("flag", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__flag).Instrument(),
      new onRewind.getEntries("flagWithName", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__flagWithName).Instrument(),
      new onRewind.getEntries("fullName", GraphQLString.Companion.getType()).Instrument()
    );
    __tour1 = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );
    // Leaf for broadcast artwork, assigned before __liveBroadcast, which nests it.
    __artwork = getAttributeDouble.<onSetRepeatMode>Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
    // Selects only the artwork of a live broadcast, whose single field "src" comes from __artwork.
    __liveBroadcast = getAttributeDouble.<onSetRepeatMode>Instrument(new onRewind.getEntries("artwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__artwork).Instrument());
    // Options inside one notification subscription; all four fields carry the
    // onRemoveQueueItemAt.InstrumentAction wrapper.
    __notificationSubscriptionOptions = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("type", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("isSelected", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument()
    );
    // notificationSubscriptionOptions wraps its type the same way as squad flags and nests the
    // options list assigned just above.
    __notificationSubscriptions = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("notificationSubscriptionOptions", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(NotificationSubscriptionOptions.Companion.getType())))).InstrumentAction(__notificationSubscriptionOptions).Instrument()
    );
    // Sixteen match fields, seven of them nesting child lists (__campaignSlot1, __contestSummary,
    // __matchHighlight, __squads, __tour1, __liveBroadcast, __notificationSubscriptions), all
    // assigned above. campaignSlot here pairs "isDreamSaleEnabled" with false through valueOf and
    // takes its argument from Match.Companion.get__campaignSlot_slotType() with the same
    // "slotType" name as the site's tour campaign slot, so both slots read one input name.
    __matches = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("startTime", onRemoveQueueItemAt.InstrumentAction(Date.Companion.getType())).Instrument(),
      new onRewind.getEntries("matchDetail", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(MatchStatus.Companion.getType())).Instrument(),
      new onRewind.getEntries("matchStage", MatchStage.Companion.getType()).Instrument(),
      new onRewind.getEntries("lineupStatus", RoundLineupStatus.Companion.getType()).Instrument(),
      new onRewind.getEntries("isFantasyLiveMatchAvailable", GraphQLBoolean.Companion.getType()).Instrument(),
      new onRewind.getEntries("campaignSlot", onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(CampaignSlotFantasy.Companion.getType())))
      .valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isDreamSaleEnabled", false)))
      .Instrument(getAttributeDouble.<onRemoveQueueItem>Instrument(new onRemoveQueueItem.InstrumentAction(Match.Companion.get__campaignSlot_slotType()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slotType")).Instrument()))
      .InstrumentAction(__campaignSlot1)
      .Instrument(),
      new onRewind.getEntries("contestSummary", ContestSummary.Companion.getType()).InstrumentAction(__contestSummary).Instrument(),
      new onRewind.getEntries("matchHighlight", MatchHighlight.Companion.getType()).InstrumentAction(__matchHighlight).Instrument(),
      new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Squad.Companion.getType())))).InstrumentAction(__squads).Instrument(),
      new onRewind.getEntries("tour", onRemoveQueueItemAt.InstrumentAction(Tour.Companion.getType())).InstrumentAction(__tour1).Instrument(),
      new onRewind.getEntries("liveBroadcast", BroadcastChannel.Companion.getType()).InstrumentAction(__liveBroadcast).Instrument(),
      new onRewind.getEntries("isNotificationSubscribed", GraphQLBoolean.Companion.getType()).Instrument(),
      new onRewind.getEntries("notificationSubscriptions", onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(NotificationSubscription.Companion.getType()))).InstrumentAction(__notificationSubscriptions).Instrument()
    );
    // Wraps __matches in a single "matches" entry whose element type is Match, with an extra
    // Instrument("matches") call before nesting; tourMatches in __site points here.
    __tourMatches = getAttributeDouble.<onSetRepeatMode>Instrument(new onRewind.getEntries("matches", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Match.Companion.getType())))).Instrument("matches").InstrumentAction(__matches).Instrument());
    // Site fields: slug, tour and tourMatches. tour takes an argument named "tourId" from
    // Site.Companion.get__tour_id(), carries the same "isDreamSaleEnabled"/false pair as the match
    // campaign slot, and nests __tour. tourMatches takes two arguments: statuses is fixed to the
    // literal list "NOT_STARTED", "UP_COMING" rather than a named input, and tourIds is built from
    // the name "tourIds".
    __site = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("tour", onRemoveQueueItemAt.InstrumentAction(Tour.Companion.getType()))
      .valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isDreamSaleEnabled", false)))
      .Instrument(getAttributeDouble.<onRemoveQueueItem>Instrument(new onRemoveQueueItem.InstrumentAction(Site.Companion.get__tour_id()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("tourId")).Instrument()))
      .InstrumentAction(__tour)
      .Instrument(),
      new onRewind.getEntries("tourMatches", onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(MatchesInTour.Companion.getType())))
      .Instrument(getAttributeDouble.<onRemoveQueueItem>InstrumentAction(
        new onRemoveQueueItem.InstrumentAction(Site.Companion.get__tourMatches_statuses()).values(getAttributeDouble.<String>InstrumentAction("NOT_STARTED", "UP_COMING")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Site.Companion.get__tourMatches_tourIds()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("tourIds")).Instrument()
      ))
      .InstrumentAction(__tourMatches)
      .Instrument()
    );
    // One "site" entry whose argument comes from Query.Companion.get__site_slug() with a value
    // built from "slug". It is assigned last because __site reaches every other list, for example
    // root, site, tourMatches, matches, matches, squads, flag, src for the deepest path.
    __root = getAttributeDouble.<onSetRepeatMode>Instrument(new onRewind.getEntries("site", onRemoveQueueItemAt.InstrumentAction(Site.Companion.getType()))
    .Instrument(getAttributeDouble.<onRemoveQueueItem>Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__site_slug()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slug")).Instrument()))
    .InstrumentAction(__site)
    .Instrument());
  }

  /**
   * Blocks outside construction, so INSTANCE stays the only object of this class.
   */
  private PromotionalMatchesQuerySelections() {
  }

  /**
   * Returns the stored list itself, so every call yields the same object built in the static
   * initialiser, with no lazy build and no per-call work.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
