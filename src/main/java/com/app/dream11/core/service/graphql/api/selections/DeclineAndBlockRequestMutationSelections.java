/*
 * Describes the declineAndBlockV2 mutation as a static selection: one root field with two
 * arguments and a nested selection of "message" and "status". The nested list is built first and
 * then attached to the root field, which is the only list exposed through INSTANCE.get__root().
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GeneralResponse;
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
import o.onSkipToPrevious;

public final class DeclineAndBlockRequestMutationSelections {
  private static final List<onSetRepeatMode> __declineAndBlockV2;

  private static final List<onSetRepeatMode> __root;

  public static final DeclineAndBlockRequestMutationSelections INSTANCE = new DeclineAndBlockRequestMutationSelections();

  private DeclineAndBlockRequestMutationSelections() {
  }

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
  static {
    // Both response fields wrap their types through onRemoveQueueItemAt.InstrumentAction. message
    // goes in slot 0 and status in slot 1.
    onRewind[] responseFields = new onRewind[2];
    onSkipToPrevious messageType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    responseFields[0] = new onRewind.getEntries("message", messageType).Instrument();
    onSkipToPrevious statusType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) MyConnectionStatus.Companion.getType());
    responseFields[1] = new onRewind.getEntries("status", statusType).Instrument();
    __declineAndBlockV2 = getAttributeDouble.InstrumentAction(responseFields);
    // The root field is typed GeneralResponse and is not wrapped, unlike the two inner fields. Its
    // status subfield uses MyConnectionStatus.
    onSkipToPrevious declineAndBlockType = (onSkipToPrevious) GeneralResponse.Companion.getType();
    // There are two arguments, in this order: the channelUrl definition is paired with
    // "channelUrl", and the userGuid definition with the shorter name "guid". The array of both
    // goes through getAttributeDouble.InstrumentAction, while single-argument roots elsewhere use
    // getAttributeDouble.Instrument.
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("declineAndBlockV2", declineAndBlockType)
        .Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__declineAndBlockV2_channelUrl())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("channelUrl")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__declineAndBlockV2_userGuid())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("guid")).Instrument()}))
        .InstrumentAction(__declineAndBlockV2).Instrument());
  }
}
