/*
 * Builds, once at class load, the field selections for a contest query and exposes them through
 * get__root. The leaf lists such as entryFee, sharedBanner and flag are assigned first, then tour
 * and squads, then match, then contest, and root last. That order holds because each list passes
 * its children to InstrumentAction when it is created. Every list is a static final shared by all
 * callers through INSTANCE. The root's contest field takes four arguments from Query.Companion,
 * bound to the names contestId, matchId, site and tourId.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.Contest;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.Currency;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLID;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MatchReqNodesForContest;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.TourReqNodesForContest;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class ContestShareQuerySelections {
  /**
   * Sole instance: the constructor is private and all state is static, so the selections are built
   * once and shared by every caller.
   */
  public static final ContestShareQuerySelections INSTANCE = new ContestShareQuerySelections();

  /**
   * entryFee and prizeAmount hold the same single amount field as separate lists, one for each
   * Currency field of contest.
   */
  private static final List<onSetRepeatMode> entryFee;

  private static final List<onSetRepeatMode> prizeAmount;

  /**
   * Selections for each Artwork in tour's sharedBanner. Only src is read.
   */
  private static final List<onSetRepeatMode> sharedBanner;

  private static final List<onSetRepeatMode> tour;

  private static final List<onSetRepeatMode> flagWithName;

  /**
   * flagWithName and flag select the same src field from an Artwork, kept as two lists so that
   * each squads field has its own.
   */
  private static final List<onSetRepeatMode> flag;

  /**
   * Selections for each entry of match's squads. Its two nested lists, flagWithName and flag, are
   * declared above it.
   */
  private static final List<onSetRepeatMode> squads;

  private static final List<onSetRepeatMode> match;

  /**
   * Selections under the root contest field. It embeds entryFee, prizeAmount, tour and match, so
   * it is assigned after all of them.
   */
  private static final List<onSetRepeatMode> contest;

  private static final List<onSetRepeatMode> root;

  private ContestShareQuerySelections() {
  }

  /**
   * Builds nothing and returns the static root list itself, so repeated calls yield the same
   * object.
   */
  public final List<onSetRepeatMode> get__root() {
    return root;
  }

  static {
    // A one-field list, so getAttributeDouble.Instrument is used. The lists with several fields
    // below use getAttributeDouble.InstrumentAction instead.
    entryFee = getAttributeDouble.Instrument(new onRewind.getEntries("amount", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLFloat.Companion.getType())).Instrument());
    prizeAmount = getAttributeDouble.Instrument(new onRewind.getEntries("amount", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLFloat.Companion.getType())).Instrument());
    sharedBanner = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument());
    // tour reads id and name directly and reads sharedBanner through its nested list. The Artwork
    // type of sharedBanner is wrapped three deep, InstrumentAction around valueOf around
    // InstrumentAction. The squads, flagWithName and flag entries below use the same shape.
    tour = getAttributeDouble.InstrumentAction(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("sharedBanner", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)onRemoveQueueItemAt.valueOf((onSkipToPrevious)onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Artwork.Companion.getType())))).InstrumentAction(sharedBanner).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument());
    flagWithName = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument());
    flag = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument());
    // id and shortName are scalars, while flagWithName and flag each attach their own list of src.
    squads = getAttributeDouble.InstrumentAction(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("flagWithName", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)onRemoveQueueItemAt.valueOf((onSkipToPrevious)onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Artwork.Companion.getType())))).InstrumentAction(flagWithName).Instrument(), new onRewind.getEntries("flag", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)onRemoveQueueItemAt.valueOf((onSkipToPrevious)onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Artwork.Companion.getType())))).InstrumentAction(flag).Instrument());
    // id as GraphQLInt, startTime as Date, status as MatchStatus, name as GraphQLString, and
    // squads as a three-deep wrapped Squad type carrying the squads selections. Java's
    // definite-assignment rule requires squads to be assigned before this line.
    match = getAttributeDouble.InstrumentAction(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("startTime", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Date.Companion.getType())).Instrument(), new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)MatchStatus.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)onRemoveQueueItemAt.valueOf((onSkipToPrevious)onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Squad.Companion.getType())))).InstrumentAction(squads).Instrument());
    // Fifteen fields. Most types are wrapped with onRemoveQueueItemAt.InstrumentAction, but id
    // (GraphQLID), isPartnerContest, contestName, prizeDisplayText and behaviour pass their types
    // bare. Only entryFee, prizeAmount, tour and match carry nested lists; behaviour, although
    // typed Behaviour, has none.
    contest = getAttributeDouble.InstrumentAction(new onRewind.getEntries("inviteCode", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("contestType", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("id", (onSkipToPrevious)GraphQLID.Companion.getType()).Instrument(), new onRewind.getEntries("contestCategory", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)ContestCategory.Companion.getType())).Instrument(), new onRewind.getEntries("entryFee", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Currency.Companion.getType())).InstrumentAction(entryFee).Instrument(), new onRewind.getEntries("isPartnerContest", (onSkipToPrevious)GraphQLBoolean.Companion.getType()).Instrument(), new onRewind.getEntries("isMultipleEntry", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLBoolean.Companion.getType())).Instrument(), new onRewind.getEntries("isGuaranteed", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLBoolean.Companion.getType())).Instrument(), new onRewind.getEntries("prizeAmount", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Currency.Companion.getType())).InstrumentAction(prizeAmount).Instrument(), new onRewind.getEntries("contestSize", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("contestName", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("prizeDisplayText", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("tour", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)TourReqNodesForContest.Companion.getType())).InstrumentAction(tour).Instrument(), new onRewind.getEntries("behaviour", (onSkipToPrevious)Behaviour.Companion.getType()).Instrument(), new onRewind.getEntries("match", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)MatchReqNodesForContest.Companion.getType())).InstrumentAction(match).Instrument());
    // Single contest entry. Instrument takes the four arguments id, matchId, site and tourId from
    // Query.Companion. Each is paired with a MediaSessionCompatCallbackMediaSessionCallbackApi21
    // naming contestId, matchId, site or tourId; only the id argument is given a name spelled
    // differently. InstrumentAction then attaches the contest selections.
    root = getAttributeDouble.Instrument(new onRewind.getEntries("contest", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Contest.Companion.getType())).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__contest_id()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("contestId")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__contest_matchId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("matchId")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__contest_site()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("site")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__contest_tourId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("tourId")).Instrument())).InstrumentAction(contest).Instrument());
  }
}
