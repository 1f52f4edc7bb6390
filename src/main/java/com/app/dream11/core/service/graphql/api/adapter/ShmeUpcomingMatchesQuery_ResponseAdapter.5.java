/*
 * Converts JSON responses of the upcoming-matches query into ShmeUpcomingMatchesQuery model
 * objects and back, with one stateless singleton adapter per nested type. Each adapter's fromJson
 * loops over the reader and maps each field name to its position in RESPONSE_NAMES. It reads that
 * field's value with the matching scalar or nested adapter, then checks the required fields before
 * calling the model constructor. Each toJson writes the same names in the same order, pairing
 * every name with the adapter used to read it. Nested lists are handled by delegating to element
 * adapters such as DisplayContest, Artwork, Artwork1, Artwork2 and Player through their INSTANCE
 * fields.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;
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
import o.onAddQueueItem;
import o.setSessionActivity;

public final class ShmeUpcomingMatchesQuery_ResponseAdapter {

    /**
     * Adapter for the for-you contests block; all six fields are required, so a response lacking
     * any of them fails instead of producing a partial object.
     */
    public static final class ForyouContests implements setSessionActivity<ShmeUpcomingMatchesQuery.ForyouContests> {
        public static final ForyouContests INSTANCE = new ForyouContests();
        /**
         * The order of this list is the contract for fromJson: the index the reader returns for a
         * name selects the switch case, so reordering entries without reordering the cases would
         * put values into the wrong variables. For example, "totalContestCount" sits at index 3
         * and lands in num2.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "name", "description", "totalContestCount", "displayContestCount", "displayContests"});

        private ForyouContests() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads fields in whatever order they arrive, and a repeated name simply overwrites the
         * earlier value. When the reader returns a value outside 0 to 5, the default case runs the
         * required-field checks in a fixed order: id, name, description, totalContestCount,
         * displayContestCount, displayContests. So if both name and displayContests are absent,
         * the reported field is "name".
         */
        @Override
        public ShmeUpcomingMatchesQuery.ForyouContests fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // Boxed Integers rather than ints, so null can mean "not seen yet" and be told apart
            // from a real 0.
            Integer num = null;
            Integer num2 = null;
            Integer num3 = null;
            String str = null;
            String str2 = null;
            List list = null;
            while (true) {
                switch (jsonReader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 2:
                        str2 = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 3:
                        num2 = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 4:
                        num3 = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 5:
                        // The DisplayContest element adapter is wrapped twice by
                        // MediaSessionCompat1.InstrumentAction before getEntries reads the list;
                        // toJson builds the identical chain, so output it writes can be read back
                        // by this case.
                        list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) DisplayContest.INSTANCE, false, 1)).getEntries(jsonReader, customScalarAdapters);
                        continue;
                    default:
                        // Each missing required field is reported through
                        // onAddQueueItem.Instrument with its JSON field name. The
                        // KotlinNothingValueException after it ends the method should that call
                        // return, so the constructor is never reached with a null.
                        if (num == null) {
                            onAddQueueItem.Instrument(jsonReader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // Each Integer is unboxed only after its own null check, which is why the
                        // ints are taken one by one between the checks rather than all at once.
                        int intValue = num.intValue();
                        if (str == null) {
                            onAddQueueItem.Instrument(jsonReader, "name");
                            throw new KotlinNothingValueException();
                        } else if (str2 == null) {
                            onAddQueueItem.Instrument(jsonReader, "description");
                            throw new KotlinNothingValueException();
                        } else if (num2 == null) {
                            onAddQueueItem.Instrument(jsonReader, "totalContestCount");
                            throw new KotlinNothingValueException();
                        } else {
                            int intValue2 = num2.intValue();
                            if (num3 == null) {
                                onAddQueueItem.Instrument(jsonReader, "displayContestCount");
                                throw new KotlinNothingValueException();
                            }
                            int intValue3 = num3.intValue();
                            if (list != null) {
                                return new ShmeUpcomingMatchesQuery.ForyouContests(intValue, str, str2, intValue2, intValue3, list);
                            }
                            onAddQueueItem.Instrument(jsonReader, "displayContests");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes the six fields in RESPONSE_NAMES order; the int getters are boxed with
         * Integer.valueOf because the integer adapter takes Integer objects.
         */
        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.ForyouContests value) throws IOException {
            jsonWriter.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.getId()));
            jsonWriter.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, value.getName());
            jsonWriter.InstrumentAction("description");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, value.getDescription());
            jsonWriter.InstrumentAction("totalContestCount");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.getTotalContestCount()));
            jsonWriter.InstrumentAction("displayContestCount");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.getDisplayContestCount()));
            jsonWriter.InstrumentAction("displayContests");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) DisplayContest.INSTANCE, false, 1)).getEntries(jsonWriter, customScalarAdapters, value.getDisplayContests());
        }
    }

    /**
     * Adapter for a live-broadcast object holding a single required "artwork" list. LiveBroadcast1
     * and LiveBroadcast2 below have the same shape but delegate to Artwork1 and Artwork2
     * respectively.
     */
    public static final class LiveBroadcast implements setSessionActivity<ShmeUpcomingMatchesQuery.LiveBroadcast> {
        public static final LiveBroadcast INSTANCE = new LiveBroadcast();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("artwork");

        private LiveBroadcast() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * The loop runs only while the reader reports index 0, so it stops at the first result
         * that is not "artwork", and a repeated artwork key replaces the earlier list. If no
         * artwork list was read, the field is reported as missing rather than an object being
         * returned without it.
         */
        @Override
        public ShmeUpcomingMatchesQuery.LiveBroadcast fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            List list = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1)).getEntries(jsonReader, customScalarAdapters);
            }
            if (list != null) {
                return new ShmeUpcomingMatchesQuery.LiveBroadcast(list);
            }
            onAddQueueItem.Instrument(jsonReader, "artwork");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes the artwork list through the same wrapper chain that fromJson uses, keeping the
         * two directions symmetric.
         */
        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.LiveBroadcast value) throws IOException {
            jsonWriter.InstrumentAction("artwork");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1)).getEntries(jsonWriter, customScalarAdapters, value.getArtwork());
        }
    }

    /**
     * Same single-field structure as LiveBroadcast, differing only in producing
     * ShmeUpcomingMatchesQuery.LiveBroadcast1 and using Artwork1 for the elements.
     */
    public static final class LiveBroadcast1 implements setSessionActivity<ShmeUpcomingMatchesQuery.LiveBroadcast1> {
        public static final LiveBroadcast1 INSTANCE = new LiveBroadcast1();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("artwork");

        private LiveBroadcast1() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.LiveBroadcast1 fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            List list = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork1.INSTANCE, false, 1)).getEntries(jsonReader, customScalarAdapters);
            }
            if (list != null) {
                return new ShmeUpcomingMatchesQuery.LiveBroadcast1(list);
            }
            onAddQueueItem.Instrument(jsonReader, "artwork");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.LiveBroadcast1 value) throws IOException {
            jsonWriter.InstrumentAction("artwork");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork1.INSTANCE, false, 1)).getEntries(jsonWriter, customScalarAdapters, value.getArtwork());
        }
    }

    /**
     * Same again for LiveBroadcast2 with Artwork2 elements; a change to the artwork handling has
     * to be repeated in all three of these adapters to keep them consistent.
     */
    public static final class LiveBroadcast2 implements setSessionActivity<ShmeUpcomingMatchesQuery.LiveBroadcast2> {
        public static final LiveBroadcast2 INSTANCE = new LiveBroadcast2();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("artwork");

        private LiveBroadcast2() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ShmeUpcomingMatchesQuery.LiveBroadcast2 fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            List list = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork2.INSTANCE, false, 1)).getEntries(jsonReader, customScalarAdapters);
            }
            if (list != null) {
                return new ShmeUpcomingMatchesQuery.LiveBroadcast2(list);
            }
            onAddQueueItem.Instrument(jsonReader, "artwork");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.LiveBroadcast2 value) throws IOException {
            jsonWriter.InstrumentAction("artwork");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork2.INSTANCE, false, 1)).getEntries(jsonWriter, customScalarAdapters, value.getArtwork());
        }
    }

    /**
     * Adapter for marquee players; unlike the other adapters here it has no required-field checks,
     * so both players and tooltipText may stay null in the result.
     */
    public static final class MarqueePlayers implements setSessionActivity<ShmeUpcomingMatchesQuery.MarqueePlayers> {
        public static final MarqueePlayers INSTANCE = new MarqueePlayers();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"players", "tooltipText"});

        private MarqueePlayers() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Any result other than 0 or 1 ends the loop, copying list2 into list before the break. A
         * response with neither key therefore yields a MarqueePlayers holding two nulls instead of
         * an error.
         */
        @Override
        public ShmeUpcomingMatchesQuery.MarqueePlayers fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            List list;
            List list2 = null;
            String str = null;
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    // The Player element adapter sits inside four nested MediaSessionCompat1
                    // wrappers, and fromJson is called on the outermost one with its result cast
                    // to List; toJson builds the same chain, so both directions agree on the
                    // list's shape.
                    list2 = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Player.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
                } else if (valueOf != 1) {
                    list = list2;
                    break;
                } else {
                    // tooltipText is read with MediaSessionCompat1.aha, a different String adapter
                    // from the BuildConfig one used for required names, and its result is not
                    // null-checked afterwards.
                    str = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                }
            }
            return new ShmeUpcomingMatchesQuery.MarqueePlayers(list, str);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.MarqueePlayers value) throws IOException {
            jsonWriter.InstrumentAction("players");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Player.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, value.getPlayers());
            jsonWriter.InstrumentAction("tooltipText");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, value.getTooltipText());
        }
    }

    /**
     * Adapter for the match summary: id, status, name and startTime are required, while the two
     * fantasy availability flags are optional Booleans passed to the constructor even when null.
     */
    public static final class Match implements setSessionActivity<ShmeUpcomingMatchesQuery.Match> {
        public static final Match INSTANCE = new Match();
        /**
         * startTime at index 3 is the only field read as a Date; it goes through the static
         * ContextAware.getEntries rather than through a MediaSessionCompat1 adapter.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "status", "name", "startTime", "isFantasyLiveMatchAvailable", "isFantasyCommentaryAvailable"});

        private Match() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Missing-field checks run in the order id, status, name, startTime, and only the first
         * missing one is reported. bool and bool2 skip these checks, so a response without either
         * flag still builds a Match.
         */
        @Override
        public ShmeUpcomingMatchesQuery.Match fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Integer num = null;
            MatchStatus matchStatus = null;
            String str = null;
            Date date = null;
            Boolean bool = null;
            Boolean bool2 = null;
            while (true) {
                switch (jsonReader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        // status is decoded through MatchStatus_ResponseAdapter into the
                        // MatchStatus type, separately from the scalar adapters used for the other
                        // fields.
                        matchStatus = MatchStatus_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 2:
                        str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 3:
                        new ContextAware();
                        date = ContextAware.getEntries(jsonReader, customScalarAdapters);
                        continue;
                    case 4:
                        // Both flags use MediaSessionCompat1.aga, whose result goes into a Boolean
                        // that stays null when the key never appears.
                        bool = MediaSessionCompat1.aga.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 5:
                        bool2 = MediaSessionCompat1.aga.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    default:
                        if (num == null) {
                            onAddQueueItem.Instrument(jsonReader, "id");
                            throw new KotlinNothingValueException();
                        }
                        int intValue = num.intValue();
                        if (matchStatus == null) {
                            onAddQueueItem.Instrument(jsonReader, "status");
                            throw new KotlinNothingValueException();
                        } else if (str == null) {
                            onAddQueueItem.Instrument(jsonReader, "name");
                            throw new KotlinNothingValueException();
                        } else if (date != null) {
                            return new ShmeUpcomingMatchesQuery.Match(intValue, matchStatus, str, date, bool, bool2);
                        } else {
                            onAddQueueItem.Instrument(jsonReader, "startTime");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes all six fields, including the optional flags, in RESPONSE_NAMES order. startTime
         * goes out through ContextAware.Instrument, while fromJson reads it through
         * ContextAware.getEntries.
         */
        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ShmeUpcomingMatchesQuery.Match value) throws IOException {
            jsonWriter.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(value.getId()));
            jsonWriter.InstrumentAction("status");
            MatchStatus_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.getStatus());
            jsonWriter.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, value.getName());
            jsonWriter.InstrumentAction("startTime");
            new ContextAware();
            ContextAware.Instrument(jsonWriter, customScalarAdapters, value.getStartTime());
            jsonWriter.InstrumentAction("isFantasyLiveMatchAvailable");
            MediaSessionCompat1.aga.toJson(jsonWriter, customScalarAdapters, value.isFantasyLiveMatchAvailable());
            jsonWriter.InstrumentAction("isFantasyCommentaryAvailable");
            MediaSessionCompat1.aga.toJson(jsonWriter, customScalarAdapters, value.isFantasyCommentaryAvailable());
        }
    }
}
