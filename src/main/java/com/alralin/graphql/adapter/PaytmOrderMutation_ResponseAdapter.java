/*
 * Parses and writes the response of an order-creation mutation that returns a transaction
 * reference, merchant id, token, amount and callback URL. Data reads the single top-level field
 * and hands its object to the nested CreatePaytmOrder adapter through Adapters.obj. That adapter
 * fills its fields by their index in its name list. Both adapters are stateless singletons, and
 * each toJson writes the same keys that its fromJson reads.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.PaytmOrderMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;
import o.ResponseNames;

public final class PaytmOrderMutation_ResponseAdapter {
    public static final PaytmOrderMutation_ResponseAdapter INSTANCE = new PaytmOrderMutation_ResponseAdapter();

    private PaytmOrderMutation_ResponseAdapter() {
    }

    public static final class CreatePaytmOrder implements Adapter<PaytmOrderMutation.CreatePaytmOrder> {
        public static final CreatePaytmOrder INSTANCE = new CreatePaytmOrder();
        /**
         * Order matters here: the index returned by valueOf selects the switch case, so moving a
         * name without moving its case would store the value in the wrong variable.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of(new String[]{"transactionRefNumber", "merchantId", "txnToken", "amount", "callbackUrl"});

        private CreatePaytmOrder() {
        }

        @Override // o.Adapter
        public PaytmOrderMutation.CreatePaytmOrder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // The locals start as null so that the final check can tell which required fields
            // never appeared; amount is boxed for the same reason.
            String transactionRefNumber = null;
            String merchantId = null;
            String txnToken = null;
            Double amount = null;
            String callbackUrl = null;
            // The loop ends only through the default branch, which either returns a built object
            // or throws; a repeated key simply overwrites the earlier value.
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        transactionRefNumber = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        merchantId = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        txnToken = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        amount = (Double) Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        callbackUrl = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Required fields are checked in list order, and only the first missing
                        // one is reported; for example, if both merchantId and amount are absent,
                        // the error names merchantId.
                        if (transactionRefNumber == null) {
                            Errors.missingField(reader, "transactionRefNumber");
                            // The throw after missingField keeps this branch from ever falling
                            // back into the loop.
                            throw new KotlinNothingValueException();
                        } else if (merchantId == null) {
                            Errors.missingField(reader, "merchantId");
                            throw new KotlinNothingValueException();
                        } else if (txnToken == null) {
                            Errors.missingField(reader, "txnToken");
                            throw new KotlinNothingValueException();
                        } else if (amount == null) {
                            Errors.missingField(reader, "amount");
                            throw new KotlinNothingValueException();
                        } else if (callbackUrl != null) {
                            // amount is unboxed only here, after the null check above, so
                            // doubleValue cannot hit a null.
                            return new PaytmOrderMutation.CreatePaytmOrder(transactionRefNumber, merchantId, txnToken, amount.doubleValue(), callbackUrl);
                        } else {
                            Errors.missingField(reader, "callbackUrl");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        @Override // o.Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PaytmOrderMutation.CreatePaytmOrder value) throws IOException {
            writer.name("transactionRefNumber");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getTransactionRefNumber());
            writer.name("merchantId");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getMerchantId());
            writer.name("txnToken");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getTxnToken());
            writer.name("amount");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, Double.valueOf(value.getAmount()));
            writer.name("callbackUrl");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getCallbackUrl());
        }
    }

    public static final class Data implements Adapter<PaytmOrderMutation.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("createPaytmOrder");

        private Data() {
        }

        @Override // o.Adapter
        public PaytmOrderMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            PaytmOrderMutation.CreatePaytmOrder createPaytmOrder = null;
            // Keeps reading while the next key is createPaytmOrder; the first other result ends
            // the loop, and if the key appears twice the last object wins.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                createPaytmOrder = (PaytmOrderMutation.CreatePaytmOrder) Adapters.obj(CreatePaytmOrder.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // A response without the field fails here instead of returning Data with a null order.
            if (createPaytmOrder == null) {
                Errors.missingField(reader, "createPaytmOrder");
                throw new KotlinNothingValueException();
            }
            return new PaytmOrderMutation.Data(createPaytmOrder);
        }

        @Override // o.Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PaytmOrderMutation.Data value) throws IOException {
            writer.name("createPaytmOrder");
            Adapters.obj(CreatePaytmOrder.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCreatePaytmOrder());
        }
    }
}
