/*
 * Describes, as a fixed list built at class load, what the removeAdminFromGroup mutation sends and
 * reads back. The static block builds a one-field list asking for success. It then wraps that list
 * under a removeAdminFromGroup root field that carries the channelUrl and users arguments, and
 * get__root returns that same root list on every call.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.SuccessResponse;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

// Field selections for the removeAdminFromGroup mutation.
public final class RemoveAdminFromGroupMutationSelections {
   private static final List<onSetRepeatMode> __removeAdminFromGroup;
   private static final List<onSetRepeatMode> __root;
   /**
    * INSTANCE is created before the static block fills the lists, because it is declared earlier
    * in the text. This works only while the constructor reads no static state.
    */
   public static final RemoveAdminFromGroupMutationSelections INSTANCE = new RemoveAdminFromGroupMutationSelections();

   private RemoveAdminFromGroupMutationSelections() {
   }

   static {
      onSkipToPrevious successType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
      // A single field goes through getAttributeDouble.Instrument, while selections with several
      // fields pass an array to InstrumentAction instead.
      __removeAdminFromGroup = getAttributeDouble.Instrument(new onRewind.getEntries("success", successType).Instrument());
      onSkipToPrevious responseType = (onSkipToPrevious) SuccessResponse.Companion.getType();
      __root = getAttributeDouble.Instrument(new onRewind.getEntries("removeAdminFromGroup", responseType).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__removeAdminFromGroup_channelUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("channelUrl")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__removeAdminFromGroup_users()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("users")).Instrument()})).InstrumentAction(__removeAdminFromGroup).Instrument());
   }

   public final List<onSetRepeatMode> get__root() {
      return __root;
   }
}
