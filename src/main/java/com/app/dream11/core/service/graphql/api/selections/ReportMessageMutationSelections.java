/*
 * Builds, at class load, the selection list for the reportMessage mutation and exposes its root
 * through get__root. It has the same layout as the reportUser selections: a single message field
 * under a root field. Here the root takes six arguments, covering the channel, the message, the
 * publisher, the reason and the user comments. __reportMessage must be assigned before __root,
 * because the root expression reads it.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.Result;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

// Field selections for the reportMessage mutation.
public final class ReportMessageMutationSelections {
   private static final List<onSetRepeatMode> __reportMessage;
   private static final List<onSetRepeatMode> __root;
   public static final ReportMessageMutationSelections INSTANCE = new ReportMessageMutationSelections();

   private ReportMessageMutationSelections() {
   }

   static {
      onSkipToPrevious messageType = (onSkipToPrevious) GraphQLString.Companion.getType();
      __reportMessage = getAttributeDouble.Instrument(new onRewind.getEntries("message", messageType).Instrument());
      onSkipToPrevious resultType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Result.Companion.getType());
      // The six arguments are packed into one onRemoveQueueItem array in the order channelUrl,
      // messageId, publisherId, reason, reasonId, userComments. To add an argument, append another
      // InstrumentAction(...).values(...).Instrument() entry whose name string matches its
      // Mutation companion getter.
      __root = getAttributeDouble.Instrument(new onRewind.getEntries("reportMessage", resultType).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__reportMessage_channelUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("channelUrl")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__reportMessage_messageId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("messageId")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__reportMessage_publisherId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("publisherId")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__reportMessage_reason()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("reason")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__reportMessage_reasonId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("reasonId")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__reportMessage_userComments()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userComments")).Instrument()})).InstrumentAction(__reportMessage).Instrument());
   }

   /**
    * The getter returns the same list object every time and makes no copy.
    */
   public final List<onSetRepeatMode> get__root() {
      return __root;
   }
}
