/*
 * Builds, once during class initialization, the nested field lists that describe which fields of a
 * Match are asked for. Each field is named by a string and given a type from the api.type package.
 * A field with sub-fields receives a child list that was built earlier in the same static block.
 * The resulting __root list is held statically and returned by get__root on the single INSTANCE.
 * Two entries borrow the root lists of NetworkInfoFragmentSelections and
 * GUserSubscribedNotificationSelections, whose own static setup runs when their INSTANCE is first
 * read.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.BroadcastChannel;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MatchHighlight;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.MyNetworkInfo;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.Tour;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetPlaybackSpeed;
import o.onSetRepeatMode;

public final class MatchDataSelections {
  /**
   * Sole instance, since the constructor is private. It is created before the static block runs,
   * but get__root only reads a static field, so nothing depends on that order.
   */
  public static final MatchDataSelections INSTANCE = new MatchDataSelections();

  /**
   * Every list apart from __root is a child list read only inside the static block to fill a
   * nested field. None of them is returned to callers.
   */
  private static final java.util.List<onSetRepeatMode> __matchHighlight;

  private static final java.util.List<onSetRepeatMode> __flag;

  private static final java.util.List<onSetRepeatMode> __flagWithName;

  private static final java.util.List<onSetRepeatMode> __squads;

  private static final java.util.List<onSetRepeatMode> __tour;

  private static final java.util.List<onSetRepeatMode> __artwork;

  private static final java.util.List<onSetRepeatMode> __liveBroadcast;

  private static final java.util.List<onSetRepeatMode> __myNetworkInfo;

  private static final java.util.List<onSetRepeatMode> __root;

  static {
    // text and color both wrap GraphQLString in onRemoveQueueItemAt.InstrumentAction, as id and
    // name do elsewhere. Fields such as squadColorPalette and fullName keep the bare type instead.
    __matchHighlight = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("text", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("color", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );
    // __flag and __flagWithName are built as two separate lists with identical contents, so
    // editing one leaves the other unchanged. One-entry lists use getAttributeDouble.Instrument,
    // and longer ones use InstrumentAction.
    __flag = getAttributeDouble.Instrument(
        new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );
    __flagWithName = getAttributeDouble.Instrument(
        new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );
    // The flag and flagWithName entries attach __flag and __flagWithName, so both lists must be
    // assigned above this statement. Java rejects reading a static final field in this block
    // before it is assigned.
    __squads = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("squadColorPalette", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
        new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("flag", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__flag).Instrument(),
        new onRewind.getEntries("flagWithName", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__flagWithName).Instrument(),
        new onRewind.getEntries("fullName", GraphQLString.Companion.getType()).Instrument()
    );
    // Requests id, name and slug, all with wrapped types.
    __tour = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
        new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );
    // Used only under liveBroadcast's artwork entry.
    __artwork = getAttributeDouble.Instrument(
        new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );
    __liveBroadcast = getAttributeDouble.Instrument(
        new onRewind.getEntries("artwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__artwork).Instrument()
    );
    // Pairs __typename with an entry keyed by the type name MyNetworkInfo that carries
    // NetworkInfoFragmentSelections' root list. Reading that INSTANCE runs its static block first,
    // and through it NetworkMemberTeamSelections', so the borrowed list is already filled.
    __myNetworkInfo = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onSetCaptioningEnabled.Instrument("MyNetworkInfo", getAttributeDouble.Instrument("MyNetworkInfo")).Instrument(NetworkInfoFragmentSelections.INSTANCE.get__root()).Instrument()
    );
    // Top-level Match list, built in this order. __typename, id, name and startTime are wrapped in
    // onRemoveQueueItemAt.InstrumentAction, while matchDetail, lineupStatus and others keep bare
    // types. joinedContestsCount, winningsAmount and noOfTeams each carry their own
    // onSetPlaybackSpeed entry naming showJoinCount with false. myNetworkInfo carries one naming
    // fetchNetworkInMatchData. The final entry, keyed by the type name Match, carries one naming
    // fetchNotificationData plus GUserSubscribedNotificationSelections' root list. Every child
    // list read here is assigned earlier in this block.
    __root = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
        new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("startTime", onRemoveQueueItemAt.InstrumentAction(Date.Companion.getType())).Instrument(),
        new onRewind.getEntries("matchDetail", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("joinedContestsCount", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).valueOf(getAttributeDouble.Instrument(
            new onSetPlaybackSpeed("showJoinCount", false)
        )).Instrument(),
        new onRewind.getEntries("winningsAmount", GraphQLFloat.Companion.getType()).valueOf(getAttributeDouble.Instrument(
            new onSetPlaybackSpeed("showJoinCount", false)
        )).Instrument(),
        new onRewind.getEntries("noOfTeams", GraphQLInt.Companion.getType()).valueOf(getAttributeDouble.Instrument(
            new onSetPlaybackSpeed("showJoinCount", false)
        )).Instrument(),
        new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(MatchStatus.Companion.getType())).Instrument(),
        new onRewind.getEntries("lineupStatus", RoundLineupStatus.Companion.getType()).Instrument(),
        new onRewind.getEntries("isFantasyLiveMatchAvailable", GraphQLBoolean.Companion.getType()).Instrument(),
        new onRewind.getEntries("matchHighlight", MatchHighlight.Companion.getType()).InstrumentAction(__matchHighlight).Instrument(),
        new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Squad.Companion.getType())))).InstrumentAction(__squads).Instrument(),
        new onRewind.getEntries("tour", onRemoveQueueItemAt.InstrumentAction(Tour.Companion.getType())).InstrumentAction(__tour).Instrument(),
        new onRewind.getEntries("liveBroadcast", BroadcastChannel.Companion.getType()).InstrumentAction(__liveBroadcast).Instrument(),
        new onRewind.getEntries("myNetworkInfo", MyNetworkInfo.Companion.getType()).valueOf(getAttributeDouble.Instrument(
            new onSetPlaybackSpeed("fetchNetworkInMatchData", false)
        )).InstrumentAction(__myNetworkInfo).Instrument(),
        new onSetCaptioningEnabled.Instrument("Match", getAttributeDouble.Instrument("Match")).InstrumentAction(getAttributeDouble.Instrument(
            new onSetPlaybackSpeed("fetchNotificationData", false)
        )).Instrument(GUserSubscribedNotificationSelections.INSTANCE.get__root()).Instrument()
    );
  }

  private MatchDataSelections() {
  }

  /**
   * Returns the same static list object on every call.
   */
  public List<onSetRepeatMode> get__root() {
    return __root;
  }
}
