/*
 * Holds the request shape for the reportUser mutation, computed once in the static initializer. A
 * one-field list asking for message is built first. That list is then attached under a reportUser
 * root field that takes the entityType, publisherId and reasonId arguments, and get__root exposes
 * the root list, which nothing here changes after class load.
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

// Field selections for the reportUser mutation.
public final class ReportAbuseReasonMutationSelections {
   private static final List<onSetRepeatMode> __reportUser;
   private static final List<onSetRepeatMode> __root;
   public static final ReportAbuseReasonMutationSelections INSTANCE = new ReportAbuseReasonMutationSelections();

   private ReportAbuseReasonMutationSelections() {
   }

   static {
      onSkipToPrevious messageType = (onSkipToPrevious) GraphQLString.Companion.getType();
      __reportUser = getAttributeDouble.Instrument(new onRewind.getEntries("message", messageType).Instrument());
      // The result type goes through onRemoveQueueItemAt.InstrumentAction, whereas messageType on
      // the line before uses the getType() value directly.
      onSkipToPrevious resultType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) Result.Companion.getType());
      // The arguments keep the array order entityType, publisherId, reasonId. Each one pairs a
      // Mutation companion descriptor with a MediaSessionCompatCallbackMediaSessionCallbackApi21
      // that holds the matching name string.
      __root = getAttributeDouble.Instrument(new onRewind.getEntries("reportUser", resultType).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__reportUser_entityType()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("entityType")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__reportUser_publisherId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("publisherId")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__reportUser_reasonId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("reasonId")).Instrument()})).InstrumentAction(__reportUser).Instrument());
   }

   public final List<onSetRepeatMode> get__root() {
      return __root;
   }
}
