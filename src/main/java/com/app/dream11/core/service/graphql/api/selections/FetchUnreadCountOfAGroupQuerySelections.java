/*
 * Defines a one-field selection: the root reads "channelUnreadMessageCount" directly with an
 * integer type, and no sub-selection list is attached because there are no nested fields.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRewind;
import o.onSetRepeatMode;

public final class FetchUnreadCountOfAGroupQuerySelections {
  public static final FetchUnreadCountOfAGroupQuerySelections INSTANCE = new FetchUnreadCountOfAGroupQuerySelections();

  /**
   * The schema argument channelUrl is bound to the name "groupId", so a caller passes the group's
   * identifier under "groupId" to fill the channel URL argument.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("channelUnreadMessageCount", GraphQLInt.Companion.getType())
    .Instrument(getAttributeDouble.Instrument(
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__channelUnreadMessageCount_channelUrl())
      .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("groupId"))
      .Instrument()
    ))
    .Instrument()
  );

  private FetchUnreadCountOfAGroupQuerySelections() {}

  /**
   * --- ROOT SELECTION OF QUERY ---
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
