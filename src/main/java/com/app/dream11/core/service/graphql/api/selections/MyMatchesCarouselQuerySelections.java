/*
 * Holds, as static lists, the tree of field selections for a query that reads a site's match
 * carousel. The top list selects "site", which nests the site's slug, name, carousel background
 * artwork and a "myMatches" page whose "edges" carry per-match fields, squads, tour and broadcast
 * artwork. Each list is built once in the static initializer from entries made by
 * onRewind.getEntries, given a field name and a type from a Companion.getType() call. A child list
 * is attached to its parent entry through InstrumentAction. Callers reach the whole tree only
 * through get__root on the shared INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.BroadcastChannel;
import com.app.dream11.core.service.graphql.api.type.ContestSummary;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.MatchHighlight;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.PaginatedMyMatches;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RoundInvitations;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.Site;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.Tour;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.isSupportedDataType;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetPlaybackSpeed;
import o.onSetRepeatMode;
import o.setDateTime;

/**
 * Every list is static, so INSTANCE holds no state of its own and exists only to expose get__root.
 */
public final class MyMatchesCarouselQuerySelections {
  public static final MyMatchesCarouselQuerySelections INSTANCE = new MyMatchesCarouselQuerySelections();

  /**
   * Nested lists have no getters of their own and are read only while their parent entries are
   * built in the static initializer.
   */
  private static final List<onSetRepeatMode> __myMatchesCarouselBG;

  private static final List<onSetRepeatMode> __contestSummary;

  private static final List<onSetRepeatMode> __roundInvitations;

  private static final List<onSetRepeatMode> __matchHighlight;

  private static final List<onSetRepeatMode> __flag;

  private static final List<onSetRepeatMode> __flagWithName;

  private static final List<onSetRepeatMode> __squads;

  private static final List<onSetRepeatMode> __tour;

  private static final List<onSetRepeatMode> __artwork;

  private static final List<onSetRepeatMode> __liveBroadcast;

  private static final List<onSetRepeatMode> __edges;

  private static final List<onSetRepeatMode> __myMatches;

  private static final List<onSetRepeatMode> __site;

  private static final List<onSetRepeatMode> __root;

  static  {
    // Static finals are assigned top to bottom, so each child list must be built before any later
    // statement passes it to InstrumentAction. Moving a parent above its child would attach a null
    // list instead of the child's entries.
    __myMatchesCarouselBG = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
    // Two string entries, "tag" and "amountInWords", both wrapped in
    // onRemoveQueueItemAt.InstrumentAction; getAttributeDouble.InstrumentAction takes the array,
    // while the single-entry lists use getAttributeDouble.Instrument.
    __contestSummary = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{new onRewind.getEntries("tag", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("amountInWords", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()});
    // Only entry here whose type is not wrapped by onRemoveQueueItemAt.
    __roundInvitations = getAttributeDouble.Instrument(new onRewind.getEntries("invitations", GraphQLInt.Companion.getType()).Instrument());
    __matchHighlight = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{new onRewind.getEntries("text", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("color", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()});
    // __flag and __flagWithName are separate lists holding the same single "src" entry; each is
    // attached to the squad entry of the matching name.
    __flag = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
    __flagWithName = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
    // squadColorPalette and fullName keep the bare GraphQLString type, while the other five wrap
    // theirs; flag and flagWithName wrap Artwork three times (InstrumentAction, valueOf,
    // InstrumentAction) and nest __flag and __flagWithName.
    __squads = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{new onRewind.getEntries("squadColorPalette", GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("flag", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__flag).Instrument(), new onRewind.getEntries("flagWithName", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__flagWithName).Instrument(), new onRewind.getEntries("fullName", GraphQLString.Companion.getType()).Instrument()});
    // Four tour entries; only tourDisplayTag keeps its type unwrapped.
    __tour = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("tourDisplayTag", GraphQLString.Companion.getType()).Instrument()});
    __artwork = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());
    // The broadcast selection holds just one entry, "artwork", which nests __artwork, so it must
    // follow __artwork.
    __liveBroadcast = getAttributeDouble.Instrument(new onRewind.getEntries("artwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__artwork).Instrument());
    // Sixteen entries per match. joinedContestsCount, winningsAmount and noOfTeams each get
    // onSetPlaybackSpeed("showJoinCount", false) through valueOf, while contestSummary and
    // roundInvitations get the same name with true. contestSummary, roundInvitations,
    // matchHighlight, squads, tour and liveBroadcast nest lists built above, which is why this
    // list comes after all of them.
    __edges = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("startTime", onRemoveQueueItemAt.InstrumentAction(Date.Companion.getType())).Instrument(), new onRewind.getEntries("matchDetail", GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("joinedContestsCount", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("showJoinCount", false))).Instrument(), new onRewind.getEntries("winningsAmount", GraphQLFloat.Companion.getType()).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("showJoinCount", false))).Instrument(), new onRewind.getEntries("noOfTeams", GraphQLInt.Companion.getType()).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("showJoinCount", false))).Instrument(), new onRewind.getEntries("contestSummary", ContestSummary.Companion.getType()).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("showJoinCount", true))).InstrumentAction(__contestSummary).Instrument(), new onRewind.getEntries("roundInvitations", RoundInvitations.Companion.getType()).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("showJoinCount", true))).InstrumentAction(__roundInvitations).Instrument(), new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(MatchStatus.Companion.getType())).Instrument(), new onRewind.getEntries("lineupStatus", RoundLineupStatus.Companion.getType()).Instrument(), new onRewind.getEntries("isFantasyLiveMatchAvailable", GraphQLBoolean.Companion.getType()).Instrument(), new onRewind.getEntries("matchHighlight", MatchHighlight.Companion.getType()).InstrumentAction(__matchHighlight).Instrument(), new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Squad.Companion.getType())))).InstrumentAction(__squads).Instrument(), new onRewind.getEntries("tour", onRemoveQueueItemAt.InstrumentAction(Tour.Companion.getType())).InstrumentAction(__tour).Instrument(), new onRewind.getEntries("liveBroadcast", BroadcastChannel.Companion.getType()).InstrumentAction(__liveBroadcast).Instrument()});
    // The page selection holds only "edges", typed as Match wrapped by valueOf and then
    // InstrumentAction, and nests __edges.
    __myMatches = getAttributeDouble.Instrument(new onRewind.getEntries("edges", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(Match.Companion.getType()))).InstrumentAction(__edges).Instrument());
    // The myMatches entry also gets the string "matches" and four arguments keyed by
    // Site.Companion getters: first is the fixed value 5, orderBy is an object pairing field
    // "UPDATED_TIME" with sort "DESC", page is the fixed value 0, and startTime is a
    // MediaSessionCompatCallbackMediaSessionCallbackApi21 built from the name "startTime".
    // Changing the page size or order means editing these values here.
    __site = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("myMatchesCarouselBG", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__myMatchesCarouselBG).Instrument(), new onRewind.getEntries("myMatches", onRemoveQueueItemAt.InstrumentAction(PaginatedMyMatches.Companion.getType())).Instrument("matches").Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Site.Companion.get__myMatches_first()).values(5).Instrument(), new onRemoveQueueItem.InstrumentAction(Site.Companion.get__myMatches_orderBy()).values(setDateTime.valueOf(isSupportedDataType.values("field", "UPDATED_TIME"),
      isSupportedDataType.values("sort", "DESC"))).Instrument(), new onRemoveQueueItem.InstrumentAction(Site.Companion.get__myMatches_page()).values(0).Instrument(), new onRemoveQueueItem.InstrumentAction(Site.Companion.get__myMatches_startTime()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("startTime")).Instrument()})).InstrumentAction(__myMatches).Instrument()});
    // Built last because it nests __site, which in turn depends on every other list. Its one
    // argument is keyed by Query.Companion.get__site_slug() and built from the name "slug".
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("site", onRemoveQueueItemAt.InstrumentAction(Site.Companion.getType())).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__site_slug()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slug")).Instrument())).InstrumentAction(__site).Instrument());
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private MyMatchesCarouselQuerySelections() {
  }

  /**
   * Returns the same list on every call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
