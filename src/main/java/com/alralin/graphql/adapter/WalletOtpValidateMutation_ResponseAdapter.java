/*
 * Converts the JSON response of the wallet OTP validation mutation to and from
 * WalletOtpValidateMutation's model objects. Each nested class is a stateless singleton adapter
 * for one level of the tree. Data holds walletOtpValidate. WalletOtpValidate holds isLinked,
 * balance and paymentPartnerMeta. PaymentPartnerMeta chooses between the PhonePeMeta and
 * AlraLinWalletMeta fragment adapters by its __typename. Reading walks down that chain, with each
 * fromJson taking field names from the shared reader and passing nested objects to the next
 * adapter, and writing walks the same chain in the same key order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.WalletOtpValidateMutation;
import com.alralin.graphql.type.AlraLinAccountStatus;
import com.alralin.graphql.type.adapter.AlraLinAccountStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.CommonAdapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;
import o.ResponseErrors;
import o.ResponseNames;
import o.TypeConditions;

/**
 * Only the nested adapters do any work, and the private constructor leaves INSTANCE as the one
 * outer instance.
 */
public final class WalletOtpValidateMutation_ResponseAdapter {
    private WalletOtpValidateMutation_ResponseAdapter() {
    }

    public static final WalletOtpValidateMutation_ResponseAdapter INSTANCE = new WalletOtpValidateMutation_ResponseAdapter();

    public static final class Data implements Adapter<WalletOtpValidateMutation.Data> {
        /**
         * Loops while the reader reports index 0 of RESPONSE_NAMES, so a repeated
         * walletOtpValidate key overwrites the earlier value, and the first other result ends the
         * loop.
         */
        @Override public WalletOtpValidateMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            WalletOtpValidateMutation.WalletOtpValidate walletOtpValidate = null;
            while(reader.valueOf(RESPONSE_NAMES) == 0) {
                walletOtpValidate = CommonAdapters.obj(WalletOtpValidate.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // walletOtpValidate is required. If the key never appeared, missingField reports it,
            // and the throw that follows means the constructor is never reached with null.
            if (walletOtpValidate == null) {
                ResponseErrors.missingField(reader, "walletOtpValidate");
                throw new KotlinNothingValueException();
            }
            return new WalletOtpValidateMutation.Data(walletOtpValidate);
        }

        /**
         * Writes the single walletOtpValidate key through the same wrapped WalletOtpValidate
         * adapter that fromJson uses, so what is written here reads back through fromJson.
         */
        @Override public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                                     WalletOtpValidateMutation.Data value) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            Preconditions.checkNotNull(value, "");
            jsonWriter.name("walletOtpValidate");
            CommonAdapters.obj(WalletOtpValidate.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, value.getWalletOtpValidate());
        }

        public static final Data INSTANCE = new Data();

        /**
         * Index 0 of this list is the value the fromJson loop compares against, so the list and
         * the loop must change together.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.singleton("walletOtpValidate");
    }

    public static final class WalletOtpValidate implements Adapter<WalletOtpValidateMutation.WalletOtpValidate> {
        /**
         * Each local is filled by the switch case that matches the name's index in RESPONSE_NAMES,
         * and the loop stops at the first result outside 0 to 2. Nothing is checked after the
         * loop, so any of the three keys that is absent reaches the constructor as null. For
         * example, a response holding only isLinked: true yields balance and paymentPartnerMeta as
         * null.
         */
        @Override public WalletOtpValidateMutation.WalletOtpValidate fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            Boolean isLinked = null;
            Double balance = null;
            WalletOtpValidateMutation.PaymentPartnerMeta paymentPartnerMeta = null;
            fields:
            while(true) {
                switch(reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                    isLinked = CommonAdapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                    break;
                    case 1:
                    balance = CommonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                    case 2:
                    // paymentPartnerMeta goes through the PaymentPartnerMeta adapter wrapped twice
                    // by CommonAdapters.obj, with true on the inner call. toJson uses the same
                    // wrapping, so both directions stay symmetric.
                    paymentPartnerMeta = CommonAdapters.obj(CommonAdapters.obj(PaymentPartnerMeta.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                    default:
                    break fields;
                }
            }
            return new WalletOtpValidateMutation.WalletOtpValidate(isLinked, balance, paymentPartnerMeta);
        }

        /**
         * Writes the three keys in RESPONSE_NAMES order, each with the same adapter that fromJson
         * reads it with.
         */
        @Override public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                                     WalletOtpValidateMutation.WalletOtpValidate value) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            Preconditions.checkNotNull(value, "");
            jsonWriter.name("isLinked");
            CommonAdapters.BOOLEAN.toJson(jsonWriter, customScalarAdapters, value.isLinked());
            jsonWriter.name("balance");
            CommonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, value.getBalance());
            jsonWriter.name("paymentPartnerMeta");
            CommonAdapters.obj(CommonAdapters.obj(PaymentPartnerMeta.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters,
            value.getPaymentPartnerMeta());
        }

        public static final WalletOtpValidate INSTANCE = new WalletOtpValidate();

        /**
         * Positions 0, 1 and 2 are the case labels in fromJson, so reordering or adding a name
         * means renumbering the switch.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("isLinked", "balance", "paymentPartnerMeta");
    }

    public static final class PaymentPartnerMeta implements Adapter<WalletOtpValidateMutation.PaymentPartnerMeta> {
        /**
         * Reads only __typename from the reader, then lets each type condition decide whether a
         * fragment adapter reads further fields. The two conditions are tested independently, and
         * a fragment whose condition does not match stays null. For example, a typename of
         * PhonePeMeta leads OnPhonePeMeta to read debitPossible, topupPossible and displayMessage,
         * while onAlraLinWalletMeta stays null unless its own condition also matches.
         */
        @Override public WalletOtpValidateMutation.PaymentPartnerMeta fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            String typename = null;
            while(reader.valueOf(RESPONSE_NAMES) == 0) {
                typename = CommonAdapters.STRING.fromJson(reader, customScalarAdapters);
            }
            // __typename must be known before any condition can be evaluated, so its absence
            // throws IllegalStateException rather than going through missingField.
            if (typename == null) {
                throw new IllegalStateException("__typename was not found".toString());
            }
            WalletOtpValidateMutation.OnPhonePeMeta onPhonePeMeta = null;
            // The match is evaluated against the typename just read, together with the adapters
            // and variables carried by customScalarAdapters.
            if (TypeConditions.matches(TypeConditions.typeCondition("PhonePeMeta"), customScalarAdapters.adapters, typename, customScalarAdapters.variables, null)) {
                // mapFromInt is called on the reader just before each fragment adapter reads, in
                // both branches. Keep that pairing when adding another fragment.
                reader.mapFromInt();
                onPhonePeMeta = OnPhonePeMeta.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            WalletOtpValidateMutation.OnAlraLinWalletMeta onAlraLinWalletMeta = null;
            if (TypeConditions.matches(TypeConditions.typeCondition("AlraLinWalletMeta"), customScalarAdapters.adapters, typename, customScalarAdapters.variables, null)) {
                reader.mapFromInt();
                onAlraLinWalletMeta = OnAlraLinWalletMeta.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            return new WalletOtpValidateMutation.PaymentPartnerMeta(typename, onPhonePeMeta, onAlraLinWalletMeta);
        }

        /**
         * Writes __typename, then the fields of each non-null fragment straight into the same
         * object with no nested key, so they sit beside __typename just as fromJson reads them
         * from the same reader.
         */
        @Override public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                                     WalletOtpValidateMutation.PaymentPartnerMeta value) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            Preconditions.checkNotNull(value, "");
            jsonWriter.name("__typename");
            CommonAdapters.STRING.toJson(jsonWriter, customScalarAdapters, value.get__typename());
            if (value.getOnPhonePeMeta() != null) {
                OnPhonePeMeta.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.getOnPhonePeMeta());
            }
            if (value.getOnAlraLinWalletMeta() != null) {
                OnAlraLinWalletMeta.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.getOnAlraLinWalletMeta());
            }
        }

        public static final PaymentPartnerMeta INSTANCE = new PaymentPartnerMeta();

        private static final List<String> RESPONSE_NAMES = ResponseNames.singleton("__typename");
    }

    public static final class OnPhonePeMeta implements Adapter<WalletOtpValidateMutation.OnPhonePeMeta> {
        /**
         * Follows the same switch pattern as WalletOtpValidate, with indices 0 to 2 selecting the
         * three fields. None of them is checked afterwards, so an absent key arrives in the
         * constructor as null.
         */
        @Override public WalletOtpValidateMutation.OnPhonePeMeta fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            Boolean debitPossible = null;
            Boolean topupPossible = null;
            String displayMessage = null;
            fields:
            while(true) {
                switch(reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                    debitPossible = CommonAdapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                    break;
                    case 1:
                    topupPossible = CommonAdapters.BOOLEAN.fromJson(reader, customScalarAdapters);
                    break;
                    case 2:
                    displayMessage = CommonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                    default:
                    break fields;
                }
            }
            return new WalletOtpValidateMutation.OnPhonePeMeta(debitPossible, topupPossible, displayMessage);
        }

        /**
         * Writes the three keys in RESPONSE_NAMES order. displayMessage goes through the nullable
         * string adapter, while the two flags use BOOLEAN.
         */
        @Override public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                                     WalletOtpValidateMutation.OnPhonePeMeta value) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            Preconditions.checkNotNull(value, "");
            jsonWriter.name("debitPossible");
            CommonAdapters.BOOLEAN.toJson(jsonWriter, customScalarAdapters, value.getDebitPossible());
            jsonWriter.name("topupPossible");
            CommonAdapters.BOOLEAN.toJson(jsonWriter, customScalarAdapters, value.getTopupPossible());
            jsonWriter.name("displayMessage");
            CommonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, value.getDisplayMessage());
        }

        public static final OnPhonePeMeta INSTANCE = new OnPhonePeMeta();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of("debitPossible", "topupPossible", "displayMessage");
    }

    /**
     * Fields of the AlraLinWalletMeta fragment. Only accountStatus and startSignupFlow are
     * required.
     */
    public static final class OnAlraLinWalletMeta implements Adapter<WalletOtpValidateMutation.OnAlraLinWalletMeta> {
        /**
         * Indices 0 to 4 of RESPONSE_NAMES select the five fields. The loop ends at the first
         * result outside that range, and the required fields are checked only after that.
         */
        @Override public WalletOtpValidateMutation.OnAlraLinWalletMeta fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            AlraLinAccountStatus accountStatus = null;
            Boolean startSignupFlow = null;
            Double creditLimitAvailable = null;
            Double debitLimitAvailable = null;
            String displayMessage = null;
            fields:
            while(true) {
                switch(reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                    accountStatus = AlraLinAccountStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    break;
                    case 1:
                    // startSignupFlow is read with BOOLEAN_FLAG rather than BOOLEAN, and toJson
                    // writes it with the same adapter.
                    startSignupFlow = CommonAdapters.BOOLEAN_FLAG.fromJson(reader, customScalarAdapters);
                    break;
                    case 2:
                    creditLimitAvailable = CommonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                    case 3:
                    debitLimitAvailable = CommonAdapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                    break;
                    case 4:
                    displayMessage = CommonAdapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
                    break;
                    default:
                    break fields;
                }
            }
            // The checks run in this order, so when both accountStatus and startSignupFlow are
            // absent, only accountStatus is reported.
            if (accountStatus == null) {
                ResponseErrors.missingField(reader, "accountStatus");
                throw new KotlinNothingValueException();
            }
            if (startSignupFlow == null) {
                ResponseErrors.missingField(reader, "startSignupFlow");
                throw new KotlinNothingValueException();
            }
            return new WalletOtpValidateMutation.OnAlraLinWalletMeta(accountStatus, startSignupFlow, creditLimitAvailable, debitLimitAvailable,
                    displayMessage);
        }

        /**
         * Writes all five key names in RESPONSE_NAMES order, including the nullable limits and
         * message, so every written object has the same key set.
         */
        @Override public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                                     WalletOtpValidateMutation.OnAlraLinWalletMeta value) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(customScalarAdapters, "");
            Preconditions.checkNotNull(value, "");
            jsonWriter.name("accountStatus");
            AlraLinAccountStatus_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.getAccountStatus());
            jsonWriter.name("startSignupFlow");
            CommonAdapters.BOOLEAN_FLAG.toJson(jsonWriter, customScalarAdapters, value.getStartSignupFlow());
            jsonWriter.name("creditLimitAvailable");
            CommonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, value.getCreditLimitAvailable());
            jsonWriter.name("debitLimitAvailable");
            CommonAdapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, value.getDebitLimitAvailable());
            jsonWriter.name("displayMessage");
            CommonAdapters.NULLABLE_STRING.toJson(jsonWriter, customScalarAdapters, value.getDisplayMessage());
        }

        public static final OnAlraLinWalletMeta INSTANCE = new OnAlraLinWalletMeta();

        /**
         * The order of this list fixes the case numbers used in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("accountStatus", "startSignupFlow", "creditLimitAvailable", "debitLimitAvailable",
                "displayMessage");
    }
}
