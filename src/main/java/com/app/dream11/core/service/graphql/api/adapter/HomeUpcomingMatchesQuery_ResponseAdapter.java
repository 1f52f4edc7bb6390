/*
 * Converts the JSON response of the home upcoming matches query into HomeUpcomingMatchesQuery
 * objects, and writes those objects back out as JSON. Each nested adapter handles one object type.
 * Data reads the root "site" object and passes it to Site, Site reads a list through HomeMatch,
 * and HomeMatch reads a list through Edge. Edge in turn calls the adapters for marquee players,
 * contest summary, highlight, squads with their flags, tour and notification subscriptions. Every
 * fromJson maps each key to its position in a fixed RESPONSE_NAMES list and keeps the last value
 * seen for each key. When it meets an index it does not list, it checks the required fields and
 * builds the result, and each toJson writes the same keys in the same list order. The only shared
 * state is each adapter's singleton INSTANCE and its name list, both set once during class
 * initialisation.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery;
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesCategory;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.HomeUpcomingMatchesCategory_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RoundLineupStatus_ResponseAdapter;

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

/**
 * The parsed lists (squads, edges, players, homeMatches and others) are held as raw List values
 * and cast from adapter results, so unchecked warnings are suppressed for the whole holder class.
 * The outer class has no parsing logic of its own and only groups the per-type adapters below.
 */
@SuppressWarnings("unchecked")
public final class HomeUpcomingMatchesQuery_ResponseAdapter {
    /**
     * Singleton of the holder; the private constructor below keeps it the only instance.
     */
    public static final HomeUpcomingMatchesQuery_ResponseAdapter INSTANCE = new HomeUpcomingMatchesQuery_ResponseAdapter();

    private HomeUpcomingMatchesQuery_ResponseAdapter() {
    }

    /**
     * Root adapter for the query's Data object, whose one required child is "site". Both reading
     * and writing go through Site.INSTANCE wrapped by MediaSessionCompat1.InstrumentAction(...,
     * false, 1). Every object-typed adapter in this file is wrapped that same way before use; the
     * enum adapters are not.
     */
    public static final class Data implements setSessionActivity<HomeUpcomingMatchesQuery.Data> {
        /**
         * Set in the field initializer, which runs before the static block assigns RESPONSE_NAMES.
         * That order is harmless because the private constructor touches no static field.
         */
        public static final Data INSTANCE = new Data();

        /**
         * Key names this adapter recognises. fromJson treats the value that reader.valueOf returns
         * as a position in this list, so "site" is index 0 and any other index ends the read.
         */
        private static final List<String> RESPONSE_NAMES;

        static {
            // Built once when Data is initialised. The single name goes through
            // getAttributeDouble.Instrument, while the adapters with several names build their
            // lists with getAttributeDouble.InstrumentAction over an array.
            List<String> responseNames;
            responseNames = getAttributeDouble.Instrument("site");
            RESPONSE_NAMES = responseNames;
        }

        private Data() {
        }

        /**
         * Returns the very list that fromJson matches keys against, not a separate copy made here.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * The loop stays on index 0, reading one Site each time "site" appears, and leaves on any
         * other index. If no site was read, the field name goes to onAddQueueItem.Instrument, and
         * if that call returns, a KotlinNothingValueException is thrown. As a result a Data is
         * never built with a null site.
         */
        @Override
        public HomeUpcomingMatchesQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // Both arguments are passed to getOperation.getEntries with an empty string before
            // anything is read. Every fromJson and toJson in this file opens the same way, and
            // toJson also passes the value being written.
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            HomeUpcomingMatchesQuery.Site site = null;
            while(true) {
                // A single-name adapter only has to test for index 0. For example, a repeated
                // "site" key yields 0 twice, so the second Site read replaces the first, and the
                // first other index stops the loop.
                if(reader.valueOf(RESPONSE_NAMES) != 0) {
                    break;
                }
                // The wrapped adapter is used as a raw setSessionActivity, so its result comes
                // back as Object and must be cast to HomeUpcomingMatchesQuery.Site here.
                site = (HomeUpcomingMatchesQuery.Site)MediaSessionCompat1.InstrumentAction((setSessionActivity) Site.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            // This check runs after the loop rather than inside it, so a payload that never
            // mentions "site" fails here with the field named.
            if(site == null) {
                onAddQueueItem.Instrument(reader, "site");
                throw new KotlinNothingValueException();
            }
            return new HomeUpcomingMatchesQuery.Data(site);
        }

        /**
         * Passes the key "site" to writer.InstrumentAction and then writes value.getSite() through
         * the same wrapped Site adapter that fromJson reads with. This keeps the written shape in
         * step with what fromJson accepts.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.Data value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("site");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) Site.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getSite());
        }
    }

    /**
     * Adapter for a match's contest summary. tag and amountInWords are required strings, and
     * isGuaranteedPlus is a Boolean that may stay null. It is read through
     * MediaSessionCompat1.aga, which this file uses only for Boolean fields it never null-checks;
     * isNotificationSubscribed is the other one.
     */
    public static final class ContestSummary implements setSessionActivity<HomeUpcomingMatchesQuery.ContestSummary> {
        /**
         * Assigned in the static block at the end of the class, together with RESPONSE_NAMES, so
         * both are set once while the class is initialised.
         */
        public static final ContestSummary INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private ContestSummary() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return ContestSummary.RESPONSE_NAMES;
        }

        /**
         * Reads keys until reader.valueOf yields an index outside 0 to 2, then enforces the
         * required fields. For example, {"tag":"x","amountInWords":"y"} sets indexes 0 and 1 and
         * then reaches default with isGuaranteedPlus still null. That is allowed, so the result is
         * ContestSummary("x","y",null).
         */
        @Override
        public HomeUpcomingMatchesQuery.ContestSummary fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String tag = null;
            String amountInWords = null;
            Boolean isGuaranteedPlus = null;
            while(true) {
                switch(reader.valueOf(RESPONSE_NAMES)) {
                    case 0: {
                        // BuildConfig is the adapter this file uses for every required string
                        // field; the optional strings (tooltipText, image, fullName, format) go
                        // through aha instead.
                        tag = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        amountInWords = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        isGuaranteedPlus = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    // The default branch is the only way out of the loop other than an exception.
                    // Required fields are checked in list order, so a summary missing both tag and
                    // amountInWords reports "tag".
                    default: {
                        if(tag == null) {
                            onAddQueueItem.Instrument(reader, "tag");
                            throw new KotlinNothingValueException();
                        }
                        if(amountInWords == null) {
                            onAddQueueItem.Instrument(reader, "amountInWords");
                            throw new KotlinNothingValueException();
                        }
                        return new HomeUpcomingMatchesQuery.ContestSummary(tag, amountInWords, isGuaranteedPlus);
                    }
                }
            }
        }

        /**
         * Writes all three keys in RESPONSE_NAMES order. isGuaranteedPlus is written even when its
         * value is null, because no key is skipped, and how a null is rendered is left to the aga
         * adapter.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.ContestSummary value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("tag");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTag());
            writer.InstrumentAction("amountInWords");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAmountInWords());
            writer.InstrumentAction("isGuaranteedPlus");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isGuaranteedPlus());
        }

        static  {
            // The array order fixes the case numbers in fromJson. Inserting or reordering a name
            // shifts every later case, so the array and the switch must change together.
            INSTANCE = new ContestSummary();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"tag", "amountInWords", "isGuaranteedPlus"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for one match entry, the widest object in the query with 13 keys. id, startTime,
     * status, squads and tour are required, and the other eight may remain null. Nested objects
     * use their own adapters in this file, enum fields use MatchStatus_ResponseAdapter and
     * RoundLineupStatus_ResponseAdapter, and startTime is read as a java.util.Date through
     * ContextAware.
     */
    public static final class Edge implements setSessionActivity<HomeUpcomingMatchesQuery.Edge> {
        public static final Edge INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private Edge() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return Edge.RESPONSE_NAMES;
        }

        /**
         * Collects each field into a local variable and keeps the latest value when a key repeats.
         * Only when an index outside 0 to 12 appears does it validate and build the Edge. The
         * constructor arguments follow the same order as RESPONSE_NAMES, starting with
         * marqueePlayers at index 0 and id at index 1.
         */
        @Override
        public HomeUpcomingMatchesQuery.Edge fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // id is held as a boxed Number and stays null until an "id" key is read. That lets the
            // default branch tell a missing id apart from an id of 0.
            Number id = null;
            HomeUpcomingMatchesQuery.MarqueePlayers marqueePlayers = null;
            Date startTime = null;
            Double eef = null;
            Integer lineupAnnouncedTime = null;
            HomeUpcomingMatchesQuery.ContestSummary contestSummary = null;
            MatchStatus status = null;
            RoundLineupStatus lineupStatus = null;
            HomeUpcomingMatchesQuery.MatchHighlight matchHighlight = null;
            List squads = null;
            HomeUpcomingMatchesQuery.Tour tour = null;
            Boolean isNotificationSubscribed = null;
            List notificationSubscriptions = null;
            while(true) {
                switch(reader.valueOf(RESPONSE_NAMES)) {
                    case 0: {
                        // marqueePlayers has an extra MediaSessionCompat1.Instrument layer
                        // outermost around its object adapter. In this file that outer layer
                        // appears on exactly the object, enum and list fields that fromJson lets
                        // stay null, such as contestSummary, lineupStatus, matchHighlight and
                        // notificationSubscriptions. Required fields such as tour, status and
                        // squads do not have it.
                        marqueePlayers = (HomeUpcomingMatchesQuery.MarqueePlayers)MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MarqueePlayers.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        // Required Integer ids are read through MediaSessionCompat1.getEntries
                        // here and in NotificationSubscriptionOption, Squad and Tour, and the
                        // result is cast to Integer.
                        id = (Integer)MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        new ContextAware();
                        // startTime is the only Date in the query. It is read by the static
                        // ContextAware.getEntries, which also receives customScalarAdapters, and
                        // toJson writes it back through ContextAware.Instrument.
                        startTime = ContextAware.getEntries(reader, customScalarAdapters);
                        break;
                    }
                    case 3: {
                        // eef is a Double read through MediaSessionCompat1.toString, and
                        // lineupAnnouncedTime an Integer read through ahb. Neither is checked in
                        // default, so both can reach the constructor as null.
                        eef = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 4: {
                        lineupAnnouncedTime = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 5: {
                        contestSummary = (HomeUpcomingMatchesQuery.ContestSummary)MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ContestSummary.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 6: {
                        // status is a required enum read directly through
                        // MatchStatus_ResponseAdapter with no wrapping. If it never appears, the
                        // default branch fails on it.
                        status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 7: {
                        lineupStatus = (RoundLineupStatus)MediaSessionCompat1.Instrument((setSessionActivity) RoundLineupStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 8: {
                        matchHighlight = (HomeUpcomingMatchesQuery.MatchHighlight)MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MatchHighlight.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 9: {
                        // Required lists such as squads, homeMatches, flag and
                        // notificationSubscriptionOptions use the single-argument
                        // MediaSessionCompat1.InstrumentAction as the outer wrapper and read
                        // through its getEntries. Optional lists such as players and
                        // notificationSubscriptions have MediaSessionCompat1.Instrument outermost
                        // and read through fromJson.
                        squads = (List)MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Squad.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    }
                    case 10: {
                        // tour is required but carries no outer Instrument layer, matching the
                        // other required object fields in this file.
                        tour = (HomeUpcomingMatchesQuery.Tour)MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 11: {
                        isNotificationSubscribed = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 12: {
                        notificationSubscriptions = (List)MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscription.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
                        break;
                    }
                    // Required fields are checked in the order id, startTime, status, squads,
                    // tour, and the first one absent in that order is the one reported. For
                    // example, a payload with startTime and squads but no id and no tour stops at
                    // "id".
                    default: {
                        if(id == null) {
                            onAddQueueItem.Instrument(reader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // Unboxing happens right after the id check and before the remaining
                        // checks. Moving it above the check would turn a missing id into a
                        // NullPointerException instead of the named-field error.
                        int idValue = id.intValue();
                        if(startTime == null) {
                            onAddQueueItem.Instrument(reader, "startTime");
                            throw new KotlinNothingValueException();
                        }
                        if(status == null) {
                            onAddQueueItem.Instrument(reader, "status");
                            throw new KotlinNothingValueException();
                        }
                        if(squads == null) {
                            onAddQueueItem.Instrument(reader, "squads");
                            throw new KotlinNothingValueException();
                        }
                        if(tour == null) {
                            onAddQueueItem.Instrument(reader, "tour");
                            throw new KotlinNothingValueException();
                        }
                        // Optional fields whose keys never appeared are passed through as null.
                        return new HomeUpcomingMatchesQuery.Edge(marqueePlayers, idValue, startTime, eef, lineupAnnouncedTime, contestSummary, status, lineupStatus, matchHighlight, squads, tour, isNotificationSubscribed, notificationSubscriptions);
                    }
                }
            }
        }

        /**
         * Writes all 13 keys in RESPONSE_NAMES order, and each field goes through the same adapter
         * chain fromJson uses for it. For example, squads go out through getEntries on the same
         * list wrapper they were read with, and startTime goes out through
         * ContextAware.Instrument.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.Edge value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("marqueePlayers");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MarqueePlayers.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMarqueePlayers());
            writer.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
            writer.InstrumentAction("startTime");
            new ContextAware();
            ContextAware.Instrument(writer, customScalarAdapters, value.getStartTime());
            writer.InstrumentAction("eef");
            MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, value.getEef());
            writer.InstrumentAction("lineupAnnouncedTime");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getLineupAnnouncedTime());
            writer.InstrumentAction("contestSummary");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ContestSummary.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getContestSummary());
            writer.InstrumentAction("status");
            MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
            writer.InstrumentAction("lineupStatus");
            MediaSessionCompat1.Instrument((setSessionActivity) RoundLineupStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getLineupStatus());
            writer.InstrumentAction("matchHighlight");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MatchHighlight.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMatchHighlight());
            writer.InstrumentAction("squads");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Squad.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getSquads());
            writer.InstrumentAction("tour");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
            writer.InstrumentAction("isNotificationSubscribed");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isNotificationSubscribed());
            writer.InstrumentAction("notificationSubscriptions");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscription.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getNotificationSubscriptions());
        }

        static  {
            // The 13 names define cases 0 through 12 in fromJson. Adding a key means extending
            // this array and the switch together, at matching positions.
            INSTANCE = new Edge();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"marqueePlayers", "id", "startTime", "eef", "lineupAnnouncedTime", "contestSummary", "status", "lineupStatus", "matchHighlight", "squads", "tour", "isNotificationSubscribed", "notificationSubscriptions"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for a squad's flag entry, which holds one required string, src. Like Data, its loop
     * tests only for index 0 instead of using a switch.
     */
    public static final class Flag implements setSessionActivity<HomeUpcomingMatchesQuery.Flag> {
        public static final Flag INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private Flag() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return Flag.RESPONSE_NAMES;
        }

        /**
         * Each "src" key replaces the previous value, and the first index other than 0 ends the
         * loop. A flag object without src fails with the field named "src".
         */
        @Override
        public HomeUpcomingMatchesQuery.Flag fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            while(true) {
                if(reader.valueOf(RESPONSE_NAMES) != 0) {
                    break;
                }
                src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if(src == null) {
                onAddQueueItem.Instrument(reader, "src");
                throw new KotlinNothingValueException();
            }
            return new HomeUpcomingMatchesQuery.Flag(src);
        }

        /**
         * Writes the single key src followed by its string through the required-string adapter
         * BuildConfig.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.Flag value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
        }

        static  {
            INSTANCE = new Flag();
            // A single name, so getAttributeDouble.Instrument is used as in Data.
            List<String> responseNames = getAttributeDouble.Instrument("src");
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for one category group of matches. It holds a required category enum, read through
     * HomeUpcomingMatchesCategory_ResponseAdapter, and a required list of Edge objects.
     */
    public static final class HomeMatch implements setSessionActivity<HomeUpcomingMatchesQuery.HomeMatch> {
        public static final HomeMatch INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private HomeMatch() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return HomeMatch.RESPONSE_NAMES;
        }

        /**
         * Index 0 reads the category and index 1 reads the edges list; any other index validates
         * and returns. category is checked before edges, so a group missing both reports
         * "category".
         */
        @Override
        public HomeUpcomingMatchesQuery.HomeMatch fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            HomeUpcomingMatchesCategory category = null;
            List edges = null;
            while(true) {
                int index = reader.valueOf(HomeMatch.RESPONSE_NAMES);
                switch(index) {
                    case 0: {
                        category = HomeUpcomingMatchesCategory_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        // edges is read through three layers: the Edge adapter with (false, 1),
                        // then MediaSessionCompat1.Instrument, then the outer list wrapper whose
                        // getEntries does the reading. Among the required lists in this file, only
                        // edges carries that inner Instrument layer.
                        edges = (List)MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Edge.INSTANCE, false, 1))).getEntries(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        if(category == null) {
                            onAddQueueItem.Instrument(reader, "category");
                            throw new KotlinNothingValueException();
                        }
                        if(edges == null) {
                            onAddQueueItem.Instrument(reader, "edges");
                            throw new KotlinNothingValueException();
                        }
                        return new HomeUpcomingMatchesQuery.HomeMatch(category, edges);
                    }
                }
            }
        }

        /**
         * Writes category through the enum adapter, then edges through the same three-layer chain
         * used for reading.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.HomeMatch value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("category");
            HomeUpcomingMatchesCategory_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCategory());
            writer.InstrumentAction("edges");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Edge.INSTANCE, false, 1))).getEntries(writer, customScalarAdapters, value.getEdges());
        }

        static  {
            INSTANCE = new HomeMatch();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"category", "edges"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter whose two fields are both optional. fromJson has no required-field checks and
     * returns as soon as an unlisted index appears, so an object with neither key yields
     * MarqueePlayers(null, null).
     */
    public static final class MarqueePlayers implements setSessionActivity<HomeUpcomingMatchesQuery.MarqueePlayers> {
        public static final MarqueePlayers INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private MarqueePlayers() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return MarqueePlayers.RESPONSE_NAMES;
        }

        /**
         * A repeated "players" or "tooltipText" key overwrites the earlier value; nothing here
         * rejects duplicates.
         */
        @Override
        public HomeUpcomingMatchesQuery.MarqueePlayers fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            List players = null;
            String tooltipText = null;
            while(true) {
                switch(reader.valueOf(RESPONSE_NAMES)) {
                    case 0: {
                        // players has Instrument outermost, making the list itself optional, and a
                        // second Instrument around the Player adapter inside the list wrapper.
                        // Reading goes through fromJson on the outer layer.
                        players = (List)MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Player.INSTANCE, false, 1)))).fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        // tooltipText uses aha, the adapter this file uses for optional strings.
                        tooltipText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        return new HomeUpcomingMatchesQuery.MarqueePlayers(players, tooltipText);
                    }
                }
            }
        }

        /**
         * Writes players and then tooltipText with the same chains used in fromJson, whether or
         * not either value is null.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.MarqueePlayers value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("players");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Player.INSTANCE, false, 1)))).toJson(writer, customScalarAdapters, value.getPlayers());
            writer.InstrumentAction("tooltipText");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getTooltipText());
        }

        static  {
            INSTANCE = new MarqueePlayers();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"players", "tooltipText"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for a match highlight with two required strings, text and color.
     */
    public static final class MatchHighlight implements setSessionActivity<HomeUpcomingMatchesQuery.MatchHighlight> {
        public static final MatchHighlight INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private MatchHighlight() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return MatchHighlight.RESPONSE_NAMES;
        }

        /**
         * For example, {"text":"Big match"} with no color sets only text. The ending index then
         * reaches default, which finds color null and reports "color".
         */
        @Override
        public HomeUpcomingMatchesQuery.MatchHighlight fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String text = null;
            String color = null;
            while(true) {
                int index = reader.valueOf(MatchHighlight.RESPONSE_NAMES);
                switch(index) {
                    case 0: {
                        text = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        color = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        if(text == null) {
                            onAddQueueItem.Instrument(reader, "text");
                            throw new KotlinNothingValueException();
                        }
                        if(color == null) {
                            onAddQueueItem.Instrument(reader, "color");
                            throw new KotlinNothingValueException();
                        }
                        return new HomeUpcomingMatchesQuery.MatchHighlight(text, color);
                    }
                }
            }
        }

        /**
         * Writes text, then color, both through BuildConfig.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.MatchHighlight value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("text");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getText());
            writer.InstrumentAction("color");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getColor());
        }

        static  {
            INSTANCE = new MatchHighlight();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"text", "color"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for a named notification subscription group with a required list of options. The
     * JSON key is "notificationSubscriptionOptions", while the local variable is called options.
     */
    public static final class NotificationSubscription implements setSessionActivity<HomeUpcomingMatchesQuery.NotificationSubscription> {
        public static final NotificationSubscription INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private NotificationSubscription() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return NotificationSubscription.RESPONSE_NAMES;
        }

        /**
         * Index 0 reads name and index 1 reads the options list through
         * NotificationSubscriptionOption; any other index validates name first, then the options.
         */
        @Override
        public HomeUpcomingMatchesQuery.NotificationSubscription fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String name = null;
            List options = null;
            while(true) {
                int index = reader.valueOf(NotificationSubscription.RESPONSE_NAMES);
                switch(index) {
                    case 0: {
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        options = (List)MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscriptionOption.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        if(name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        }
                        if(options == null) {
                            // The reported name is the JSON key rather than the local variable's
                            // name, so the error matches what the payload should have contained.
                            onAddQueueItem.Instrument(reader, "notificationSubscriptionOptions");
                            throw new KotlinNothingValueException();
                        }
                        return new HomeUpcomingMatchesQuery.NotificationSubscription(name, options);
                    }
                }
            }
        }

        /**
         * Writes name, then the options list under "notificationSubscriptionOptions" using the
         * getter getNotificationSubscriptionOptions and the same list wrapper as fromJson.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.NotificationSubscription value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("notificationSubscriptionOptions");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscriptionOption.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getNotificationSubscriptionOptions());
        }

        static  {
            INSTANCE = new NotificationSubscription();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"name", "notificationSubscriptionOptions"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for one selectable option inside a subscription group. All four fields (id, type,
     * name, isSelected) are required. isSelected is read through MediaSessionCompat1.values, the
     * adapter this file uses for its one required Boolean, whereas the optional Booleans use aga.
     */
    public static final class NotificationSubscriptionOption implements setSessionActivity<HomeUpcomingMatchesQuery.NotificationSubscriptionOption> {
        public static final NotificationSubscriptionOption INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private NotificationSubscriptionOption() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return NotificationSubscriptionOption.RESPONSE_NAMES;
        }

        /**
         * Checks run in the order id, type, name, isSelected, so an option with only a name
         * reports "id" first.
         */
        @Override
        public HomeUpcomingMatchesQuery.NotificationSubscriptionOption fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Number id = null;
            String type = null;
            String name = null;
            Boolean isSelected = null;
            while(true) {
                switch(reader.valueOf(NotificationSubscriptionOption.RESPONSE_NAMES)) {
                    case 0: {
                        id = (Integer)MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        type = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 3: {
                        isSelected = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        if(id == null) {
                            onAddQueueItem.Instrument(reader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // As in Edge, the Integer is unboxed only after its null check, so a
                        // missing id gives the named error rather than a NullPointerException.
                        int idValue = id.intValue();
                        if(type == null) {
                            onAddQueueItem.Instrument(reader, "type");
                            throw new KotlinNothingValueException();
                        }
                        if(name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        }
                        if(isSelected == null) {
                            onAddQueueItem.Instrument(reader, "isSelected");
                            throw new KotlinNothingValueException();
                        }
                        // The (boolean) cast unboxes isSelected. It can only succeed because the
                        // check above has already thrown, or handed the field name to
                        // onAddQueueItem, for a null value.
                        return new HomeUpcomingMatchesQuery.NotificationSubscriptionOption(idValue, type, name, ((boolean)isSelected));
                    }
                }
            }
        }

        /**
         * Writes the four keys in list order, and isSelected uses the same values adapter it was
         * read with.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.NotificationSubscriptionOption value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
            writer.InstrumentAction("type");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getType());
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("isSelected");
            MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isSelected());
        }

        static  {
            INSTANCE = new NotificationSubscriptionOption();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"id", "type", "name", "isSelected"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for one marquee player. name and nameInitial are required strings, and image is
     * optional, read through aha.
     */
    public static final class Player implements setSessionActivity<HomeUpcomingMatchesQuery.Player> {
        public static final Player INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private Player() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return Player.RESPONSE_NAMES;
        }

        /**
         * For example, {"name":"A B","nameInitial":"AB"} gives indexes 0 and 1 and then reaches
         * default. Both required values are present, so the result is Player("A B","AB",null).
         */
        @Override
        public HomeUpcomingMatchesQuery.Player fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String name = null;
            String nameInitial = null;
            String image = null;
            while(true) {
                int index = reader.valueOf(Player.RESPONSE_NAMES);
                switch(index) {
                    case 0: {
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        nameInitial = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        image = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        if(name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        }
                        if(nameInitial == null) {
                            onAddQueueItem.Instrument(reader, "nameInitial");
                            throw new KotlinNothingValueException();
                        }
                        return new HomeUpcomingMatchesQuery.Player(name, nameInitial, image);
                    }
                }
            }
        }

        /**
         * Writes name, nameInitial and image in list order; image is written even when null.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.Player value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("nameInitial");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getNameInitial());
            writer.InstrumentAction("image");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getImage());
        }

        static  {
            INSTANCE = new Player();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"name", "nameInitial", "image"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for the site object that Data wraps. slug and name are required strings, and
     * homeMatches is a required list read through the HomeMatch adapter.
     */
    public static final class Site implements setSessionActivity<HomeUpcomingMatchesQuery.Site> {
        public static final Site INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private Site() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return Site.RESPONSE_NAMES;
        }

        /**
         * Required fields are checked in the order slug, name, homeMatches. A site with a slug and
         * name but no homeMatches key therefore fails on "homeMatches", not on an empty list.
         */
        @Override
        public HomeUpcomingMatchesQuery.Site fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String slug = null;
            String name = null;
            List homeMatches = null;
            while(true) {
                int index = reader.valueOf(Site.RESPONSE_NAMES);
                switch(index) {
                    case 0: {
                        slug = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        // The list wrapper here has no Instrument layer at any level. This is the
                        // same pattern used for squads and flag, unlike edges.
                        homeMatches = (List)MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) HomeMatch.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        if(slug == null) {
                            onAddQueueItem.Instrument(reader, "slug");
                            throw new KotlinNothingValueException();
                        }
                        if(name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        }
                        if(homeMatches == null) {
                            onAddQueueItem.Instrument(reader, "homeMatches");
                            throw new KotlinNothingValueException();
                        }
                        return new HomeUpcomingMatchesQuery.Site(slug, name, homeMatches);
                    }
                }
            }
        }

        /**
         * Writes slug, then name, then the homeMatches list through the same wrapper that fromJson
         * reads with.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.Site value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("slug");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSlug());
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("homeMatches");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) HomeMatch.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getHomeMatches());
        }

        static  {
            INSTANCE = new Site();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"slug", "name", "homeMatches"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for one squad in a match. id, shortName and flag are required, and fullName is
     * optional. flag holds a list read through the Flag adapter.
     */
    public static final class Squad implements setSessionActivity<HomeUpcomingMatchesQuery.Squad> {
        public static final Squad INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private Squad() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return Squad.RESPONSE_NAMES;
        }

        /**
         * For example, {"id":7,"shortName":"AB","flag":[{"src":"a"}]} gives indexes 0, 1 and 2,
         * with Flag reading each list element. The result is Squad(7,"AB",[Flag("a")],null).
         */
        @Override
        public HomeUpcomingMatchesQuery.Squad fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Number id = null;
            String shortName = null;
            List flag = null;
            String fullName = null;
            while(true) {
                int index = reader.valueOf(Squad.RESPONSE_NAMES);
                switch(index) {
                    case 0: {
                        id = (Integer)MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        shortName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        flag = (List)MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                        break;
                    }
                    case 3: {
                        fullName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        if(id == null) {
                            onAddQueueItem.Instrument(reader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // The Integer is unboxed right after the id check, before shortName and
                        // flag are validated.
                        int idValue = id.intValue();
                        if(shortName == null) {
                            onAddQueueItem.Instrument(reader, "shortName");
                            throw new KotlinNothingValueException();
                        }
                        if(flag == null) {
                            onAddQueueItem.Instrument(reader, "flag");
                            throw new KotlinNothingValueException();
                        }
                        return new HomeUpcomingMatchesQuery.Squad(idValue, shortName, flag, fullName);
                    }
                }
            }
        }

        /**
         * Writes the four keys in list order. flag goes out through the same double
         * InstrumentAction list chain used to read it.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.Squad value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
            writer.InstrumentAction("shortName");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getShortName());
            writer.InstrumentAction("flag");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlag());
            writer.InstrumentAction("fullName");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFullName());
        }

        static  {
            INSTANCE = new Squad();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"id", "shortName", "flag", "fullName"});
            RESPONSE_NAMES = responseNames;
        }
    }

    /**
     * Adapter for the tour a match belongs to. id, name and slug are required, and format is an
     * optional string read through aha.
     */
    public static final class Tour implements setSessionActivity<HomeUpcomingMatchesQuery.Tour> {
        public static final Tour INSTANCE;

        private static final List<String> RESPONSE_NAMES;

        private Tour() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return Tour.RESPONSE_NAMES;
        }

        /**
         * For example, {"id":3,"name":"T","slug":"t"} yields Tour(3,"T","t",null). The same object
         * without slug gets past the id and name checks and reports "slug".
         */
        @Override
        public HomeUpcomingMatchesQuery.Tour fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Number id = null;
            String name = null;
            String slug = null;
            String format = null;
            while(true) {
                int index = reader.valueOf(Tour.RESPONSE_NAMES);
                switch(index) {
                    case 0: {
                        id = (Integer)MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 1: {
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 2: {
                        slug = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    case 3: {
                        format = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    }
                    default: {
                        if(id == null) {
                            onAddQueueItem.Instrument(reader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // As elsewhere, unboxing follows the id null check so that a missing id is
                        // reported by name.
                        int idValue = id.intValue();
                        if(name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        }
                        if(slug == null) {
                            onAddQueueItem.Instrument(reader, "slug");
                            throw new KotlinNothingValueException();
                        }
                        return new HomeUpcomingMatchesQuery.Tour(idValue, name, slug, format);
                    }
                }
            }
        }

        /**
         * Writes id, name, slug and format in list order, with format passed to aha even when
         * null.
         */
        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, HomeUpcomingMatchesQuery.Tour value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("slug");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSlug());
            writer.InstrumentAction("format");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFormat());
        }

        static  {
            // These four names fix cases 0 to 3 in fromJson, so the array and the switch must be
            // kept in step.
            INSTANCE = new Tour();
            List<String> responseNames = getAttributeDouble.InstrumentAction(new String[]{"id", "name", "slug", "format"});
            RESPONSE_NAMES = responseNames;
        }
    }

}
