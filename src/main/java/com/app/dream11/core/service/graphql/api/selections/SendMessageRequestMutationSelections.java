/*
 * Builds, once at class load, the request layout for the sendMessageRequestV2 mutation. The
 * channel list asks for channelUrl and customType. The root wraps that list under a
 * sendMessageRequestV2 field of SocialChannelInfo type, which takes the messages,
 * requestActionType and userGuid arguments, and get__root hands out the finished root list.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.SocialChannelInfo;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

// Field selections for the sendMessageRequestV2 mutation.
public final class SendMessageRequestMutationSelections {
   private static final List<onSetRepeatMode> __sendMessageRequestV2;
   private static final List<onSetRepeatMode> __root;
   public static final SendMessageRequestMutationSelections INSTANCE = new SendMessageRequestMutationSelections();

   private SendMessageRequestMutationSelections() {
   }

   static {
      // The array is sized for exactly the two channel fields filled below, so adding a field to
      // the selection means growing this array too.
      onRewind[] channelFields = new onRewind[2];
      onSkipToPrevious channelUrlType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
      channelFields[0] = new onRewind.getEntries("channelUrl", channelUrlType).Instrument();
      // customType uses the ChannelCustomType descriptor rather than a scalar. Like channelUrl, it
      // goes through onRemoveQueueItemAt.InstrumentAction.
      onSkipToPrevious customTypeType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) ChannelCustomType.Companion.getType());
      channelFields[1] = new onRewind.getEntries("customType", customTypeType).Instrument();
      __sendMessageRequestV2 = getAttributeDouble.InstrumentAction(channelFields);
      // Unlike the two channel fields, the root type is used as getType() returns it, with no
      // onRemoveQueueItemAt wrapper.
      onSkipToPrevious channelInfoType = (onSkipToPrevious) SocialChannelInfo.Companion.getType();
      // This attaches __sendMessageRequestV2 as the children of the root field, so it depends on
      // the list built just above and must stay after it.
      __root = getAttributeDouble.Instrument(new onRewind.getEntries("sendMessageRequestV2", channelInfoType).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__sendMessageRequestV2_messages()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("messages")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__sendMessageRequestV2_requestActionType()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("requestActionType")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__sendMessageRequestV2_userGuid()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userGuid")).Instrument()})).InstrumentAction(__sendMessageRequestV2).Instrument());
   }

   public final List<onSetRepeatMode> get__root() {
      return __root;
   }
}
