/*
 * Writes the variables of a GetNetBakingBanksQuery to a JSON writer as name–value pairs through
 * the shared INSTANCE. merchantKey, accountKey, customerId and checksum are always written with
 * the BuildConfig adapter. bankType and base64Request are written only when their holder is an
 * instance of MediaSessionCompatMediaSessionImplApi28.InstrumentAction; any other holder leaves
 * the key out of the JSON entirely.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetNetBakingBanksQuery;
import com.alralin.graphql.type.adapter.BankType_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class GetNetBakingBanksQuery_VariablesAdapter {
    public static final GetNetBakingBanksQuery_VariablesAdapter INSTANCE = new GetNetBakingBanksQuery_VariablesAdapter();

    private GetNetBakingBanksQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, GetNetBakingBanksQuery getNetBakingBanksQuery, MediaSessionCompatCallbackCallbackHandler context, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(getNetBakingBanksQuery, "");
        getOperation.getEntries(context, "");
        jsonWriter.InstrumentAction("merchantKey");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, context, getNetBakingBanksQuery.getMerchantKey());
        jsonWriter.InstrumentAction("accountKey");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, context, getNetBakingBanksQuery.getAccountKey());
        jsonWriter.InstrumentAction("customerId");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, context, getNetBakingBanksQuery.getCustomerId());
        // bankType reuses BankType_ResponseAdapter, wrapped by Instrument and then valueOf to take
        // the holder; the key name is written inside the branch, so no name appears without a
        // value.
        if (getNetBakingBanksQuery.getBankType() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("bankType");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) BankType_ResponseAdapter.INSTANCE)).getEntries(jsonWriter, context, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) getNetBakingBanksQuery.getBankType());
        }
        jsonWriter.InstrumentAction("checksum");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, context, getNetBakingBanksQuery.getChecksum());
        // Same pattern as bankType with the aha adapter; with both optional values present the key
        // order is merchantKey, accountKey, customerId, bankType, checksum, base64Request.
        if (getNetBakingBanksQuery.getBase64Request() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("base64Request");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(jsonWriter, context, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) getNetBakingBanksQuery.getBase64Request());
        }
    }
}
