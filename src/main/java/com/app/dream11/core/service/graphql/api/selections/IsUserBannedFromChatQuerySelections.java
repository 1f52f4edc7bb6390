/*
 * Describes the fields requested when checking whether a user is banned from chat. The root
 * isUserBannedFromChat field, typed Response and keyed by a userId argument, selects status and
 * muteEndDate, and callers reach it through INSTANCE and get__root.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.Response;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class IsUserBannedFromChatQuerySelections {
  public static final IsUserBannedFromChatQuerySelections INSTANCE = new IsUserBannedFromChatQuerySelections();

  /**
   * status passes through onRemoveQueueItemAt, while muteEndDate uses the bare GraphQLString type.
   * This list must be declared before __root, which reads it in its static initializer.
   */
  private static final List<onSetRepeatMode> __isUserBannedFromChat = getAttributeDouble.InstrumentAction(new onSetRepeatMode[]{
      new onRewind.getEntries("status", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument(),
      new onRewind.getEntries("muteEndDate", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * The single argument, from Query's isUserBannedFromChat userId definition, is paired with the
   * name userId.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
      new onRewind.getEntries("isUserBannedFromChat", onRemoveQueueItemAt.InstrumentAction(Response.Companion.getType())).Instrument(getAttributeDouble.Instrument(
          new onRemoveQueueItem.InstrumentAction(Query.Companion.get__isUserBannedFromChat_userId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userId")).Instrument()
      )).InstrumentAction(__isUserBannedFromChat).Instrument()
  );

  private IsUserBannedFromChatQuerySelections() {
  }

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
