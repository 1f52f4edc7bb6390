/*
 * Writes the wallet-linking mutation's eight input variables as name and value pairs into a
 * JsonWriter, taking each value from a getter on the mutation. Every variable is written every
 * time, in a fixed order. Strings go through the shared string adapter, and the customer goes
 * through its own input adapter. The method writes only names and values, so the caller must
 * already have opened the enclosing JSON object and must close it afterwards.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ResponseAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.alralin.graphql.LinkAmazonpayWalletMutation;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import o.Adapters;

public final class LinkAmazonpayWalletMutation_VariablesAdapter {
    public static final LinkAmazonpayWalletMutation_VariablesAdapter INSTANCE = new LinkAmazonpayWalletMutation_VariablesAdapter();

    private LinkAmazonpayWalletMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter jsonWriter, LinkAmazonpayWalletMutation linkAmazonpayWalletMutation, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
        // All three arguments are checked before anything is written, so a null argument fails
        // while the writer is still untouched, not halfway through the object.
        Intrinsics.checkNotNullParameter(jsonWriter, "");
        Intrinsics.checkNotNullParameter(linkAmazonpayWalletMutation, "");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "");
        // The order of these name calls sets the order of keys in the output; each name is
        // followed at once by its value.
        jsonWriter.name("merchantKey");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, linkAmazonpayWalletMutation.getMerchantKey());
        jsonWriter.name("accountKey");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, linkAmazonpayWalletMutation.getAccountKey());
        // customer is the only structured variable, so it goes to Customer_InputAdapter instead of
        // a scalar adapter.
        jsonWriter.name("customer");
        Adapters.adapterFor((ResponseAdapter) Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, linkAmazonpayWalletMutation.getCustomer());
        jsonWriter.name("base64Request");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, linkAmazonpayWalletMutation.getBase64Request());
        jsonWriter.name("checksum");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, linkAmazonpayWalletMutation.getChecksum());
        jsonWriter.name("authCode");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, linkAmazonpayWalletMutation.getAuthCode());
        jsonWriter.name("codeVerifier");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, linkAmazonpayWalletMutation.getCodeVerifier());
        jsonWriter.name("redirectUri");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, linkAmazonpayWalletMutation.getRedirectUri());
    }
}
