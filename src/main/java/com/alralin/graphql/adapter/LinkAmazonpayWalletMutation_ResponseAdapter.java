/*
 * Turns the JSON response of the wallet-linking mutation into LinkAmazonpayWalletMutation.Data,
 * and writes such a result back out as JSON. Data reads the one root field and hands that object
 * to the nested LinkAmazonpayWallet adapter, which reads the balance. toJson follows the same path
 * in the other direction. The root field is required, and parsing fails without it, but the
 * balance may be absent and then stays null. Both adapters keep no per-call fields, so their
 * shared INSTANCE objects are reused for every call.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ResponseAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.alralin.graphql.LinkAmazonpayWalletMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

import o.Adapters;
import o.ResponseErrors;
import o.ResponseNames;

/**
 * Only groups the two nested adapters; its own instance carries nothing.
 */
public final class LinkAmazonpayWalletMutation_ResponseAdapter {
    public static final LinkAmazonpayWalletMutation_ResponseAdapter INSTANCE = new LinkAmazonpayWalletMutation_ResponseAdapter();

    private LinkAmazonpayWalletMutation_ResponseAdapter() {
    }

    public static final class Data implements ResponseAdapter<LinkAmazonpayWalletMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * selectName returns a name's position in this list, so 0 is the only index that means the
         * root field was found.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("linkAmazonpayWallet");

        private Data() {
        }

        @Override
        public LinkAmazonpayWalletMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // Starts as null so that, after the loop, a response that never held the root field
            // can be told apart from one that did.
            LinkAmazonpayWalletMutation.LinkAmazonpayWallet linkAmazonpayWallet = null;
            // Each time the next name matches, the nested object is parsed; if the field appears
            // twice, the later value replaces the earlier one, and any other result ends the loop.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                linkAmazonpayWallet = (LinkAmazonpayWalletMutation.LinkAmazonpayWallet) Adapters.adapterFor((ResponseAdapter) LinkAmazonpayWallet.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            if (linkAmazonpayWallet != null) {
                return new LinkAmazonpayWalletMutation.Data(linkAmazonpayWallet);
            }
            // Reports the absent field against the reader's position; the throw after it means
            // this path can never return a Data.
            ResponseErrors.missingField(jsonReader, "linkAmazonpayWallet");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, LinkAmazonpayWalletMutation.Data data) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(data, "");
            // The name has to be written before its value, because the writer pairs each value
            // with the last name it was given.
            jsonWriter.name("linkAmazonpayWallet");
            Adapters.adapterFor((ResponseAdapter) LinkAmazonpayWallet.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getLinkAmazonpayWallet());
        }
    }

    public static final class LinkAmazonpayWallet implements ResponseAdapter<LinkAmazonpayWalletMutation.LinkAmazonpayWallet> {
        public static final LinkAmazonpayWallet INSTANCE = new LinkAmazonpayWallet();
        /**
         * The only readable member here is the balance, at index 0.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("balance");

        private LinkAmazonpayWallet() {
        }

        @Override
        public LinkAmazonpayWalletMutation.LinkAmazonpayWallet fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // There is no null check after the loop, so a response without a balance gives a
            // wallet whose balance is null rather than an error.
            Double balance = null;
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                balance = Adapters.DOUBLE.fromJson(jsonReader, customScalarAdapters);
            }
            return new LinkAmazonpayWalletMutation.LinkAmazonpayWallet(balance);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, LinkAmazonpayWalletMutation.LinkAmazonpayWallet linkAmazonpayWallet) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(linkAmazonpayWallet, "");
            jsonWriter.name("balance");
            // This is the same adapter fromJson reads the balance with, so a value written here
            // parses back to the same Double.
            Adapters.DOUBLE.toJson(jsonWriter, customScalarAdapters, linkAmazonpayWallet.getBalance());
        }
    }
}
