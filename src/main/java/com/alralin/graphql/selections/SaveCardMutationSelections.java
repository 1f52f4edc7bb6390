/*
 * Describes, as static data, the selection set of the saveCard mutation. The root field takes
 * twelve arguments: eleven card and account arguments, such as cardNumber, expiry and nameOnCard,
 * read operation variables of the same names, and version is the literal "V2". The result is typed
 * AddPaymentCardResult, and the only field selected from it is token. The token field is given as
 * a bare GraphQLString, while the root field's type is wrapped by
 * onRemoveQueueItemAt.InstrumentAction. __saveCard is declared above __root because static fields
 * initialize in order.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.AddPaymentCardResult;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

/**
 * Final, with a private constructor; the instance carries no state of its own, only access to the
 * static lists.
 */
public final class SaveCardMutationSelections {
    /**
     * Created before __saveCard and __root are assigned, which is harmless because the empty
     * constructor reads neither.
     */
    public static final SaveCardMutationSelections INSTANCE = new SaveCardMutationSelections();

    // Only the nullable card token is selected from the result
    private static final List<onSetRepeatMode> __saveCard = getAttributeDouble.Instrument(
        new onRewind.getEntries("token", GraphQLString.Companion.getType()).Instrument()
    );

    // Mutation field with its arguments bound to operation variables; version is fixed to "V2"
    private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
        new onRewind.getEntries("saveCard", onRemoveQueueItemAt.InstrumentAction(AddPaymentCardResult.Companion.getType())).Instrument(getAttributeDouble.InstrumentAction(
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_accountKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_base64Request()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_cardNumber()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("cardNumber")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_checksum()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_consentType()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("consentType")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_customer()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("customer")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_expiry()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("expiry")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_landingSource()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("landingSource")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_merchantKey()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_nameOnCard()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("nameOnCard")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_nickname()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("nickname")).Instrument(),
        new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__saveCard_version()).values("V2").Instrument()
        )).InstrumentAction(__saveCard).Instrument()
    );

    /**
     * Returns the root selection, whose argument list is longer than the order mutations' lists
     * and has no amount or orderNumber argument.
     */
    public final List<onSetRepeatMode> get__root() {
        // Reads the static field each time, so callers share one list object.
        return __root;
    }

    /**
     * Private and empty so that INSTANCE stays the only object; it runs before the lists exist.
     */
    private SaveCardMutationSelections() {
    }
}
