/*
 * Builds a two-field list for a network member's team: a name string and a profilePic whose child
 * list asks only for src. The child list must be assigned before __root, which attaches it.
 * get__root then returns the finished static list.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class NetworkMemberTeamSelections {
  public static final NetworkMemberTeamSelections INSTANCE = new NetworkMemberTeamSelections();

  private static final java.util.List<onSetRepeatMode> __profilePic;

  private static final java.util.List<onSetRepeatMode> __root;

  static {
    __profilePic = getAttributeDouble.Instrument(
        new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    );
    // profilePic wraps Artwork in onRemoveQueueItemAt.valueOf, while name keeps the bare
    // GraphQLString type. This list is what NetworkInfoFragmentSelections embeds under its
    // TeamsInNetwork entry.
    __root = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("name", GraphQLString.Companion.getType()).Instrument(),
        new onRewind.getEntries("profilePic", onRemoveQueueItemAt.valueOf(Artwork.Companion.getType())).InstrumentAction(__profilePic).Instrument()
    );
  }

  private NetworkMemberTeamSelections() {
  }

  public List<onSetRepeatMode> get__root() {
    return __root;
  }
}
