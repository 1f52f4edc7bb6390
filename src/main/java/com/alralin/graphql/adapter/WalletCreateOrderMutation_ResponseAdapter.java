/*
 * Converts the JSON response of the wallet create-order mutation into WalletCreateOrderMutation
 * value objects and writes them back out. Three nested singleton adapters follow the nesting of
 * the response: Data reads its single walletCreateOrder field through WalletCreateOrder, which in
 * turn reads the optional paymentResult through PaymentResult. Each fromJson takes fields in
 * whatever order the reader gives them, matching each name against its RESPONSE_NAMES list and
 * storing the value by index, then builds the object once a name outside the list comes back. Each
 * toJson writes the same fields in list order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.WalletCreateOrderMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.FieldErrors;
import o.JsonWriter;
import o.Lists;
import o.ResponseAdapter;

/**
 * Holder for the nested adapters; it keeps no state, and its private constructor makes INSTANCE
 * its only instance.
 */
public final class WalletCreateOrderMutation_ResponseAdapter {
    public static final WalletCreateOrderMutation_ResponseAdapter INSTANCE = new WalletCreateOrderMutation_ResponseAdapter();

    private WalletCreateOrderMutation_ResponseAdapter() {
    }

    public static final class Data implements ResponseAdapter<WalletCreateOrderMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * A field's position in this list is the number valueOf returns for it, so fromJson only
         * recognises index 0.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("walletCreateOrder");

        private Data() {
        }

        @Override // o.ResponseAdapter
        public WalletCreateOrderMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            WalletCreateOrderMutation.WalletCreateOrder walletCreateOrder = null;
            // Reads walletCreateOrder for as long as the next field is that name; if it appears
            // twice the later value replaces the earlier, and any other result ends the loop.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                walletCreateOrder = (WalletCreateOrderMutation.WalletCreateOrder) Adapters.obj(WalletCreateOrder.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            if (walletCreateOrder != null) {
                return new WalletCreateOrderMutation.Data(walletCreateOrder);
            }
            // A null here means the field never arrived, so it is reported as missing; the throw
            // after missingField stops the method if that call returns normally.
            FieldErrors.missingField(jsonReader, "walletCreateOrder");
            throw new KotlinNothingValueException();
        }

        @Override // o.ResponseAdapter
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, WalletCreateOrderMutation.Data data) throws IOException {
            // Only the name/value pair is written, with no beginObject or endObject, so the caller
            // must already have opened the enclosing object.
            jsonWriter.name("walletCreateOrder");
            Adapters.obj(WalletCreateOrder.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getWalletCreateOrder());
        }
    }

    public static final class WalletCreateOrder implements ResponseAdapter<WalletCreateOrderMutation.WalletCreateOrder> {
        public static final WalletCreateOrder INSTANCE = new WalletCreateOrder();
        /**
         * Indices 0 to 5 select the branches of fromJson; status, message, redirect and txnRefNo
         * are required, while chargeUrl and paymentResult may be null.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("status", "message", "redirect", "txnRefNo", "chargeUrl", "paymentResult");

        private WalletCreateOrder() {
        }

        @Override // o.ResponseAdapter
        public WalletCreateOrderMutation.WalletCreateOrder fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            WalletCreateOrderMutation.PaymentResult paymentResult = null;
            while (true) {
                // The index of the next name in RESPONSE_NAMES picks the variable to fill, and a
                // repeated field overwrites the earlier value; any value outside 0..5 means the
                // fields are done.
                int iValueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (iValueOf == 0) {
                    str = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else if (iValueOf == 1) {
                    str2 = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else if (iValueOf == 2) {
                    str3 = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else if (iValueOf == 3) {
                    str4 = Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else if (iValueOf == 4) {
                    str5 = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else {
                    // After the last field the required strings are checked in list order, so only
                    // the first absent one is reported: with status and message read but redirect
                    // and txnRefNo both missing, only redirect is named.
                    if (iValueOf != 5) {
                        if (str == null) {
                            FieldErrors.missingField(jsonReader, "status");
                            throw new KotlinNothingValueException();
                        }
                        if (str2 == null) {
                            FieldErrors.missingField(jsonReader, "message");
                            throw new KotlinNothingValueException();
                        }
                        if (str3 == null) {
                            FieldErrors.missingField(jsonReader, "redirect");
                            throw new KotlinNothingValueException();
                        }
                        // txnRefNo is checked last, so once it is present all four required values
                        // are non-null and the object is built; chargeUrl and paymentResult stay
                        // null if they never appeared.
                        if (str4 != null) {
                            return new WalletCreateOrderMutation.WalletCreateOrder(str, str2, str3, str4, str5, paymentResult);
                        }
                        FieldErrors.missingField(jsonReader, "txnRefNo");
                        throw new KotlinNothingValueException();
                    }
                    // Index 5 reads the PaymentResult adapter through Adapters.nullable, the same
                    // wrapping toJson uses, since paymentResult may be null in the built object.
                    paymentResult = (WalletCreateOrderMutation.PaymentResult) Adapters.nullable(Adapters.obj(PaymentResult.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override // o.ResponseAdapter
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, WalletCreateOrderMutation.WalletCreateOrder walletCreateOrder) throws IOException {
            jsonWriter.name("status");
            Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrder.getStatus());
            jsonWriter.name("message");
            Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrder.getMessage());
            jsonWriter.name("redirect");
            Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrder.getRedirect());
            jsonWriter.name("txnRefNo");
            Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrder.getTxnRefNo());
            jsonWriter.name("chargeUrl");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, walletCreateOrder.getChargeUrl());
            jsonWriter.name("paymentResult");
            Adapters.nullable(Adapters.obj(PaymentResult.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, walletCreateOrder.getPaymentResult());
        }
    }

    public static final class PaymentResult implements ResponseAdapter<WalletCreateOrderMutation.PaymentResult> {
        public static final PaymentResult INSTANCE = new PaymentResult();
        /**
         * All ten fields are nullable and none is required, so indices 0 to 9 map straight onto
         * the switch cases, and even a partial or empty object yields a PaymentResult.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("status", "statusName", "orderId", "amount", "transactionId", "subStatus", "subStatusName", "paymentMode", "currency", "device");

        private PaymentResult() {
        }

        @Override // o.ResponseAdapter
        public WalletCreateOrderMutation.PaymentResult fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Integer num = null;
            String str = null;
            String str2 = null;
            Double d = null;
            String str3 = null;
            Integer num2 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            while (true) {
                switch (jsonReader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        // status and subStatus are read as nullable integers and amount as a
                        // nullable double; every other field is a nullable string.
                        num = Adapters.nullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 1:
                        str = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 2:
                        str2 = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 3:
                        d = Adapters.nullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 4:
                        str3 = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 5:
                        num2 = Adapters.nullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 6:
                        str4 = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 7:
                        str5 = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 8:
                        str6 = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 9:
                        str7 = Adapters.nullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                        break;
                    // Any index outside 0..9 ends the read, and fields never seen stay null: an
                    // object holding only amount 12.5 gives a PaymentResult with amount 12.5 and
                    // nine nulls.
                    default:
                        return new WalletCreateOrderMutation.PaymentResult(num, str, str2, d, str3, num2, str4, str5, str6, str7);
                }
            }
        }

        @Override // o.ResponseAdapter
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, WalletCreateOrderMutation.PaymentResult paymentResult) throws IOException {
            // Every field is written by name in list order, null values included, using the
            // adapters fromJson reads them with.
            jsonWriter.name("status");
            Adapters.nullableIntAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getStatus());
            jsonWriter.name("statusName");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getStatusName());
            jsonWriter.name("orderId");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getOrderId());
            jsonWriter.name("amount");
            Adapters.nullableDoubleAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getAmount());
            jsonWriter.name("transactionId");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getTransactionId());
            jsonWriter.name("subStatus");
            Adapters.nullableIntAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getSubStatus());
            jsonWriter.name("subStatusName");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getSubStatusName());
            jsonWriter.name("paymentMode");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getPaymentMode());
            jsonWriter.name("currency");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getCurrency());
            jsonWriter.name("device");
            Adapters.nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, paymentResult.getDevice());
        }
    }
}
