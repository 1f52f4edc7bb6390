/*
 * Holds the selection for the declineMessageRequestV2 mutation. It is a single GraphQLBoolean root
 * field with two arguments and no nested selection, built once in the static block and read
 * through INSTANCE.get__root().
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class DeclineMessageRequestMutationSelections {
  private static final List<onSetRepeatMode> __root;

  public static final DeclineMessageRequestMutationSelections INSTANCE = new DeclineMessageRequestMutationSelections();

  private DeclineMessageRequestMutationSelections() {
  }

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
  static {
    // The field yields a GraphQLBoolean scalar, so no subfield list is attached before the final
    // Instrument() call. Its arguments follow the block-request mutation: channelUrl is paired
    // with "channelUrl" and userGuid with "guid".
    onSkipToPrevious declineType = (onSkipToPrevious) GraphQLBoolean.Companion.getType();
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("declineMessageRequestV2", declineType)
        .Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__declineMessageRequestV2_channelUrl())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("channelUrl")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__declineMessageRequestV2_userGuid())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("guid")).Instrument()})).Instrument());
  }
}
