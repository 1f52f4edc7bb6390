/*
 * Describes a page of recent matches. __root holds a single edges entry whose type is RecentMatch
 * wrapped through onRemoveQueueItemAt, and each edge is described by __edges, which in turn nests
 * the tour, squads (with flag) and bestUserTeam lists. All the lists are static finals built at
 * class load in declaration order, so a child list has to appear above the list that refers to it.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.BasicSquad;
import com.app.dream11.core.service.graphql.api.type.BasicTour;
import com.app.dream11.core.service.graphql.api.type.Date;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.RecentMatch;
import com.app.dream11.core.service.graphql.api.type.UserTeamPoints;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class GRecentPerformanceSelections {
  /**
   * This is the singleton access point, and the private constructor stops other instances. Since
   * the class keeps no per-instance state, every caller sees the same static lists.
   */
  public static final GRecentPerformanceSelections INSTANCE = new GRecentPerformanceSelections();

  private static final List<onSetRepeatMode> __tour = getAttributeDouble.Instrument(new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument());

  private static final List<onSetRepeatMode> __flag = getAttributeDouble.Instrument(new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument());

  /**
   * Squad entries nest __flag under the flag field, so __flag must stay declared before this line.
   */
  private static final List<onSetRepeatMode> __squads = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("flag", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(Artwork.Companion.getType())))).InstrumentAction(__flag).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()});

  private static final List<onSetRepeatMode> __bestUserTeam = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("totalPoints", onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType())).Instrument()});

  /**
   * Unlike the neighbouring entries, tour and dreamTeamPoints get their type directly, without the
   * onRemoveQueueItemAt.InstrumentAction wrapping applied to the other fields. The remaining
   * entries mix scalar fields with squads and bestUserTeam, which take the child lists declared
   * above.
   */
  private static final List<onSetRepeatMode> __edges = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("tour", BasicTour.Companion.getType()).InstrumentAction(__tour).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("startTime", onRemoveQueueItemAt.InstrumentAction(Date.Companion.getType())).Instrument(), new onRewind.getEntries("userTeamsCount", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("dreamTeamPoints", GraphQLFloat.Companion.getType()).Instrument(), new onRewind.getEntries("roundResult", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("slug", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("displayName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("squads", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(BasicSquad.Companion.getType())))).InstrumentAction(__squads).Instrument(), new onRewind.getEntries("bestUserTeam", onRemoveQueueItemAt.InstrumentAction(UserTeamPoints.Companion.getType())).InstrumentAction(__bestUserTeam).Instrument()});

  /**
   * The edges type is RecentMatch wrapped by InstrumentAction and then valueOf, with no outer
   * InstrumentAction of the kind the squads field has.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(new onRewind.getEntries("edges", onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(RecentMatch.Companion.getType()))).InstrumentAction(__edges).Instrument());

  private GRecentPerformanceSelections() {
  }

  /**
   * Hands back the shared __root list itself; nothing is rebuilt per call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
