/*
 * Builds, once at class load, a fixed tree of field selections for the getContestListGroup query
 * and exposes its top through get__root. Each static list holds onSetRepeatMode entries made by
 * onRewind.getEntries from a response field name and a type descriptor. A list nested under a
 * field is attached with InstrumentAction before the entry is finished with Instrument. The static
 * block fills the leaf lists first and root last, because each parent reads the child lists it
 * embeds. The root entry also carries four named query arguments taken from Query.Companion.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.fragment.selections.ContestItemSelections;
import com.app.dream11.core.service.graphql.api.type.Contest;
import com.app.dream11.core.service.graphql.api.type.ContestInviteDetail;
import com.app.dream11.core.service.graphql.api.type.ContestListForGroupResponse;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.GroupLeaderboardSquad;
import com.app.dream11.core.service.graphql.api.type.InviterInfo;
import com.app.dream11.core.service.graphql.api.type.PageInfo;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RoundDetails;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class ContestListForGroupQuerySelections {
  /**
   * Sole instance: the constructor is private and all state is static, so every user of INSTANCE
   * shares the lists below.
   */
  public static final ContestListForGroupQuerySelections INSTANCE = new ContestListForGroupQuerySelections();

  /**
   * Fields read for each edge's inviterInfo object. It is assigned in the static block before
   * edges, which embeds it.
   */
  private static final List<onSetRepeatMode> inviterInfo;

  private static final List<onSetRepeatMode> contest;

  private static final List<onSetRepeatMode> edges;

  /**
   * squadFirst and squadSecond hold the same four fields but are separate lists, one for each
   * squad field of roundDetails.
   */
  private static final List<onSetRepeatMode> squadFirst;

  private static final List<onSetRepeatMode> squadSecond;

  private static final List<onSetRepeatMode> roundDetails;

  private static final List<onSetRepeatMode> pageInfo;

  /**
   * Selections under the getContestListGroup field. It is built from edges, roundDetails and
   * pageInfo, so it is assigned after all three.
   */
  private static final List<onSetRepeatMode> getContestListGroup;

  private static final List<onSetRepeatMode> root;

  private ContestListForGroupQuerySelections() {
  }

  /**
   * Builds nothing and returns the static root list itself, so each call yields the same object,
   * filled when the class was initialised.
   */
  public final List<onSetRepeatMode> get__root() {
    return root;
  }

  static {
    // Three scalars: inviterId as GraphQLInt, and teamName and profilePicUrl as GraphQLString,
    // each type wrapped by onRemoveQueueItemAt.InstrumentAction.
    inviterInfo = getAttributeDouble.InstrumentAction(new onRewind.getEntries("inviterId", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("teamName", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("profilePicUrl", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument());
    // Requests __typename, then adds the whole root list of ContestItemSelections through an
    // onSetCaptioningEnabled entry keyed by the type name "Contest". The contest fields are
    // therefore defined in that other class, and any change there changes this query too.
    contest = getAttributeDouble.InstrumentAction(new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument(), (new onSetCaptioningEnabled.Instrument("Contest", getAttributeDouble.Instrument("Contest"))).Instrument(ContestItemSelections.INSTANCE.get__root()).Instrument());
    // One edge: contestId as a scalar, plus inviterInfo and contest objects whose nested lists are
    // passed to InstrumentAction. Both lists must already be assigned here, and Java's
    // definite-assignment rule for blank static finals rejects any reordering that reads them
    // earlier.
    edges = getAttributeDouble.InstrumentAction(new onRewind.getEntries("contestId", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("inviterInfo", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)InviterInfo.Companion.getType())).InstrumentAction(inviterInfo).Instrument(), new onRewind.getEntries("contest", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Contest.Companion.getType())).InstrumentAction(contest).Instrument());
    // Unlike the fields above, these four GraphQLString types are passed to getEntries without the
    // onRemoveQueueItemAt.InstrumentAction wrapper.
    squadFirst = getAttributeDouble.InstrumentAction(new onRewind.getEntries("squadFlagUrl", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("squadName", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("squadShortName", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("squadColorPalette", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument());
    squadSecond = getAttributeDouble.InstrumentAction(new onRewind.getEntries("squadFlagUrl", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("squadName", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("squadShortName", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("squadColorPalette", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument());
    // Four scalars (roundId as GraphQLInt, the rest as GraphQLString) and two
    // GroupLeaderboardSquad objects, each given its own nested list. These types are passed
    // unwrapped as well.
    roundDetails = getAttributeDouble.InstrumentAction(new onRewind.getEntries("roundId", (onSkipToPrevious)GraphQLInt.Companion.getType()).Instrument(), new onRewind.getEntries("roundName", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("roundStartTime", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("sport", (onSkipToPrevious)GraphQLString.Companion.getType()).Instrument(), new onRewind.getEntries("squadFirst", (onSkipToPrevious)GroupLeaderboardSquad.Companion.getType()).InstrumentAction(squadFirst).Instrument(), new onRewind.getEntries("squadSecond", (onSkipToPrevious)GroupLeaderboardSquad.Companion.getType()).InstrumentAction(squadSecond).Instrument());
    // nextPage and previousPage, both GraphQLInt, with bare types.
    pageInfo = getAttributeDouble.InstrumentAction(new onRewind.getEntries("nextPage", (onSkipToPrevious)GraphQLInt.Companion.getType()).Instrument(), new onRewind.getEntries("previousPage", (onSkipToPrevious)GraphQLInt.Companion.getType()).Instrument());
    // The type for edges is wrapped twice, onRemoveQueueItemAt.InstrumentAction around
    // onRemoveQueueItemAt.valueOf around ContestInviteDetail, while roundDetails and pageInfo get
    // a single InstrumentAction wrap.
    getContestListGroup = getAttributeDouble.InstrumentAction(new onRewind.getEntries("edges", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)onRemoveQueueItemAt.valueOf((onSkipToPrevious)ContestInviteDetail.Companion.getType()))).InstrumentAction(edges).Instrument(), new onRewind.getEntries("roundDetails", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)RoundDetails.Companion.getType())).InstrumentAction(roundDetails).Instrument(), new onRewind.getEntries("pageInfo", onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)PageInfo.Companion.getType())).InstrumentAction(pageInfo).Instrument());
    // Single entry for getContestListGroup with a bare ContestListForGroupResponse type.
    // Instrument receives the argument list first, then InstrumentAction attaches the selections.
    // Each argument pairs a definition from Query.Companion with a
    // MediaSessionCompatCallbackMediaSessionCallbackApi21 whose name is spelled the same:
    // channelUrl, limit, page and roundId.
    root = getAttributeDouble.Instrument(new onRewind.getEntries("getContestListGroup", (onSkipToPrevious)ContestListForGroupResponse.Companion.getType()).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getContestListGroup_channelUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("channelUrl")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getContestListGroup_limit()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("limit")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getContestListGroup_page()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("page")).Instrument(), new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getContestListGroup_roundId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("roundId")).Instrument())).InstrumentAction(getContestListGroup).Instrument());
  }
}
