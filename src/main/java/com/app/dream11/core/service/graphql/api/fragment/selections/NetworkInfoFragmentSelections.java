/*
 * Builds the field list for network information. networkMemberTeams gets a child list that adds
 * __typename and an entry keyed by TeamsInNetwork, which carries NetworkMemberTeamSelections' root
 * list. totalCount is a plain integer. Both lists are set once during class initialization, and
 * get__root returns the same list each time.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.TeamsInNetwork;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetRepeatMode;

public final class NetworkInfoFragmentSelections {
  public static final NetworkInfoFragmentSelections INSTANCE = new NetworkInfoFragmentSelections();

  private static final java.util.List<onSetRepeatMode> __networkMemberTeams;

  private static final java.util.List<onSetRepeatMode> __root;

  static {
    // Reading NetworkMemberTeamSelections.INSTANCE triggers that class's static block first, so
    // its root list is filled before it is placed here.
    __networkMemberTeams = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
        new onSetCaptioningEnabled.Instrument("TeamsInNetwork", getAttributeDouble.Instrument("TeamsInNetwork")).Instrument(NetworkMemberTeamSelections.INSTANCE.get__root()).Instrument()
    );
    // networkMemberTeams applies onRemoveQueueItemAt.valueOf to TeamsInNetwork, unlike totalCount,
    // which keeps the bare GraphQLInt type.
    __root = getAttributeDouble.InstrumentAction(
        new onRewind.getEntries("networkMemberTeams", onRemoveQueueItemAt.valueOf(TeamsInNetwork.Companion.getType())).InstrumentAction(__networkMemberTeams).Instrument(),
        new onRewind.getEntries("totalCount", GraphQLInt.Companion.getType()).Instrument()
    );
  }

  private NetworkInfoFragmentSelections() {
  }

  public List<onSetRepeatMode> get__root() {
    return __root;
  }
}
