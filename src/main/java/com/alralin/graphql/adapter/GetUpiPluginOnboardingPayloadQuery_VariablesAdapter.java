/*
 * Writes the variables of a GetUpiPluginOnboardingPayloadQuery as named entries to a JSON writer
 * through a stateless singleton. customer, accountKey and merchantKey are written on every call.
 * udfParameters, checksum and base64Request are each written only when their getter returns the
 * wrapper type tested below. The order is udfParameters, customer, accountKey, merchantKey,
 * checksum, base64Request.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetUpiPluginOnboardingPayloadQuery;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class GetUpiPluginOnboardingPayloadQuery_VariablesAdapter {
    public static final GetUpiPluginOnboardingPayloadQuery_VariablesAdapter INSTANCE;

    static {
        GetUpiPluginOnboardingPayloadQuery_VariablesAdapter getUpiPluginOnboardingPayloadQuery_VariablesAdapter = new GetUpiPluginOnboardingPayloadQuery_VariablesAdapter();
        INSTANCE = getUpiPluginOnboardingPayloadQuery_VariablesAdapter;
    }

    private GetUpiPluginOnboardingPayloadQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, GetUpiPluginOnboardingPayloadQuery getUpiPluginOnboardingPayloadQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        // Each optional getter returns Object, and an instanceof test against
        // MediaSessionCompatMediaSessionImplApi28.InstrumentAction decides whether the key is
        // written. null fails that test, so a null value omits the key.
        Object udfParameters = getUpiPluginOnboardingPayloadQuery.getUdfParameters();
        // Optional variables are written only when present.
        if (udfParameters instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("udfParameters");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.InstrumentAction).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) udfParameters);
        }
        writer.InstrumentAction("customer");
        // customer is written through Customer_InputAdapter wrapped with false and 1.
        MediaSessionCompat1.InstrumentAction((setSessionActivity) Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, getUpiPluginOnboardingPayloadQuery.getCustomer());
        writer.InstrumentAction("accountKey");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, getUpiPluginOnboardingPayloadQuery.getAccountKey());
        writer.InstrumentAction("merchantKey");
        MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, getUpiPluginOnboardingPayloadQuery.getMerchantKey());
        Object checksum = getUpiPluginOnboardingPayloadQuery.getChecksum();
        // checksum and base64Request use MediaSessionCompat1.aha inside the valueOf wrapper, where
        // udfParameters uses MediaSessionCompat1.InstrumentAction.
        if (checksum instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("checksum");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) checksum);
        }
        Object base64Request = getUpiPluginOnboardingPayloadQuery.getBase64Request();
        // For example, with checksum set and base64Request absent, the writer receives customer,
        // accountKey, merchantKey and checksum, plus udfParameters first if it is set.
        if (base64Request instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("base64Request");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) base64Request);
        }
    }
}
