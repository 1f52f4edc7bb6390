/*
 * Writes the deposit listing query's variables as JSON name/value pairs. page and amount are
 * written only when the query's getter returns a
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction and are left out otherwise. version is
 * written on every call.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.DepositListingOptionQuery;
import com.app.dream11.core.service.graphql.api.type.adapter.DepositListingType_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class DepositListingOptionQuery_VariablesAdapter {
    public static final DepositListingOptionQuery_VariablesAdapter INSTANCE = new DepositListingOptionQuery_VariablesAdapter();

    private DepositListingOptionQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, DepositListingOptionQuery depositListingOptionQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        // page goes through DepositListingType_ResponseAdapter wrapped by MediaSessionCompat1.
        // When the value has any other type, neither the key nor a value is written, so the
        // variable is absent rather than null.
        if (depositListingOptionQuery.getPage() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("page");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) DepositListingType_ResponseAdapter.INSTANCE)).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) depositListingOptionQuery.getPage());
        }
        // version has no type test and always sits between page and amount in the output.
        jsonWriter.InstrumentAction("version");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, depositListingOptionQuery.getVersion());
        if (depositListingOptionQuery.getAmount() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("amount");
            // amount uses the same type test and wrapping as page, with
            // MediaSessionCompat1.toString as the inner adapter.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.toString).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) depositListingOptionQuery.getAmount());
        }
    }
}
