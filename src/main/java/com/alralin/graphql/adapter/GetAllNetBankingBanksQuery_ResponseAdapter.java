/*
 * Converts the JSON response of the net-banking banks query to and from its model objects, with
 * one singleton adapter per response shape. Data.fromJson reads the popularBanks and otherBanks
 * arrays and hands each element to PopularBank or OtherBank, which in turn hand their artwork
 * object to Artwork or Artwork1. Every fromJson maps each key to its index in its RESPONSE_NAMES
 * list, keeps the latest value seen for that key, and stops at the first index it does not handle.
 * It then checks the required fields in a fixed order before building the result. Each toJson
 * writes the same keys back in list order through the same nested adapters.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetAllNetBankingBanksQuery;
import com.alralin.graphql.type.BankType;
import com.alralin.graphql.type.adapter.BankType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.AdapterContext;
import o.Checks;
import o.Errors;
import o.JsonAdapter;
import o.JsonWriter;
import o.ResponseNames;

/**
 * Holds no state of its own; the nested adapters carry all the logic and are reached through their
 * own INSTANCE fields.
 */
public final class GetAllNetBankingBanksQuery_ResponseAdapter {
    public static final GetAllNetBankingBanksQuery_ResponseAdapter INSTANCE = new GetAllNetBankingBanksQuery_ResponseAdapter();

    private GetAllNetBankingBanksQuery_ResponseAdapter() {
    }

    /**
     * Adapter for the artwork object inside a popular bank entry, which has a single required
     * string key, src.
     */
    public static final class Artwork implements JsonAdapter<GetAllNetBankingBanksQuery.Artwork> {
        public static final Artwork INSTANCE = new Artwork();

        /**
         * The position of each name in this list is the index the read loop tests, so reordering
         * the list changes which field a value lands in.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of("src");

        private Artwork() {
        }

        @Override
        public GetAllNetBankingBanksQuery.Artwork fromJson(JsonReader reader,
                                                           AdapterContext handler) throws IOException {

            Checks.checkParameter(reader, "");

            Checks.checkParameter(handler, "");
            String src = null;
            // Each src key overwrites the previous value, so a repeated src keeps the last one,
            // and any index other than 0 ends the object.
            while (true) {
                if (reader.valueOf(RESPONSE_NAMES) == 0) {
                    src = Adapters.stringAdapter.fromJson(reader, handler);
                } else {
                    // A null src at the end means the key never appeared, so missingField reports
                    // it by name and the throw ends the method before an Artwork is built.
                    if (src == null) {
                        Errors.missingField(reader, "src");
                        throw new KotlinNothingValueException();
                    }
                    return new GetAllNetBankingBanksQuery.Artwork(src);
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, AdapterContext handler,
                           GetAllNetBankingBanksQuery.Artwork artwork) throws IOException {

            Checks.checkParameter(item, "");

            Checks.checkParameter(handler, "");

            Checks.checkParameter(artwork, "");

            // Writes only src, the same single key that fromJson reads.
            item.name("src");
            Adapters.stringAdapter.toJson(item, handler, artwork.getSrc());
        }
    }

    /**
     * Reads and writes exactly like Artwork but builds Artwork1, because OtherBank holds the
     * Artwork1 type while PopularBank holds Artwork.
     */
    public static final class Artwork1 implements JsonAdapter<GetAllNetBankingBanksQuery.Artwork1> {
        public static final Artwork1 INSTANCE = new Artwork1();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of("src");

        private Artwork1() {
        }

        @Override
        public GetAllNetBankingBanksQuery.Artwork1 fromJson(JsonReader reader,
                                                            AdapterContext handler) throws IOException {

            Checks.checkParameter(reader, "");

            Checks.checkParameter(handler, "");
            String src = null;
            while (true) {
                if (reader.valueOf(RESPONSE_NAMES) == 0) {
                    src = Adapters.stringAdapter.fromJson(reader, handler);
                } else {
                    if (src == null) {
                        Errors.missingField(reader, "src");
                        throw new KotlinNothingValueException();
                    }
                    return new GetAllNetBankingBanksQuery.Artwork1(src);
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, AdapterContext handler,
                           GetAllNetBankingBanksQuery.Artwork1 artwork) throws IOException {

            Checks.checkParameter(item, "");

            Checks.checkParameter(handler, "");

            Checks.checkParameter(artwork, "");

            item.name("src");
            Adapters.stringAdapter.toJson(item, handler, artwork.getSrc());
        }
    }

    /**
     * Root adapter for the query data, in which both bank lists are required and each list element
     * is read through Adapters.nonNull wrapped around the bank adapter, inside Adapters.list.
     */
    public static final class Data implements JsonAdapter<GetAllNetBankingBanksQuery.Data> {
        public static final Data INSTANCE = new Data();

        /**
         * popularBanks is index 0 and otherBanks is index 1, matching the branches in fromJson
         * below.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of(new String[]{"popularBanks", "otherBanks"});

        private Data() {
        }

        @Override
        public GetAllNetBankingBanksQuery.Data fromJson(JsonReader reader,
                                                        AdapterContext handler) throws IOException {

            Checks.checkParameter(reader, "");

            Checks.checkParameter(handler, "");
            // Raw List types hold the parsed lists until both are present, and null here means the
            // key has not been read yet.
            List popularBanks = null;
            List otherBanks = null;
            while (true) {
                // The index is read once into a local because several branches test it.
                int index = reader.valueOf(RESPONSE_NAMES);
                if (index == 0) {
                    popularBanks = Adapters.list(Adapters.nonNull(PopularBank.INSTANCE, false, 1)).fromJson(reader,
                            handler);
                } else {
                    // Any index other than 0 or 1 ends the object. popularBanks is checked first,
                    // so if only otherBanks was read the error names popularBanks, and if both are
                    // missing only popularBanks is reported.
                    if (index != 1) {
                        if (popularBanks == null) {
                            Errors.missingField(reader, "popularBanks");
                            throw new KotlinNothingValueException();
                        } else if (otherBanks == null) {
                            Errors.missingField(reader, "otherBanks");
                            throw new KotlinNothingValueException();
                        } else {
                            // The checks test only for null, not for empty lists, so a list that
                            // was read passes whatever its length.
                            return new GetAllNetBankingBanksQuery.Data(popularBanks, otherBanks);
                        }
                    } else {
                        otherBanks = Adapters.list(Adapters.nonNull(OtherBank.INSTANCE, false, 1)).fromJson(reader,
                                handler);
                    }
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, AdapterContext handler,
                           GetAllNetBankingBanksQuery.Data data) throws IOException {
            Checks.checkParameter(item, "");
            Checks.checkParameter(handler, "");
            Checks.checkParameter(data, "");
            // Keys are written in RESPONSE_NAMES order, each list through the same
            // list(nonNull(...)) chain used for reading.
            item.name("popularBanks");
            Adapters.list(Adapters.nonNull(PopularBank.INSTANCE, false, 1)).toJson(item, handler, data.getPopularBanks());
            item.name("otherBanks");
            Adapters.list(Adapters.nonNull(OtherBank.INSTANCE, false, 1)).toJson(item, handler, data.getOtherBanks());
        }
    }

    /**
     * Reads one entry of otherBanks. name, code and bankType are required, while artwork,
     * errorMessage, isAvailable and promotionText may stay null.
     */
    public static final class OtherBank implements JsonAdapter<GetAllNetBankingBanksQuery.OtherBank> {

        public static final OtherBank INSTANCE = new OtherBank();

        /**
         * Positions 0 to 6 are the case labels in fromJson. A key added here without a matching
         * case gets index 7, falls into default and ends the object early.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of(new String[]{"name", "code", "bankType",
                "artwork", "errorMessage", "isAvailable", "promotionText"});

        private OtherBank() {
        }

        @Override
        public GetAllNetBankingBanksQuery.OtherBank fromJson(JsonReader reader,
                                                             AdapterContext handler) throws IOException {

            Checks.checkParameter(reader, "");

            Checks.checkParameter(handler, "");
            // All seven fields start null. For the optional ones null is a valid final value, and
            // for the required ones it means the key was absent.
            String name = null;
            String code = null;
            BankType bankType = null;
            GetAllNetBankingBanksQuery.Artwork1 artwork = null;
            String errorMessage = null;
            Boolean isAvailable = null;
            String promotionText = null;
            while (true) {
                // Each case stores its value and continues to the next key. The default branch is
                // reached for any index outside 0 to 6 and validates and builds the result.
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.stringAdapter.fromJson(reader, handler);
                        continue;
                    case 1:
                        code = Adapters.stringAdapter.fromJson(reader, handler);
                        continue;
                    case 2:
                        bankType = BankType_ResponseAdapter.INSTANCE.fromJson(reader, handler);
                        continue;
                    case 3:
                        // artwork is read through nullable(nonNull(Artwork1)) and is not among the
                        // required checks below, so an entry without an artwork key keeps a null
                        // artwork. The cast narrows the generic result.
                        artwork = (GetAllNetBankingBanksQuery.Artwork1) Adapters
                                .nullable(Adapters.nonNull(Artwork1.INSTANCE, false, 1)).fromJson(reader, handler);
                        continue;
                    case 4:
                        // errorMessage, isAvailable and promotionText use the nullable adapters
                        // and none of them is checked at the end, so each may be absent.
                        errorMessage = Adapters.nullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 5:
                        isAvailable = Adapters.nullableBooleanAdapter.fromJson(reader, handler);
                        continue;
                    case 6:
                        promotionText = Adapters.nullableStringAdapter.fromJson(reader, handler);
                        continue;
                    default:
                        // Required fields are checked in the order name, code, bankType, so only
                        // the first missing one is reported: an entry holding just bankType fails
                        // on name.
                        if (name == null) {
                            Errors.missingField(reader, "name");
                            throw new KotlinNothingValueException();
                        } else if (code == null) {
                            Errors.missingField(reader, "code");
                            throw new KotlinNothingValueException();
                        } else if (bankType == null) {
                            Errors.missingField(reader, "bankType");
                            throw new KotlinNothingValueException();
                        } else {
                            // isAvailable is passed as a Boolean that may be null, which is kept
                            // distinct from false.
                            return new GetAllNetBankingBanksQuery.OtherBank(name, code, bankType, artwork,
                                    errorMessage, isAvailable, promotionText);
                        }
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, AdapterContext handler,
                           GetAllNetBankingBanksQuery.OtherBank bank) throws IOException {
            Checks.checkParameter(item, "");
            Checks.checkParameter(handler, "");
            Checks.checkParameter(bank, "");
            // Every key is written, optional ones included, each through the same adapter that
            // reads it.
            item.name("name");
            Adapters.stringAdapter.toJson(item, handler, bank.getName());
            item.name("code");
            Adapters.stringAdapter.toJson(item, handler, bank.getCode());
            item.name("bankType");
            BankType_ResponseAdapter.INSTANCE.toJson(item, handler, bank.getBankType());
            item.name("artwork");
            Adapters.nullable(Adapters.nonNull(Artwork1.INSTANCE, false, 1)).toJson(item, handler, bank.getArtwork());
            item.name("errorMessage");
            Adapters.nullableStringAdapter.toJson(item, handler, bank.getErrorMessage());
            item.name("isAvailable");
            Adapters.nullableBooleanAdapter.toJson(item, handler, bank.isAvailable());
            item.name("promotionText");
            Adapters.nullableStringAdapter.toJson(item, handler, bank.getPromotionText());
        }
    }

    /**
     * Same fields, key order and required checks as OtherBank, but builds PopularBank and reads
     * artwork with the Artwork adapter; keeping the two in step makes both lists parse the same
     * way.
     */
    public static final class PopularBank implements JsonAdapter<GetAllNetBankingBanksQuery.PopularBank> {
        public static final PopularBank INSTANCE = new PopularBank();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(new String[]{"name", "code", "bankType", "artwork", "errorMessage", "isAvailable", "promotionText"});

        private PopularBank() {
        }

        @Override
        public GetAllNetBankingBanksQuery.PopularBank fromJson(JsonReader reader, AdapterContext handler) throws IOException {
            Checks.checkParameter(reader, "");

            Checks.checkParameter(handler, "");
            String name = null;
            String code = null;
            BankType bankType = null;
            GetAllNetBankingBanksQuery.Artwork artwork = null;
            String errorMessage = null;
            Boolean isAvailable = null;
            String promotionText = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        name = Adapters.stringAdapter.fromJson(reader, handler);
                        continue;
                    case 1:
                        code = Adapters.stringAdapter.fromJson(reader, handler);
                        continue;
                    case 2:
                        bankType = BankType_ResponseAdapter.INSTANCE.fromJson(reader, handler);
                        continue;
                    case 3:
                        // Uses Artwork rather than Artwork1 because PopularBank holds the Artwork
                        // type.
                        artwork = (GetAllNetBankingBanksQuery.Artwork) Adapters
                                .nullable(Adapters.nonNull(Artwork.INSTANCE, false, 1)).fromJson(reader, handler);
                        continue;
                    case 4:
                        errorMessage = Adapters.nullableStringAdapter.fromJson(reader, handler);
                        continue;
                    case 5:
                        isAvailable = Adapters.nullableBooleanAdapter.fromJson(reader, handler);
                        continue;
                    case 6:
                        promotionText = Adapters.nullableStringAdapter.fromJson(reader, handler);
                        continue;
                    default:
                        // As in OtherBank, name is checked before code and code before bankType,
                        // so only the first missing field is named.
                        if (name == null) {
                            Errors.missingField(reader, "name");
                            throw new KotlinNothingValueException();
                        } else if (code == null) {
                            Errors.missingField(reader, "code");
                            throw new KotlinNothingValueException();
                        } else if (bankType == null) {
                            Errors.missingField(reader, "bankType");
                            throw new KotlinNothingValueException();
                        } else {
                            return new GetAllNetBankingBanksQuery.PopularBank(name, code, bankType, artwork,
                                    errorMessage, isAvailable, promotionText);
                        }
                }
            }
        }

        @Override
        public void toJson(JsonWriter item, AdapterContext handler,
                           GetAllNetBankingBanksQuery.PopularBank bank) throws IOException {
            Checks.checkParameter(item, "");
            Checks.checkParameter(handler, "");
            Checks.checkParameter(bank, "");
            // Writes the same seven keys in RESPONSE_NAMES order.
            item.name("name");
            Adapters.stringAdapter.toJson(item, handler, bank.getName());
            item.name("code");
            Adapters.stringAdapter.toJson(item, handler, bank.getCode());
            item.name("bankType");
            BankType_ResponseAdapter.INSTANCE.toJson(item, handler, bank.getBankType());
            item.name("artwork");
            Adapters.nullable(Adapters.nonNull(Artwork.INSTANCE, false, 1)).toJson(item, handler, bank.getArtwork());
            item.name("errorMessage");
            Adapters.nullableStringAdapter.toJson(item, handler, bank.getErrorMessage());
            item.name("isAvailable");
            Adapters.nullableBooleanAdapter.toJson(item, handler, bank.isAvailable());
            item.name("promotionText");
            Adapters.nullableStringAdapter.toJson(item, handler, bank.getPromotionText());
        }
    }
}
