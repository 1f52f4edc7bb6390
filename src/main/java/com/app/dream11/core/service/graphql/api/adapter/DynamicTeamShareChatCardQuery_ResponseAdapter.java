/*
 * Turns the JSON response of a DynamicTeamShareChatCardQuery into its Data, Match, Tour, Squad and
 * SharedTeam objects, and writes those objects back out in the same shape. Each nested class is a
 * stateless singleton adapter for one type. Its fromJson asks the reader for the index of the next
 * key in its RESPONSE_NAMES list and stores the value, and its toJson writes the keys in list
 * order. Data holds one Match, and Match holds a Tour, an optional SharedTeam and a list of Squad
 * objects, so a call on Data drives the whole tree through the INSTANCE fields. Match, Tour and
 * Squad throw when a required field is absent; Data and SharedTeam accept it missing.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.DynamicTeamShareChatCardQuery;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.ContextAware;
import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class DynamicTeamShareChatCardQuery_ResponseAdapter {

    public static final DynamicTeamShareChatCardQuery_ResponseAdapter INSTANCE = new DynamicTeamShareChatCardQuery_ResponseAdapter();

    private DynamicTeamShareChatCardQuery_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<DynamicTeamShareChatCardQuery.Data> {

        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("match");

        private Data() {
        }

        @Override
        public DynamicTeamShareChatCardQuery.Data fromJson(JsonReader jsonReader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            DynamicTeamShareChatCardQuery.Match match = null;
            // The loop runs while the reader reports index 0, the only entry in RESPONSE_NAMES,
            // and any other result ends it. A repeated "match" key overwrites the earlier value,
            // and if the key never appears Data is built with a null match and no error.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // Match.INSTANCE is wrapped first by MediaSessionCompat1.InstrumentAction and then
                // by MediaSessionCompat1.Instrument, the same stack toJson uses, so reading and
                // writing go through matching adapters.
                match = (DynamicTeamShareChatCardQuery.Match) MediaSessionCompat1.Instrument(
                    MediaSessionCompat1.InstrumentAction(Match.INSTANCE, false, 1)).fromJson(jsonReader,
                    customScalarAdapters);
            }
            return new DynamicTeamShareChatCardQuery.Data(match);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(fromQueueItem jsonWriter,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            DynamicTeamShareChatCardQuery.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            jsonWriter.InstrumentAction("match");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Match.INSTANCE, false, 1))
                .toJson(jsonWriter, customScalarAdapters, data.getMatch());
        }
    }

    /**
     * Adapter for a Match, whose keys may arrive in any order because fromJson loops on the key
     * index rather than reading positionally.
     */
    public static final class Match implements setSessionActivity<DynamicTeamShareChatCardQuery.Match> {

        public static final Match INSTANCE = new Match();
        /**
         * Index 0 is status, 1 startTime, 2 sharedTeam, 3 tour and 4 squads; reordering this array
         * changes which variable each key fills in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
            new String[]{"status", "startTime", "sharedTeam", "tour", "squads"});

        private Match() {
        }

        @Override
        public DynamicTeamShareChatCardQuery.Match fromJson(JsonReader jsonReader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            MatchStatus matchStatus = null;
            Date date = null;
            DynamicTeamShareChatCardQuery.SharedTeam sharedTeam = null;
            DynamicTeamShareChatCardQuery.Tour tour = null;
            List<DynamicTeamShareChatCardQuery.Squad> list = null;
            // Each pass reads one key and its value, and the nested tests route indices 0 to 4 to
            // the matching variable. Any other index ends the object and falls through to the
            // validation below.
            while (true) {
                int selectName = jsonReader.valueOf(RESPONSE_NAMES);
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName != 4) {
                                    // Required fields are checked in the fixed order status,
                                    // startTime, tour, squads, so only the first missing one is
                                    // reported. For example, an object with status and tour but
                                    // neither startTime nor squads names "startTime". sharedTeam
                                    // is never checked and may be null in the result.
                                    if (matchStatus == null) {
                                        onAddQueueItem.Instrument(jsonReader, "status");
                                        throw new KotlinNothingValueException();
                                    } else if (date == null) {
                                        onAddQueueItem.Instrument(jsonReader, "startTime");
                                        throw new KotlinNothingValueException();
                                    } else if (tour == null) {
                                        onAddQueueItem.Instrument(jsonReader, "tour");
                                        throw new KotlinNothingValueException();
                                    } else if (list != null) {
                                        return new DynamicTeamShareChatCardQuery.Match(matchStatus,
                                            date, sharedTeam, tour, list);
                                    } else {
                                        onAddQueueItem.Instrument(jsonReader, "squads");
                                        throw new KotlinNothingValueException();
                                    }
                                } else {
                                    // squads is read as a list whose elements each go through the
                                    // Squad adapter. An empty list still counts as present, since
                                    // the check above only tests for null.
                                    list = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(
                                        Squad.INSTANCE, false, 1)).getEntries(jsonReader,
                                        customScalarAdapters);
                                }
                            } else {
                                // tour uses the single MediaSessionCompat1.InstrumentAction
                                // wrapper without the outer MediaSessionCompat1.Instrument that
                                // sharedTeam gets, and it must be present for the Match to be
                                // built.
                                tour = (DynamicTeamShareChatCardQuery.Tour) MediaSessionCompat1.InstrumentAction(
                                    Tour.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
                            }
                        } else {
                            sharedTeam = (DynamicTeamShareChatCardQuery.SharedTeam) MediaSessionCompat1.Instrument(
                                MediaSessionCompat1.InstrumentAction(SharedTeam.INSTANCE, false, 1)).fromJson(
                                jsonReader, customScalarAdapters);
                        }
                    } else {
                        new ContextAware();
                        // startTime becomes a java.util.Date through ContextAware.getEntries,
                        // which takes the custom scalar adapters along with the reader.
                        date = ContextAware.getEntries(jsonReader, customScalarAdapters);
                    }
                } else {
                    // status is read by MatchStatus_ResponseAdapter into a MatchStatus, and it is
                    // the first field the validation demands.
                    matchStatus = MatchStatus_ResponseAdapter.INSTANCE.fromJson(jsonReader,
                        customScalarAdapters);
                }
            }
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Writes the five keys in RESPONSE_NAMES order, passing each to
         * jsonWriter.InstrumentAction before its value, and mirrors fromJson's adapter choice
         * field by field.
         */
        @Override
        public void toJson(fromQueueItem jsonWriter,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            DynamicTeamShareChatCardQuery.Match match) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(match, "");
            jsonWriter.InstrumentAction("status");
            MatchStatus_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters,
                match.getStatus());
            jsonWriter.InstrumentAction("startTime");
            new ContextAware();
            // startTime is written with ContextAware.Instrument, where fromJson used
            // ContextAware.getEntries.
            ContextAware.Instrument(jsonWriter, customScalarAdapters, match.getStartTime());
            jsonWriter.InstrumentAction("sharedTeam");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(SharedTeam.INSTANCE, false, 1))
                .toJson(jsonWriter, customScalarAdapters, match.getSharedTeam());
            jsonWriter.InstrumentAction("tour");
            MediaSessionCompat1.InstrumentAction(Tour.INSTANCE, false, 1).toJson(jsonWriter,
                customScalarAdapters, match.getTour());
            jsonWriter.InstrumentAction("squads");
            // squads goes through the same two-level list adapter over Squad.INSTANCE that
            // fromJson reads it with, calling getEntries with the writer.
            MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Squad.INSTANCE, false, 1))
                .getEntries(jsonWriter, customScalarAdapters, match.getSquads());
        }
    }

    /**
     * Adapter for a Tour, which carries only a required name string.
     */
    public static final class Tour implements setSessionActivity<DynamicTeamShareChatCardQuery.Tour> {

        public static final Tour INSTANCE = new Tour();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("name");

        private Tour() {
        }

        @Override
        public DynamicTeamShareChatCardQuery.Tour fromJson(JsonReader jsonReader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            // A repeated "name" key keeps the last value, and a result other than index 0 ends
            // reading.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = (String) MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            // A Tour without a name is rejected: "name" is passed to onAddQueueItem.Instrument,
            // and if that call returns, KotlinNothingValueException is thrown, so no Tour with a
            // null name is returned.
            if (str != null) {
                return new DynamicTeamShareChatCardQuery.Tour(str);
            }
            onAddQueueItem.Instrument(jsonReader, "name");
            throw new KotlinNothingValueException();
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(fromQueueItem jsonWriter,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            DynamicTeamShareChatCardQuery.Tour tour) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(tour, "");
            jsonWriter.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, tour.getName());
        }
    }

    /**
     * Adapter for one element of the squads list; it follows the Tour pattern but with the
     * required key shortName.
     */
    public static final class Squad implements setSessionActivity<DynamicTeamShareChatCardQuery.Squad> {

        public static final Squad INSTANCE = new Squad();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("shortName");

        private Squad() {
        }

        @Override
        public DynamicTeamShareChatCardQuery.Squad fromJson(JsonReader jsonReader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = (String) MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            // shortName is mandatory: when it is absent, onAddQueueItem.Instrument receives
            // "shortName" and, if it returns, KotlinNothingValueException is thrown.
            if (str != null) {
                return new DynamicTeamShareChatCardQuery.Squad(str);
            }
            onAddQueueItem.Instrument(jsonReader, "shortName");
            throw new KotlinNothingValueException();
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(fromQueueItem jsonWriter,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            DynamicTeamShareChatCardQuery.Squad squad) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(squad, "");
            jsonWriter.InstrumentAction("shortName");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, squad.getShortName());
        }
    }

    /**
     * Adapter for the optional shared team, holding a single points value.
     */
    public static final class SharedTeam implements
        setSessionActivity<DynamicTeamShareChatCardQuery.SharedTeam> {

        public static final SharedTeam INSTANCE = new SharedTeam();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("points");

        private SharedTeam() {
        }

        @Override
        public DynamicTeamShareChatCardQuery.SharedTeam fromJson(JsonReader jsonReader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Double d = null;
            // points is read as a Double through MediaSessionCompat1.toString, and the last
            // occurrence wins if the key repeats.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                d = (Double) MediaSessionCompat1.toString.fromJson(jsonReader, customScalarAdapters);
            }
            // Unlike Tour and Squad, no presence check is made, so an object without points yields
            // a SharedTeam whose points is null.
            return new DynamicTeamShareChatCardQuery.SharedTeam(d);
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public void toJson(fromQueueItem jsonWriter,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            DynamicTeamShareChatCardQuery.SharedTeam sharedTeam) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(sharedTeam, "");
            jsonWriter.InstrumentAction("points");
            // points is written with the same MediaSessionCompat1.toString adapter used to read
            // it.
            MediaSessionCompat1.toString.toJson(jsonWriter, customScalarAdapters, sharedTeam.getPoints());
        }
    }
}
