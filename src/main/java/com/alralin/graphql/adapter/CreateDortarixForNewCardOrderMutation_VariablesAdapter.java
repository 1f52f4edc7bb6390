/*
 * Writes the variables of CreateDortarixForNewCardOrderMutation into a writer as name-value pairs
 * in a fixed order. Eleven fields are written unconditionally. Four optional ones follow, each
 * written only when its holder is the MediaSessionCompatMediaSessionImplApi28.InstrumentAction
 * subtype, and cvv, also unconditional, closes the sequence. Plain values use the shared
 * MediaSessionCompat1 adapters, while postPaymentUrl, customer, expiry, version and consentType go
 * through their own type adapters.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.CreateDortarixForNewCardOrderMutation;
import com.alralin.graphql.type.adapter.CardExpiryInput_InputAdapter;
import com.alralin.graphql.type.adapter.ConsentType_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;
import com.alralin.graphql.type.adapter.ValidationVersion_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

/**
 * Writes the createDortarixForNewCardOrder variables. Every entry is one name call followed by
 * exactly one value call.
 */
public final class CreateDortarixForNewCardOrderMutation_VariablesAdapter {
    public static final CreateDortarixForNewCardOrderMutation_VariablesAdapter INSTANCE = new CreateDortarixForNewCardOrderMutation_VariablesAdapter();

    private CreateDortarixForNewCardOrderMutation_VariablesAdapter() {
    }

    /**
     * If a write throws IOException partway, the method stops and the later fields are not
     * written.
     */
    public final void serializeVariables(fromQueueItem writer, CreateDortarixForNewCardOrderMutation value,
                                         MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean hasDefaultValues) throws IOException {
        writer.InstrumentAction("orderNumber");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getOrderNumber());
        writer.InstrumentAction("amount");
        // amount is the one required value written through MediaSessionCompat1.valueOf.
        // orderNumber, checksum and the other plain fields use MediaSessionCompat1.BuildConfig.
        MediaSessionCompat1.valueOf.toJson(writer, customScalarAdapters, value.getAmount());
        writer.InstrumentAction("checksum");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChecksum());
        writer.InstrumentAction("base64Request");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBase64Request());
        writer.InstrumentAction("accountKey");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAccountKey());
        writer.InstrumentAction("merchantKey");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMerchantKey());
        writer.InstrumentAction("postPaymentUrl");
        // postPaymentUrl, customer and expiry each go through their input adapter wrapped by
        // MediaSessionCompat1.InstrumentAction with false and 1.
        MediaSessionCompat1.InstrumentAction((setSessionActivity) PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPostPaymentUrl());
        writer.InstrumentAction("customer");
        MediaSessionCompat1.InstrumentAction((setSessionActivity) Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
        writer.InstrumentAction("cardNumber");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getCardNumber());
        writer.InstrumentAction("expiry");
        MediaSessionCompat1.InstrumentAction((setSessionActivity) CardExpiryInput_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getExpiry());
        writer.InstrumentAction("nameOnCard");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getNameOnCard());
        // Optional variables are written only when a value is present
        MediaSessionCompatMediaSessionImplApi28 saveCardInput = value.getSaveCard();
        // Only the InstrumentAction subtype is written. For any other holder, both the saveCard
        // name and its value are skipped, so the key is absent from the output.
        if (saveCardInput instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("saveCard");
            // The whole holder, not an extracted value, is passed to getEntries on the adapter
            // built from MediaSessionCompat1.aga.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aga).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) saveCardInput);
        }
        MediaSessionCompatMediaSessionImplApi28 nicknameInput = value.getNickname();
        if (nicknameInput instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("nickname");
            // nickname follows the same pattern, with MediaSessionCompat1.aha as the inner
            // adapter.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) nicknameInput);
        }
        MediaSessionCompatMediaSessionImplApi28 versionInput = value.getVersion();
        if (versionInput instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("version");
            // version wraps its response adapter twice, first with MediaSessionCompat1.Instrument
            // and then with MediaSessionCompat1.valueOf, before getEntries writes the holder.
            // consentType below does the same.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) ValidationVersion_ResponseAdapter.INSTANCE)).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) versionInput);
        }
        MediaSessionCompatMediaSessionImplApi28 consentTypeInput = value.getConsentType();
        if (consentTypeInput instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("consentType");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) ConsentType_ResponseAdapter.INSTANCE)).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) consentTypeInput);
        }
        // cvv is written after the optional block and regardless of it, so it is always the last
        // key.
        writer.InstrumentAction("cvv");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getCvv());
    }
}
