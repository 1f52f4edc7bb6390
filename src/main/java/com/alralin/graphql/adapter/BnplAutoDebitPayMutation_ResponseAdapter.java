/*
 * Decodes and encodes the response of the BNPL auto-debit pay mutation as three nested adapters.
 * Data reads the required bnplAutoDebitPay object through the BnplAutoDebitPay adapter. That
 * adapter reads an optional paymentResult object through the PaymentResult adapter, which reads
 * nine nullable scalar fields. Each adapter is a singleton reached through its INSTANCE field, and
 * toJson walks the same chain in the same order to write values back out. Only the top-level field
 * is enforced as present; everything below it may be null.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.BnplAutoDebitPayMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonAdapter;
import o.JsonWriter;
import o.Preconditions;
import o.Utils;

public final class BnplAutoDebitPayMutation_ResponseAdapter {
    public static final BnplAutoDebitPayMutation_ResponseAdapter INSTANCE = new BnplAutoDebitPayMutation_ResponseAdapter();

    private BnplAutoDebitPayMutation_ResponseAdapter() {
    }

    /**
     * Maps the object under bnplAutoDebitPay, which holds only the optional payment result.
     */
    public static final class BnplAutoDebitPay implements JsonAdapter<BnplAutoDebitPayMutation.BnplAutoDebitPay> {
        public static final BnplAutoDebitPayMutation_ResponseAdapter.BnplAutoDebitPay INSTANCE = new BnplAutoDebitPayMutation_ResponseAdapter.BnplAutoDebitPay();
        private static final List<String> RESPONSE_NAMES = Utils.listOf("paymentResult");

        private BnplAutoDebitPay() {
        }

        @Override
        public BnplAutoDebitPayMutation.BnplAutoDebitPay fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNullParameter(reader, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            BnplAutoDebitPayMutation.PaymentResult paymentResult = null;

            // The loop keeps reading while the next name is index 0, "paymentResult"; any other
            // result ends it. If the field never appears, paymentResult stays null.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // The PaymentResult adapter is wrapped in nullable, so an explicit null in the
                // response is accepted as a null result.
                paymentResult = (BnplAutoDebitPayMutation.PaymentResult) Adapters.nullable(Adapters.obj(BnplAutoDebitPayMutation_ResponseAdapter.PaymentResult.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            }

            return new BnplAutoDebitPayMutation.BnplAutoDebitPay(paymentResult);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplAutoDebitPayMutation.BnplAutoDebitPay value) throws IOException {
            Preconditions.checkNotNullParameter(writer, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            Preconditions.checkNotNullParameter(value, "");
            writer.name("paymentResult");
            // The same nullable wrapper is used for writing, so a null payment result is still
            // emitted under its key.
            Adapters.nullable(Adapters.obj(BnplAutoDebitPayMutation_ResponseAdapter.PaymentResult.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getPaymentResult());
        }
    }

    /**
     * Top-level adapter for the mutation response; unlike the nested object, its single field is
     * mandatory.
     */
    public static final class Data implements JsonAdapter<BnplAutoDebitPayMutation.Data> {
        public static final BnplAutoDebitPayMutation_ResponseAdapter.Data INSTANCE = new BnplAutoDebitPayMutation_ResponseAdapter.Data();
        private static final List<String> RESPONSE_NAMES = Utils.listOf("bnplAutoDebitPay");

        private Data() {
        }

        @Override
        public BnplAutoDebitPayMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNullParameter(reader, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            BnplAutoDebitPayMutation.BnplAutoDebitPay autoDebitPay = null;

            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // There is no nullable wrapper here, in contrast to paymentResult. A repeated
                // bnplAutoDebitPay entry replaces the earlier one.
                autoDebitPay = (BnplAutoDebitPayMutation.BnplAutoDebitPay) Adapters.obj(BnplAutoDebitPayMutation_ResponseAdapter.BnplAutoDebitPay.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }

            // A null here means the name never matched. missingField reports the absent field, and
            // the throw after it guarantees the constructor is never reached with null, even if
            // missingField returns normally.
            if (autoDebitPay == null) {
                Errors.missingField(reader, "bnplAutoDebitPay");
                throw new KotlinNothingValueException();
            } else {
                return new BnplAutoDebitPayMutation.Data(autoDebitPay);
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplAutoDebitPayMutation.Data value) throws IOException {
            Preconditions.checkNotNullParameter(writer, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            Preconditions.checkNotNullParameter(value, "");
            writer.name("bnplAutoDebitPay");
            // Writes the nested object through the non-nullable object adapter, mirroring how it
            // was read.
            Adapters.obj(BnplAutoDebitPayMutation_ResponseAdapter.BnplAutoDebitPay.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getBnplAutoDebitPay());
        }
    }

    /**
     * Maps the payment result. Every field is a nullable scalar, so an object with only some
     * fields, or none, still decodes, with the missing ones left null.
     */
    public static final class PaymentResult implements JsonAdapter<BnplAutoDebitPayMutation.PaymentResult> {
        public static final BnplAutoDebitPayMutation_ResponseAdapter.PaymentResult INSTANCE = new BnplAutoDebitPayMutation_ResponseAdapter.PaymentResult();
        /**
         * Each position here is a case number in the switch below. For example, "amount" is index
         * 3 and is read with the double adapter. Inserting a name in the middle would shift every
         * later case.
         */
        private static final List<String> RESPONSE_NAMES = Utils.listOf(new String[]{"status", "statusName", "orderId", "amount", "transactionId", "subStatus", "subStatusName", "paymentMode", "currency"});

        private PaymentResult() {
        }

        @Override
        public BnplAutoDebitPayMutation.PaymentResult fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNullParameter(reader, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            Integer status = null;
            String statusName = null;
            String orderId = null;
            Double amount = null;
            String transactionId = null;
            Integer subStatus = null;
            String subStatusName = null;
            String paymentMode = null;
            String currency = null;

            // Fields are read in any order until the reader reports no further known name
            while (true) {
                // The returned index selects which local to fill. A repeated name overwrites the
                // earlier value, so the last occurrence wins.
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        status = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        statusName = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        orderId = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        amount = (Double) Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        transactionId = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        subStatus = (Integer) Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        subStatusName = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        paymentMode = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        currency = (String) Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    // Any index outside 0 to 8 ends the object. The result is built from whichever
                    // fields were seen, with unseen ones left null; for example, an object with
                    // only status and amount yields seven null fields.
                    default:
                        return new BnplAutoDebitPayMutation.PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BnplAutoDebitPayMutation.PaymentResult value) throws IOException {
            Preconditions.checkNotNullParameter(writer, "");
            Preconditions.checkNotNullParameter(customScalarAdapters, "");
            Preconditions.checkNotNullParameter(value, "");
            // Fields are written in the same order as RESPONSE_NAMES. Null values are written
            // under their keys rather than dropped, so all nine keys always appear in the output.
            writer.name("status");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getStatus());
            writer.name("statusName");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getStatusName());
            writer.name("orderId");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getOrderId());
            writer.name("amount");
            Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
            writer.name("transactionId");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getTransactionId());
            writer.name("subStatus");
            Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getSubStatus());
            writer.name("subStatusName");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getSubStatusName());
            writer.name("paymentMode");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getPaymentMode());
            writer.name("currency");
            Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getCurrency());
        }
    }
}
