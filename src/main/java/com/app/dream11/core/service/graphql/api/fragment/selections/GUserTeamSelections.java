/*
 * Holds the field-selection tree for a user's team and returns its top list through get__root.
 * __root lists the team's own fields and attaches child lists for squads, match, the artwork
 * fields and the player fields. __playerType, __players and __playerRoles do not spell out their
 * fields. Besides __typename, each holds one onSetCaptioningEnabled entry, keyed by a type name
 * and a one-element list of that name. That entry is given the root list of GPlayerTypeSelections,
 * GPlayerSelections or GPlayerRoleSelections. Reading INSTANCE on those classes runs their static
 * initialization first if it has not yet run. Child lists come before __root, since a static
 * initializer cannot name a later static field.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.BasicMatch;
import com.app.dream11.core.service.graphql.api.type.BasicSquad;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.Player;
import com.app.dream11.core.service.graphql.api.type.PlayerRole;
import com.app.dream11.core.service.graphql.api.type.PlayerType;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetRepeatMode;

public final class GUserTeamSelections {
  /**
   * Sole instance, created before the lists below. Its constructor does nothing, so creating it
   * first does not depend on them.
   */
  public static final GUserTeamSelections INSTANCE = new GUserTeamSelections();

  /**
   * Child list for the first squads entry in __root: id, name and shortName, each wrapped by
   * onRemoveQueueItemAt.InstrumentAction.
   */
  private static final List<onSetRepeatMode> __squads = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),

      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  /**
   * Child list for match. startTime uses the api's Date type and status uses MatchStatus. The
   * match entry in __root passes BasicMatch unwrapped.
   */
  private static final List<onSetRepeatMode> __match = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("startTime", onRemoveQueueItemAt.InstrumentAction(Date.Companion.getType())).Instrument(),

      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),

      new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(MatchStatus.Companion.getType())).Instrument(),

      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  /**
   * Holds the same single src entry as __newTeamCardBackground and __teamPreviewArtwork, but each
   * is a separate list.
   */
  private static final List<onSetRepeatMode> __teamCardBackground = getAttributeDouble.<onSetRepeatMode>Instrument(
      new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  private static final List<onSetRepeatMode> __newTeamCardBackground = getAttributeDouble.<onSetRepeatMode>Instrument(
      new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  /**
   * The second entry passes "PlayerType" both as its key and inside a one-element list. It then
   * takes the root list of GPlayerTypeSelections instead of naming fields here, so any change
   * there changes what this entry selects.
   */
  private static final List<onSetRepeatMode> __playerType = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onSetCaptioningEnabled.Instrument("PlayerType", getAttributeDouble.<String>Instrument("PlayerType")).Instrument(GPlayerTypeSelections.INSTANCE.get__root()).Instrument());

  /**
   * Same pattern as __playerType, using "Player" and the root list of GPlayerSelections.
   */
  private static final List<onSetRepeatMode> __players = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onSetCaptioningEnabled.Instrument("Player", getAttributeDouble.<String>Instrument("Player")).Instrument(GPlayerSelections.INSTANCE.get__root()).Instrument());

  /**
   * Same pattern again, using "PlayerRole" and the root list of GPlayerRoleSelections.
   */
  private static final List<onSetRepeatMode> __playerRoles = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onSetCaptioningEnabled.Instrument("PlayerRole", getAttributeDouble.<String>Instrument("PlayerRole")).Instrument(GPlayerRoleSelections.INSTANCE.get__root()).Instrument());

  /**
   * Same entries as __squads; this list is attached to the second squads entry in __root.
   */
  private static final List<onSetRepeatMode> __squads1 = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),

      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  private static final List<onSetRepeatMode> __teamPreviewArtwork = getAttributeDouble.<onSetRepeatMode>Instrument(
      new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  /**
   * points and site pass their types unwrapped, while totalPoints wraps GraphQLFloat with
   * InstrumentAction. squads, teamCardBackground, newTeamCardBackground, players, playerRoles and
   * teamPreviewArtwork all use three wrapping layers: InstrumentAction, valueOf, InstrumentAction.
   * playerType uses only valueOf around InstrumentAction.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),

      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("points", GraphQLFloat.Companion.getType()).Instrument(),

      new onRewind.getEntries("totalPoints", onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType())).Instrument(),

      new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(BasicSquad.Companion.getType())))).InstrumentAction(__squads).Instrument(),

      new onRewind.getEntries("match", BasicMatch.Companion.getType()).InstrumentAction(__match).Instrument(),

      new onRewind.getEntries("teamCardBackground", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__teamCardBackground).Instrument(),

      new onRewind.getEntries("newTeamCardBackground", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__newTeamCardBackground).Instrument(),

      new onRewind.getEntries("playerType", onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(PlayerType.Companion.getType()))).InstrumentAction(__playerType).Instrument(),

      new onRewind.getEntries("players", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Player.Companion.getType())))).InstrumentAction(__players).Instrument(),

      new onRewind.getEntries("playerRoles", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(PlayerRole.Companion.getType())))).InstrumentAction(__playerRoles).Instrument(),

      new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(BasicSquad.Companion.getType())))).InstrumentAction(__squads1).Instrument(),

      new onRewind.getEntries("teamPreviewArtwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__teamPreviewArtwork).Instrument(),

      new onRewind.getEntries("site", GraphQLString.Companion.getType()).Instrument());

  private GUserTeamSelections() {
  }

  /**
   * Returns the stored list itself rather than a copy, so every call yields the same object.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
