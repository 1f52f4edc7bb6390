/*
 * Converts the JSON response of the invite-code league lookup into JoinWithInviteCodeQuery objects
 * and writes those objects back out. Data reads the single top-level field and hands its object to
 * LeagueDetailsFromInviteCode. That adapter in turn delegates its nested objects to Tour, Round
 * and Squad, so parsing follows the nesting of the response from the outside in. Each nested
 * adapter is a stateless singleton, and the order of its RESPONSE_NAMES fixes the index numbers
 * its fromJson loop branches on. Every toJson writes the same fields in that same order, each name
 * immediately before its value.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.JoinWithInviteCodeQuery;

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

public final class JoinWithInviteCodeQuery_ResponseAdapter {
    /**
     * Single shared instance, created once in the static block below; the private constructor
     * keeps other code from making more.
     */
    public static final JoinWithInviteCodeQuery_ResponseAdapter INSTANCE;

    public static final class Data implements setSessionActivity<JoinWithInviteCodeQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * The position of each name in this list is the index jsonReader.valueOf returns for it,
         * so index 0 here means leagueDetailsFromInviteCode.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("leagueDetailsFromInviteCode");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public JoinWithInviteCodeQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Starts as null and stays null when the field never appears; no missing-field check
            // follows, so Data can be built with no league details.
            JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode leagueDetailsFromInviteCode = null;
            // The loop runs as long as the next name matches index 0, so a repeated
            // leagueDetailsFromInviteCode key is parsed again and the last value wins; the first
            // non-matching result ends reading.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // The LeagueDetailsFromInviteCode adapter is wrapped by the same
                // MediaSessionCompat1 calls that toJson uses, so reading and writing treat this
                // field alike.
                leagueDetailsFromInviteCode = (JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) LeagueDetailsFromInviteCode.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
            }
            return new JoinWithInviteCodeQuery.Data(leagueDetailsFromInviteCode);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, JoinWithInviteCodeQuery.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            // The field name is written before its value; writing the value first would put it
            // under the wrong key.
            jsonWriter.InstrumentAction("leagueDetailsFromInviteCode");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) LeagueDetailsFromInviteCode.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, data.getLeagueDetailsFromInviteCode());
        }
    }

    static {
        JoinWithInviteCodeQuery_ResponseAdapter joinWithInviteCodeQuery_ResponseAdapter = new JoinWithInviteCodeQuery_ResponseAdapter();
        INSTANCE = joinWithInviteCodeQuery_ResponseAdapter;
    }

    private JoinWithInviteCodeQuery_ResponseAdapter() {
    }

    public static final class LeagueDetailsFromInviteCode implements setSessionActivity<JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode> {
        public static final LeagueDetailsFromInviteCode INSTANCE = new LeagueDetailsFromInviteCode();
        /**
         * Order matters: squads is 0, tour 1, leagueId 2 and round 3, and fromJson branches on
         * exactly those numbers, so reordering or inserting a name means renumbering the branches.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"squads", "tour", "leagueId", "round"});

        private LeagueDetailsFromInviteCode() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // All four fields start null and no branch checks for absence, so any field missing
            // from the JSON reaches the constructor as null.
            List list = null;
            String str = null;
            JoinWithInviteCodeQuery.Tour tour = null;
            JoinWithInviteCodeQuery.Round round = null;
            while (true) {
                // valueOf gives the index of the next field's name in RESPONSE_NAMES; a value
                // outside 0 to 3 ends the object and returns it.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    // nullable list of nullable squads
                    list = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Squad.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf != 1) {
                    // The nested negations route index 2 to leagueId and index 3 to round; for
                    // example a "leagueId" key gives 2, fails valueOf != 2, and lands in the else
                    // branch that reads a string into str.
                    if (valueOf != 2) {
                        if (valueOf != 3) {
                            // The constructor takes squads, tour, leagueId, round, which is not
                            // the order in which the fields are read, so str goes third here.
                            return new JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode(list, tour, str, round);
                        }
                        // Round uses the same wrapping pattern as tour; a later repeat of the key
                        // replaces the round parsed earlier.
                        round = (JoinWithInviteCodeQuery.Round) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Round.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                    } else {
                        // leagueId is read through MediaSessionCompat1.aha, the same adapter
                        // toJson uses to write it.
                        str = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    tour = (JoinWithInviteCodeQuery.Tour) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode leagueDetailsFromInviteCode) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(leagueDetailsFromInviteCode, "");
            // Fields are written in RESPONSE_NAMES order, and every name is written
            // unconditionally, so the output always carries all four keys.
            jsonWriter.InstrumentAction("squads");
            // The squads list uses the same four-level wrapping as fromJson; changing one side
            // without the other makes written output and parsing disagree.
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Squad.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, leagueDetailsFromInviteCode.getSquads());
            jsonWriter.InstrumentAction("tour");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, leagueDetailsFromInviteCode.getTour());
            jsonWriter.InstrumentAction("leagueId");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, leagueDetailsFromInviteCode.getLeagueId());
            jsonWriter.InstrumentAction("round");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Round.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, leagueDetailsFromInviteCode.getRound());
        }
    }

    public static final class Tour implements setSessionActivity<JoinWithInviteCodeQuery.Tour> {
        public static final Tour INSTANCE = new Tour();
        /**
         * id is index 0 and slug index 1.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "slug"});

        private Tour() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public JoinWithInviteCodeQuery.Tour fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // A boxed Integer lets null mean the id has not been seen yet, which is distinct from
            // an id of 0.
            Integer num = null;
            String str = null;
            while (true) {
                // Any index other than 0 or 1 ends the object and triggers the required-field
                // checks below.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf == 1) {
                    str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (num == null) {
                    // onAddQueueItem.Instrument receives the reader and the missing field's name;
                    // the throw that follows means this branch never returns a Tour.
                    onAddQueueItem.Instrument(jsonReader, "id");
                    throw new KotlinNothingValueException();
                } else {
                    int intValue = num.intValue();
                    if (str != null) {
                        // Reached only when both id and slug were read; for example {"slug":
                        // "abc", "id": 7} gives Tour(7, "abc"), since fields are collected in any
                        // order before the checks.
                        return new JoinWithInviteCodeQuery.Tour(intValue, str);
                    }
                    onAddQueueItem.Instrument(jsonReader, "slug");
                    throw new KotlinNothingValueException();
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, JoinWithInviteCodeQuery.Tour tour) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(tour, "");
            // Both keys are written unconditionally, id first and then slug, mirroring the index
            // order.
            jsonWriter.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, tour.getId());
            jsonWriter.InstrumentAction("slug");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, tour.getSlug());
        }
    }

    public static final class Round implements setSessionActivity<JoinWithInviteCodeQuery.Round> {
        public static final Round INSTANCE = new Round();
        /**
         * Indices are id 0, roundStartTime 1, roundStatus 2 and displayStatus 3.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "roundStartTime", "roundStatus", "displayStatus"});

        private Round() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public JoinWithInviteCodeQuery.Round fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Only num has a required check below; the other three may stay null and pass straight
            // into the Round constructor.
            Integer num = null;
            Double d = null;
            String str = null;
            Integer num2 = null;
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf == 1) {
                    // roundStartTime is read as a Double through MediaSessionCompat1.toString, the
                    // same adapter toJson uses.
                    d = MediaSessionCompat1.toString.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf == 2) {
                    str = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf != 3) {
                    // A round without an id is rejected; for example {"roundStatus": "x"} ends
                    // with num still null and reports "id".
                    if (num == null) {
                        onAddQueueItem.Instrument(jsonReader, "id");
                        throw new KotlinNothingValueException();
                    }
                    int intValue = num.intValue();
                    // Constructor arguments follow RESPONSE_NAMES order, so num2, which holds
                    // displayStatus, goes last.
                    return new JoinWithInviteCodeQuery.Round(intValue, d, str, num2);
                } else {
                    // displayStatus is read as an Integer through MediaSessionCompat1.ahb, unlike
                    // id, which uses getEntries with a cast.
                    num2 = MediaSessionCompat1.ahb.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, JoinWithInviteCodeQuery.Round round) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(round, "");
            // All four keys are written in list order, each value passing through the adapter that
            // fromJson uses for that index.
            jsonWriter.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, round.getId());
            jsonWriter.InstrumentAction("roundStartTime");
            MediaSessionCompat1.toString.toJson(jsonWriter, customScalarAdapters, round.getRoundStartTime());
            jsonWriter.InstrumentAction("roundStatus");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, round.getRoundStatus());
            jsonWriter.InstrumentAction("displayStatus");
            MediaSessionCompat1.ahb.toJson(jsonWriter, customScalarAdapters, round.getDisplayStatus());
        }
    }

    public static final class Squad implements setSessionActivity<JoinWithInviteCodeQuery.Squad> {
        public static final Squad INSTANCE = new Squad();
        /**
         * id is index 0 and shortName index 1; fromJson requires both.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "shortName"});

        private Squad() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public JoinWithInviteCodeQuery.Squad fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Integer num = null;
            String str = null;
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf != 1) {
                    // id is checked first and then shortName; a squad with neither field reports
                    // only id.
                    if (num == null) {
                        onAddQueueItem.Instrument(jsonReader, "id");
                        throw new KotlinNothingValueException();
                    }
                    int intValue = num.intValue();
                    if (str != null) {
                        // For example {"shortName": "ABC", "id": 3} gives Squad(3, "ABC"), because
                        // both values are collected before the checks run.
                        return new JoinWithInviteCodeQuery.Squad(intValue, str);
                    }
                    onAddQueueItem.Instrument(jsonReader, "shortName");
                    throw new KotlinNothingValueException();
                } else {
                    str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, JoinWithInviteCodeQuery.Squad squad) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(squad, "");
            // The two keys are written in RESPONSE_NAMES order, each name right before its value.
            jsonWriter.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, squad.getId());
            jsonWriter.InstrumentAction("shortName");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, squad.getShortName());
        }
    }
}
