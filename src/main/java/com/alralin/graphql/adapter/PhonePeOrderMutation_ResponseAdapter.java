/*
 * Parses and writes the response of an order-creation mutation that returns a checksum, base64
 * body, API endpoint, transaction id and headers, all as strings. Data reads the single
 * createPhonePeOrder field and delegates its object to the nested CreatePhonePeOrder adapter via
 * Adapters.obj. That adapter fills five locals by name index and builds the result once valueOf
 * returns a value outside 0 to 4. toJson writes the same keys in the same order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.PhonePeOrderMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;
import o.ResponseNames;

public final class PhonePeOrderMutation_ResponseAdapter {
    public static final PhonePeOrderMutation_ResponseAdapter INSTANCE = new PhonePeOrderMutation_ResponseAdapter();

    private PhonePeOrderMutation_ResponseAdapter() {
    }

    public static final class CreatePhonePeOrder implements Adapter<PhonePeOrderMutation.CreatePhonePeOrder> {
        public static final CreatePhonePeOrder INSTANCE = new CreatePhonePeOrder();
        /**
         * Switch cases 0 to 4 map to these names by position, so this list and the switch must
         * change together.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of(new String[]{"checksum", "base64Body", "apiEndPoint", "transactionId", "headers"});

        private CreatePhonePeOrder() {
        }

        @Override // o.Adapter
        public PhonePeOrderMutation.CreatePhonePeOrder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // headers is declared first but filled by case 4; declaration order is irrelevant, and
            // only the list index decides which local receives a value.
            String headers = null;
            String checksum = null;
            String base64Body = null;
            String apiEndPoint = null;
            String transactionId = null;
            while (true) {
                // Each matched key's value is read by the string adapter; any result outside 0 to
                // 4 falls to default, which is the only exit from the loop.
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        checksum = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        base64Body = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        apiEndPoint = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        transactionId = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        headers = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Missing fields are reported one at a time, in list order; a response
                        // lacking both apiEndPoint and headers fails with an error naming
                        // apiEndPoint.
                        if (checksum == null) {
                            Errors.missingField(reader, "checksum");
                            // missingField is followed by a throw, so control cannot return to the
                            // loop even if the call comes back.
                            throw new KotlinNothingValueException();
                        } else if (base64Body == null) {
                            Errors.missingField(reader, "base64Body");
                            throw new KotlinNothingValueException();
                        } else if (apiEndPoint == null) {
                            Errors.missingField(reader, "apiEndPoint");
                            throw new KotlinNothingValueException();
                        } else if (transactionId == null) {
                            Errors.missingField(reader, "transactionId");
                            throw new KotlinNothingValueException();
                        } else if (headers != null) {
                            // This point is reached only when all five locals are non-null, so the
                            // constructor never receives a null.
                            return new PhonePeOrderMutation.CreatePhonePeOrder(checksum, base64Body, apiEndPoint, transactionId, headers);
                        } else {
                            Errors.missingField(reader, "headers");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        @Override // o.Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhonePeOrderMutation.CreatePhonePeOrder value) throws IOException {
            // No braces are written here; the obj wrapper used by Data opens and closes the nested
            // object around these five pairs.
            writer.name("checksum");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getChecksum());
            writer.name("base64Body");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getBase64Body());
            writer.name("apiEndPoint");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getApiEndPoint());
            writer.name("transactionId");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getTransactionId());
            writer.name("headers");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getHeaders());
        }
    }

    public static final class Data implements Adapter<PhonePeOrderMutation.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("createPhonePeOrder");

        private Data() {
        }

        @Override // o.Adapter
        public PhonePeOrderMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            PhonePeOrderMutation.CreatePhonePeOrder createPhonePeOrder = null;
            // Only index 0 continues the loop; a duplicated key replaces the earlier object, and
            // the first other result stops reading.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                createPhonePeOrder = (PhonePeOrderMutation.CreatePhonePeOrder) Adapters.obj(CreatePhonePeOrder.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // Without the field, parsing fails instead of producing Data with a null order.
            if (createPhonePeOrder == null) {
                Errors.missingField(reader, "createPhonePeOrder");
                throw new KotlinNothingValueException();
            }
            return new PhonePeOrderMutation.Data(createPhonePeOrder);
        }

        @Override // o.Adapter
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhonePeOrderMutation.Data value) throws IOException {
            writer.name("createPhonePeOrder");
            Adapters.obj(CreatePhonePeOrder.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCreatePhonePeOrder());
        }
    }
}
