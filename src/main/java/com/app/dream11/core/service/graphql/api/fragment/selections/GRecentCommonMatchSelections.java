/*
 * Describes a recent match as a tree of selection lists. Leaf lists such as the flag, tour and
 * best-team entries are built first, then nested into the squad and team-summary lists, and all of
 * them are finally attached under __root. Every list is a static final field built once when the
 * class loads, so callers only read the result through INSTANCE.get__root(). Each child list must
 * be declared above the list that uses it, because a static initializer cannot refer by simple
 * name to a field declared later in the class.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.BasicSquad;
import com.app.dream11.core.service.graphql.api.type.BasicTour;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.UserRoundTeamSummary;
import com.app.dream11.core.service.graphql.api.type.UserTeamPoints;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class GRecentCommonMatchSelections {
  /**
   * The private constructor below keeps this as the single instance the class creates. It stores
   * nothing, so creating it before the lists below are initialized is harmless.
   */
  public static final GRecentCommonMatchSelections INSTANCE = new GRecentCommonMatchSelections();

  /**
   * A list with a single entry goes through getAttributeDouble.Instrument, while lists with
   * several entries are built from an array through getAttributeDouble.InstrumentAction.
   */
  private static final List<onSetRepeatMode> __flag = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  /**
   * The flag field's type is the Artwork type wrapped three times through onRemoveQueueItemAt.
   * __flag is passed to the builder's InstrumentAction, so each flag entry carries its own src
   * selection.
   */
  private static final List<onSetRepeatMode> __squads = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("flag", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__flag).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()});

  private static final List<onSetRepeatMode> __bestUserTeam = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("totalPoints", onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType())).Instrument()});

  /**
   * This is the summary for the user's side; its nested bestUserTeam entry receives __bestUserTeam
   * as its child list.
   */
  private static final List<onSetRepeatMode> __youTeamSummary = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("displayName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("teamsCount", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("bestUserTeam", onRemoveQueueItemAt.InstrumentAction(UserTeamPoints.Companion.getType())).InstrumentAction(__bestUserTeam).Instrument()});

  /**
   * This list has the same id and totalPoints entries as __bestUserTeam, but it is kept as a
   * separate list so the opponent summary below does not share the object used by youTeamSummary.
   */
  private static final List<onSetRepeatMode> __bestUserTeam1 = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("totalPoints", onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType())).Instrument()});

  private static final List<onSetRepeatMode> __oppTeamSummary = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("displayName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("teamsCount", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("bestUserTeam", onRemoveQueueItemAt.InstrumentAction(UserTeamPoints.Companion.getType())).InstrumentAction(__bestUserTeam1).Instrument()});

  private static final List<onSetRepeatMode> __tour = getAttributeDouble.Instrument(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument());

  /**
   * This is the top-level selection. Squads, youTeamSummary, oppTeamSummary and tour are the
   * entries that take one of the child lists above; the rest are plain scalar fields.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("startTime", onRemoveQueueItemAt.InstrumentAction(Date.Companion.getType())).Instrument(), new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("displayName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(BasicSquad.Companion.getType())))).InstrumentAction(__squads).Instrument(), new onRewind.getEntries("roundResult", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("youTeamSummary", onRemoveQueueItemAt.InstrumentAction(UserRoundTeamSummary.Companion.getType())).InstrumentAction(__youTeamSummary).Instrument(), new onRewind.getEntries("oppTeamSummary", onRemoveQueueItemAt.InstrumentAction(UserRoundTeamSummary.Companion.getType())).InstrumentAction(__oppTeamSummary).Instrument(), new onRewind.getEntries("tour", onRemoveQueueItemAt.InstrumentAction(BasicTour.Companion.getType())).InstrumentAction(__tour).Instrument()});

  private GRecentCommonMatchSelections() {
  }

  /**
   * Returns the same static list on every call rather than building a new one.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
