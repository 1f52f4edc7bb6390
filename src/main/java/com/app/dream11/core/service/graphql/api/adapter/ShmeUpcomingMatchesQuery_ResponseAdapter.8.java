/*
 * Converts between JSON and the ShmeUpcomingMatchesQuery types PrizeAmount, Site, Squad, Squad1
 * and Squad2, with one stateless singleton adapter per type. Each fromJson reads the object's
 * fields in a loop. A field is identified by its position in that adapter's RESPONSE_NAMES list,
 * and its value goes into a local. Once the index falls outside the list, fromJson checks the
 * required fields and builds the result. Each toJson writes every name, in RESPONSE_NAMES order,
 * each followed by its value. Site hands its nested fields to the Filter, Matches, CustomMatches
 * and SuggestedTours adapters, and each Squad variant hands its flag lists to the matching Flag
 * and FlagWithName adapters, wrapped by MediaSessionCompat1 helpers.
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
 * Holds no state of its own; it only groups the nested adapter classes, each reached through its
 * INSTANCE field.
 */
public final class ShmeUpcomingMatchesQuery_ResponseAdapter {

    /**
     * Adapter for a prize amount object with three required fields: amount is read and written
     * through MediaSessionCompat1.valueOf, and code and symbol through
     * MediaSessionCompat1.BuildConfig.
     */
    public static final class PrizeAmount implements setSessionActivity<ShmeUpcomingMatchesQuery.PrizeAmount> {
        /**
         * Single shared instance; the private constructor keeps callers from making others, and
         * the adapter keeps no per-call state, so one instance serves every read and write.
         */
        public static final PrizeAmount INSTANCE = new PrizeAmount();

        /**
         * The position of each name here is the index fromJson branches on: amount is 0, code is
         * 1, symbol is 2. Reordering this array without changing the branches would put values in
         * the wrong locals.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"amount", "code", "symbol"});

        private PrizeAmount() {
        }

        /**
         * Returns the same list fromJson matches against, so callers see the field order the
         * adapter expects.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads fields in whatever order the JSON gives them, and a field that appears twice keeps
         * its last value because each branch simply reassigns. Worked example: for
         * {"code":"USD","amount":5.5,"symbol":"$"} the loop takes index 1, then 0, then 2. When
         * the next index falls outside 0 to 2, it returns PrizeAmount(5.5, "USD", "$").
         */
        @Override
        public ShmeUpcomingMatchesQuery.PrizeAmount fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // Both arguments are passed to getOperation.getEntries with an empty string before any
            // reading starts; the same pair of calls opens every fromJson in this file.
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Locals start as null so the final checks can tell a field that never appeared from
            // one that did.
            Double amount = null;
            String code = null;
            String symbol = null;
            // The loop has no exit condition; it is left only through the return or one of the
            // throws in the last branch.
            while (true) {
                // The index returned by reader.valueOf picks the branch, with 0 to 2 matching
                // positions in RESPONSE_NAMES.
                int selectName = reader.valueOf(RESPONSE_NAMES);
                if (selectName == 0) {
                    // Kept as a boxed Double so that null can still mean the field never appeared.
                    amount = (Double) MediaSessionCompat1.valueOf.fromJson(reader, customScalarAdapters);
                } else if (selectName == 1) {
                    code = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (selectName == 2) {
                    symbol = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else {
                    // Any index other than 0, 1 or 2 ends the reading. The required fields are
                    // then checked in the order amount, code, symbol, so when several are missing
                    // only the first missing name reaches onAddQueueItem.Instrument.
                    if (amount == null) {
                        onAddQueueItem.Instrument(reader, "amount");
                        // If onAddQueueItem.Instrument returns normally, this throw still stops
                        // the method, so no PrizeAmount is built with a missing field.
                        throw new KotlinNothingValueException();
                    }
                    // Unboxed only after the null check, since unboxing a null Double would throw
                    // a NullPointerException.
                    double doubleValue = amount.doubleValue();
                    if (code == null) {
                        onAddQueueItem.Instrument(reader, "code");
                        throw new KotlinNothingValueException();
                    }
                    if (symbol == null) {
                        onAddQueueItem.Instrument(reader, "symbol");
                        throw new KotlinNothingValueException();
                    }
                    // All three values are known to be non-null here, and amount goes in as the
                    // primitive double.
                    return new ShmeUpcomingMatchesQuery.PrizeAmount(doubleValue, code, symbol);
                }
            }
        }

        /**
         * Writes the three fields in list order without any null check of its own on the getters;
         * objects built by fromJson always hold all three.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.PrizeAmount value) throws IOException {
            // Each argument, including the value to write, goes through getOperation.getEntries
            // with an empty string first, as in every toJson here.
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            // Each value is written straight after its name through writer.InstrumentAction, so
            // the name and value calls must stay paired in this order.
            writer.InstrumentAction("amount");
            MediaSessionCompat1.valueOf.toJson(writer, customScalarAdapters, value.getAmount());
            writer.InstrumentAction("code");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getCode());
            writer.InstrumentAction("symbol");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSymbol());
        }
    }

    /**
     * Adapter for a site object. Slug and name are strings, and filter and the three match groups
     * are nested objects read by the adapters defined for them. Only slug, name and matches are
     * required.
     */
    public static final class Site implements setSessionActivity<ShmeUpcomingMatchesQuery.Site> {
        public static final Site INSTANCE = new Site();

        /**
         * Index order used by fromJson: slug 0, name 1, filter 2, matches 3, customMatches 4,
         * suggestedTours 5.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"slug", "name", "filter", "matches", "customMatches", "suggestedTours"});

        private Site() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Works like PrizeAmount.fromJson but delegates to nested adapters. Filter, customMatches
         * and suggestedTours stay null when absent. Worked example: for an object with slug, name
         * and filter but no matches, the loop stores all three. The end-of-fields branch then
         * finds matches null and hands "matches" to onAddQueueItem.Instrument.
         */
        @Override
        public ShmeUpcomingMatchesQuery.Site fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String slug = null;
            String name = null;
            List<ShmeUpcomingMatchesQuery.Filter> filter = null;
            ShmeUpcomingMatchesQuery.Matches matches = null;
            ShmeUpcomingMatchesQuery.CustomMatches customMatches = null;
            ShmeUpcomingMatchesQuery.SuggestedTours suggestedTours = null;
            while (true) {
                // Same index dispatch as PrizeAmount, over six names instead of three; a repeated
                // field overwrites the earlier value.
                int selectName = reader.valueOf(RESPONSE_NAMES);
                if (selectName == 0) {
                    slug = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (selectName == 1) {
                    name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (selectName == 2) {
                    // The Filter adapter is wrapped twice by MediaSessionCompat1.InstrumentAction
                    // with false and 1, then by MediaSessionCompat1.Instrument. toJson uses the
                    // same stacking, which keeps both directions in step.
                    filter = (List<ShmeUpcomingMatchesQuery.Filter>) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Filter.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
                } else if (selectName == 3) {
                    // Matches uses a single InstrumentAction wrapper with no outer Instrument
                    // call, unlike filter, customMatches and suggestedTours. It is one of the
                    // three fields checked below.
                    matches = (ShmeUpcomingMatchesQuery.Matches) MediaSessionCompat1.InstrumentAction((setSessionActivity) Matches.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                } else if (selectName == 4) {
                    customMatches = (ShmeUpcomingMatchesQuery.CustomMatches) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) CustomMatches.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (selectName != 5) {
                    // Only slug, name and matches are checked; filter, customMatches and
                    // suggestedTours may be null in the built Site.
                    if (slug == null) {
                        onAddQueueItem.Instrument(reader, "slug");
                        throw new KotlinNothingValueException();
                    }
                    if (name == null) {
                        onAddQueueItem.Instrument(reader, "name");
                        throw new KotlinNothingValueException();
                    }
                    if (matches == null) {
                        onAddQueueItem.Instrument(reader, "matches");
                        throw new KotlinNothingValueException();
                    }
                    // Arguments follow the list order, with the three unchecked fields passed as
                    // they are.
                    return new ShmeUpcomingMatchesQuery.Site(slug, name, filter, matches, customMatches, suggestedTours);
                } else {
                    // Reached only for index 5, the suggestedTours field.
                    suggestedTours = (ShmeUpcomingMatchesQuery.SuggestedTours) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SuggestedTours.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes all six names in list order and skips none. Each value uses the same adapter
         * stack fromJson uses for that field.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.Site value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("slug");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSlug());
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("filter");
            // Same Filter wrapper stack as in fromJson; changing one side alone would make the
            // written shape differ from the one read.
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Filter.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getFilter());
            writer.InstrumentAction("matches");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) Matches.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getMatches());
            writer.InstrumentAction("customMatches");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) CustomMatches.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getCustomMatches());
            writer.InstrumentAction("suggestedTours");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SuggestedTours.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getSuggestedTours());
        }
    }

    /**
     * Adapter for one squad object. Squad1 and Squad2 below repeat this logic field for field and
     * differ only in the flag types they read.
     */
    public static final class Squad implements setSessionActivity<ShmeUpcomingMatchesQuery.Squad> {
        public static final Squad INSTANCE = new Squad();

        /**
         * Index order used by the switch: squadColorPalette 0, id 1, name 2, shortName 3, flag 4,
         * flagWithName 5, fullName 6.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"squadColorPalette", "id", "name", "shortName", "flag", "flagWithName", "fullName"});

        private Squad() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * squadColorPalette and fullName are read through MediaSessionCompat1.aha rather than the
         * BuildConfig used for name and shortName. They are also the only two fields not checked
         * before building. Worked example: an object with id 7, name, shortName, flag and
         * flagWithName but no squadColorPalette or fullName builds a Squad with int id 7 and null
         * in both unchecked slots.
         */
        @Override
        public ShmeUpcomingMatchesQuery.Squad fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String squadColorPalette = null;
            Integer id = null;
            String name = null;
            String shortName = null;
            List<ShmeUpcomingMatchesQuery.Flag> flag = null;
            List<ShmeUpcomingMatchesQuery.FlagWithName> flagWithName = null;
            String fullName = null;
            while (true) {
                // The returned index selects the case; any value outside 0 to 6 goes to default,
                // which ends the loop.
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        squadColorPalette = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // Kept as a boxed Integer so null can stand for an id that never appeared.
                        id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        shortName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        // The flag list is read by calling getEntries on the double
                        // InstrumentAction wrapper, not fromJson as for the scalar fields.
                        flag = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    case 5:
                        flagWithName = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FlagWithName.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    case 6:
                        fullName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    // Required checks run in the order id, name, shortName, flag, flagWithName.
                    // The first null one goes to onAddQueueItem.Instrument, and nothing after it
                    // is checked.
                    default:
                        if (id == null) {
                            onAddQueueItem.Instrument(reader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // Unboxed only after the null check above, so a missing id cannot surface
                        // as a NullPointerException.
                        int intValue = id.intValue();
                        if (name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        } else if (shortName == null) {
                            onAddQueueItem.Instrument(reader, "shortName");
                            throw new KotlinNothingValueException();
                        } else if (flag == null) {
                            onAddQueueItem.Instrument(reader, "flag");
                            throw new KotlinNothingValueException();
                        } else if (flagWithName != null) {
                            return new ShmeUpcomingMatchesQuery.Squad(squadColorPalette, intValue, name, shortName, flag, flagWithName, fullName);
                        } else {
                            onAddQueueItem.Instrument(reader, "flagWithName");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes all seven names in list order. The flag lists go through getEntries on the same
         * wrappers used for reading, while the other fields use toJson.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.Squad value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("squadColorPalette");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
            writer.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("shortName");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getShortName());
            writer.InstrumentAction("flag");
            // The writer, adapters and list are passed to getEntries here, the write-side
            // counterpart of the getEntries call that reads flag.
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlag());
            writer.InstrumentAction("flagWithName");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FlagWithName.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlagWithName());
            writer.InstrumentAction("fullName");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFullName());
        }
    }

    /**
     * Same shape and checks as the Squad adapter, but it builds ShmeUpcomingMatchesQuery.Squad1
     * and reads its flags through Flag1 and FlagWithName1.
     */
    public static final class Squad1 implements setSessionActivity<ShmeUpcomingMatchesQuery.Squad1> {
        public static final Squad1 INSTANCE = new Squad1();

        /**
         * Same seven names in the same order as Squad, so the switch indexes below match Squad's.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"squadColorPalette", "id", "name", "shortName", "flag", "flagWithName", "fullName"});

        private Squad1() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Same flow as Squad.fromJson: fields land in locals by index. Once the index is outside 0
         * to 6, id, name, shortName, flag and flagWithName must be non-null, or the first missing
         * one goes to onAddQueueItem.Instrument.
         */
        @Override
        public ShmeUpcomingMatchesQuery.Squad1 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String squadColorPalette = null;
            Integer id = null;
            String name = null;
            String shortName = null;
            List<ShmeUpcomingMatchesQuery.Flag1> flag = null;
            List<ShmeUpcomingMatchesQuery.FlagWithName1> flagWithName = null;
            String fullName = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        squadColorPalette = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        shortName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        // Uses the Flag1 adapter, so the list holds Flag1 values rather than the
                        // Flag values Squad reads.
                        flag = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag1.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    case 5:
                        flagWithName = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FlagWithName1.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    case 6:
                        fullName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Checks follow the order id, name, shortName, flag, flagWithName, so only
                        // the first missing name is passed on.
                        if (id == null) {
                            onAddQueueItem.Instrument(reader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // Safe to unbox only because the null case above never reaches this line.
                        int intValue = id.intValue();
                        if (name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        } else if (shortName == null) {
                            onAddQueueItem.Instrument(reader, "shortName");
                            throw new KotlinNothingValueException();
                        } else if (flag == null) {
                            onAddQueueItem.Instrument(reader, "flag");
                            throw new KotlinNothingValueException();
                        } else if (flagWithName != null) {
                            return new ShmeUpcomingMatchesQuery.Squad1(squadColorPalette, intValue, name, shortName, flag, flagWithName, fullName);
                        } else {
                            onAddQueueItem.Instrument(reader, "flagWithName");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Mirrors Squad.toJson with the Flag1 and FlagWithName1 adapters; every field is written
         * in list order.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.Squad1 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("squadColorPalette");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
            writer.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("shortName");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getShortName());
            writer.InstrumentAction("flag");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag1.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlag());
            writer.InstrumentAction("flagWithName");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FlagWithName1.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlagWithName());
            writer.InstrumentAction("fullName");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFullName());
        }
    }

    /**
     * Third copy of the squad adapter, building ShmeUpcomingMatchesQuery.Squad2 from Flag2 and
     * FlagWithName2 lists.
     */
    public static final class Squad2 implements setSessionActivity<ShmeUpcomingMatchesQuery.Squad2> {
        public static final Squad2 INSTANCE = new Squad2();

        /**
         * Same names and order as the other squad adapters, keeping the case numbers below aligned
         * with them.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"squadColorPalette", "id", "name", "shortName", "flag", "flagWithName", "fullName"});

        private Squad2() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Same flow and required fields as Squad.fromJson; squadColorPalette and fullName stay
         * null when absent.
         */
        @Override
        public ShmeUpcomingMatchesQuery.Squad2 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String squadColorPalette = null;
            Integer id = null;
            String name = null;
            String shortName = null;
            List<ShmeUpcomingMatchesQuery.Flag2> flag = null;
            List<ShmeUpcomingMatchesQuery.FlagWithName2> flagWithName = null;
            String fullName = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        squadColorPalette = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        shortName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        // Flag2 adapter here, matching the Flag2 list type declared above.
                        flag = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag2.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    case 5:
                        flagWithName = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FlagWithName2.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    case 6:
                        fullName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Check order is id, name, shortName, flag, flagWithName, as in the other
                        // squad adapters.
                        if (id == null) {
                            onAddQueueItem.Instrument(reader, "id");
                            throw new KotlinNothingValueException();
                        }
                        int intValue = id.intValue();
                        if (name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        } else if (shortName == null) {
                            onAddQueueItem.Instrument(reader, "shortName");
                            throw new KotlinNothingValueException();
                        } else if (flag == null) {
                            onAddQueueItem.Instrument(reader, "flag");
                            throw new KotlinNothingValueException();
                        } else if (flagWithName != null) {
                            return new ShmeUpcomingMatchesQuery.Squad2(squadColorPalette, intValue, name, shortName, flag, flagWithName, fullName);
                        } else {
                            onAddQueueItem.Instrument(reader, "flagWithName");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Mirrors Squad.toJson with the Flag2 and FlagWithName2 adapters; every field is written
         * and none is skipped.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.Squad2 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("squadColorPalette");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
            writer.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("shortName");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getShortName());
            writer.InstrumentAction("flag");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag2.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlag());
            writer.InstrumentAction("flagWithName");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FlagWithName2.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlagWithName());
            writer.InstrumentAction("fullName");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFullName());
        }
    }

}
