/*
 * Builds, once when the class is initialized, a fixed tree of named, typed entries for a site: its
 * slug and name, a filter list, a page of upcoming matches, a section of custom matches with
 * contest lists, and suggested tours. The static block builds the tree from the leaves upward.
 * Each level goes into its own static list, and that list is then handed to the builder of the
 * level above, so every list is assigned before the line that nests it. get__root exposes the
 * finished top list, a single site entry that takes a slug argument. The fields are static final
 * and are never reassigned.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.BroadcastChannel;
import com.app.dream11.core.service.graphql.api.type.Contest;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.ContestSection;
import com.app.dream11.core.service.graphql.api.type.ContestSummary;
import com.app.dream11.core.service.graphql.api.type.Currency;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.FilterOptionValues;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLID;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MarqueePlayersData;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.MatchHighlight;
import com.app.dream11.core.service.graphql.api.type.MatchReqNodesForContest;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.MatchesFilter;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscription;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscriptionOptions;
import com.app.dream11.core.service.graphql.api.type.PageInfo;
import com.app.dream11.core.service.graphql.api.type.PaginatedMatches;
import com.app.dream11.core.service.graphql.api.type.PlayerMarquee;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.Site;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.SuggestedTours;
import com.app.dream11.core.service.graphql.api.type.Tour;
import com.app.dream11.core.service.graphql.api.type.TourInfo;
import com.app.dream11.core.service.graphql.api.type.TourTag;
import com.app.dream11.core.service.graphql.api.type.Tours;
import com.app.dream11.core.service.graphql.api.type.WinnerBreakup;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetPlaybackSpeed;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

/**
 * Holds no per-instance state: every list is static, so INSTANCE and the private constructor only
 * give callers one object through which to reach get__root.
 */
public final class ShmeUpcomingMatchesQuerySelections {
  /**
   * The sole instance; the constructor is private, so code outside the class cannot make another
   * with new.
   */
  public static final ShmeUpcomingMatchesQuerySelections INSTANCE = new ShmeUpcomingMatchesQuerySelections();

  /**
   * id and name, nested under filterOptions in __filter and used nowhere else.
   */
  private static final List<onSetRepeatMode> __filterOptions;

  /**
   * Entries for each filter: id, name, hasOptions and filterOptions. Attached to the site's filter
   * entry, which also takes a wlsId argument.
   */
  private static final List<onSetRepeatMode> __filter;

  /**
   * name, nameInitial and image of each marquee player, nested under players in __marqueePlayers.
   */
  private static final List<onSetRepeatMode> __players;

  /**
   * players plus tooltipText; nested only under marqueePlayers in the first match list, __edges.
   */
  private static final List<onSetRepeatMode> __marqueePlayers;

  /**
   * tag, amountInWords and isGuaranteedPlus for each match in __edges; the fields suffixed 1 and 2
   * repeat this shape for the other two match lists.
   */
  private static final List<onSetRepeatMode> __contestSummary;

  /**
   * text and color, nested under matchHighlight in __edges.
   */
  private static final List<onSetRepeatMode> __matchHighlight;

  /**
   * A single src entry, nested under flag in __squads.
   */
  private static final List<onSetRepeatMode> __flag;

  /**
   * Also a single src entry, a separate list from __flag though built alike, nested under
   * flagWithName in __squads.
   */
  private static final List<onSetRepeatMode> __flagWithName;

  /**
   * Seven entries per squad in __edges, two of which nest __flag and __flagWithName.
   */
  private static final List<onSetRepeatMode> __squads;

  /**
   * id, name and slug of a match's tour, nested under tour in __edges.
   */
  private static final List<onSetRepeatMode> __tour;

  /**
   * A single src entry, nested under artwork in __liveBroadcast.
   */
  private static final List<onSetRepeatMode> __artwork;

  /**
   * One artwork entry, nested under liveBroadcast in __edges.
   */
  private static final List<onSetRepeatMode> __liveBroadcast;

  /**
   * id, type, name and isSelected for each subscription option, nested in
   * __notificationSubscriptions.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptionOptions;

  /**
   * name and its options list, nested under notificationSubscriptions in __edges.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptions;

  /**
   * The fifteen entries requested per match in the site's matches list; of the three match lists,
   * only this one has marqueePlayers.
   */
  private static final List<onSetRepeatMode> __edges;

  /**
   * Only nextPage, nested under pageInfo in __matches.
   */
  private static final List<onSetRepeatMode> __pageInfo;

  /**
   * edges and pageInfo; the children of the site's matches entry.
   */
  private static final List<onSetRepeatMode> __matches;

  /**
   * Same shape as __contestSummary, used by __edges1.
   */
  private static final List<onSetRepeatMode> __contestSummary1;

  /**
   * Same shape as __matchHighlight, used by __edges1.
   */
  private static final List<onSetRepeatMode> __matchHighlight1;

  /**
   * A single src entry for flag inside __squads1.
   */
  private static final List<onSetRepeatMode> __flag1;

  /**
   * A single src entry for flagWithName inside __squads1.
   */
  private static final List<onSetRepeatMode> __flagWithName1;

  /**
   * Same seven entries as __squads, but its own list, nesting __flag1 and __flagWithName1, used by
   * __edges1.
   */
  private static final List<onSetRepeatMode> __squads1;

  /**
   * Same shape as __tour, used by __edges1.
   */
  private static final List<onSetRepeatMode> __tour1;

  /**
   * A single src entry, nested in __liveBroadcast1.
   */
  private static final List<onSetRepeatMode> __artwork1;

  /**
   * One artwork entry, used by __edges1.
   */
  private static final List<onSetRepeatMode> __liveBroadcast1;

  /**
   * Same four entries as __notificationSubscriptionOptions, nested in
   * __notificationSubscriptions1.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptionOptions1;

  /**
   * name and options list, used by __edges1.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptions1;

  /**
   * amount, code and symbol of a contest's prize amount.
   */
  private static final List<onSetRepeatMode> __prizeAmount;

  /**
   * amount, code and symbol, nested under amount inside each winnerBreakup row.
   */
  private static final List<onSetRepeatMode> __amount1;

  /**
   * Five entries per prize row, nested under winnerBreakup in __displayContests.
   */
  private static final List<onSetRepeatMode> __winnerBreakup;

  /**
   * amount, symbol and code, in that order, for currentPrizeAmount.
   */
  private static final List<onSetRepeatMode> __currentPrizeAmount;

  /**
   * amount, code and symbol for a contest's entryFee.
   */
  private static final List<onSetRepeatMode> __entryFee;

  /**
   * amount, code and symbol for a contest's effectiveEntryFee.
   */
  private static final List<onSetRepeatMode> __effectiveEntryFee;

  /**
   * Six entries about a contest's match, nested under match at index 30 of __displayContests.
   */
  private static final List<onSetRepeatMode> __match;

  /**
   * Thirty-one entries per contest, nested under displayContests in __foryouContests.
   */
  private static final List<onSetRepeatMode> __displayContests;

  /**
   * Section-level entries, nested under foryouContests at the end of __edges1.
   */
  private static final List<onSetRepeatMode> __foryouContests;

  /**
   * Fifteen entries per match in customMatches, ending with foryouContests.
   */
  private static final List<onSetRepeatMode> __edges1;

  /**
   * nextPage only, for customMatches.
   */
  private static final List<onSetRepeatMode> __pageInfo1;

  /**
   * edges and pageInfo; the children of the site's customMatches entry.
   */
  private static final List<onSetRepeatMode> __customMatches;

  /**
   * tag and icon, nested under tourTag in __tourInfo.
   */
  private static final List<onSetRepeatMode> __tourTag;

  /**
   * id, name, slug and tourTag of a suggested tour.
   */
  private static final List<onSetRepeatMode> __tourInfo;

  /**
   * Same shape as __contestSummary, used by __matches1.
   */
  private static final List<onSetRepeatMode> __contestSummary2;

  /**
   * Same shape as __matchHighlight, used by __matches1.
   */
  private static final List<onSetRepeatMode> __matchHighlight2;

  /**
   * A single src entry for flag inside __squads2.
   */
  private static final List<onSetRepeatMode> __flag2;

  /**
   * A single src entry for flagWithName inside __squads2.
   */
  private static final List<onSetRepeatMode> __flagWithName2;

  /**
   * Seven squad entries nesting __flag2 and __flagWithName2, used by __matches1.
   */
  private static final List<onSetRepeatMode> __squads2;

  /**
   * id, name and slug, used by __matches1.
   */
  private static final List<onSetRepeatMode> __tour2;

  /**
   * A single src entry, nested in __liveBroadcast2.
   */
  private static final List<onSetRepeatMode> __artwork2;

  /**
   * One artwork entry, used by __matches1.
   */
  private static final List<onSetRepeatMode> __liveBroadcast2;

  /**
   * Four option entries, nested in __notificationSubscriptions2.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptionOptions2;

  /**
   * name and options list, used by __matches1.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptions2;

  /**
   * Fourteen entries per match inside each suggested tour, with neither marqueePlayers nor
   * foryouContests.
   */
  private static final List<onSetRepeatMode> __matches1;

  /**
   * tourInfo and matches for each suggested tour.
   */
  private static final List<onSetRepeatMode> __tours;

  /**
   * A single tours entry, nested under suggestedTours in __site.
   */
  private static final List<onSetRepeatMode> __suggestedTours;

  /**
   * The six site-level entries, nested under site in __root.
   */
  private static final List<onSetRepeatMode> __site;

  /**
   * One site entry taking a slug argument; the list that get__root returns.
   */
  private static final List<onSetRepeatMode> __root;

  /**
   * Private so that INSTANCE stays the only instance; it does no work because all state is built
   * in the static block.
   */
  private ShmeUpcomingMatchesQuerySelections() {
  }

  static {
    // The JVM runs this static initializer once, when the class is first initialized. Order
    // matters: a static final field cannot be read here before it is assigned, so each child list,
    // such as __filterOptions, is built before the parent that nests it, such as __filter. An
    // exception anywhere in this block makes class initialization fail with
    // ExceptionInInitializerError. Any later use of the class in the same run then fails as well.
    onRewind[] fields = new onRewind[2];
    // Each entry starts from a type taken from a companion's getType() and cast to
    // onSkipToPrevious; a result of another class would throw ClassCastException here. Locals
    // named wrappedType hold types passed through onRemoveQueueItemAt, while locals named
    // fieldType hold bare types. All of these share the one scope of this block, so each needs a
    // new numeric suffix.
    onSkipToPrevious wrappedType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    // onRewind.getEntries takes the entry name and its type, and Instrument() ends the chain,
    // yielding the onRewind stored in the array. The array length of 2 must equal the number of
    // entries: a third assignment would throw ArrayIndexOutOfBoundsException, and a missing one
    // would leave a null slot.
    fields[0] = new onRewind.getEntries("id", wrappedType).Instrument();
    onSkipToPrevious wrappedType1 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields[1] = new onRewind.getEntries("name", wrappedType1).Instrument();
    __filterOptions = getAttributeDouble.InstrumentAction(fields);
    // Four slots, indices 0 to 3, one for each filter entry.
    onRewind[] fields1 = new onRewind[4];
    onSkipToPrevious wrappedType2 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields1[0] = new onRewind.getEntries("id", wrappedType2).Instrument();
    onSkipToPrevious wrappedType3 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields1[1] = new onRewind.getEntries("name", wrappedType3).Instrument();
    onSkipToPrevious wrappedType4 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    fields1[2] = new onRewind.getEntries("hasOptions", wrappedType4).Instrument();
    // filterOptions is the only entry in this group whose type gets two layers: InstrumentAction
    // on FilterOptionValues, then valueOf around that result. An entry with its own children, like
    // this one, also calls InstrumentAction(list) on the builder before Instrument() to attach the
    // child list built above.
    onSkipToPrevious wrappedType5 = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) FilterOptionValues.Companion.getType()));
    fields1[3] = new onRewind.getEntries("filterOptions", wrappedType5).InstrumentAction(__filterOptions).Instrument();
    __filter = getAttributeDouble.InstrumentAction(fields1);
    onRewind[] fields2 = new onRewind[3];
    onSkipToPrevious wrappedType6 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields2[0] = new onRewind.getEntries("name", wrappedType6).Instrument();
    onSkipToPrevious wrappedType7 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields2[1] = new onRewind.getEntries("nameInitial", wrappedType7).Instrument();
    // image is the only one of these three whose type is passed bare, without onRemoveQueueItemAt;
    // name and nameInitial are wrapped.
    onSkipToPrevious fieldType = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields2[2] = new onRewind.getEntries("image", fieldType).Instrument();
    __players = getAttributeDouble.InstrumentAction(fields2);
    onRewind[] fields3 = new onRewind[2];
    // players wraps PlayerMarquee in valueOf only, with no InstrumentAction layer, unlike
    // filterOptions above; its children are __players.
    onSkipToPrevious wrappedType8 = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) PlayerMarquee.Companion.getType());
    fields3[0] = new onRewind.getEntries("players", wrappedType8).InstrumentAction(__players).Instrument();
    onSkipToPrevious fieldType1 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields3[1] = new onRewind.getEntries("tooltipText", fieldType1).Instrument();
    // Two entries: players with its nested __players, and tooltipText typed as a bare string.
    __marqueePlayers = getAttributeDouble.InstrumentAction(fields3);
    // The tag, amountInWords and isGuaranteedPlus group is built again as __contestSummary1 and
    // __contestSummary2, with the same names and wrappings. Each match list gets its own copy, so
    // a change here must be repeated in both copies if all three are to stay alike.
    onRewind[] fields4 = new onRewind[3];
    onSkipToPrevious wrappedType9 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields4[0] = new onRewind.getEntries("tag", wrappedType9).Instrument();
    onSkipToPrevious wrappedType10 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields4[1] = new onRewind.getEntries("amountInWords", wrappedType10).Instrument();
    onSkipToPrevious fieldType2 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields4[2] = new onRewind.getEntries("isGuaranteedPlus", fieldType2).Instrument();
    __contestSummary = getAttributeDouble.InstrumentAction(fields4);
    // text and color, both wrapped; built again as __matchHighlight1 and __matchHighlight2.
    onRewind[] fields5 = new onRewind[2];
    onSkipToPrevious wrappedType11 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields5[0] = new onRewind.getEntries("text", wrappedType11).Instrument();
    onSkipToPrevious wrappedType12 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields5[1] = new onRewind.getEntries("color", wrappedType12).Instrument();
    __matchHighlight = getAttributeDouble.InstrumentAction(fields5);
    // getAttributeDouble.Instrument takes one onRewind rather than an array, so single-entry lists
    // like __flag and __flagWithName need no array size to match.
    onSkipToPrevious wrappedType13 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    __flag = getAttributeDouble.Instrument(new onRewind.getEntries("src", wrappedType13).Instrument());
    onSkipToPrevious wrappedType14 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    __flagWithName = getAttributeDouble.Instrument(new onRewind.getEntries("src", wrappedType14).Instrument());
    // Seven slots, indices 0 to 6; squadColorPalette at 0 and fullName at 6 are the two entries
    // with bare types.
    onRewind[] fields6 = new onRewind[7];
    onSkipToPrevious fieldType3 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields6[0] = new onRewind.getEntries("squadColorPalette", fieldType3).Instrument();
    onSkipToPrevious wrappedType15 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields6[1] = new onRewind.getEntries("id", wrappedType15).Instrument();
    onSkipToPrevious wrappedType16 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields6[2] = new onRewind.getEntries("name", wrappedType16).Instrument();
    onSkipToPrevious wrappedType17 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields6[3] = new onRewind.getEntries("shortName", wrappedType17).Instrument();
    // flag's type is built from Artwork in three layers: InstrumentAction, then valueOf, then
    // InstrumentAction again. flagWithName uses the same three layers, and each attaches its own
    // single-entry src list.
    onSkipToPrevious wrappedType18 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Artwork.Companion.getType())));
    fields6[4] = new onRewind.getEntries("flag", wrappedType18).InstrumentAction(__flag).Instrument();
    onSkipToPrevious wrappedType19 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Artwork.Companion.getType())));
    fields6[5] = new onRewind.getEntries("flagWithName", wrappedType19).InstrumentAction(__flagWithName).Instrument();
    onSkipToPrevious fieldType4 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields6[6] = new onRewind.getEntries("fullName", fieldType4).Instrument();
    __squads = getAttributeDouble.InstrumentAction(fields6);
    onRewind[] fields7 = new onRewind[3];
    // id, name and slug, all wrapped; repeated later as __tour1 and __tour2.
    onSkipToPrevious wrappedType20 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields7[0] = new onRewind.getEntries("id", wrappedType20).Instrument();
    onSkipToPrevious wrappedType21 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields7[1] = new onRewind.getEntries("name", wrappedType21).Instrument();
    onSkipToPrevious wrappedType22 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields7[2] = new onRewind.getEntries("slug", wrappedType22).Instrument();
    __tour = getAttributeDouble.InstrumentAction(fields7);
    // __artwork is built first because __liveBroadcast, two lines down, nests it under an artwork
    // entry with the three-layer Artwork type; swapping those assignments would not compile, as
    // __artwork would be read before it is assigned.
    onSkipToPrevious wrappedType23 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    __artwork = getAttributeDouble.Instrument(new onRewind.getEntries("src", wrappedType23).Instrument());
    onSkipToPrevious wrappedType24 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Artwork.Companion.getType())));
    __liveBroadcast = getAttributeDouble.Instrument(new onRewind.getEntries("artwork", wrappedType24).InstrumentAction(__artwork).Instrument());
    // id, type, name and isSelected, each wrapped; the list goes under
    // notificationSubscriptionOptions in __notificationSubscriptions just below.
    onRewind[] fields8 = new onRewind[4];
    onSkipToPrevious wrappedType25 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields8[0] = new onRewind.getEntries("id", wrappedType25).Instrument();
    onSkipToPrevious wrappedType26 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields8[1] = new onRewind.getEntries("type", wrappedType26).Instrument();
    onSkipToPrevious wrappedType27 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields8[2] = new onRewind.getEntries("name", wrappedType27).Instrument();
    onSkipToPrevious wrappedType28 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    fields8[3] = new onRewind.getEntries("isSelected", wrappedType28).Instrument();
    __notificationSubscriptionOptions = getAttributeDouble.InstrumentAction(fields8);
    onRewind[] fields9 = new onRewind[2];
    onSkipToPrevious wrappedType29 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields9[0] = new onRewind.getEntries("name", wrappedType29).Instrument();
    // notificationSubscriptionOptions uses the three-layer wrapping around
    // NotificationSubscriptionOptions, with the four-entry list above as its children.
    onSkipToPrevious wrappedType30 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) NotificationSubscriptionOptions.Companion.getType())));
    fields9[1] = new onRewind.getEntries("notificationSubscriptionOptions", wrappedType30).InstrumentAction(__notificationSubscriptionOptions).Instrument();
    __notificationSubscriptions = getAttributeDouble.InstrumentAction(fields9);
    // Fifteen slots for each element of the first match list: marqueePlayers at index 0, then id
    // through notificationSubscriptions at 1 to 14. The finished list becomes the children of
    // edges in __matches.
    onRewind[] fields10 = new onRewind[15];
    onSkipToPrevious fieldType5 = (onSkipToPrevious) MarqueePlayersData.Companion.getType();
    // marqueePlayers is the only entry in this list with a valueOf call on the builder. It passes
    // a one-element list holding an onSetPlaybackSpeed made from the name shouldShowMarqueePlayers
    // and false. The same builder call appears at site level on filter, customMatches and
    // suggestedTours, each with its own name. marqueePlayers takes MarqueePlayersData's type bare.
    fields10[0] = new onRewind.getEntries("marqueePlayers", fieldType5).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("shouldShowMarqueePlayers", false))).InstrumentAction(__marqueePlayers).Instrument();
    onSkipToPrevious wrappedType31 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields10[1] = new onRewind.getEntries("id", wrappedType31).Instrument();
    onSkipToPrevious wrappedType32 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields10[2] = new onRewind.getEntries("name", wrappedType32).Instrument();
    // startTime takes its type from Date, wrapped once; status below wraps MatchStatus the same
    // way.
    onSkipToPrevious wrappedType33 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Date.Companion.getType());
    fields10[3] = new onRewind.getEntries("startTime", wrappedType33).Instrument();
    onSkipToPrevious fieldType6 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields10[4] = new onRewind.getEntries("matchDetail", fieldType6).Instrument();
    // contestSummary, lineupStatus, isFantasyLiveMatchAvailable and matchHighlight take bare
    // types.
    onSkipToPrevious fieldType7 = (onSkipToPrevious) ContestSummary.Companion.getType();
    fields10[5] = new onRewind.getEntries("contestSummary", fieldType7).InstrumentAction(__contestSummary).Instrument();
    onSkipToPrevious wrappedType34 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) MatchStatus.Companion.getType());
    fields10[6] = new onRewind.getEntries("status", wrappedType34).Instrument();
    onSkipToPrevious fieldType8 = (onSkipToPrevious) RoundLineupStatus.Companion.getType();
    fields10[7] = new onRewind.getEntries("lineupStatus", fieldType8).Instrument();
    onSkipToPrevious fieldType9 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields10[8] = new onRewind.getEntries("isFantasyLiveMatchAvailable", fieldType9).Instrument();
    onSkipToPrevious fieldType10 = (onSkipToPrevious) MatchHighlight.Companion.getType();
    fields10[9] = new onRewind.getEntries("matchHighlight", fieldType10).InstrumentAction(__matchHighlight).Instrument();
    // squads uses the same three-layer wrapping as flag, here around Squad, with __squads as
    // children.
    onSkipToPrevious wrappedType35 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Squad.Companion.getType())));
    fields10[10] = new onRewind.getEntries("squads", wrappedType35).InstrumentAction(__squads).Instrument();
    onSkipToPrevious wrappedType36 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Tour.Companion.getType());
    fields10[11] = new onRewind.getEntries("tour", wrappedType36).InstrumentAction(__tour).Instrument();
    // liveBroadcast passes BroadcastChannel bare; tour above wraps Tour once.
    onSkipToPrevious fieldType11 = (onSkipToPrevious) BroadcastChannel.Companion.getType();
    fields10[12] = new onRewind.getEntries("liveBroadcast", fieldType11).InstrumentAction(__liveBroadcast).Instrument();
    onSkipToPrevious fieldType12 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields10[13] = new onRewind.getEntries("isNotificationSubscribed", fieldType12).Instrument();
    // notificationSubscriptions has two layers, valueOf over InstrumentAction, one fewer than
    // squads.
    onSkipToPrevious wrappedType37 = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) NotificationSubscription.Companion.getType()));
    fields10[14] = new onRewind.getEntries("notificationSubscriptions", wrappedType37).InstrumentAction(__notificationSubscriptions).Instrument();
    // __edges ends the first match subtree; every list it references, from __marqueePlayers to
    // __notificationSubscriptions, is assigned above.
    __edges = getAttributeDouble.InstrumentAction(fields10);
    onSkipToPrevious fieldType13 = (onSkipToPrevious) GraphQLInt.Companion.getType();
    // pageInfo holds one entry, nextPage, with a bare GraphQLInt type; __pageInfo1 is built the
    // same way later.
    __pageInfo = getAttributeDouble.Instrument(new onRewind.getEntries("nextPage", fieldType13).Instrument());
    onRewind[] fields11 = new onRewind[2];
    // edges wraps Match with valueOf first and InstrumentAction outside it, the reverse of the
    // layer order filterOptions uses. pageInfo wraps PageInfo once. Together they form __matches,
    // the children of the site's matches entry.
    onSkipToPrevious wrappedType38 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) Match.Companion.getType()));
    fields11[0] = new onRewind.getEntries("edges", wrappedType38).InstrumentAction(__edges).Instrument();
    onSkipToPrevious wrappedType39 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) PageInfo.Companion.getType());
    fields11[1] = new onRewind.getEntries("pageInfo", wrappedType39).InstrumentAction(__pageInfo).Instrument();
    __matches = getAttributeDouble.InstrumentAction(fields11);
    // From here the second match subtree, used by customMatches, is built; the lists up to
    // __notificationSubscriptions1 repeat the shapes of the first subtree under new names.
    onRewind[] fields12 = new onRewind[3];
    onSkipToPrevious wrappedType40 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields12[0] = new onRewind.getEntries("tag", wrappedType40).Instrument();
    onSkipToPrevious wrappedType41 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields12[1] = new onRewind.getEntries("amountInWords", wrappedType41).Instrument();
    onSkipToPrevious fieldType14 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields12[2] = new onRewind.getEntries("isGuaranteedPlus", fieldType14).Instrument();
    __contestSummary1 = getAttributeDouble.InstrumentAction(fields12);
    onRewind[] fields13 = new onRewind[2];
    onSkipToPrevious wrappedType42 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields13[0] = new onRewind.getEntries("text", wrappedType42).Instrument();
    onSkipToPrevious wrappedType43 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields13[1] = new onRewind.getEntries("color", wrappedType43).Instrument();
    __matchHighlight1 = getAttributeDouble.InstrumentAction(fields13);
    // Separate single-entry src lists for the flags in __squads1, built before __squads1 reads
    // them.
    onSkipToPrevious wrappedType44 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    __flag1 = getAttributeDouble.Instrument(new onRewind.getEntries("src", wrappedType44).Instrument());
    onSkipToPrevious wrappedType45 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    __flagWithName1 = getAttributeDouble.Instrument(new onRewind.getEntries("src", wrappedType45).Instrument());
    // Same seven entries and wrappings as __squads, but nested with __flag1 and __flagWithName1,
    // so this list holds its own child lists.
    onRewind[] fields14 = new onRewind[7];
    onSkipToPrevious fieldType15 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields14[0] = new onRewind.getEntries("squadColorPalette", fieldType15).Instrument();
    onSkipToPrevious wrappedType46 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields14[1] = new onRewind.getEntries("id", wrappedType46).Instrument();
    onSkipToPrevious wrappedType47 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields14[2] = new onRewind.getEntries("name", wrappedType47).Instrument();
    onSkipToPrevious wrappedType48 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields14[3] = new onRewind.getEntries("shortName", wrappedType48).Instrument();
    onSkipToPrevious wrappedType49 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Artwork.Companion.getType())));
    fields14[4] = new onRewind.getEntries("flag", wrappedType49).InstrumentAction(__flag1).Instrument();
    onSkipToPrevious wrappedType50 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Artwork.Companion.getType())));
    fields14[5] = new onRewind.getEntries("flagWithName", wrappedType50).InstrumentAction(__flagWithName1).Instrument();
    onSkipToPrevious fieldType16 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields14[6] = new onRewind.getEntries("fullName", fieldType16).Instrument();
    __squads1 = getAttributeDouble.InstrumentAction(fields14);
    onRewind[] fields15 = new onRewind[3];
    onSkipToPrevious wrappedType51 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields15[0] = new onRewind.getEntries("id", wrappedType51).Instrument();
    onSkipToPrevious wrappedType52 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields15[1] = new onRewind.getEntries("name", wrappedType52).Instrument();
    onSkipToPrevious wrappedType53 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields15[2] = new onRewind.getEntries("slug", wrappedType53).Instrument();
    __tour1 = getAttributeDouble.InstrumentAction(fields15);
    // __artwork1 must precede __liveBroadcast1 on the next line for the same read-before-assign
    // reason as __artwork.
    onSkipToPrevious wrappedType54 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    __artwork1 = getAttributeDouble.Instrument(new onRewind.getEntries("src", wrappedType54).Instrument());
    onSkipToPrevious wrappedType55 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Artwork.Companion.getType())));
    __liveBroadcast1 = getAttributeDouble.Instrument(new onRewind.getEntries("artwork", wrappedType55).InstrumentAction(__artwork1).Instrument());
    // Same four option entries as before, for the second subtree.
    onRewind[] fields16 = new onRewind[4];
    onSkipToPrevious wrappedType56 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields16[0] = new onRewind.getEntries("id", wrappedType56).Instrument();
    onSkipToPrevious wrappedType57 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields16[1] = new onRewind.getEntries("type", wrappedType57).Instrument();
    onSkipToPrevious wrappedType58 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields16[2] = new onRewind.getEntries("name", wrappedType58).Instrument();
    onSkipToPrevious wrappedType59 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    fields16[3] = new onRewind.getEntries("isSelected", wrappedType59).Instrument();
    __notificationSubscriptionOptions1 = getAttributeDouble.InstrumentAction(fields16);
    onRewind[] fields17 = new onRewind[2];
    onSkipToPrevious wrappedType60 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields17[0] = new onRewind.getEntries("name", wrappedType60).Instrument();
    onSkipToPrevious wrappedType61 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) NotificationSubscriptionOptions.Companion.getType())));
    fields17[1] = new onRewind.getEntries("notificationSubscriptionOptions", wrappedType61).InstrumentAction(__notificationSubscriptionOptions1).Instrument();
    __notificationSubscriptions1 = getAttributeDouble.InstrumentAction(fields17);
    // Several groups follow with amount typed GraphQLFloat and code and symbol as strings.
    // __prizeAmount, __amount1, __entryFee and __effectiveEntryFee list them as amount, code,
    // symbol, while __currentPrizeAmount lists amount, symbol, code.
    onRewind[] fields18 = new onRewind[3];
    onSkipToPrevious wrappedType62 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLFloat.Companion.getType());
    fields18[0] = new onRewind.getEntries("amount", wrappedType62).Instrument();
    onSkipToPrevious wrappedType63 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields18[1] = new onRewind.getEntries("code", wrappedType63).Instrument();
    onSkipToPrevious wrappedType64 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields18[2] = new onRewind.getEntries("symbol", wrappedType64).Instrument();
    __prizeAmount = getAttributeDouble.InstrumentAction(fields18);
    onRewind[] fields19 = new onRewind[3];
    onSkipToPrevious wrappedType65 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLFloat.Companion.getType());
    fields19[0] = new onRewind.getEntries("amount", wrappedType65).Instrument();
    onSkipToPrevious wrappedType66 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields19[1] = new onRewind.getEntries("code", wrappedType66).Instrument();
    onSkipToPrevious wrappedType67 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields19[2] = new onRewind.getEntries("symbol", wrappedType67).Instrument();
    __amount1 = getAttributeDouble.InstrumentAction(fields19);
    // Five entries per prize row: amount (a wrapped Currency with __amount1 as children), endRank,
    // prizeDisplayText, startRank and winnerPercent. winnerPercent is typed with a bare
    // GraphQLFloat here, while the contest-level entry of the same name below wraps GraphQLInt.
    onRewind[] fields20 = new onRewind[5];
    onSkipToPrevious wrappedType68 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Currency.Companion.getType());
    fields20[0] = new onRewind.getEntries("amount", wrappedType68).InstrumentAction(__amount1).Instrument();
    onSkipToPrevious wrappedType69 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields20[1] = new onRewind.getEntries("endRank", wrappedType69).Instrument();
    onSkipToPrevious fieldType17 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields20[2] = new onRewind.getEntries("prizeDisplayText", fieldType17).Instrument();
    onSkipToPrevious wrappedType70 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields20[3] = new onRewind.getEntries("startRank", wrappedType70).Instrument();
    onSkipToPrevious fieldType18 = (onSkipToPrevious) GraphQLFloat.Companion.getType();
    fields20[4] = new onRewind.getEntries("winnerPercent", fieldType18).Instrument();
    __winnerBreakup = getAttributeDouble.InstrumentAction(fields20);
    onRewind[] fields21 = new onRewind[3];
    onSkipToPrevious wrappedType71 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLFloat.Companion.getType());
    fields21[0] = new onRewind.getEntries("amount", wrappedType71).Instrument();
    onSkipToPrevious wrappedType72 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields21[1] = new onRewind.getEntries("symbol", wrappedType72).Instrument();
    onSkipToPrevious wrappedType73 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields21[2] = new onRewind.getEntries("code", wrappedType73).Instrument();
    __currentPrizeAmount = getAttributeDouble.InstrumentAction(fields21);
    onRewind[] fields22 = new onRewind[3];
    onSkipToPrevious wrappedType74 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLFloat.Companion.getType());
    fields22[0] = new onRewind.getEntries("amount", wrappedType74).Instrument();
    onSkipToPrevious wrappedType75 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields22[1] = new onRewind.getEntries("code", wrappedType75).Instrument();
    onSkipToPrevious wrappedType76 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields22[2] = new onRewind.getEntries("symbol", wrappedType76).Instrument();
    __entryFee = getAttributeDouble.InstrumentAction(fields22);
    onRewind[] fields23 = new onRewind[3];
    onSkipToPrevious wrappedType77 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLFloat.Companion.getType());
    fields23[0] = new onRewind.getEntries("amount", wrappedType77).Instrument();
    onSkipToPrevious wrappedType78 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields23[1] = new onRewind.getEntries("code", wrappedType78).Instrument();
    onSkipToPrevious wrappedType79 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields23[2] = new onRewind.getEntries("symbol", wrappedType79).Instrument();
    __effectiveEntryFee = getAttributeDouble.InstrumentAction(fields23);
    // Six entries on a contest's match: id, status, name, startTime, isFantasyLiveMatchAvailable
    // and isFantasyCommentaryAvailable. Unlike the match lists, it has no squads or tour entry.
    onRewind[] fields24 = new onRewind[6];
    onSkipToPrevious wrappedType80 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields24[0] = new onRewind.getEntries("id", wrappedType80).Instrument();
    onSkipToPrevious wrappedType81 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) MatchStatus.Companion.getType());
    fields24[1] = new onRewind.getEntries("status", wrappedType81).Instrument();
    onSkipToPrevious wrappedType82 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields24[2] = new onRewind.getEntries("name", wrappedType82).Instrument();
    onSkipToPrevious wrappedType83 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Date.Companion.getType());
    fields24[3] = new onRewind.getEntries("startTime", wrappedType83).Instrument();
    onSkipToPrevious fieldType19 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields24[4] = new onRewind.getEntries("isFantasyLiveMatchAvailable", fieldType19).Instrument();
    onSkipToPrevious fieldType20 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields24[5] = new onRewind.getEntries("isFantasyCommentaryAvailable", fieldType20).Instrument();
    __match = getAttributeDouble.InstrumentAction(fields24);
    // Thirty-one slots, indices 0 to 30, for each contest shown in a section. The nested groups
    // are attached at 7 (prizeAmount), 8 (winnerBreakup), 9 (currentPrizeAmount), 13 (entryFee),
    // 22 (effectiveEntryFee) and 30 (match). Adding an entry means raising the size to 32 and
    // using index 31.
    onRewind[] fields25 = new onRewind[31];
    // _id here and id at index 14 both take a bare GraphQLID, while every id in the match and tour
    // lists wraps GraphQLInt.
    onSkipToPrevious fieldType21 = (onSkipToPrevious) GraphQLID.Companion.getType();
    fields25[0] = new onRewind.getEntries("_id", fieldType21).Instrument();
    onSkipToPrevious wrappedType84 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    fields25[1] = new onRewind.getEntries("isInfiniteEntry", wrappedType84).Instrument();
    onSkipToPrevious fieldType22 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields25[2] = new onRewind.getEntries("currentPrizeDisplayText", fieldType22).Instrument();
    onSkipToPrevious fieldType23 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields25[3] = new onRewind.getEntries("isBulkJoinEnabled", fieldType23).Instrument();
    onSkipToPrevious wrappedType85 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields25[4] = new onRewind.getEntries("contestType", wrappedType85).Instrument();
    onSkipToPrevious fieldType24 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields25[5] = new onRewind.getEntries("contestName", fieldType24).Instrument();
    onSkipToPrevious wrappedType86 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields25[6] = new onRewind.getEntries("numberOfWinners", wrappedType86).Instrument();
    // prizeAmount and entryFee wrap Currency once; currentPrizeAmount and effectiveEntryFee pass
    // Currency bare.
    onSkipToPrevious wrappedType87 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Currency.Companion.getType());
    fields25[7] = new onRewind.getEntries("prizeAmount", wrappedType87).InstrumentAction(__prizeAmount).Instrument();
    // winnerBreakup has two layers, valueOf over InstrumentAction on WinnerBreakup, with the
    // five-entry row list as children.
    onSkipToPrevious wrappedType88 = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) WinnerBreakup.Companion.getType()));
    fields25[8] = new onRewind.getEntries("winnerBreakup", wrappedType88).InstrumentAction(__winnerBreakup).Instrument();
    onSkipToPrevious fieldType25 = (onSkipToPrevious) Currency.Companion.getType();
    fields25[9] = new onRewind.getEntries("currentPrizeAmount", fieldType25).InstrumentAction(__currentPrizeAmount).Instrument();
    onSkipToPrevious wrappedType89 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    fields25[10] = new onRewind.getEntries("hasJoined", wrappedType89).Instrument();
    onSkipToPrevious wrappedType90 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields25[11] = new onRewind.getEntries("contestSize", wrappedType90).Instrument();
    onSkipToPrevious wrappedType91 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields25[12] = new onRewind.getEntries("currentSize", wrappedType91).Instrument();
    onSkipToPrevious wrappedType92 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Currency.Companion.getType());
    fields25[13] = new onRewind.getEntries("entryFee", wrappedType92).InstrumentAction(__entryFee).Instrument();
    onSkipToPrevious fieldType26 = (onSkipToPrevious) GraphQLID.Companion.getType();
    fields25[14] = new onRewind.getEntries("id", fieldType26).Instrument();
    onSkipToPrevious wrappedType93 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    fields25[15] = new onRewind.getEntries("isFreeEntry", wrappedType93).Instrument();
    onSkipToPrevious wrappedType94 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields25[16] = new onRewind.getEntries("site", wrappedType94).Instrument();
    onSkipToPrevious wrappedType95 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) ContestCategory.Companion.getType());
    fields25[17] = new onRewind.getEntries("contestCategory", wrappedType95).Instrument();
    onSkipToPrevious fieldType27 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields25[18] = new onRewind.getEntries("teamName", fieldType27).Instrument();
    onSkipToPrevious fieldType28 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields25[19] = new onRewind.getEntries("prizeDisplayText", fieldType28).Instrument();
    onSkipToPrevious fieldType29 = (onSkipToPrevious) Behaviour.Companion.getType();
    fields25[20] = new onRewind.getEntries("behaviour", fieldType29).Instrument();
    onSkipToPrevious fieldType30 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields25[21] = new onRewind.getEntries("isPartnerContest", fieldType30).Instrument();
    onSkipToPrevious fieldType31 = (onSkipToPrevious) Currency.Companion.getType();
    fields25[22] = new onRewind.getEntries("effectiveEntryFee", fieldType31).InstrumentAction(__effectiveEntryFee).Instrument();
    onSkipToPrevious wrappedType96 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields25[23] = new onRewind.getEntries("winnerPercent", wrappedType96).Instrument();
    onSkipToPrevious wrappedType97 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields25[24] = new onRewind.getEntries("inviteCode", wrappedType97).Instrument();
    onSkipToPrevious fieldType32 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields25[25] = new onRewind.getEntries("explanation", fieldType32).Instrument();
    onSkipToPrevious fieldType33 = (onSkipToPrevious) GraphQLInt.Companion.getType();
    fields25[26] = new onRewind.getEntries("joinedTeamsCount", fieldType33).Instrument();
    onSkipToPrevious fieldType34 = (onSkipToPrevious) GraphQLInt.Companion.getType();
    fields25[27] = new onRewind.getEntries("maxAllowedTeams", fieldType34).Instrument();
    onSkipToPrevious wrappedType98 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    fields25[28] = new onRewind.getEntries("isMultipleEntry", wrappedType98).Instrument();
    onSkipToPrevious wrappedType99 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    fields25[29] = new onRewind.getEntries("isGuaranteed", wrappedType99).Instrument();
    onSkipToPrevious wrappedType100 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) MatchReqNodesForContest.Companion.getType());
    fields25[30] = new onRewind.getEntries("match", wrappedType100).InstrumentAction(__match).Instrument();
    __displayContests = getAttributeDouble.InstrumentAction(fields25);
    // Six entries for a contest section: id, name, description, totalContestCount,
    // displayContestCount and displayContests. The last of these carries the 31-entry contest list
    // under a three-layer Contest type.
    onRewind[] fields26 = new onRewind[6];
    onSkipToPrevious wrappedType101 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields26[0] = new onRewind.getEntries("id", wrappedType101).Instrument();
    onSkipToPrevious wrappedType102 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields26[1] = new onRewind.getEntries("name", wrappedType102).Instrument();
    onSkipToPrevious wrappedType103 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields26[2] = new onRewind.getEntries("description", wrappedType103).Instrument();
    onSkipToPrevious wrappedType104 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields26[3] = new onRewind.getEntries("totalContestCount", wrappedType104).Instrument();
    onSkipToPrevious wrappedType105 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields26[4] = new onRewind.getEntries("displayContestCount", wrappedType105).Instrument();
    onSkipToPrevious wrappedType106 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Contest.Companion.getType())));
    fields26[5] = new onRewind.getEntries("displayContests", wrappedType106).InstrumentAction(__displayContests).Instrument();
    __foryouContests = getAttributeDouble.InstrumentAction(fields26);
    // Fifteen slots: the fourteen match entries of __edges without marqueePlayers, then
    // foryouContests at index 14. Positions therefore shift by one relative to __edges; id is at 0
    // here but at 1 there.
    onRewind[] fields27 = new onRewind[15];
    onSkipToPrevious wrappedType107 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields27[0] = new onRewind.getEntries("id", wrappedType107).Instrument();
    onSkipToPrevious wrappedType108 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields27[1] = new onRewind.getEntries("name", wrappedType108).Instrument();
    onSkipToPrevious wrappedType109 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Date.Companion.getType());
    fields27[2] = new onRewind.getEntries("startTime", wrappedType109).Instrument();
    onSkipToPrevious fieldType35 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields27[3] = new onRewind.getEntries("matchDetail", fieldType35).Instrument();
    onSkipToPrevious fieldType36 = (onSkipToPrevious) ContestSummary.Companion.getType();
    fields27[4] = new onRewind.getEntries("contestSummary", fieldType36).InstrumentAction(__contestSummary1).Instrument();
    onSkipToPrevious wrappedType110 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) MatchStatus.Companion.getType());
    fields27[5] = new onRewind.getEntries("status", wrappedType110).Instrument();
    onSkipToPrevious fieldType37 = (onSkipToPrevious) RoundLineupStatus.Companion.getType();
    fields27[6] = new onRewind.getEntries("lineupStatus", fieldType37).Instrument();
    onSkipToPrevious fieldType38 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields27[7] = new onRewind.getEntries("isFantasyLiveMatchAvailable", fieldType38).Instrument();
    onSkipToPrevious fieldType39 = (onSkipToPrevious) MatchHighlight.Companion.getType();
    fields27[8] = new onRewind.getEntries("matchHighlight", fieldType39).InstrumentAction(__matchHighlight1).Instrument();
    onSkipToPrevious wrappedType111 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Squad.Companion.getType())));
    fields27[9] = new onRewind.getEntries("squads", wrappedType111).InstrumentAction(__squads1).Instrument();
    onSkipToPrevious wrappedType112 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Tour.Companion.getType());
    fields27[10] = new onRewind.getEntries("tour", wrappedType112).InstrumentAction(__tour1).Instrument();
    onSkipToPrevious fieldType40 = (onSkipToPrevious) BroadcastChannel.Companion.getType();
    fields27[11] = new onRewind.getEntries("liveBroadcast", fieldType40).InstrumentAction(__liveBroadcast1).Instrument();
    onSkipToPrevious fieldType41 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields27[12] = new onRewind.getEntries("isNotificationSubscribed", fieldType41).Instrument();
    onSkipToPrevious wrappedType113 = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) NotificationSubscription.Companion.getType()));
    fields27[13] = new onRewind.getEntries("notificationSubscriptions", wrappedType113).InstrumentAction(__notificationSubscriptions1).Instrument();
    // foryouContests passes ContestSection bare and nests __foryouContests, which in turn nests
    // __displayContests and __match; this is the deepest chain in the tree.
    onSkipToPrevious fieldType42 = (onSkipToPrevious) ContestSection.Companion.getType();
    fields27[14] = new onRewind.getEntries("foryouContests", fieldType42).InstrumentAction(__foryouContests).Instrument();
    __edges1 = getAttributeDouble.InstrumentAction(fields27);
    onSkipToPrevious fieldType43 = (onSkipToPrevious) GraphQLInt.Companion.getType();
    // nextPage only, as in __pageInfo.
    __pageInfo1 = getAttributeDouble.Instrument(new onRewind.getEntries("nextPage", fieldType43).Instrument());
    // edges and pageInfo, wrapped exactly as in __matches but pointing at __edges1 and
    // __pageInfo1.
    onRewind[] fields28 = new onRewind[2];
    onSkipToPrevious wrappedType114 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) Match.Companion.getType()));
    fields28[0] = new onRewind.getEntries("edges", wrappedType114).InstrumentAction(__edges1).Instrument();
    onSkipToPrevious wrappedType115 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) PageInfo.Companion.getType());
    fields28[1] = new onRewind.getEntries("pageInfo", wrappedType115).InstrumentAction(__pageInfo1).Instrument();
    __customMatches = getAttributeDouble.InstrumentAction(fields28);
    // tag and icon, both wrapped.
    onRewind[] fields29 = new onRewind[2];
    onSkipToPrevious wrappedType116 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields29[0] = new onRewind.getEntries("tag", wrappedType116).Instrument();
    onSkipToPrevious wrappedType117 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields29[1] = new onRewind.getEntries("icon", wrappedType117).Instrument();
    __tourTag = getAttributeDouble.InstrumentAction(fields29);
    // id, name and slug as in __tour, plus tourTag, which passes TourTag bare and nests the list
    // just built.
    onRewind[] fields30 = new onRewind[4];
    onSkipToPrevious wrappedType118 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields30[0] = new onRewind.getEntries("id", wrappedType118).Instrument();
    onSkipToPrevious wrappedType119 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields30[1] = new onRewind.getEntries("name", wrappedType119).Instrument();
    onSkipToPrevious wrappedType120 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields30[2] = new onRewind.getEntries("slug", wrappedType120).Instrument();
    onSkipToPrevious fieldType44 = (onSkipToPrevious) TourTag.Companion.getType();
    fields30[3] = new onRewind.getEntries("tourTag", fieldType44).InstrumentAction(__tourTag).Instrument();
    __tourInfo = getAttributeDouble.InstrumentAction(fields30);
    // From here the third match subtree, used inside suggested tours, is built; it follows the
    // same sequence of shapes as the second.
    onRewind[] fields31 = new onRewind[3];
    onSkipToPrevious wrappedType121 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields31[0] = new onRewind.getEntries("tag", wrappedType121).Instrument();
    onSkipToPrevious wrappedType122 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields31[1] = new onRewind.getEntries("amountInWords", wrappedType122).Instrument();
    onSkipToPrevious fieldType45 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields31[2] = new onRewind.getEntries("isGuaranteedPlus", fieldType45).Instrument();
    __contestSummary2 = getAttributeDouble.InstrumentAction(fields31);
    onRewind[] fields32 = new onRewind[2];
    onSkipToPrevious wrappedType123 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields32[0] = new onRewind.getEntries("text", wrappedType123).Instrument();
    onSkipToPrevious wrappedType124 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields32[1] = new onRewind.getEntries("color", wrappedType124).Instrument();
    __matchHighlight2 = getAttributeDouble.InstrumentAction(fields32);
    onSkipToPrevious wrappedType125 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    __flag2 = getAttributeDouble.Instrument(new onRewind.getEntries("src", wrappedType125).Instrument());
    onSkipToPrevious wrappedType126 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    __flagWithName2 = getAttributeDouble.Instrument(new onRewind.getEntries("src", wrappedType126).Instrument());
    // Seven squad entries, nesting __flag2 and __flagWithName2 built just above.
    onRewind[] fields33 = new onRewind[7];
    onSkipToPrevious fieldType46 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields33[0] = new onRewind.getEntries("squadColorPalette", fieldType46).Instrument();
    onSkipToPrevious wrappedType127 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields33[1] = new onRewind.getEntries("id", wrappedType127).Instrument();
    onSkipToPrevious wrappedType128 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields33[2] = new onRewind.getEntries("name", wrappedType128).Instrument();
    onSkipToPrevious wrappedType129 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields33[3] = new onRewind.getEntries("shortName", wrappedType129).Instrument();
    onSkipToPrevious wrappedType130 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Artwork.Companion.getType())));
    fields33[4] = new onRewind.getEntries("flag", wrappedType130).InstrumentAction(__flag2).Instrument();
    onSkipToPrevious wrappedType131 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Artwork.Companion.getType())));
    fields33[5] = new onRewind.getEntries("flagWithName", wrappedType131).InstrumentAction(__flagWithName2).Instrument();
    onSkipToPrevious fieldType47 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields33[6] = new onRewind.getEntries("fullName", fieldType47).Instrument();
    __squads2 = getAttributeDouble.InstrumentAction(fields33);
    onRewind[] fields34 = new onRewind[3];
    onSkipToPrevious wrappedType132 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields34[0] = new onRewind.getEntries("id", wrappedType132).Instrument();
    onSkipToPrevious wrappedType133 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields34[1] = new onRewind.getEntries("name", wrappedType133).Instrument();
    onSkipToPrevious wrappedType134 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields34[2] = new onRewind.getEntries("slug", wrappedType134).Instrument();
    __tour2 = getAttributeDouble.InstrumentAction(fields34);
    // __artwork2 is assigned before __liveBroadcast2 reads it.
    onSkipToPrevious wrappedType135 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    __artwork2 = getAttributeDouble.Instrument(new onRewind.getEntries("src", wrappedType135).Instrument());
    onSkipToPrevious wrappedType136 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Artwork.Companion.getType())));
    __liveBroadcast2 = getAttributeDouble.Instrument(new onRewind.getEntries("artwork", wrappedType136).InstrumentAction(__artwork2).Instrument());
    onRewind[] fields35 = new onRewind[4];
    onSkipToPrevious wrappedType137 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields35[0] = new onRewind.getEntries("id", wrappedType137).Instrument();
    onSkipToPrevious wrappedType138 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields35[1] = new onRewind.getEntries("type", wrappedType138).Instrument();
    onSkipToPrevious wrappedType139 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields35[2] = new onRewind.getEntries("name", wrappedType139).Instrument();
    onSkipToPrevious wrappedType140 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    fields35[3] = new onRewind.getEntries("isSelected", wrappedType140).Instrument();
    __notificationSubscriptionOptions2 = getAttributeDouble.InstrumentAction(fields35);
    onRewind[] fields36 = new onRewind[2];
    onSkipToPrevious wrappedType141 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields36[0] = new onRewind.getEntries("name", wrappedType141).Instrument();
    onSkipToPrevious wrappedType142 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) NotificationSubscriptionOptions.Companion.getType())));
    fields36[1] = new onRewind.getEntries("notificationSubscriptionOptions", wrappedType142).InstrumentAction(__notificationSubscriptionOptions2).Instrument();
    __notificationSubscriptions2 = getAttributeDouble.InstrumentAction(fields36);
    // Fourteen slots: the __edges1 entries without foryouContests, which is the same as the
    // __edges entries without marqueePlayers, so id is at 0.
    onRewind[] fields37 = new onRewind[14];
    onSkipToPrevious wrappedType143 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLInt.Companion.getType());
    fields37[0] = new onRewind.getEntries("id", wrappedType143).Instrument();
    onSkipToPrevious wrappedType144 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields37[1] = new onRewind.getEntries("name", wrappedType144).Instrument();
    onSkipToPrevious wrappedType145 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Date.Companion.getType());
    fields37[2] = new onRewind.getEntries("startTime", wrappedType145).Instrument();
    onSkipToPrevious fieldType48 = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields37[3] = new onRewind.getEntries("matchDetail", fieldType48).Instrument();
    onSkipToPrevious fieldType49 = (onSkipToPrevious) ContestSummary.Companion.getType();
    fields37[4] = new onRewind.getEntries("contestSummary", fieldType49).InstrumentAction(__contestSummary2).Instrument();
    onSkipToPrevious wrappedType146 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) MatchStatus.Companion.getType());
    fields37[5] = new onRewind.getEntries("status", wrappedType146).Instrument();
    onSkipToPrevious fieldType50 = (onSkipToPrevious) RoundLineupStatus.Companion.getType();
    fields37[6] = new onRewind.getEntries("lineupStatus", fieldType50).Instrument();
    onSkipToPrevious fieldType51 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields37[7] = new onRewind.getEntries("isFantasyLiveMatchAvailable", fieldType51).Instrument();
    onSkipToPrevious fieldType52 = (onSkipToPrevious) MatchHighlight.Companion.getType();
    fields37[8] = new onRewind.getEntries("matchHighlight", fieldType52).InstrumentAction(__matchHighlight2).Instrument();
    onSkipToPrevious wrappedType147 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Squad.Companion.getType())));
    fields37[9] = new onRewind.getEntries("squads", wrappedType147).InstrumentAction(__squads2).Instrument();
    onSkipToPrevious wrappedType148 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Tour.Companion.getType());
    fields37[10] = new onRewind.getEntries("tour", wrappedType148).InstrumentAction(__tour2).Instrument();
    onSkipToPrevious fieldType53 = (onSkipToPrevious) BroadcastChannel.Companion.getType();
    fields37[11] = new onRewind.getEntries("liveBroadcast", fieldType53).InstrumentAction(__liveBroadcast2).Instrument();
    onSkipToPrevious fieldType54 = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    fields37[12] = new onRewind.getEntries("isNotificationSubscribed", fieldType54).Instrument();
    onSkipToPrevious wrappedType149 = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) NotificationSubscription.Companion.getType()));
    fields37[13] = new onRewind.getEntries("notificationSubscriptions", wrappedType149).InstrumentAction(__notificationSubscriptions2).Instrument();
    __matches1 = getAttributeDouble.InstrumentAction(fields37);
    // tourInfo passes TourInfo bare. matches gives Match a single valueOf layer, one fewer than
    // the edges entries, and nests __matches1. Each tour therefore carries its info plus its
    // matches.
    onRewind[] fields38 = new onRewind[2];
    onSkipToPrevious fieldType55 = (onSkipToPrevious) TourInfo.Companion.getType();
    fields38[0] = new onRewind.getEntries("tourInfo", fieldType55).InstrumentAction(__tourInfo).Instrument();
    onSkipToPrevious wrappedType150 = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) Match.Companion.getType());
    fields38[1] = new onRewind.getEntries("matches", wrappedType150).InstrumentAction(__matches1).Instrument();
    __tours = getAttributeDouble.InstrumentAction(fields38);
    // tours wraps Tours in valueOf only; __suggestedTours is a one-entry list.
    onSkipToPrevious wrappedType151 = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) Tours.Companion.getType());
    __suggestedTours = getAttributeDouble.Instrument(new onRewind.getEntries("tours", wrappedType151).InstrumentAction(__tours).Instrument());
    // Six slots at site level: slug and name, then four entries that take arguments (filter,
    // matches, customMatches and suggestedTours). Each argument is created by
    // onRemoveQueueItem.InstrumentAction from a getter on Site's companion and given a value
    // through values(...), followed by Instrument().
    onRewind[] fields39 = new onRewind[6];
    onSkipToPrevious wrappedType152 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields39[0] = new onRewind.getEntries("slug", wrappedType152).Instrument();
    onSkipToPrevious wrappedType153 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    fields39[1] = new onRewind.getEntries("name", wrappedType153).Instrument();
    onSkipToPrevious wrappedType154 = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) MatchesFilter.Companion.getType()));
    // filter gets the onSetPlaybackSpeed made from filterFetch and false, plus one argument:
    // Site's wlsId definition paired with a MediaSessionCompatCallbackMediaSessionCallbackApi21
    // named wlsId. That lone argument goes through the one-element getAttributeDouble.Instrument,
    // while the other entries pass arrays.
    fields39[2] = new onRewind.getEntries("filter", wrappedType154).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("filterFetch", false))).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Site.Companion.get__filter_wlsId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("wlsId")).Instrument()))
            .InstrumentAction(__filter).Instrument();
    onSkipToPrevious wrappedType155 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) PaginatedMatches.Companion.getType());
    // matches is the only builder here given an extra Instrument("matches") call, whose string
    // equals its name. Five of its six arguments are paired with a named
    // MediaSessionCompatCallbackMediaSessionCallbackApi21 whose name need not match the argument.
    // The page argument uses pageCount, and excludeTourIds uses
    // excludedTourIdsForPromotionalTourMatches. statuses instead gets a fixed two-string list,
    // NOT_STARTED and UP_COMING, rather than a named value.
    fields39[3] = new onRewind.getEntries("matches", wrappedType155).Instrument("matches").Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[] {
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__matches_excludeTourIds()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("excludedTourIdsForPromotionalTourMatches")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__matches_filters()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("filterValues")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__matches_page()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("pageCount")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__matches_pageSize()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("pageSize")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__matches_personalizedVariant()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("personalizedVariant")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__matches_statuses()).values(getAttributeDouble.InstrumentAction(new String[] {
                    "NOT_STARTED",
                    "UP_COMING"
            })).Instrument()
    })).InstrumentAction(__matches).Instrument();
    onSkipToPrevious wrappedType156 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) PaginatedMatches.Companion.getType());
    // customMatches gets the onSetPlaybackSpeed made from showCustomMatches and false, and three
    // arguments. Its page argument is paired with the name page, whereas matches pairs its page
    // argument with pageCount, so the two read different names. excludeTourIds reuses the name
    // excludedTourIdsForPromotionalTourMatches, and matchSection is paired with matchSection.
    fields39[4] = new onRewind.getEntries("customMatches", wrappedType156).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("showCustomMatches", false))).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[] {
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__customMatches_excludeTourIds()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("excludedTourIdsForPromotionalTourMatches")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__customMatches_matchSection()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("matchSection")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__customMatches_page()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("page")).Instrument()
    })).InstrumentAction(__customMatches).Instrument();
    onSkipToPrevious fieldType56 = (onSkipToPrevious) SuggestedTours.Companion.getType();
    // suggestedTours gets the onSetPlaybackSpeed made from shouldShowSuggestedTours and false. It
    // has three arguments: excludedTourIdsForSuggestedTourMatches under its own name, the same
    // fixed NOT_STARTED and UP_COMING list that matches uses, and wlsId, the same name the filter
    // argument uses.
    fields39[5] = new onRewind.getEntries("suggestedTours", fieldType56).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("shouldShowSuggestedTours", false))).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[] {
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__suggestedTours_excludedTourIdsForSuggestedTourMatches()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("excludedTourIdsForSuggestedTourMatches")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__suggestedTours_statuses()).values(getAttributeDouble.InstrumentAction(new String[] {
                    "NOT_STARTED",
                    "UP_COMING"
            })).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Site.Companion.get__suggestedTours_wlsId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("wlsId")).Instrument()
    })).InstrumentAction(__suggestedTours).Instrument();
    // All six site entries are in place, so __site can be built; __root on the next lines is the
    // only reader.
    __site = getAttributeDouble.InstrumentAction(fields39);
    onSkipToPrevious wrappedType157 = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Site.Companion.getType());
    // The root list has one entry, site, with a once-wrapped Site type. It takes one argument,
    // built from Query's slug getter and paired with the name slug, and has __site as its
    // children. This must be the last assignment because it reads __site.
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("site", wrappedType157).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__site_slug()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("slug")).Instrument())).InstrumentAction(__site).Instrument());
  }

  /**
   * Returns __root, the single-entry site list assigned at the end of the static block; being a
   * static final field set once, it is the same object on every call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
