/*
 * Converts the JSON of a match GraphQL fragment to and from its model objects, with one nested
 * stateless singleton adapter per object type in the response. Each fromJson loop asks the reader
 * for the index of the next known field name and fills a local per index. When any other index
 * comes back, it checks the required fields and builds the model. Nested objects are read by the
 * nested adapters, often wrapped by Adapters.list or Adapters.nullable. Each toJson writes the
 * same names in the same order as its RESPONSE_NAMES list.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RoundLineupStatus_ResponseAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.DateAdapter;
import o.Directives;
import o.JsonWriter;
import o.ResponseContext;
import o.ResponseHelper;
import o.Util;

/**
 * Holder for the nested adapters; its own singleton carries no state and no methods beyond the
 * private constructor.
 */
public final class MatchDataImpl_ResponseAdapter {
public static final MatchDataImpl_ResponseAdapter INSTANCE = new MatchDataImpl_ResponseAdapter();

/**
 * Private so INSTANCE stays the only instance of the outer holder.
 */
private MatchDataImpl_ResponseAdapter() {
}

    /**
     * Reads and writes an artwork object that has a single required field, src; LiveBroadcast
     * reaches it through a list of lists.
     */
    public static final class Artwork implements o.Adapter<com.app.dream11.core.service.graphql.api.fragment.MatchData.Artwork> {
        public static final Artwork INSTANCE = new Artwork();
        /**
         * Index 0 of this list is what valueOf returns for the src key, which the read loop below
         * tests for.
         */
        private static final List<String> RESPONSE_NAMES = Util.listOf("src");

        private Artwork() {
        }

        /**
         * Exposes the same list the read loop uses, so callers see the field names in index order.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Consumes src values for as long as valueOf reports index 0, keeping the last one if the
         * key repeats, then stops on any other index.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.MatchData.Artwork fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            String str = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.STRING.fromJson(jsonReader, responseContext);
            }
            // An absent src and a src that was never reached are both null here, so both take the
            // missing-field path.
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.MatchData.Artwork(str);
            }
            ResponseHelper.missingField(jsonReader, "src");
            // Placed after missingField so that control can never continue past a missing src,
            // even if that call returns.
            throw new KotlinNothingValueException();
        }

        /**
         * Writes only the src key and its string; the caller is expected to have opened the
         * enclosing JSON object.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, com.app.dream11.core.service.graphql.api.fragment.MatchData.Artwork artwork) throws IOException {
            jsonWriter.name("src");
            Adapters.STRING.toJson(jsonWriter, responseContext, artwork.getSrc());
        }
    }

    /**
     * Has the same one-field shape as Artwork, but builds a flag model; each Squad holds a list of
     * lists of these.
     */
    public static final class Flag implements o.Adapter<com.app.dream11.core.service.graphql.api.fragment.MatchData.Flag> {
        public static final Flag INSTANCE = new Flag();
        private static final List<String> RESPONSE_NAMES = Util.listOf("src");

        private Flag() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Works like Artwork.fromJson: with {"src":"a"}, index 0 sets str to "a", the next call
         * ends the loop, and a Flag("a") is returned.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.MatchData.Flag fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            String str = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.STRING.fromJson(jsonReader, responseContext);
            }
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.MatchData.Flag(str);
            }
            ResponseHelper.missingField(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, com.app.dream11.core.service.graphql.api.fragment.MatchData.Flag flag) throws IOException {
            jsonWriter.name("src");
            Adapters.STRING.toJson(jsonWriter, responseContext, flag.getSrc());
        }
    }

    /**
     * Has the same shape as Flag, but builds the model that Squad stores under flagWithName.
     */
    public static final class FlagWithName implements o.Adapter<com.app.dream11.core.service.graphql.api.fragment.MatchData.FlagWithName> {
        public static final FlagWithName INSTANCE = new FlagWithName();
        private static final List<String> RESPONSE_NAMES = Util.listOf("src");

        private FlagWithName() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * If the object has no src key, str stays null and the missing field is reported as "src".
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.MatchData.FlagWithName fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            String str = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.STRING.fromJson(jsonReader, responseContext);
            }
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.MatchData.FlagWithName(str);
            }
            ResponseHelper.missingField(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, com.app.dream11.core.service.graphql.api.fragment.MatchData.FlagWithName flagWithName) throws IOException {
            jsonWriter.name("src");
            Adapters.STRING.toJson(jsonWriter, responseContext, flagWithName.getSrc());
        }
    }

    /**
     * Reads the liveBroadcast object, whose only required field, artwork, is a list of lists of
     * Artwork objects.
     */
    public static final class LiveBroadcast implements o.Adapter<com.app.dream11.core.service.graphql.api.fragment.MatchData.LiveBroadcast> {
        public static final LiveBroadcast INSTANCE = new LiveBroadcast();
        private static final List<String> RESPONSE_NAMES = Util.listOf("artwork");

        private LiveBroadcast() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.MatchData.LiveBroadcast fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            List list = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // The inner Adapters.list wraps Artwork, and readList on the outer one yields the
                // nested list; a repeated artwork key replaces the list read earlier.
                list = Adapters.list(Adapters.list(Artwork.INSTANCE, false, 1)).readList(jsonReader, responseContext);
            }
            // The check is only for null, so an empty artwork list still builds a LiveBroadcast.
            if (list != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.MatchData.LiveBroadcast(list);
            }
            ResponseHelper.missingField(jsonReader, "artwork");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, com.app.dream11.core.service.graphql.api.fragment.MatchData.LiveBroadcast liveBroadcast) throws IOException {
            jsonWriter.name("artwork");
            Adapters.list(Adapters.list(Artwork.INSTANCE, false, 1)).writeList(jsonWriter, responseContext, liveBroadcast.getArtwork());
        }
    }

    /**
     * The top-level adapter for the match fragment; it delegates nested objects to the sibling
     * adapters and the notification fragment to GUserSubscribedNotificationImpl_ResponseAdapter.
     */
    public static final class MatchData implements o.Adapter<com.app.dream11.core.service.graphql.api.fragment.MatchData> {
        public static final MatchData INSTANCE = new MatchData();
        /**
         * The position of each name is the case number in the switch of fromJson; for example
         * "status" is at index 8, so case 8 reads it. Reordering this list would require
         * renumbering those cases.
         */
        private static final List<String> RESPONSE_NAMES = Util.listOf((Object[]) new String[]{"__typename", "id", "name", "startTime", "matchDetail", "joinedContestsCount", "winningsAmount", "noOfTeams", "status", "lineupStatus", "isFantasyLiveMatchAvailable", "matchHighlight", "squads", "tour", "liveBroadcast", "myNetworkInfo"});

        private MatchData() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Collects every field in one pass over the switch and returns only from the default
         * branch, which is the loop's only exit apart from exceptions.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.MatchData fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            // Not assigned in the loop; the default branch sets it, either from the notification
            // fragment or to null.
            GUserSubscribedNotification gUserSubscribedNotification;
            // num holds id (index 1), while str holds __typename (index 0); the locals are not
            // declared in field order.
            Integer num = null;
            String str = null;
            String str2 = null;
            Date date = null;
            String str3 = null;
            Integer num2 = null;
            Double d = null;
            Integer num3 = null;
            MatchStatus matchStatus = null;
            RoundLineupStatus roundLineupStatus = null;
            Boolean bool = null;
            com.app.dream11.core.service.graphql.api.fragment.MatchData.MatchHighlight matchHighlight = null;
            List list = null;
            com.app.dream11.core.service.graphql.api.fragment.MatchData.Tour tour = null;
            com.app.dream11.core.service.graphql.api.fragment.MatchData.LiveBroadcast liveBroadcast = null;
            com.app.dream11.core.service.graphql.api.fragment.MatchData.MyNetworkInfo myNetworkInfo = null;
            // An infinite loop: each case breaks out of the switch only, so the loop runs again
            // and asks the reader for the next field.
            while (true) {
                switch (jsonReader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        str = Adapters.STRING.fromJson(jsonReader, responseContext);
                        break;
                    case 1:
                        num = Adapters.INT.fromJson(jsonReader, responseContext);
                        break;
                    case 2:
                        str2 = Adapters.STRING.fromJson(jsonReader, responseContext);
                        break;
                    case 3:
                        // The DateAdapter object built here is not used, because startTime is read
                        // through the static DateAdapter.read.
                        new DateAdapter();
                        date = DateAdapter.read(jsonReader, responseContext);
                        break;
                    case 4:
                        // Cases 4 to 7 use NULLABLE adapters, so their fields may be absent or
                        // null without failing the match.
                        str3 = Adapters.NULLABLE_STRING.fromJson(jsonReader, responseContext);
                        break;
                    case 5:
                        num2 = Adapters.NULLABLE_INT.fromJson(jsonReader, responseContext);
                        break;
                    case 6:
                        d = Adapters.NULLABLE_DOUBLE.fromJson(jsonReader, responseContext);
                        break;
                    case 7:
                        num3 = Adapters.NULLABLE_INT.fromJson(jsonReader, responseContext);
                        break;
                    case 8:
                        matchStatus = MatchStatus_ResponseAdapter.INSTANCE.fromJson(jsonReader, responseContext);
                        break;
                    case 9:
                        // The cast is needed because the nullable wrapper returns a general type;
                        // a null lineupStatus is kept as null.
                        roundLineupStatus = (RoundLineupStatus) Adapters.nullable(RoundLineupStatus_ResponseAdapter.INSTANCE).fromJson(jsonReader, responseContext);
                        break;
                    case 10:
                        bool = Adapters.NULLABLE_BOOLEAN.fromJson(jsonReader, responseContext);
                        break;
                    case 11:
                        matchHighlight = (com.app.dream11.core.service.graphql.api.fragment.MatchData.MatchHighlight) Adapters.nullable(Adapters.list(MatchHighlight.INSTANCE, false, 1)).fromJson(jsonReader, responseContext);
                        break;
                    case 12:
                        // Squads use the same list-of-lists wrapping as artwork in LiveBroadcast,
                        // and the result goes into the untyped local list.
                        list = Adapters.list(Adapters.list(Squad.INSTANCE, false, 1)).readList(jsonReader, responseContext);
                        break;
                    case 13:
                        // Unlike the nullable wrappers used for matchHighlight and liveBroadcast,
                        // tour has no nullable wrapper, which matches its required check later.
                        tour = (com.app.dream11.core.service.graphql.api.fragment.MatchData.Tour) Adapters.list(Tour.INSTANCE, false, 1).fromJson(jsonReader, responseContext);
                        break;
                    case 14:
                        liveBroadcast = (com.app.dream11.core.service.graphql.api.fragment.MatchData.LiveBroadcast) Adapters.nullable(Adapters.list(LiveBroadcast.INSTANCE, false, 1)).fromJson(jsonReader, responseContext);
                        break;
                    case 15:
                        myNetworkInfo = (com.app.dream11.core.service.graphql.api.fragment.MatchData.MyNetworkInfo) Adapters.nullable(Adapters.nullable(MyNetworkInfo.INSTANCE, true)).fromJson(jsonReader, responseContext);
                        break;
                    // Reached for any index that is not 0 to 15; this ends the field loop, and
                    // every field not seen by then stays null.
                    default:
                        // The notification fragment is only read when the fetchNotificationData variable includes it
                        if (Directives.include(Directives.variable("fetchNotificationData"), responseContext.variables, null, responseContext.values, null)) {
                            // mapFromInt is called on the reader just before the notification
                            // adapter reads from the same reader.
                            jsonReader.mapFromInt();
                            gUserSubscribedNotification = GUserSubscribedNotificationImpl_ResponseAdapter.GUserSubscribedNotification.INSTANCE.fromJson(jsonReader, responseContext);
                        } else {
                            gUserSubscribedNotification = null;
                        }
                        // The required fields are checked in this order: __typename, id, name,
                        // startTime, status, squads, tour. If both name and tour are missing, only
                        // "name" is reported.
                        if (str == null) {
                            ResponseHelper.missingField(jsonReader, "__typename");
                            throw new KotlinNothingValueException();
                        } else if (num == null) {
                            ResponseHelper.missingField(jsonReader, "id");
                            throw new KotlinNothingValueException();
                        } else {
                            // Unboxed only after the null check, so the model gets a primitive id
                            // and cannot throw a NullPointerException here.
                            int intValue = num.intValue();
                            if (str2 == null) {
                                ResponseHelper.missingField(jsonReader, "name");
                                throw new KotlinNothingValueException();
                            } else if (date == null) {
                                ResponseHelper.missingField(jsonReader, "startTime");
                                throw new KotlinNothingValueException();
                            } else if (matchStatus == null) {
                                ResponseHelper.missingField(jsonReader, "status");
                                throw new KotlinNothingValueException();
                            } else if (list == null) {
                                ResponseHelper.missingField(jsonReader, "squads");
                                throw new KotlinNothingValueException();
                            } else if (tour != null) {
                                // The arguments follow the RESPONSE_NAMES order, with the
                                // notification fragment added last. Changing the field order in
                                // one place must be matched in the other.
                                return new com.app.dream11.core.service.graphql.api.fragment.MatchData(str, intValue, str2, date, str3, num2, d, num3, matchStatus, roundLineupStatus, bool, matchHighlight, list, tour, liveBroadcast, myNetworkInfo, gUserSubscribedNotification);
                            } else {
                                ResponseHelper.missingField(jsonReader, "tour");
                                throw new KotlinNothingValueException();
                            }
                        }
                }
            }
        }

        /**
         * Writes all sixteen named fields in RESPONSE_NAMES order, so nullable fields are written
         * even when their value is null.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, com.app.dream11.core.service.graphql.api.fragment.MatchData matchData) throws IOException {
            jsonWriter.name("__typename");
            Adapters.STRING.toJson(jsonWriter, responseContext, matchData.get__typename());
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, responseContext, Integer.valueOf(matchData.getId()));
            jsonWriter.name("name");
            Adapters.STRING.toJson(jsonWriter, responseContext, matchData.getName());
            jsonWriter.name("startTime");
            // As in fromJson, the DateAdapter instance is discarded and the static write emits
            // startTime.
            new DateAdapter();
            DateAdapter.write(jsonWriter, responseContext, matchData.getStartTime());
            jsonWriter.name("matchDetail");
            Adapters.NULLABLE_STRING.toJson(jsonWriter, responseContext, matchData.getMatchDetail());
            jsonWriter.name("joinedContestsCount");
            Adapters.NULLABLE_INT.toJson(jsonWriter, responseContext, matchData.getJoinedContestsCount());
            jsonWriter.name("winningsAmount");
            Adapters.NULLABLE_DOUBLE.toJson(jsonWriter, responseContext, matchData.getWinningsAmount());
            jsonWriter.name("noOfTeams");
            Adapters.NULLABLE_INT.toJson(jsonWriter, responseContext, matchData.getNoOfTeams());
            jsonWriter.name("status");
            MatchStatus_ResponseAdapter.INSTANCE.toJson(jsonWriter, responseContext, matchData.getStatus());
            jsonWriter.name("lineupStatus");
            // Uses the same wrapper as the read in case 9, so a null lineupStatus goes through the
            // nullable adapter instead of reaching the enum adapter directly.
            Adapters.nullable(RoundLineupStatus_ResponseAdapter.INSTANCE).toJson(jsonWriter, responseContext, matchData.getLineupStatus());
            jsonWriter.name("isFantasyLiveMatchAvailable");
            Adapters.NULLABLE_BOOLEAN.toJson(jsonWriter, responseContext, matchData.isFantasyLiveMatchAvailable());
            jsonWriter.name("matchHighlight");
            Adapters.nullable(Adapters.list(MatchHighlight.INSTANCE, false, 1)).toJson(jsonWriter, responseContext, matchData.getMatchHighlight());
            jsonWriter.name("squads");
            // writeList pairs with readList in case 12, so squads round-trip through the same
            // nested list shape.
            Adapters.list(Adapters.list(Squad.INSTANCE, false, 1)).writeList(jsonWriter, responseContext, matchData.getSquads());
            jsonWriter.name("tour");
            Adapters.list(Tour.INSTANCE, false, 1).toJson(jsonWriter, responseContext, matchData.getTour());
            jsonWriter.name("liveBroadcast");
            Adapters.nullable(Adapters.list(LiveBroadcast.INSTANCE, false, 1)).toJson(jsonWriter, responseContext, matchData.getLiveBroadcast());
            jsonWriter.name("myNetworkInfo");
            Adapters.nullable(Adapters.nullable(MyNetworkInfo.INSTANCE, true)).toJson(jsonWriter, responseContext, matchData.getMyNetworkInfo());
            // No name is written before this call, so the notification fragment's own fields go
            // into the current object; when the value is null, nothing is written for it.
            if (matchData.getGUserSubscribedNotification() != null) {
                GUserSubscribedNotificationImpl_ResponseAdapter.GUserSubscribedNotification.INSTANCE.toJson(jsonWriter, responseContext, matchData.getGUserSubscribedNotification());
            }
        }
    }

    /**
     * Reads and writes the matchHighlight object, which has two required strings, text and color.
     */
    public static final class MatchHighlight implements o.Adapter<com.app.dream11.core.service.graphql.api.fragment.MatchData.MatchHighlight> {
        public static final MatchHighlight INSTANCE = new MatchHighlight();
        private static final List<String> RESPONSE_NAMES = Util.listOf((Object[]) new String[]{"text", "color"});

        private MatchHighlight() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.MatchData.MatchHighlight fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            String str = null;
            String str2 = null;
            while (true) {
                // Index 0 fills text and index 1 fills color; any other index breaks out. For
                // {"text":"Live","color":"red"}, the calls return 0, 1 and then an other index,
                // giving ("Live", "red").
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        break;
                    }
                    str2 = Adapters.STRING.fromJson(jsonReader, responseContext);
                } else {
                    str = Adapters.STRING.fromJson(jsonReader, responseContext);
                }
            }
            // text is checked before color, so an object with neither key reports "text".
            if (str == null) {
                ResponseHelper.missingField(jsonReader, "text");
                throw new KotlinNothingValueException();
            } else if (str2 != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.MatchData.MatchHighlight(str, str2);
            } else {
                ResponseHelper.missingField(jsonReader, "color");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Writes text and then color, matching the index order that fromJson expects.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, com.app.dream11.core.service.graphql.api.fragment.MatchData.MatchHighlight matchHighlight) throws IOException {
            jsonWriter.name("text");
            Adapters.STRING.toJson(jsonWriter, responseContext, matchHighlight.getText());
            jsonWriter.name("color");
            Adapters.STRING.toJson(jsonWriter, responseContext, matchHighlight.getColor());
        }
    }

    /**
     * Reads the myNetworkInfo object, which holds its own __typename plus the fields of the
     * network-info fragment.
     */
    public static final class MyNetworkInfo implements o.Adapter<com.app.dream11.core.service.graphql.api.fragment.MatchData.MyNetworkInfo> {
        public static final MyNetworkInfo INSTANCE = new MyNetworkInfo();
        private static final List<String> RESPONSE_NAMES = Util.listOf("__typename");

        private MyNetworkInfo() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.MatchData.MyNetworkInfo fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            String str = null;
            // Only __typename is listed, so the loop stops at the first key with any other index;
            // the remaining keys are left for the fragment adapter.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.STRING.fromJson(jsonReader, responseContext);
            }
            // mapFromInt is called before the fragment adapter reads, just as in the MatchData
            // notification branch.
            jsonReader.mapFromInt();
            NetworkInfoFragment fromJson = NetworkInfoFragmentImpl_ResponseAdapter.NetworkInfoFragment.INSTANCE.fromJson(jsonReader, responseContext);
            // The fragment is read before __typename is checked, so a missing __typename is
            // reported only after the fragment read has finished.
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.MatchData.MyNetworkInfo(str, fromJson);
            }
            ResponseHelper.missingField(jsonReader, "__typename");
            throw new KotlinNothingValueException();
        }

        /**
         * The fragment's fields are written directly after __typename, inside the same object and
         * without a key of their own.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, com.app.dream11.core.service.graphql.api.fragment.MatchData.MyNetworkInfo myNetworkInfo) throws IOException {
            jsonWriter.name("__typename");
            Adapters.STRING.toJson(jsonWriter, responseContext, myNetworkInfo.get__typename());
            NetworkInfoFragmentImpl_ResponseAdapter.NetworkInfoFragment.INSTANCE.toJson(jsonWriter, responseContext, myNetworkInfo.getNetworkInfoFragment());
        }
    }

    /**
     * Reads one squad; MatchData reaches it through a list of lists under squads.
     */
    public static final class Squad implements o.Adapter<com.app.dream11.core.service.graphql.api.fragment.MatchData.Squad> {
        public static final Squad INSTANCE = new Squad();
        private static final List<String> RESPONSE_NAMES = Util.listOf((Object[]) new String[]{"squadColorPalette", "id", "name", "shortName", "flag", "flagWithName", "fullName"});

        private Squad() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * The switch covers indexes 0 to 6 from RESPONSE_NAMES; any other index goes to default,
         * which validates the fields and either returns or reports a missing field.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.MatchData.Squad fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            Integer num = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            List list = null;
            List list2 = null;
            String str4 = null;
            while (true) {
                switch (jsonReader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        // squadColorPalette (index 0) and fullName (index 6) are nullable, so they
                        // are not among the required checks.
                        str = Adapters.NULLABLE_STRING.fromJson(jsonReader, responseContext);
                        break;
                    case 1:
                        num = Adapters.INT.fromJson(jsonReader, responseContext);
                        break;
                    case 2:
                        str2 = Adapters.STRING.fromJson(jsonReader, responseContext);
                        break;
                    case 3:
                        str3 = Adapters.STRING.fromJson(jsonReader, responseContext);
                        break;
                    case 4:
                        // flag and flagWithName each go through the list-of-lists wrapping around
                        // their single-src adapters.
                        list = Adapters.list(Adapters.list(Flag.INSTANCE, false, 1)).readList(jsonReader, responseContext);
                        break;
                    case 5:
                        list2 = Adapters.list(Adapters.list(FlagWithName.INSTANCE, false, 1)).readList(jsonReader, responseContext);
                        break;
                    case 6:
                        str4 = Adapters.NULLABLE_STRING.fromJson(jsonReader, responseContext);
                        break;
                    default:
                        // Checks id, name, shortName, flag and flagWithName in that order, and
                        // reports only the first one that is missing.
                        if (num == null) {
                            ResponseHelper.missingField(jsonReader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // Unboxed once the null check has passed, giving the model a primitive id.
                        int intValue = num.intValue();
                        if (str2 == null) {
                            ResponseHelper.missingField(jsonReader, "name");
                            throw new KotlinNothingValueException();
                        } else if (str3 == null) {
                            ResponseHelper.missingField(jsonReader, "shortName");
                            throw new KotlinNothingValueException();
                        } else if (list == null) {
                            ResponseHelper.missingField(jsonReader, "flag");
                            throw new KotlinNothingValueException();
                        } else if (list2 != null) {
                            return new com.app.dream11.core.service.graphql.api.fragment.MatchData.Squad(str, intValue, str2, str3, list, list2, str4);
                        } else {
                            ResponseHelper.missingField(jsonReader, "flagWithName");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes the seven fields in RESPONSE_NAMES order, writing the two nullable strings even
         * when they are null.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, com.app.dream11.core.service.graphql.api.fragment.MatchData.Squad squad) throws IOException {
            jsonWriter.name("squadColorPalette");
            Adapters.NULLABLE_STRING.toJson(jsonWriter, responseContext, squad.getSquadColorPalette());
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, responseContext, Integer.valueOf(squad.getId()));
            jsonWriter.name("name");
            Adapters.STRING.toJson(jsonWriter, responseContext, squad.getName());
            jsonWriter.name("shortName");
            Adapters.STRING.toJson(jsonWriter, responseContext, squad.getShortName());
            jsonWriter.name("flag");
            Adapters.list(Adapters.list(Flag.INSTANCE, false, 1)).writeList(jsonWriter, responseContext, squad.getFlag());
            jsonWriter.name("flagWithName");
            Adapters.list(Adapters.list(FlagWithName.INSTANCE, false, 1)).writeList(jsonWriter, responseContext, squad.getFlagWithName());
            jsonWriter.name("fullName");
            Adapters.NULLABLE_STRING.toJson(jsonWriter, responseContext, squad.getFullName());
        }
    }

    /**
     * Reads and writes the tour object, which has three required fields: an int id and the strings
     * name and slug.
     */
    public static final class Tour implements o.Adapter<com.app.dream11.core.service.graphql.api.fragment.MatchData.Tour> {
        public static final Tour INSTANCE = new Tour();
        private static final List<String> RESPONSE_NAMES = Util.listOf((Object[]) new String[]{"id", "name", "slug"});

        private Tour() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.MatchData.Tour fromJson(JsonReader jsonReader, ResponseContext responseContext) throws IOException {
            Integer num = null;
            String str = null;
            String str2 = null;
            while (true) {
                // Index 0 reads id, 1 reads name and 2 reads slug; any other index ends the loop.
                // For {"id":7,"name":"T","slug":"t"}, the result is Tour(7, "T", "t").
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        if (valueOf != 2) {
                            break;
                        }
                        str2 = Adapters.STRING.fromJson(jsonReader, responseContext);
                    } else {
                        str = Adapters.STRING.fromJson(jsonReader, responseContext);
                    }
                } else {
                    num = Adapters.INT.fromJson(jsonReader, responseContext);
                }
            }
            // id is checked first and unboxed only once it is known to be non-null, and name is
            // checked before slug.
            if (num == null) {
                ResponseHelper.missingField(jsonReader, "id");
                throw new KotlinNothingValueException();
            }
            int intValue = num.intValue();
            if (str == null) {
                ResponseHelper.missingField(jsonReader, "name");
                throw new KotlinNothingValueException();
            } else if (str2 != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.MatchData.Tour(intValue, str, str2);
            } else {
                ResponseHelper.missingField(jsonReader, "slug");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Writes id, name and slug in the same index order that fromJson reads them.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ResponseContext responseContext, com.app.dream11.core.service.graphql.api.fragment.MatchData.Tour tour) throws IOException {
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, responseContext, Integer.valueOf(tour.getId()));
            jsonWriter.name("name");
            Adapters.STRING.toJson(jsonWriter, responseContext, tour.getName());
            jsonWriter.name("slug");
            Adapters.STRING.toJson(jsonWriter, responseContext, tour.getSlug());
        }
    }
}
