/*
 * Reads and writes the JSON of GetNetBakingBanksQuery results through three nested singleton
 * adapters with no instance state: Data holds a list of NetbankingBank, and each NetbankingBank
 * may hold one Artwork. Each fromJson loops, asking the reader which of its RESPONSE_NAMES comes
 * next and storing that value in a local. The loop stops at the first result that matches none of
 * the listed positions, then fails if a required field is still null and otherwise builds the
 * object. Each toJson writes every field name followed by its value, in RESPONSE_NAMES order, with
 * the same adapter the matching fromJson case uses.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetNetBakingBanksQuery;
import com.alralin.graphql.type.BankType;
import com.alralin.graphql.type.adapter.BankType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class GetNetBakingBanksQuery_ResponseAdapter {
    public static final GetNetBakingBanksQuery_ResponseAdapter INSTANCE = new GetNetBakingBanksQuery_ResponseAdapter();

    private GetNetBakingBanksQuery_ResponseAdapter() {
    }

    /**
     * Top-level result whose RESPONSE_NAMES has one entry, so only position 0, the required
     * netbankingBanks list, is stored.
     */
    public static final class Data implements setSessionActivity<GetNetBakingBanksQuery.Data> {
        public static final Data INSTANCE = new Data();

        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("netbankingBanks");

        private Data() {
        }

        @Override
        public GetNetBakingBanksQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler context) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(context, "");
            List<GetNetBakingBanksQuery.NetbankingBank> netbankingBanks = null;

            // A repeated netbankingBanks key overwrites the earlier value, because each match just
            // reassigns the local and continues.
            while (true) {
                int selectName = reader.valueOf(RESPONSE_NAMES);
                switch (selectName) {
                    case 0: {
                        // The element adapter NetbankingBank.INSTANCE is wrapped by
                        // InstrumentAction(…, false, 1) and then by the one-argument
                        // InstrumentAction; toJson builds the identical chain, so both directions
                        // handle the list the same way.
                        netbankingBanks = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NetbankingBank.INSTANCE, false, 1)).getEntries(reader, context);
                        continue;
                    }
                    default: {
                        // A null list here means position 0 never produced a value, so the field
                        // name is passed to onAddQueueItem.Instrument and the throw ends the
                        // method before a Data with a null list can be built.
                        if (netbankingBanks == null) {
                            onAddQueueItem.Instrument(reader, "netbankingBanks");
                            throw new KotlinNothingValueException();
                        }
                        return new GetNetBakingBanksQuery.Data(netbankingBanks);
                    }
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler context, GetNetBakingBanksQuery.Data data) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(context, "");
            getOperation.getEntries(data, "");
            writer.InstrumentAction("netbankingBanks");
            // Mirrors the adapter chain in fromJson so the written list has the shape the reader
            // expects.
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NetbankingBank.INSTANCE, false, 1)).getEntries(writer, context, data.getNetbankingBanks());
        }
    }

    /**
     * One bank entry: name, code and bankType must be present, while artwork, errorMessage,
     * isAvailable and promotionText are never checked and may stay null.
     */
    public static final class NetbankingBank implements setSessionActivity<GetNetBakingBanksQuery.NetbankingBank> {
        public static final NetbankingBank INSTANCE = new NetbankingBank();

        /**
         * Positions in this list are the case labels in fromJson (0 is name, 2 is bankType, 6 is
         * promotionText), so reordering or inserting a name shifts every case after it.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{
                "name",
                "code",
                "bankType",
                "artwork",
                "errorMessage",
                "isAvailable",
                "promotionText"
        });

        private NetbankingBank() {
        }

        @Override
        public GetNetBakingBanksQuery.NetbankingBank fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler context) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(context, "");
            // Locals follow RESPONSE_NAMES order: str is name, str2 is code, str3 is errorMessage
            // and str4 is promotionText.
            String str = null;
            String str2 = null;
            BankType bankType = null;
            GetNetBakingBanksQuery.Artwork artwork = null;
            String str3 = null;
            Boolean bool = null;
            String str4 = null;

            while (true) {
                int selectName = reader.valueOf(RESPONSE_NAMES);
                switch (selectName) {
                    case 0: {
                        // Required strings are read with BuildConfig, while the optional strings
                        // at positions 4 and 6 use aha and isAvailable uses aga, matching the
                        // adapters in toJson.
                        str = MediaSessionCompat1.BuildConfig.fromJson(reader, context);
                        continue;
                    }
                    case 1: {
                        str2 = MediaSessionCompat1.BuildConfig.fromJson(reader, context);
                        continue;
                    }
                    case 2: {
                        bankType = BankType_ResponseAdapter.INSTANCE.fromJson(reader, context);
                        continue;
                    }
                    case 3: {
                        // artwork is the only object field here that may stay null, since the
                        // default branch does not check it.
                        artwork = (GetNetBakingBanksQuery.Artwork) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1)).fromJson(reader, context);
                        continue;
                    }
                    case 4: {
                        str3 = MediaSessionCompat1.aha.fromJson(reader, context);
                        continue;
                    }
                    case 5: {
                        bool = MediaSessionCompat1.aga.fromJson(reader, context);
                        continue;
                    }
                    case 6: {
                        str4 = MediaSessionCompat1.aha.fromJson(reader, context);
                        continue;
                    }
                    // For input with only name, code and bankType, positions 0, 1 and 2 fill str,
                    // str2 and bankType, the next lookup lands here, all three checks pass, and
                    // the bank is built with four nulls. Checks run in field order, so if several
                    // required fields are absent only name is reported.
                    default: {
                        if (str == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        }
                        if (str2 == null) {
                            onAddQueueItem.Instrument(reader, "code");
                            throw new KotlinNothingValueException();
                        }
                        if (bankType == null) {
                            onAddQueueItem.Instrument(reader, "bankType");
                            throw new KotlinNothingValueException();
                        }
                        return new GetNetBakingBanksQuery.NetbankingBank(str, str2, bankType, artwork, str3, bool, str4);
                    }
                }
            }
        }

        /**
         * All seven keys are written, including the optional ones whose values may be null.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler context, GetNetBakingBanksQuery.NetbankingBank bank) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(context, "");
            getOperation.getEntries(bank, "");
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, context, bank.getName());
            writer.InstrumentAction("code");
            MediaSessionCompat1.BuildConfig.toJson(writer, context, bank.getCode());
            writer.InstrumentAction("bankType");
            BankType_ResponseAdapter.INSTANCE.toJson(writer, context, bank.getBankType());
            writer.InstrumentAction("artwork");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1)).toJson(writer, context, bank.getArtwork());
            writer.InstrumentAction("errorMessage");
            MediaSessionCompat1.aha.toJson(writer, context, bank.getErrorMessage());
            writer.InstrumentAction("isAvailable");
            MediaSessionCompat1.aga.toJson(writer, context, bank.isAvailable());
            writer.InstrumentAction("promotionText");
            MediaSessionCompat1.aha.toJson(writer, context, bank.getPromotionText());
        }
    }

    /**
     * Single-field object whose src is required, so an artwork object without src fails in
     * fromJson instead of yielding an Artwork.
     */
    public static final class Artwork implements setSessionActivity<GetNetBakingBanksQuery.Artwork> {
        public static final Artwork INSTANCE = new Artwork();

        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Artwork() {
        }

        @Override
        public GetNetBakingBanksQuery.Artwork fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler context) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(context, "");
            String str = null;

            // For {"src":"x"}, position 0 stores "x", the next lookup is not 0, and Artwork("x")
            // is returned.
            while (true) {
                int selectName = reader.valueOf(RESPONSE_NAMES);
                switch (selectName) {
                    case 0: {
                        str = MediaSessionCompat1.BuildConfig.fromJson(reader, context);
                        continue;
                    }
                    default: {
                        if (str == null) {
                            onAddQueueItem.Instrument(reader, "src");
                            throw new KotlinNothingValueException();
                        }
                        return new GetNetBakingBanksQuery.Artwork(str);
                    }
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler context, GetNetBakingBanksQuery.Artwork artwork) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(context, "");
            getOperation.getEntries(artwork, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, context, artwork.getSrc());
        }
    }
}
