/*
 * Describes, as fixed data, the fields requested by the unFollow mutation: a root with one
 * unFollow field of type ActionResponse, whose child list asks for status and responseMessage.
 * Both lists are built once in the static block, child first, and get__root returns the root.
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

public final class UnFollowMutationSelections {
  public static final UnFollowMutationSelections INSTANCE = new UnFollowMutationSelections();

  private static final List<onSetRepeatMode> __unFollow;
  private static final List<onSetRepeatMode> __root;

  static {
    __unFollow = getAttributeDouble.InstrumentAction(new onRewind[]{
        new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(MyConnectionStatus.Companion.getType())).Instrument(),
        new onRewind.getEntries("responseMessage", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()});

    // The userGuid argument from Mutation is linked to the string guuid, which differs in spelling
    // from the argument; in the tour pills selections every such string matches its argument name.
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("unFollow", onRemoveQueueItemAt.InstrumentAction(ActionResponse.Companion.getType()))
        .Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__unFollow_userGuid())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("guuid")).Instrument()))
        .InstrumentAction(__unFollow).Instrument());
  }

  private UnFollowMutationSelections() {
  }

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
