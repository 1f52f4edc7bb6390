/*
 * Holds a fixed description of the deleteCard mutation: one root entry with seven arguments and a
 * single requested result field, message. __deleteCard is declared before __root because static
 * fields initialize in textual order and __root reads it. Callers get the structure through
 * INSTANCE.get__root().
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.DeleteCardResult;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class DeleteCardMutationSelections {
  public static final DeleteCardMutationSelections INSTANCE = new DeleteCardMutationSelections();

  /**
   * One result field, so this uses the single-entry getAttributeDouble.Instrument form, as __root
   * does, rather than the array form used for lists with several fields.
   */
  private static final List<onSetRepeatMode> __deleteCard = getAttributeDouble.Instrument(
      new onRewind.getEntries("message", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  );

  /**
   * Six arguments are bound through MediaSessionCompatCallbackMediaSessionCallbackApi21. cardToken
   * is the only one whose bound name, "token", differs from its getter's name. version is fixed to
   * "V2", as in the intent-order selections.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
      new onRewind.getEntries("deleteCard", onRemoveQueueItemAt.InstrumentAction(DeleteCardResult.Companion.getType()))
          .Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(
              Mutation.Companion.get__deleteCard_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(
              Mutation.Companion.get__deleteCard_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(), new onRemoveQueueItem.InstrumentAction(
              Mutation.Companion.get__deleteCard_cardToken()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("token")).Instrument(), new onRemoveQueueItem.InstrumentAction(
              Mutation.Companion.get__deleteCard_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(), new onRemoveQueueItem.InstrumentAction(
              Mutation.Companion.get__deleteCard_customerId()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customerId")).Instrument(), new onRemoveQueueItem.InstrumentAction(
              Mutation.Companion.get__deleteCard_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(), new onRemoveQueueItem.InstrumentAction(
              Mutation.Companion.get__deleteCard_version()).values("V2")
          .Instrument()}))
          .InstrumentAction(__deleteCard).Instrument()
  );

  /**
   * Private so that INSTANCE stays the only instance.
   */
  private DeleteCardMutationSelections() {
  }

  /**
   * Returns the same static list object on every call.
   */
  public List<onSetRepeatMode> get__root() {
    return __root;
  }
}
