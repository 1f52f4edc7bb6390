/*
 * Describes, as a static tree of field entries, what a GraphQL query about tours reads: the root
 * field "tours" takes two arguments and nests one "NextActiveMatchDetails" entry, which reads only
 * "id". Each level is built from the level below it, so the static fields must stay in declaration
 * order, because a forward reference to a later static field would not compile. Callers reach the
 * finished tree through the shared INSTANCE and get__root.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.Match;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.Tour;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class FetchMatchInfoFromTourIdQuerySelections {
  public static final FetchMatchInfoFromTourIdQuerySelections INSTANCE = new FetchMatchInfoFromTourIdQuerySelections();

  private static final List<onSetRepeatMode> __NextActiveMatchDetails = getAttributeDouble.Instrument(
    new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument()
  );

  private static final List<onSetRepeatMode> __tours = getAttributeDouble.Instrument(
    new onRewind.getEntries("NextActiveMatchDetails", Match.Companion.getType())
    .InstrumentAction(__NextActiveMatchDetails)
    .Instrument()
  );

  /**
   * The schema's tourId argument is bound to the name "id" and the site argument to "site", so the
   * caller's inputs must use "id" rather than "tourId".
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("tours", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(Tour.Companion.getType())))
    .Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__tours_site())
      .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("site"))
      .Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__tours_tourId())
      .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("id"))
      .Instrument()
    }))
    .InstrumentAction(__tours)
    .Instrument()
  );

  private FetchMatchInfoFromTourIdQuerySelections() {}

  /**
   * --- ROOT SELECTION OF QUERY ---
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
