/*
 * Holds the selection tree for a follow mutation rather than a query: the root field "follow"
 * takes one argument and reads two fields, status and responseMessage. As in the other selection
 * holders, the inner list is declared before the root that embeds it.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.ActionResponse;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class FollowMutationSelections {
  public static final FollowMutationSelections INSTANCE = new FollowMutationSelections();

  private static final List<onSetRepeatMode> __follow = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(MyConnectionStatus.Companion.getType())).Instrument(),
    new onRewind.getEntries("responseMessage", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  });

  /**
   * Mutation.Companion.get__follow_userGuid() is bound to the name "guuid", not "userGuid", so the
   * operation's input has to be supplied under "guuid".
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("follow", onRemoveQueueItemAt.InstrumentAction(ActionResponse.Companion.getType()))
    .Instrument(getAttributeDouble.Instrument(
      new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__follow_userGuid())
      .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("guuid"))
      .Instrument()
    ))
    .InstrumentAction(__follow)
    .Instrument()
  );

  private FollowMutationSelections() {}

  /**
   * --- ROOT SELECTION OF QUERY ---
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
