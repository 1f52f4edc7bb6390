/*
 * Lays out the reaction-list query's selection as nested static lists: "fetchReactions" takes no
 * arguments and reads id, displayName and an artwork object whose only field is "src". Inner lists
 * are declared before the outer entries that read them during static initialization, because a
 * forward reference to a later static field would not compile.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Artwork;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Reactions;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class FetchReactionsQuerySelections {
  public static final FetchReactionsQuerySelections INSTANCE = new FetchReactionsQuerySelections();

  private static final List<onSetRepeatMode> __artwork = getAttributeDouble.Instrument(
    new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  );

  /**
   * Uses the array form, getAttributeDouble.InstrumentAction, because three entries are listed
   * here; single-entry levels such as __artwork and __root go through
   * getAttributeDouble.Instrument instead.
   */
  private static final List<onSetRepeatMode> __fetchReactions = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
    new onRewind.getEntries("displayName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
    new onRewind.getEntries("artwork", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(Artwork.Companion.getType())))
    .InstrumentAction(__artwork)
    .Instrument()
  });

  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("fetchReactions", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(Reactions.Companion.getType())))
    .InstrumentAction(__fetchReactions)
    .Instrument()
  );

  private FetchReactionsQuerySelections() {}

  /**
   * --- ROOT SELECTION OF QUERY ---
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
