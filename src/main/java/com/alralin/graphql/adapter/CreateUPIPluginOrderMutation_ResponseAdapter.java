/*
 * Reads and writes the JSON response of the UPI plugin order mutation through three nested
 * adapters. Data holds the createUPIPluginOrder object, which holds four strings plus a payload
 * object, and the payload holds five strings plus a free-form udfParameters value. Each fromJson
 * stores field values in locals in a loop until the reader reports a name outside its list, then
 * checks the required fields and builds the model. Each toJson writes the same fields in list
 * order and hands nested objects to the inner adapter's singleton. The only static state is each
 * adapter's fixed name list.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.CreateUPIPluginOrderMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.ExecutionContext;
import o.Intrinsics;
import o.JsonWriter;
import o.ResponseErrors;
import o.ResponseNames;

/**
 * The outer class only groups the nested adapters; its instance has no behaviour of its own.
 */
public final class CreateUPIPluginOrderMutation_ResponseAdapter {
    public static final CreateUPIPluginOrderMutation_ResponseAdapter INSTANCE = new CreateUPIPluginOrderMutation_ResponseAdapter();

    private CreateUPIPluginOrderMutation_ResponseAdapter() {
    }

    /**
     * Converts the createUPIPluginOrder object; Data uses it for its single field, and it uses
     * Payload for the nested payload.
     */
    public static final class CreateUPIPluginOrder implements Adapter<CreateUPIPluginOrderMutation.CreateUPIPluginOrder> {
        public static final CreateUPIPluginOrder INSTANCE = new CreateUPIPluginOrder();
        /**
         * The position of each name in this list is the index that fromJson switches on, so
         * reordering the list means changing the branch numbers too.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("requestId", "service", "payload", "transactionRefNumber");

        private CreateUPIPluginOrder() {
        }

        /**
         * Field order in the JSON does not matter: {"service":…, "requestId":…} fills str2 and
         * then str. If a name appears twice, the later value overwrites the earlier one.
         */
        @Override
        public CreateUPIPluginOrderMutation.CreateUPIPluginOrder fromJson(JsonReader jsonReader, ExecutionContext executionContext) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            String str = null;
            String str2 = null;
            CreateUPIPluginOrderMutation.Payload payload = null;
            String str3 = null;
            // The loop exits only through the final checks, when the reader returns an index other
            // than 0 to 3.
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        if (valueOf != 2) {
                            if (valueOf != 3) {
                                // Required fields are checked in list order, so if both requestId
                                // and service are absent, only requestId is reported. The
                                // missingField call reports the problem, and the throw after it
                                // keeps this path from ever returning a partly filled model.
                                if (str == null) {
                                    ResponseErrors.missingField(jsonReader, "requestId");
                                    throw new KotlinNothingValueException();
                                } else if (str2 == null) {
                                    ResponseErrors.missingField(jsonReader, "service");
                                    throw new KotlinNothingValueException();
                                } else if (payload == null) {
                                    ResponseErrors.missingField(jsonReader, "payload");
                                    throw new KotlinNothingValueException();
                                } else if (str3 != null) {
                                    return new CreateUPIPluginOrderMutation.CreateUPIPluginOrder(str, str2, payload, str3);
                                } else {
                                    ResponseErrors.missingField(jsonReader, "transactionRefNumber");
                                    throw new KotlinNothingValueException();
                                }
                            } else {
                                str3 = Adapters.StringAdapter.fromJson(jsonReader, executionContext);
                            }
                        } else {
                            // The nested object is read in full by the wrapped Payload adapter
                            // before the loop asks for the next name.
                            payload = Adapters.wrap(Payload.INSTANCE, false, 1).fromJson(jsonReader, executionContext);
                        }
                    } else {
                        str2 = Adapters.StringAdapter.fromJson(jsonReader, executionContext);
                    }
                } else {
                    str = Adapters.StringAdapter.fromJson(jsonReader, executionContext);
                }
            }
        }

        /**
         * The four fields are written in list order, and the payload is written as a nested object
         * through the same wrapped Payload adapter that fromJson uses.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ExecutionContext executionContext, CreateUPIPluginOrderMutation.CreateUPIPluginOrder createUPIPluginOrder) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            Intrinsics.checkNotNullParameter(createUPIPluginOrder, "");
            jsonWriter.name("requestId");
            Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIPluginOrder.getRequestId());
            jsonWriter.name("service");
            Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIPluginOrder.getService());
            jsonWriter.name("payload");
            Adapters.wrap(Payload.INSTANCE, false, 1).toJson(jsonWriter, executionContext, createUPIPluginOrder.getPayload());
            jsonWriter.name("transactionRefNumber");
            Adapters.StringAdapter.toJson(jsonWriter, executionContext, createUPIPluginOrder.getTransactionRefNumber());
        }
    }

    /**
     * Top-level adapter for the mutation's data object. Its single field is read and written
     * through the CreateUPIPluginOrder adapter.
     */
    public static final class Data implements Adapter<CreateUPIPluginOrderMutation.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * Only index 0 exists, so any other result from the reader ends the read loop.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("createUPIPluginOrder");

        private Data() {
        }

        @Override
        public CreateUPIPluginOrderMutation.Data fromJson(JsonReader jsonReader, ExecutionContext executionContext) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            CreateUPIPluginOrderMutation.CreateUPIPluginOrder createUPIPluginOrder = null;
            // Repeats while the next name is createUPIPluginOrder; a repeated key replaces the
            // earlier object.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                createUPIPluginOrder = Adapters.wrap(CreateUPIPluginOrder.INSTANCE, false, 1).fromJson(jsonReader, executionContext);
            }
            // A response with no createUPIPluginOrder key leaves the local null and ends in the
            // missing-field report below.
            if (createUPIPluginOrder != null) {
                return new CreateUPIPluginOrderMutation.Data(createUPIPluginOrder);
            }
            ResponseErrors.missingField(jsonReader, "createUPIPluginOrder");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ExecutionContext executionContext, CreateUPIPluginOrderMutation.Data data) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            Intrinsics.checkNotNullParameter(data, "");
            jsonWriter.name("createUPIPluginOrder");
            Adapters.wrap(CreateUPIPluginOrder.INSTANCE, false, 1).toJson(jsonWriter, executionContext, data.getCreateUPIPluginOrder());
        }
    }

    /**
     * Converts the payload object. Five of its fields are required strings, and udfParameters is
     * an arbitrary JSON value.
     */
    public static final class Payload implements Adapter<CreateUPIPluginOrderMutation.Payload> {
        public static final Payload INSTANCE = new Payload();
        /**
         * Indices 0 to 5 select the six branches in fromJson, in this order.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("signaturePayload", "protected", "signature", "action", "accountRefId", "udfParameters");

        private Payload() {
        }

        @Override
        public CreateUPIPluginOrderMutation.Payload fromJson(JsonReader jsonReader, ExecutionContext executionContext) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            // Held as Object because the any adapter can return a map, list or scalar. It is not
            // checked after the loop, so the payload is built even when udfParameters is missing.
            Object obj = null;
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        if (valueOf != 2) {
                            if (valueOf != 3) {
                                if (valueOf != 4) {
                                    if (valueOf != 5) {
                                        // Five required checks run in list order, and the first
                                        // null string is the one reported. For example, a payload
                                        // with only signaturePayload and action reports protected.
                                        if (str == null) {
                                            ResponseErrors.missingField(jsonReader, "signaturePayload");
                                            throw new KotlinNothingValueException();
                                        } else if (str2 == null) {
                                            ResponseErrors.missingField(jsonReader, "protected");
                                            throw new KotlinNothingValueException();
                                        } else if (str3 == null) {
                                            ResponseErrors.missingField(jsonReader, "signature");
                                            throw new KotlinNothingValueException();
                                        } else if (str4 == null) {
                                            ResponseErrors.missingField(jsonReader, "action");
                                            throw new KotlinNothingValueException();
                                        } else if (str5 != null) {
                                            // Reached only when all five strings are non-null; obj
                                            // is passed whether it is null or not.
                                            return new CreateUPIPluginOrderMutation.Payload(str, str2, str3, str4, str5, obj);
                                        } else {
                                            ResponseErrors.missingField(jsonReader, "accountRefId");
                                            throw new KotlinNothingValueException();
                                        }
                                    } else {
                                        // The any adapter reads whatever JSON value sits here,
                                        // nested structures included.
                                        obj = Adapters.AnyAdapter.fromJson(jsonReader, executionContext);
                                    }
                                } else {
                                    str5 = Adapters.StringAdapter.fromJson(jsonReader, executionContext);
                                }
                            } else {
                                str4 = Adapters.StringAdapter.fromJson(jsonReader, executionContext);
                            }
                        } else {
                            str3 = Adapters.StringAdapter.fromJson(jsonReader, executionContext);
                        }
                    } else {
                        str2 = Adapters.StringAdapter.fromJson(jsonReader, executionContext);
                    }
                } else {
                    str = Adapters.StringAdapter.fromJson(jsonReader, executionContext);
                }
            }
        }

        /**
         * Writes all six fields in list order, always including udfParameters and passing its
         * value to the any adapter.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ExecutionContext executionContext, CreateUPIPluginOrderMutation.Payload payload) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(executionContext, "");
            Intrinsics.checkNotNullParameter(payload, "");
            jsonWriter.name("signaturePayload");
            Adapters.StringAdapter.toJson(jsonWriter, executionContext, payload.getSignaturePayload());
            jsonWriter.name("protected");
            Adapters.StringAdapter.toJson(jsonWriter, executionContext, payload.getProtected());
            jsonWriter.name("signature");
            Adapters.StringAdapter.toJson(jsonWriter, executionContext, payload.getSignature());
            jsonWriter.name("action");
            Adapters.StringAdapter.toJson(jsonWriter, executionContext, payload.getAction());
            jsonWriter.name("accountRefId");
            Adapters.StringAdapter.toJson(jsonWriter, executionContext, payload.getAccountRefId());
            jsonWriter.name("udfParameters");
            Adapters.AnyAdapter.toJson(jsonWriter, executionContext, payload.getUdfParameters());
        }
    }
}
