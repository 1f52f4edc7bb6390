/*
 * Converts JSON from the Apollo JsonReader into the nested value types of
 * ShmeUpcomingMatchesQuery, and writes those types back out, with one nested adapter per type.
 * Each adapter is a stateless singleton reached through INSTANCE and implements setSessionActivity
 * with a fromJson and a toJson method. fromJson loops, asking the reader which RESPONSE_NAMES
 * entry comes next and keeping each value in a local. It builds the object once an index outside
 * the list appears, and fails if a required field never arrived. toJson writes the same names in
 * RESPONSE_NAMES order, passing each value to a MediaSessionCompat1 scalar adapter or to a nested
 * adapter such as Edge1 or PageInfo1.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;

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

/**
 * Holder for the nested adapters. It has no fields of its own besides INSTANCE, and the private
 * constructor keeps that singleton the only instance.
 */
public final class ShmeUpcomingMatchesQuery_ResponseAdapter {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter();

    private ShmeUpcomingMatchesQuery_ResponseAdapter() {
    }

    /**
     * Adapter for ShmeUpcomingMatchesQuery.Amount, which has a double amount and two required
     * strings, code and symbol. The single INSTANCE is shared, so the adapter keeps no per-call
     * state; every value lives in locals of fromJson.
     */
    public static final class Amount implements setSessionActivity<ShmeUpcomingMatchesQuery.Amount> {
        public static final Amount INSTANCE = new Amount();
        /**
         * The position of each name is the index that reader.valueOf returns: 0 is amount, 1 is
         * code and 2 is symbol. fromJson branches on these numbers, so reordering this list
         * without changing those branches would store values in the wrong fields.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"amount", "code", "symbol"});

        private Amount() {
        }

        /**
         * Returns the same static list that fromJson matches against, not a copy made per call.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.Amount fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // Each argument is passed to getOperation.getEntries with an empty string before it is
            // used. Every fromJson and toJson in this file starts this way, one call per
            // parameter.
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // All three locals start as null. After the loop, a null local shows that its key
            // never appeared in the object.
            Double d = null;
            String str = null;
            String str2 = null;
            while (true) {
                // Each pass consumes one key. If the same key appears twice, the later value
                // overwrites the earlier one, because each branch simply reassigns its local.
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    // The result of the valueOf scalar adapter is cast to Double here. That keeps
                    // null available as the "not read yet" marker until the final checks unbox it.
                    d = (Double) MediaSessionCompat1.valueOf.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    // Any index other than 0, 1 or 2 ends the loop, and the method either returns
                    // from this branch or throws. It never reads another key after that.
                    if (valueOf != 2) {
                        // Required fields are checked in the order amount, code, symbol. If an
                        // object carries only symbol, the failure names "amount" first, since d is
                        // still null.
                        if (d == null) {
                            onAddQueueItem.Instrument(reader, "amount");
                            throw new KotlinNothingValueException();
                        }
                        // Unboxing happens only after the null check above, so it cannot hit a
                        // null Double.
                        double doubleValue = d.doubleValue();
                        if (str == null) {
                            onAddQueueItem.Instrument(reader, "code");
                            throw new KotlinNothingValueException();
                        } else if (str2 != null) {
                            // Constructor order is amount, code, symbol, matching the locals: str
                            // holds index 1 (code) and str2 holds index 2 (symbol).
                            return new ShmeUpcomingMatchesQuery.Amount(doubleValue, str, str2);
                        } else {
                            onAddQueueItem.Instrument(reader, "symbol");
                            throw new KotlinNothingValueException();
                        }
                    } else {
                        str2 = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.Amount amount) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(amount, "");
            jsonWriter.InstrumentAction("amount");
            MediaSessionCompat1.valueOf.toJson(jsonWriter, customScalarAdapters, amount.getAmount());
            jsonWriter.InstrumentAction("code");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, amount.getCode());
            jsonWriter.InstrumentAction("symbol");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, amount.getSymbol());
        }
    }

    /**
     * Adapter for ShmeUpcomingMatchesQuery.Artwork, a type with one required string field, src.
     */
    public static final class Artwork implements setSessionActivity<ShmeUpcomingMatchesQuery.Artwork> {
        public static final Artwork INSTANCE = new Artwork();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Artwork() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.Artwork fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            // The loop keeps reading while the next key is src, which is index 0. Any other index
            // stops it, so a repeated src leaves the last value read.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            // The object is built only when src was seen at least once. Otherwise the field name
            // goes to onAddQueueItem.Instrument and KotlinNothingValueException is thrown, so no
            // half-built Artwork is ever returned.
            if (str != null) {
                return new ShmeUpcomingMatchesQuery.Artwork(str);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.Artwork artwork) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(artwork, "");
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, artwork.getSrc());
        }
    }

    /**
     * Same single-field src layout and logic as Artwork, but it produces
     * ShmeUpcomingMatchesQuery.Artwork1. The three Artwork adapters are kept as separate types
     * because each builds a different query class.
     */
    public static final class Artwork1 implements setSessionActivity<ShmeUpcomingMatchesQuery.Artwork1> {
        public static final Artwork1 INSTANCE = new Artwork1();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Artwork1() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.Artwork1 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            // As in Artwork, reading stops at the first index other than 0, and the last src read
            // wins.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (str != null) {
                return new ShmeUpcomingMatchesQuery.Artwork1(str);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.Artwork1 artwork1) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(artwork1, "");
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, artwork1.getSrc());
        }
    }

    /**
     * Third copy of the src-only adapter, building ShmeUpcomingMatchesQuery.Artwork2. A change to
     * one Artwork adapter usually needs the same change in the other two.
     */
    public static final class Artwork2 implements setSessionActivity<ShmeUpcomingMatchesQuery.Artwork2> {
        public static final Artwork2 INSTANCE = new Artwork2();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Artwork2() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.Artwork2 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            // Reads src until the reader reports a different index, exactly as the other Artwork
            // adapters do.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (str != null) {
                return new ShmeUpcomingMatchesQuery.Artwork2(str);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.Artwork2 artwork2) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(artwork2, "");
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, artwork2.getSrc());
        }
    }

    /**
     * Adapter for ShmeUpcomingMatchesQuery.ContestSummary. tag and amountInWords are required
     * strings, and isGuaranteedPlus is a Boolean that may stay null.
     */
    public static final class ContestSummary implements setSessionActivity<ShmeUpcomingMatchesQuery.ContestSummary> {
        public static final ContestSummary INSTANCE = new ContestSummary();
        /**
         * Index 0 is tag, 1 is amountInWords and 2 is isGuaranteedPlus. Note that the locals are
         * declared in a different order from these indices.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"tag", "amountInWords", "isGuaranteedPlus"});

        private ContestSummary() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.ContestSummary fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            // bool is never checked for null after the loop, so an absent isGuaranteedPlus key
            // produces a ContestSummary whose flag is null rather than an error.
            Boolean bool = null;
            String str2 = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    str = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    if (valueOf != 2) {
                        // tag is checked before amountInWords. If neither arrived, the reported
                        // field is "tag".
                        if (str == null) {
                            onAddQueueItem.Instrument(reader, "tag");
                            throw new KotlinNothingValueException();
                        } else if (str2 != null) {
                            // Constructor order is tag, amountInWords, isGuaranteedPlus, which is
                            // str, str2, bool, not the order the locals were declared in.
                            return new ShmeUpcomingMatchesQuery.ContestSummary(str, str2, bool);
                        } else {
                            onAddQueueItem.Instrument(reader, "amountInWords");
                            throw new KotlinNothingValueException();
                        }
                    } else {
                        // Index 2 is read through the aga scalar adapter, the same one toJson uses
                        // to write isGuaranteedPlus.
                        bool = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str2 = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.ContestSummary contestSummary) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(contestSummary, "");
            jsonWriter.InstrumentAction("tag");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, contestSummary.getTag());
            jsonWriter.InstrumentAction("amountInWords");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, contestSummary.getAmountInWords());
            jsonWriter.InstrumentAction("isGuaranteedPlus");
            // A null flag is passed to aga.toJson unchanged. fromJson accepts a missing or null
            // value here, so the round trip does not require the flag.
            MediaSessionCompat1.aga.toJson(jsonWriter, customScalarAdapters, contestSummary.isGuaranteedPlus());
        }
    }

    /**
     * Same three-field layout and required-field rules as ContestSummary, building
     * ShmeUpcomingMatchesQuery.ContestSummary1. Only tag and amountInWords are enforced;
     * isGuaranteedPlus may stay null.
     */
    public static final class ContestSummary1 implements setSessionActivity<ShmeUpcomingMatchesQuery.ContestSummary1> {
        public static final ContestSummary1 INSTANCE = new ContestSummary1();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"tag", "amountInWords", "isGuaranteedPlus"});

        private ContestSummary1() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.ContestSummary1 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            Boolean bool = null;
            String str2 = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    str = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    if (valueOf != 2) {
                        // Failure order matches ContestSummary: a missing tag is reported before a
                        // missing amountInWords.
                        if (str == null) {
                            onAddQueueItem.Instrument(reader, "tag");
                            throw new KotlinNothingValueException();
                        } else if (str2 != null) {
                            return new ShmeUpcomingMatchesQuery.ContestSummary1(str, str2, bool);
                        } else {
                            onAddQueueItem.Instrument(reader, "amountInWords");
                            throw new KotlinNothingValueException();
                        }
                    } else {
                        bool = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str2 = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.ContestSummary1 contestSummary1) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(contestSummary1, "");
            jsonWriter.InstrumentAction("tag");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, contestSummary1.getTag());
            jsonWriter.InstrumentAction("amountInWords");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, contestSummary1.getAmountInWords());
            jsonWriter.InstrumentAction("isGuaranteedPlus");
            MediaSessionCompat1.aga.toJson(jsonWriter, customScalarAdapters, contestSummary1.isGuaranteedPlus());
        }
    }

    /**
     * Third copy of the contest-summary adapter, building
     * ShmeUpcomingMatchesQuery.ContestSummary2. Its index mapping is the same as in the other two
     * copies.
     */
    public static final class ContestSummary2 implements setSessionActivity<ShmeUpcomingMatchesQuery.ContestSummary2> {
        public static final ContestSummary2 INSTANCE = new ContestSummary2();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"tag", "amountInWords", "isGuaranteedPlus"});

        private ContestSummary2() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.ContestSummary2 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            Boolean bool = null;
            String str2 = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    str = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    if (valueOf != 2) {
                        // tag is enforced first, then amountInWords. bool goes to the constructor
                        // as read, including null.
                        if (str == null) {
                            onAddQueueItem.Instrument(reader, "tag");
                            throw new KotlinNothingValueException();
                        } else if (str2 != null) {
                            return new ShmeUpcomingMatchesQuery.ContestSummary2(str, str2, bool);
                        } else {
                            onAddQueueItem.Instrument(reader, "amountInWords");
                            throw new KotlinNothingValueException();
                        }
                    } else {
                        bool = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str2 = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.ContestSummary2 contestSummary2) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(contestSummary2, "");
            jsonWriter.InstrumentAction("tag");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, contestSummary2.getTag());
            jsonWriter.InstrumentAction("amountInWords");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, contestSummary2.getAmountInWords());
            jsonWriter.InstrumentAction("isGuaranteedPlus");
            MediaSessionCompat1.aga.toJson(jsonWriter, customScalarAdapters, contestSummary2.isGuaranteedPlus());
        }
    }

    /**
     * Adapter for ShmeUpcomingMatchesQuery.CurrentPrizeAmount, which has a required double amount
     * plus required symbol and code strings.
     */
    public static final class CurrentPrizeAmount implements setSessionActivity<ShmeUpcomingMatchesQuery.CurrentPrizeAmount> {
        public static final CurrentPrizeAmount INSTANCE = new CurrentPrizeAmount();
        /**
         * Unlike Amount, symbol comes before code here, so index 1 is symbol and index 2 is code.
         * Copying branch logic from Amount without adjusting for this would swap the two strings.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"amount", "symbol", "code"});

        private CurrentPrizeAmount() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.CurrentPrizeAmount fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Double d = null;
            String str = null;
            String str2 = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    d = (Double) MediaSessionCompat1.valueOf.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    if (valueOf != 2) {
                        // Required checks run in the order amount, symbol, code, following this
                        // adapter's own name order rather than Amount's.
                        if (d == null) {
                            onAddQueueItem.Instrument(reader, "amount");
                            throw new KotlinNothingValueException();
                        }
                        double doubleValue = d.doubleValue();
                        if (str == null) {
                            onAddQueueItem.Instrument(reader, "symbol");
                            throw new KotlinNothingValueException();
                        } else if (str2 != null) {
                            // The constructor receives amount, symbol (str, from index 1) and code
                            // (str2, from index 2). For example, keys amount 50.0, symbol "A" and
                            // code "B" give CurrentPrizeAmount(50.0, "A", "B").
                            return new ShmeUpcomingMatchesQuery.CurrentPrizeAmount(doubleValue, str, str2);
                        } else {
                            onAddQueueItem.Instrument(reader, "code");
                            throw new KotlinNothingValueException();
                        }
                    } else {
                        str2 = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.CurrentPrizeAmount currentPrizeAmount) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(currentPrizeAmount, "");
            // Written in the order amount, symbol, code, which mirrors RESPONSE_NAMES. The symbol
            // and code strings are written with the BuildConfig adapter used to read them.
            jsonWriter.InstrumentAction("amount");
            MediaSessionCompat1.valueOf.toJson(jsonWriter, customScalarAdapters, currentPrizeAmount.getAmount());
            jsonWriter.InstrumentAction("symbol");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, currentPrizeAmount.getSymbol());
            jsonWriter.InstrumentAction("code");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, currentPrizeAmount.getCode());
        }
    }

    /**
     * Adapter for ShmeUpcomingMatchesQuery.CustomMatches, combining a list of edges with a
     * pageInfo object. It delegates element parsing to Edge1 and PageInfo1.
     */
    public static final class CustomMatches implements setSessionActivity<ShmeUpcomingMatchesQuery.CustomMatches> {
        public static final CustomMatches INSTANCE = new CustomMatches();
        /**
         * Index 0 is edges and index 1 is pageInfo. Any other index ends reading and triggers the
         * required-field checks.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"edges", "pageInfo"});

        private CustomMatches() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.CustomMatches fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            ShmeUpcomingMatchesQuery.PageInfo1 pageInfo1 = null;
            // The list is a raw List, since its element type comes from the adapter chain built
            // around Edge1.
            List list = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    // The Edge1 adapter is wrapped by MediaSessionCompat1.InstrumentAction with
                    // false and 1, then by MediaSessionCompat1.Instrument, then by
                    // MediaSessionCompat1.InstrumentAction again. The outer result's getEntries
                    // reads the whole edges value. toJson builds the identical chain, and both
                    // must change together to keep reading and writing symmetric.
                    list = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Edge1.INSTANCE, false, 1))).getEntries(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    // edges is checked before pageInfo, so when both are absent the reported field
                    // is "edges". An edges value that was read is accepted as is, because only a
                    // null list fails here.
                    if (list == null) {
                        onAddQueueItem.Instrument(reader, "edges");
                        throw new KotlinNothingValueException();
                    } else if (pageInfo1 != null) {
                        return new ShmeUpcomingMatchesQuery.CustomMatches(list, pageInfo1);
                    } else {
                        onAddQueueItem.Instrument(reader, "pageInfo");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    // PageInfo1 is wrapped with the same InstrumentAction(false, 1) call used for
                    // Edge1's innermost layer. Its result is cast to PageInfo1, because the
                    // wrapper is used here without a type argument.
                    pageInfo1 = (ShmeUpcomingMatchesQuery.PageInfo1) MediaSessionCompat1.InstrumentAction(PageInfo1.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.CustomMatches customMatches) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(customMatches, "");
            jsonWriter.InstrumentAction("edges");
            // Writes edges through the same three-layer wrapper around Edge1 that fromJson uses.
            // It calls the outer adapter's getEntries with the writer and the list from getEdges.
            MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Edge1.INSTANCE, false, 1))).getEntries(jsonWriter, customScalarAdapters, customMatches.getEdges());
            jsonWriter.InstrumentAction("pageInfo");
            // Writes pageInfo last, matching index 1 in RESPONSE_NAMES, through the same PageInfo1
            // wrapper that fromJson reads with.
            MediaSessionCompat1.InstrumentAction(PageInfo1.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, customMatches.getPageInfo());
        }
    }
}
