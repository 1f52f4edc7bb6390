/*
 * Builds, once when the class loads, a fixed tree of field selections for a contest item: each
 * entry pairs a field name with a schema type, and object-typed entries carry a nested child list.
 * The static block builds the small child lists first (money objects, invitations, network info,
 * match, tour, teams), then fills a 34-entry root list that points to them, so any child must be
 * assigned before the root entry that uses it. Several entries are gated by a boolean variable
 * created as onSetPlaybackSpeed(name, false), and two inline blocks target the type "Contest".
 * get__root on the INSTANCE singleton hands out the finished root list.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.Contest;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.Currency;
import com.app.dream11.core.service.graphql.api.type.CustomChannelType;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLID;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.InvitationInfo;
import com.app.dream11.core.service.graphql.api.type.MatchReqNodesForContest;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.MyNetworkInfo;
import com.app.dream11.core.service.graphql.api.type.TourReqNodesForContest;
import com.app.dream11.core.service.graphql.api.type.UserTeam;
import com.app.dream11.core.service.graphql.api.type.WinnerBreakup;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetPlaybackSpeed;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

/**
 * The constructor is private and INSTANCE is the only instance, so all state lives in static
 * finals that are assigned once, in the static block.
 */
public final class ContestItemSelections {
  public static final ContestItemSelections INSTANCE = new ContestItemSelections();

  /**
   * Child list with amount, code and symbol, nested under currentPrizeAmount at root index 7.
   */
  private static final List<onSetRepeatMode> __currentPrizeAmount;

  /**
   * Child list with only amount and symbol, nested under entryFee at root index 10.
   */
  private static final List<onSetRepeatMode> __entryFee;

  /**
   * Five channel-related fields, nested under invitationsInfo at root index 22.
   */
  private static final List<onSetRepeatMode> __invitationsInfo;

  /**
   * Holds __typename plus a fragment entry on "MyNetworkInfo" whose body is
   * NetworkInfoFragmentSelections' root list.
   */
  private static final List<onSetRepeatMode> __myNetworkInfo;

  private static final List<onSetRepeatMode> __winnerBreakup;

  /**
   * Same two fields as __entryFee but a separate list, nested under prizeAmount at root index 26.
   */
  private static final List<onSetRepeatMode> __prizeAmount;

  /**
   * Nested inside __onContest, so it must be built first.
   */
  private static final List<onSetRepeatMode> __effectiveEntryFee;

  /**
   * Body of the first inline "Contest" block at root index 28, which is gated by isLoggedIn.
   */
  private static final List<onSetRepeatMode> __onContest;

  private static final List<onSetRepeatMode> __match;

  private static final List<onSetRepeatMode> __tour;

  /**
   * Body of the second inline "Contest" block at root index 32, which is gated by isJoined.
   */
  private static final List<onSetRepeatMode> __onContest1;

  private static final List<onSetRepeatMode> __myTeams;

  private static final List<onSetRepeatMode> __root;

  static {
    // Each block below allocates a new array sized to its own field count before filling it, so no
    // slot carries over from the previous block.
    onRewind[] fields = new onRewind[3];
    // Some leaf types go through onRemoveQueueItemAt.InstrumentAction before use and others are
    // passed bare. The field records the result that is actually passed, so keep each field's
    // wrapping exactly as it is.
    onSkipToPrevious type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLFloat.Companion.getType());
    fields[0] = (new onRewind.getEntries("amount", type)).Instrument();
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType());
    fields[1] = (new onRewind.getEntries("code", type)).Instrument();
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType());
    fields[2] = (new onRewind.getEntries("symbol", type)).Instrument();
    // Turns the filled array into the list that is stored; later reuse of the local variable does
    // not touch this stored list.
    __currentPrizeAmount = getAttributeDouble.InstrumentAction(fields);
    fields = new onRewind[2];
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLFloat.Companion.getType());
    fields[0] = (new onRewind.getEntries("amount", type)).Instrument();
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType());
    fields[1] = (new onRewind.getEntries("symbol", type)).Instrument();
    __entryFee = getAttributeDouble.InstrumentAction(fields);
    fields = new onRewind[5];
    // Every type in this block is passed bare, unlike the money blocks above.
    type = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields[0] = (new onRewind.getEntries("channelName", type)).Instrument();
    type = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields[1] = (new onRewind.getEntries("channelUrl", type)).Instrument();
    type = (onSkipToPrevious) GraphQLInt.Companion.getType();
    fields[2] = (new onRewind.getEntries("invitationsCount", type)).Instrument();
    type = (onSkipToPrevious) GraphQLString.Companion.getType();
    fields[3] = (new onRewind.getEntries("coverUrl", type)).Instrument();
    type = (onSkipToPrevious) CustomChannelType.Companion.getType();
    fields[4] = (new onRewind.getEntries("customType", type)).Instrument();
    __invitationsInfo = getAttributeDouble.InstrumentAction(fields);
    // Typed as onSetRepeatMode rather than onRewind because it mixes a plain field entry with a
    // fragment entry built by onSetCaptioningEnabled.
    onSetRepeatMode[] networkSelections = new onSetRepeatMode[2];
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType());
    networkSelections[0] = (new onRewind.getEntries("__typename", type)).Instrument();
    // The possible-types list here holds only "MyNetworkInfo".
    List possibleTypes = getAttributeDouble.Instrument("MyNetworkInfo");
    // Reading NetworkInfoFragmentSelections.INSTANCE here makes that class load during this static
    // block, and its root list becomes this fragment's body.
    networkSelections[1] = (new onSetCaptioningEnabled.Instrument("MyNetworkInfo", possibleTypes))
    		.Instrument(NetworkInfoFragmentSelections.INSTANCE.get__root()).Instrument();
    __myNetworkInfo = getAttributeDouble.InstrumentAction(networkSelections);
    // A single-entry child list is built with getAttributeDouble.Instrument on one entry, with no
    // array.
    __winnerBreakup = getAttributeDouble.Instrument((new onRewind.getEntries("prizeDisplayText", (onSkipToPrevious) GraphQLString.Companion.getType())).Instrument());
    fields = new onRewind[2];
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLFloat.Companion.getType());
    fields[0] = (new onRewind.getEntries("amount", type)).Instrument();
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType());
    fields[1] = (new onRewind.getEntries("symbol", type)).Instrument();
    __prizeAmount = getAttributeDouble.InstrumentAction(fields);
    __effectiveEntryFee = getAttributeDouble.Instrument((new onRewind.getEntries("amount", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLFloat.Companion.getType()))).Instrument());
    // effectiveEntryFee is typed Currency and takes __effectiveEntryFee, which is why that list is
    // assigned on the line before.
    __onContest = getAttributeDouble.Instrument((new onRewind.getEntries("effectiveEntryFee", (onSkipToPrevious) Currency.Companion.getType()))
    		.InstrumentAction(__effectiveEntryFee).Instrument());
    fields = new onRewind[2];
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType());
    fields[0] = (new onRewind.getEntries("id", type)).Instrument();
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)MatchStatus.Companion.getType());
    fields[1] = (new onRewind.getEntries("status", type)).Instrument();
    __match = getAttributeDouble.InstrumentAction(fields);
    fields = new onRewind[2];
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType());
    fields[0] = (new onRewind.getEntries("id", type)).Instrument();
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType());
    fields[1] = (new onRewind.getEntries("name", type)).Instrument();
    __tour = getAttributeDouble.InstrumentAction(fields);
    fields = new onRewind[2];
    type = (onSkipToPrevious) GraphQLInt.Companion.getType();
    fields[0] = (new onRewind.getEntries("joinedTeamsCount", type)).Instrument();
    type = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLBoolean.Companion.getType());
    // hasJoined takes a condition on the variable isJoined, the same variable that gates the
    // enclosing block at index 32 and myTeams at index 33.
    fields[1] = (new onRewind.getEntries("hasJoined", type)).valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isJoined", false))).Instrument();
    __onContest1 = getAttributeDouble.InstrumentAction(fields);
    onRewind teamId = (new onRewind.getEntries("id", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType()))).Instrument();
    __myTeams = getAttributeDouble.Instrument(teamId);
    // Indices 0 to 33 below are each filled once. If an entry is added or removed, resize this
    // array to match, or a slot stays null.
    onSetRepeatMode[] rootSelections = new onSetRepeatMode[34];
    rootSelections[0] = (new onRewind.getEntries("__typename", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType()))).Instrument();
    rootSelections[1] = (new onRewind.getEntries("contestName", (onSkipToPrevious) GraphQLString.Companion.getType())).Instrument();
    rootSelections[2] = (new onRewind.getEntries("contestCategory", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)ContestCategory.Companion.getType()))).Instrument();
    rootSelections[3] = (new onRewind.getEntries("contestType", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType()))).Instrument();
    rootSelections[4] = (new onRewind.getEntries("contestSize", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType()))).Instrument();
    rootSelections[5] = (new onRewind.getEntries("currentSize", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType()))).Instrument();
    rootSelections[6] = (new onRewind.getEntries("explanation", (onSkipToPrevious) GraphQLString.Companion.getType())).Instrument();
    // Nests the three-field __currentPrizeAmount list, so that list must already be assigned here.
    rootSelections[7] = (new onRewind.getEntries("currentPrizeAmount", (onSkipToPrevious) Currency.Companion.getType()))
    		.InstrumentAction(__currentPrizeAmount).Instrument();
    rootSelections[8] = (new onRewind.getEntries("currentPrizeDisplayText", (onSkipToPrevious) GraphQLString.Companion.getType())).Instrument();
    rootSelections[9] = (new onRewind.getEntries("actualContestSize", (onSkipToPrevious) GraphQLInt.Companion.getType())).Instrument();
    // Here Currency goes through onRemoveQueueItemAt.InstrumentAction, while at index 7 it is
    // passed bare.
    rootSelections[10] = (new onRewind.getEntries("entryFee", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Currency.Companion.getType()))).InstrumentAction(__entryFee).Instrument();
    rootSelections[11] = (new onRewind.getEntries("id", (onSkipToPrevious) GraphQLID.Companion.getType())).Instrument();
    rootSelections[12] = (new onRewind.getEntries("inviteCode", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType()))).Instrument();
    rootSelections[13] = (new onRewind.getEntries("isInfiniteEntry", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLBoolean.Companion.getType()))).Instrument();
    rootSelections[14] = (new onRewind.getEntries("isPartnerContest", (onSkipToPrevious) GraphQLBoolean.Companion.getType())).Instrument();
    rootSelections[15] = (new onRewind.getEntries("isGuaranteed", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLBoolean.Companion.getType()))).Instrument();
    rootSelections[16] = (new onRewind.getEntries("isMultipleEntry", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLBoolean.Companion.getType()))).Instrument();
    rootSelections[17] = (new onRewind.getEntries("prizeDisplayText", (onSkipToPrevious) GraphQLString.Companion.getType())).Instrument();
    rootSelections[18] = (new onRewind.getEntries("numberOfWinners", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType()))).Instrument();
    rootSelections[19] = (new onRewind.getEntries("winnerPercent", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLInt.Companion.getType()))).Instrument();
    rootSelections[20] = (new onRewind.getEntries("isMultipleEntry", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLBoolean.Companion.getType()))).Instrument();
    rootSelections[21] = (new onRewind.getEntries("behaviour", (onSkipToPrevious) Behaviour.Companion.getType())).Instrument();
    // Gated by isInvitationInfoNeeded, and its body is __invitationsInfo.
    rootSelections[22] = (new onRewind.getEntries("invitationsInfo", (onSkipToPrevious) InvitationInfo.Companion.getType()))
    		.valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isInvitationInfoNeeded", false)))
    		.InstrumentAction(__invitationsInfo).Instrument();
    // Gated by isNetworkInContestNeeded, and its body is the __typename plus fragment list in
    // __myNetworkInfo.
    rootSelections[23] = (new onRewind.getEntries("myNetworkInfo", (onSkipToPrevious) MyNetworkInfo.Companion.getType()))
    		.valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isNetworkInContestNeeded", false)))
    		.InstrumentAction(__myNetworkInfo).Instrument();
    rootSelections[24] = (new onRewind.getEntries("maxAllowedTeams", (onSkipToPrevious) GraphQLInt.Companion.getType())).Instrument();
    // WinnerBreakup passes through InstrumentAction and then valueOf. The entry also gets an
    // argument keyed by Contest.Companion.get__winnerBreakup_limit() with the Integer value 1, and
    // its body is the single prizeDisplayText field.
    rootSelections[25] = (new onRewind.getEntries("winnerBreakup", (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)WinnerBreakup.Companion.getType()))))
    		.Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Contest.Companion.get__winnerBreakup_limit())
    				.values(Integer.valueOf(1)).Instrument())).InstrumentAction(__winnerBreakup).Instrument();
    rootSelections[26] = (new onRewind.getEntries("prizeAmount", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)Currency.Companion.getType()))).InstrumentAction(__prizeAmount).Instrument();
    rootSelections[27] = (new onRewind.getEntries("isFreeEntry", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLBoolean.Companion.getType()))).Instrument();
    // Inline block whose type condition and possible-types list are both "Contest"; it is gated by
    // isLoggedIn and its body is __onContest.
    rootSelections[28] = (new onSetCaptioningEnabled.Instrument("Contest", getAttributeDouble.Instrument("Contest")))
    		.InstrumentAction(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isLoggedIn", false)))
    		.Instrument(__onContest).Instrument();
    
    // match and tour each nest a two-field id list, built earlier as __match and __tour.
    rootSelections[29] = (new onRewind.getEntries("match", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)MatchReqNodesForContest.Companion.getType())))
    		.InstrumentAction(__match).Instrument();
    rootSelections[30] = (new onRewind.getEntries("tour", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)TourReqNodesForContest.Companion.getType())))
    		.InstrumentAction(__tour).Instrument();
    rootSelections[31] = (new onRewind.getEntries("site", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)GraphQLString.Companion.getType()))).Instrument();
    // Same "Contest" type condition as index 28 but a separate entry, because it is gated by a
    // different variable (isJoined) and has a different body (__onContest1).
    rootSelections[32] = (new onSetCaptioningEnabled.Instrument("Contest", getAttributeDouble.Instrument("Contest")))
    		.InstrumentAction(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isJoined", false)))
    		.Instrument(__onContest1).Instrument();
    // myTeams wraps UserTeam twice, like winnerBreakup, and is gated by isJoined. Its body is the
    // single id field in __myTeams.
    rootSelections[33] = (new onRewind.getEntries("myTeams", (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious)UserTeam.Companion.getType()))))
    		.valueOf(getAttributeDouble.Instrument(new onSetPlaybackSpeed("isJoined", false)))
    		.InstrumentAction(__myTeams).Instrument();
    // Assigned last because it is built from every child list above.
    __root = getAttributeDouble.InstrumentAction(rootSelections);
  }

  /**
   * Returns the same list built in the static block on every call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }

  private ContestItemSelections() {
  }
}
