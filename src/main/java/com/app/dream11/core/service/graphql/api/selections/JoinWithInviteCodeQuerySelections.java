/*
 * Builds, once at class load, the field tree a client requests to look up league details from an
 * invite code, and hands out its root through get__root. Leaf lists for squads, tour and round are
 * built first. They are then nested under the leagueDetailsFromInviteCode entry, which sits alone
 * in the root list along with three arguments bound to the strings "inviteCode", "roundId" and
 * "site". Every list is static and final, so all callers share the same objects.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLID;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LeagueDetailsFromInviteCode;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.Round;
import com.app.dream11.core.service.graphql.api.type.Squad;
import com.app.dream11.core.service.graphql.api.type.Tour;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class JoinWithInviteCodeQuerySelections {
  /**
   * The sole instance, since the constructor is private; the class keeps no per-instance state, so
   * INSTANCE serves only to reach get__root.
   */
  public static final JoinWithInviteCodeQuerySelections INSTANCE = new JoinWithInviteCodeQuerySelections();

  /**
   * Reads two fields, id and shortName, for each squad. It must stay declared above
   * __leagueDetailsFromInviteCode, because Java rejects a forward reference to a static field
   * inside an initializer.
   */
  private static final List<onSetRepeatMode> __squads = getAttributeDouble.InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  );

  private static final List<onSetRepeatMode> __tour = getAttributeDouble.InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  );

  /**
   * Only id wraps its type with onRemoveQueueItemAt.InstrumentAction; roundStartTime, roundStatus
   * and displayStatus pass their types in unwrapped.
   */
  private static final List<onSetRepeatMode> __round = getAttributeDouble.InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("roundStartTime", GraphQLFloat.Companion.getType()).Instrument(),
      new onRewind.getEntries("roundStatus", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("displayStatus", GraphQLInt.Companion.getType()).Instrument()
  );

  /**
   * squads is the only entry whose type goes through onRemoveQueueItemAt.valueOf. squads, tour and
   * round each attach their child list through InstrumentAction, while leagueId is a leaf with no
   * children.
   */
  private static final List<onSetRepeatMode> __leagueDetailsFromInviteCode = getAttributeDouble.InstrumentAction(
      new onRewind.getEntries("squads", onRemoveQueueItemAt.valueOf(Squad.Companion.getType())).InstrumentAction(__squads).Instrument(),
      new onRewind.getEntries("tour", Tour.Companion.getType()).InstrumentAction(__tour).Instrument(),
      new onRewind.getEntries("leagueId", GraphQLID.Companion.getType()).Instrument(),
      new onRewind.getEntries("round", Round.Companion.getType()).InstrumentAction(__round).Instrument()
  );

  /**
   * Arguments are attached with Instrument before the child list is attached with
   * InstrumentAction, and the final Instrument call completes the entry. Each argument pairs a
   * Query argument definition with the string it is bound to.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
      new onRewind.getEntries("leagueDetailsFromInviteCode", LeagueDetailsFromInviteCode.Companion.getType())
          .Instrument(getAttributeDouble.InstrumentAction(
              new onRemoveQueueItem.InstrumentAction(Query.Companion.get__leagueDetailsFromInviteCode_inviteCode())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("inviteCode")).Instrument(),
              new onRemoveQueueItem.InstrumentAction(Query.Companion.get__leagueDetailsFromInviteCode_roundId())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("roundId")).Instrument(),
              new onRemoveQueueItem.InstrumentAction(Query.Companion.get__leagueDetailsFromInviteCode_site())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("site")).Instrument()))
          .InstrumentAction(__leagueDetailsFromInviteCode).Instrument());

  private JoinWithInviteCodeQuerySelections() {
  }

  /**
   * Returns the shared static list itself, not a copy, so any change a caller made to it would be
   * seen by every later caller.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
