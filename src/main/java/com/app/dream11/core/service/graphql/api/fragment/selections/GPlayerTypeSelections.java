/*
 * Builds, once when the class loads, a fixed list describing a player-type selection. Each entry
 * pairs a field name string with a GraphQL scalar type, and the finished list is handed out
 * through the singleton's getter.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class GPlayerTypeSelections {
  public static final GPlayerTypeSelections INSTANCE = new GPlayerTypeSelections();

  /**
   * Each entry is built by passing a name and a wrapped GraphQLInt or GraphQLString type to
   * onRewind.getEntries, then calling Instrument() on the result;
   * getAttributeDouble.InstrumentAction turns the array into the list.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.InstrumentAction(new onRewind[]{new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), new onRewind.getEntries("minPerTeam", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("maxPerTeam", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), new onRewind.getEntries("shortName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()});

  private GPlayerTypeSelections() {
  }

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
