/*
 * Writes the five string variables of the blacklisted UPI apps query as named JSON entries. They
 * go out in a fixed order: merchantKey, accountKey, customerId, checksum, then base64Request. Each
 * name is written immediately before its value.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.BlackListedUPIAppsQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class BlackListedUPIAppsQuery_VariablesAdapter {
    public static final BlackListedUPIAppsQuery_VariablesAdapter INSTANCE = new BlackListedUPIAppsQuery_VariablesAdapter();

    private BlackListedUPIAppsQuery_VariablesAdapter() {
    }

    /**
     * hasDeferredFragments is not read here. All five values pass through the non-nullable string
     * adapter, and no value is made conditional, so every key is always emitted.
     */
    public final void serializeVariables(JsonWriter writer, BlackListedUPIAppsQuery value, CustomScalarAdapters customScalarAdapters, boolean hasDeferredFragments) throws IOException {
        Preconditions.checkNotNullParameter(writer, "");
        Preconditions.checkNotNullParameter(value, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        writer.name("merchantKey");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMerchantKey());
        writer.name("accountKey");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getAccountKey());
        writer.name("customerId");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getCustomerId());
        writer.name("checksum");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getChecksum());
        writer.name("base64Request");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getBase64Request());
    }
}
