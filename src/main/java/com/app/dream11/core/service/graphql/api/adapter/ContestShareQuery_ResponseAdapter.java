/*
 * Converts the JSON response of the contest share query into ContestShareQuery model objects and
 * writes those objects back to JSON, with one stateless singleton adapter per nested object. Data
 * reads the top-level contest through Contest, which hands its nested objects to EntryFee,
 * PrizeAmount, Tour and Match; Tour reads a list of SharedBanner, Match reads a list of Squad, and
 * Squad reads lists of FlagWithName and Flag. Each fromJson loops over field indices matched
 * against its RESPONSE_NAMES and keeps the last value seen for each field. At the first result
 * outside that list it checks the required fields, then builds the model. Each toJson writes the
 * same fields in RESPONSE_NAMES order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.Behaviour_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.ContestCategory_ResponseAdapter;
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

/**
 * Holds no state of its own and has a private constructor, so INSTANCE is its only object; the
 * nested classes below carry the adapters.
 */
public final class ContestShareQuery_ResponseAdapter {

    public static final ContestShareQuery_ResponseAdapter INSTANCE = new ContestShareQuery_ResponseAdapter();

    private ContestShareQuery_ResponseAdapter() {
    }

    /**
     * Adapter for the query root, whose only field is contest; it passes all contest reading and
     * writing to Contest.INSTANCE through the same wrapping call in both directions.
     */
    public static final class Data implements setSessionActivity<ContestShareQuery.Data> {

        public static final Data INSTANCE = new Data();
        /**
         * Single-entry name list, so index 0 means contest and any other lookup result ends the
         * root object.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("contest");

        private Data() {
        }

        /**
         * Returns the shared list fromJson matches against, so its order fixes the meaning of each
         * index.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            // Stays null until a contest field is read; a repeated contest key overwrites the
            // earlier value.
            ContestShareQuery.Contest contest = null;
            while (true) {
                // Any result other than 0 ends the object: a contest seen earlier becomes the
                // result, otherwise the missing-field path below runs.
                if (jsonReader.valueOf(RESPONSE_NAMES) != 0) {
                    if (contest != null) {
                        return new ContestShareQuery.Data(contest);
                    }
                    // Called with the name of the required field that was not found; the throw
                    // right after it means this path never reaches a return, whatever that call
                    // does.
                    onAddQueueItem.Instrument(jsonReader, "contest");
                    throw new KotlinNothingValueException();
                }
                // Index 0: the nested contest object is parsed by the wrapped Contest adapter and
                // cast back to ContestShareQuery.Contest.
                contest = (ContestShareQuery.Contest) MediaSessionCompat1.InstrumentAction(Contest.INSTANCE, false, 1).fromJson(jsonReader, scalarAdapters);
            }
        }

        /**
         * Mirrors fromJson: the contest field name goes to responseWriter.InstrumentAction, then
         * the same wrapped Contest adapter writes the value.
         */
        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.Data data)
                throws IOException {
            responseWriter.InstrumentAction("contest");
            MediaSessionCompat1.InstrumentAction(Contest.INSTANCE, false, 1).toJson(responseWriter, scalarAdapters, data.getContest());
        }
    }

    /**
     * Adapter for the contest object with fifteen fields; required fields are checked only once
     * the object ends, so a payload missing one fails at the end and not where the field was left
     * out.
     */
    public static final class Contest implements setSessionActivity<ContestShareQuery.Contest> {

        public static final Contest INSTANCE = new Contest();
        /**
         * Position in this list is the case number in fromJson: inviteCode is 0 and match is 14,
         * so adding, removing or reordering a name needs the switch and toJson changed in step.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"inviteCode", "contestType", "id", "contestCategory", "entryFee", "isPartnerContest", "isMultipleEntry", "isGuaranteed", "prizeAmount", "contestSize", "contestName", "prizeDisplayText", "tour", "behaviour", "match"});

        private Contest() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.Contest fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            // Every field starts null so the end-of-object checks can tell an absent field from
            // one that was read; the numeric and flag fields are boxed here for the same reason.
            String inviteCode = null;
            String contestType = null;
            String id = null;
            ContestCategory contestCategory = null;
            ContestShareQuery.EntryFee entryFee = null;
            Boolean isPartnerContest = null;
            Boolean isMultipleEntry = null;
            Boolean isGuaranteed = null;
            ContestShareQuery.PrizeAmount prizeAmount = null;
            Integer contestSize = null;
            String contestName = null;
            String prizeDisplayText = null;
            ContestShareQuery.Tour tour = null;
            Behaviour behaviour = null;
            ContestShareQuery.Match match = null;
            while (true) {
                // The lookup result selects the field; a field name repeated in the payload
                // reassigns its local, so the last occurrence wins.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                switch (valueOf) {
                    case 0:
                        // inviteCode and contestType go through MediaSessionCompat1.BuildConfig
                        // and are both required by the checks below.
                        inviteCode = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 1:
                        contestType = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 2:
                        // id, contestName and prizeDisplayText are read with
                        // MediaSessionCompat1.aha and are never null-checked, so the built contest
                        // may hold null for them.
                        id = MediaSessionCompat1.aha.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 3:
                        // The category is decoded by the shared ContestCategory adapter directly,
                        // without the wrapping used for object fields.
                        contestCategory = ContestCategory_ResponseAdapter.INSTANCE.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 4:
                        // entryFee is a nested object parsed by EntryFee.INSTANCE through the
                        // wrapping call, then cast back to the model type.
                        entryFee = (ContestShareQuery.EntryFee) MediaSessionCompat1.InstrumentAction(EntryFee.INSTANCE, false, 1).fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 5:
                        // isPartnerContest uses MediaSessionCompat1.aga, unlike the two required
                        // flags below, and is passed on as a Boolean that may be null.
                        isPartnerContest = MediaSessionCompat1.aga.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 6:
                        // isMultipleEntry and isGuaranteed share MediaSessionCompat1.values and
                        // are both required; they are later unboxed to boolean.
                        isMultipleEntry = MediaSessionCompat1.values.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 7:
                        isGuaranteed = MediaSessionCompat1.values.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 8:
                        prizeAmount = (ContestShareQuery.PrizeAmount) MediaSessionCompat1.InstrumentAction(PrizeAmount.INSTANCE, false, 1).fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 9:
                        // contestSize is cast to Integer and is required; it reaches the
                        // constructor as an int.
                        contestSize = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 10:
                        contestName = MediaSessionCompat1.aha.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 11:
                        prizeDisplayText = MediaSessionCompat1.aha.fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 12:
                        // tour and match are nested objects and both required, while behaviour at
                        // index 13 between them is optional.
                        tour = (ContestShareQuery.Tour) MediaSessionCompat1.InstrumentAction(Tour.INSTANCE, false, 1).fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 13:
                        // behaviour goes through MediaSessionCompat1.Instrument around the
                        // Behaviour adapter rather than the three-argument wrap, and is not
                        // checked below, so it can stay null.
                        behaviour = (Behaviour) MediaSessionCompat1.Instrument(Behaviour_ResponseAdapter.INSTANCE).fromJson(jsonReader, scalarAdapters);
                        continue;
                    case 14:
                        match = (ContestShareQuery.Match) MediaSessionCompat1.InstrumentAction(Match.INSTANCE, false, 1).fromJson(jsonReader, scalarAdapters);
                        continue;
                    default:
                        // No further known field: check the required ones and build the result
                        if (inviteCode == null) {
                            // Checks run in a fixed order and the first missing field is the one
                            // reported: a payload lacking both entryFee and tour stops at
                            // entryFee.
                            onAddQueueItem.Instrument(jsonReader, "inviteCode");
                            throw new KotlinNothingValueException();
                        }
                        if (contestType == null) {
                            onAddQueueItem.Instrument(jsonReader, "contestType");
                            throw new KotlinNothingValueException();
                        }
                        if (contestCategory == null) {
                            onAddQueueItem.Instrument(jsonReader, "contestCategory");
                            throw new KotlinNothingValueException();
                        }
                        if (entryFee == null) {
                            onAddQueueItem.Instrument(jsonReader, "entryFee");
                            throw new KotlinNothingValueException();
                        }
                        if (isMultipleEntry == null) {
                            onAddQueueItem.Instrument(jsonReader, "isMultipleEntry");
                            throw new KotlinNothingValueException();
                        }
                        // Unboxing happens only after the null check; doing it first would turn a
                        // missing isMultipleEntry into a NullPointerException instead of the
                        // missing-field path.
                        boolean booleanValue = isMultipleEntry.booleanValue();
                        if (isGuaranteed == null) {
                            onAddQueueItem.Instrument(jsonReader, "isGuaranteed");
                            throw new KotlinNothingValueException();
                        }
                        boolean booleanValue2 = isGuaranteed.booleanValue();
                        if (prizeAmount == null) {
                            onAddQueueItem.Instrument(jsonReader, "prizeAmount");
                            throw new KotlinNothingValueException();
                        }
                        if (contestSize == null) {
                            onAddQueueItem.Instrument(jsonReader, "contestSize");
                            throw new KotlinNothingValueException();
                        }
                        // Example: a contestSize read as Integer 100 is passed to the constructor
                        // as the int 100.
                        int intValue = contestSize.intValue();
                        if (tour == null) {
                            onAddQueueItem.Instrument(jsonReader, "tour");
                            throw new KotlinNothingValueException();
                        }
                        if (match == null) {
                            onAddQueueItem.Instrument(jsonReader, "match");
                            throw new KotlinNothingValueException();
                        }
                        // Arguments follow the RESPONSE_NAMES order; the unchecked fields id,
                        // isPartnerContest, contestName, prizeDisplayText and behaviour are passed
                        // as read, possibly null.
                        return new ContestShareQuery.Contest(inviteCode, contestType, id, contestCategory, entryFee, isPartnerContest, booleanValue, booleanValue2, prizeAmount, intValue, contestName, prizeDisplayText, tour, behaviour, match);
                }
            }
        }

        /**
         * Writes all fifteen fields in RESPONSE_NAMES order, each through the same adapter
         * fromJson uses for it, optional ones included even when their value is null.
         */
        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.Contest contest)
                throws IOException {
            responseWriter.InstrumentAction("inviteCode");
            MediaSessionCompat1.BuildConfig.toJson(responseWriter, scalarAdapters, contest.getInviteCode());
            responseWriter.InstrumentAction("contestType");
            MediaSessionCompat1.BuildConfig.toJson(responseWriter, scalarAdapters, contest.getContestType());
            responseWriter.InstrumentAction("id");
            MediaSessionCompat1.aha.toJson(responseWriter, scalarAdapters, contest.getId());
            responseWriter.InstrumentAction("contestCategory");
            ContestCategory_ResponseAdapter.INSTANCE.toJson(responseWriter, scalarAdapters, contest.getContestCategory());
            responseWriter.InstrumentAction("entryFee");
            MediaSessionCompat1.InstrumentAction(EntryFee.INSTANCE, false, 1).toJson(responseWriter, scalarAdapters, contest.getEntryFee());
            responseWriter.InstrumentAction("isPartnerContest");
            MediaSessionCompat1.aga.toJson(responseWriter, scalarAdapters, contest.isPartnerContest());
            responseWriter.InstrumentAction("isMultipleEntry");
            // The primitive booleans from the model are boxed back with Boolean.valueOf to pass
            // through the same adapter that read them.
            MediaSessionCompat1.values.toJson(responseWriter, scalarAdapters, Boolean.valueOf(contest.isMultipleEntry()));
            responseWriter.InstrumentAction("isGuaranteed");
            MediaSessionCompat1.values.toJson(responseWriter, scalarAdapters, Boolean.valueOf(contest.isGuaranteed()));
            responseWriter.InstrumentAction("prizeAmount");
            MediaSessionCompat1.InstrumentAction(PrizeAmount.INSTANCE, false, 1).toJson(responseWriter, scalarAdapters, contest.getPrizeAmount());
            responseWriter.InstrumentAction("contestSize");
            // contestSize is boxed with Integer.valueOf in the same way before it is written.
            MediaSessionCompat1.getEntries.toJson(responseWriter, scalarAdapters, Integer.valueOf(contest.getContestSize()));
            responseWriter.InstrumentAction("contestName");
            MediaSessionCompat1.aha.toJson(responseWriter, scalarAdapters, contest.getContestName());
            responseWriter.InstrumentAction("prizeDisplayText");
            MediaSessionCompat1.aha.toJson(responseWriter, scalarAdapters, contest.getPrizeDisplayText());
            responseWriter.InstrumentAction("tour");
            MediaSessionCompat1.InstrumentAction(Tour.INSTANCE, false, 1).toJson(responseWriter, scalarAdapters, contest.getTour());
            responseWriter.InstrumentAction("behaviour");
            // behaviour is written through the same Instrument wrapping used when reading it.
            MediaSessionCompat1.Instrument(Behaviour_ResponseAdapter.INSTANCE).toJson(responseWriter, scalarAdapters, contest.getBehaviour());
            responseWriter.InstrumentAction("match");
            MediaSessionCompat1.InstrumentAction(Match.INSTANCE, false, 1).toJson(responseWriter, scalarAdapters, contest.getMatch());
        }
    }

    /**
     * Adapter for the entry fee object, which has one required field, amount, read as a Double and
     * stored in the model as a primitive double.
     */
    public static final class EntryFee implements setSessionActivity<ContestShareQuery.EntryFee> {

        public static final EntryFee INSTANCE = new EntryFee();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("amount");

        private EntryFee() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.EntryFee fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            Double amount = null;
            // Loops while the lookup gives index 0 and stops at the first other result. Example:
            // for an object holding only amount 49.5, one pass reads 49.5, the next lookup leaves
            // the loop, and EntryFee(49.5) is returned.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                amount = (Double) MediaSessionCompat1.valueOf.fromJson(jsonReader, scalarAdapters);
            }
            if (amount != null) {
                return new ContestShareQuery.EntryFee(amount.doubleValue());
            }
            // Reached when the object ended without amount; the throw keeps the method from
            // returning a fee with no amount.
            onAddQueueItem.Instrument(jsonReader, "amount");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.EntryFee entryFee)
                throws IOException {
            responseWriter.InstrumentAction("amount");
            // The primitive double is boxed to go through the same Double adapter fromJson reads
            // with.
            MediaSessionCompat1.valueOf.toJson(responseWriter, scalarAdapters, Double.valueOf(entryFee.getAmount()));
        }
    }

    /**
     * Same shape and rules as EntryFee: one required amount, read and written with
     * MediaSessionCompat1.valueOf.
     */
    public static final class PrizeAmount implements setSessionActivity<ContestShareQuery.PrizeAmount> {

        public static final PrizeAmount INSTANCE = new PrizeAmount();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("amount");

        private PrizeAmount() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.PrizeAmount fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            Double amount = null;
            // A repeated amount key overwrites the earlier value, so the last one is kept.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                amount = (Double) MediaSessionCompat1.valueOf.fromJson(jsonReader, scalarAdapters);
            }
            if (amount != null) {
                return new ContestShareQuery.PrizeAmount(amount.doubleValue());
            }
            // Same missing-field path as EntryFee when no amount was read.
            onAddQueueItem.Instrument(jsonReader, "amount");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.PrizeAmount prizeAmount)
                throws IOException {
            responseWriter.InstrumentAction("amount");
            MediaSessionCompat1.valueOf.toJson(responseWriter, scalarAdapters, Double.valueOf(prizeAmount.getAmount()));
        }
    }

    /**
     * Adapter for the tour object: a required integer id, a required list of shared banners and a
     * required name.
     */
    public static final class Tour implements setSessionActivity<ContestShareQuery.Tour> {

        public static final Tour INSTANCE = new Tour();
        /**
         * Index 0 is id, 1 is sharedBanner and 2 is name; toJson writes them in the same order.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "sharedBanner", "name"});

        private Tour() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.Tour fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            Integer id = null;
            List<ContestShareQuery.SharedBanner> sharedBanner = null;
            String name = null;
            while (true) {
                // Branch layout: 0 and 1 are handled first, any result other than 2 means the
                // object ended and runs the checks, and the final else reads name at index 2.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    id = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, scalarAdapters);
                } else if (valueOf == 1) {
                    // The inner wrap adapts one SharedBanner and the outer wrap makes it a list
                    // adapter, so getEntries returns the whole List in one call.
                    sharedBanner = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(SharedBanner.INSTANCE, false, 1)).getEntries(jsonReader, scalarAdapters);
                } else if (valueOf != 2) {
                    // id is checked before it is unboxed, and missing fields are reported in the
                    // order id, sharedBanner, name.
                    if (id == null) {
                        onAddQueueItem.Instrument(jsonReader, "id");
                        throw new KotlinNothingValueException();
                    }
                    int intValue = id.intValue();
                    if (sharedBanner == null) {
                        onAddQueueItem.Instrument(jsonReader, "sharedBanner");
                        throw new KotlinNothingValueException();
                    } else if (name != null) {
                        // An empty banner list is still non-null, so it passes the check and is
                        // kept as read.
                        return new ContestShareQuery.Tour(intValue, sharedBanner, name);
                    } else {
                        onAddQueueItem.Instrument(jsonReader, "name");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    name = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, scalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.Tour tour)
                throws IOException {
            responseWriter.InstrumentAction("id");
            // The int id is boxed to reuse the integer adapter from fromJson.
            MediaSessionCompat1.getEntries.toJson(responseWriter, scalarAdapters, Integer.valueOf(tour.getId()));
            responseWriter.InstrumentAction("sharedBanner");
            // Writes the banner list with the same nested wrapping that reads it.
            MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(SharedBanner.INSTANCE, false, 1)).getEntries(responseWriter, scalarAdapters, tour.getSharedBanner());
            responseWriter.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(responseWriter, scalarAdapters, tour.getName());
        }
    }

    /**
     * Adapter for one banner entry with a single required src string; Flag and FlagWithName below
     * follow the same pattern.
     */
    public static final class SharedBanner implements setSessionActivity<ContestShareQuery.SharedBanner> {

        public static final SharedBanner INSTANCE = new SharedBanner();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private SharedBanner() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.SharedBanner fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            String src = null;
            // Reads src while the lookup returns 0; a repeated src keeps the last value and any
            // other result ends the entry.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, scalarAdapters);
            }
            if (src != null) {
                return new ContestShareQuery.SharedBanner(src);
            }
            // A banner without src takes the missing-field path and then throws, so no banner with
            // a null src is built.
            onAddQueueItem.Instrument(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.SharedBanner sharedBanner)
                throws IOException {
            responseWriter.InstrumentAction("src");
            // Writes src with the same adapter used to read it.
            MediaSessionCompat1.BuildConfig.toJson(responseWriter, scalarAdapters, sharedBanner.getSrc());
        }
    }

    /**
     * Adapter for the match object, whose five fields id, startTime, status, name and squads are
     * all required.
     */
    public static final class Match implements setSessionActivity<ContestShareQuery.Match> {

        public static final Match INSTANCE = new Match();
        /**
         * Indices 0 to 4 follow this list; index 4, squads, is handled by the final else branch in
         * fromJson.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "startTime", "status", "name", "squads"});

        private Match() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.Match fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            Integer id = null;
            // startTime is held as a java.util.Date produced by ContextAware, not by one of the
            // MediaSessionCompat1 adapters.
            Date date = null;
            MatchStatus matchStatus = null;
            String name = null;
            List<ContestShareQuery.Squad> squads = null;
            while (true) {
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    id = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, scalarAdapters);
                } else if (valueOf == 1) {
                    // Index 1: the start time is decoded into a Date by the class-level call
                    // ContextAware.getEntries.
                    new ContextAware();
                    date = ContextAware.getEntries(jsonReader, scalarAdapters);
                } else if (valueOf == 2) {
                    // status is decoded by the shared MatchStatus adapter without wrapping.
                    matchStatus = MatchStatus_ResponseAdapter.INSTANCE.fromJson(jsonReader, scalarAdapters);
                } else if (valueOf == 3) {
                    name = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, scalarAdapters);
                } else if (valueOf != 4) {
                    // Reached on any result outside 0 to 4; checks run in the order id, startTime,
                    // status, name, squads and the first missing one is reported. Example: a match
                    // with id and name but no startTime or squads reports startTime.
                    if (id == null) {
                        onAddQueueItem.Instrument(jsonReader, "id");
                        throw new KotlinNothingValueException();
                    }
                    int intValue = id.intValue();
                    if (date == null) {
                        onAddQueueItem.Instrument(jsonReader, "startTime");
                        throw new KotlinNothingValueException();
                    }
                    if (matchStatus == null) {
                        onAddQueueItem.Instrument(jsonReader, "status");
                        throw new KotlinNothingValueException();
                    } else if (name == null) {
                        onAddQueueItem.Instrument(jsonReader, "name");
                        throw new KotlinNothingValueException();
                    } else if (squads != null) {
                        // The Match is built only when all five fields are present, with id
                        // unboxed to int.
                        return new ContestShareQuery.Match(intValue, date, matchStatus, name, squads);
                    } else {
                        onAddQueueItem.Instrument(jsonReader, "squads");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    // Index 4: squads are read as a whole list through the nested wrap around
                    // Squad.INSTANCE.
                    squads = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Squad.INSTANCE, false, 1)).getEntries(jsonReader, scalarAdapters);
                }
            }
        }

        /**
         * Writes the five fields in list order; startTime is written through the class-level call
         * ContextAware.Instrument.
         */
        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.Match match)
                throws IOException {
            responseWriter.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(responseWriter, scalarAdapters, Integer.valueOf(match.getId()));
            responseWriter.InstrumentAction("startTime");
            new ContextAware();
            ContextAware.Instrument(responseWriter, scalarAdapters, match.getStartTime());
            responseWriter.InstrumentAction("status");
            MatchStatus_ResponseAdapter.INSTANCE.toJson(responseWriter, scalarAdapters, match.getStatus());
            responseWriter.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(responseWriter, scalarAdapters, match.getName());
            responseWriter.InstrumentAction("squads");
            // squads are written with the same nested list wrapping used to read them.
            MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Squad.INSTANCE, false, 1)).getEntries(responseWriter, scalarAdapters, match.getSquads());
        }
    }

    /**
     * Adapter for one squad: a required id, shortName, list of flags with name and list of flags.
     */
    public static final class Squad implements setSessionActivity<ContestShareQuery.Squad> {

        public static final Squad INSTANCE = new Squad();
        /**
         * Index 0 is id, 1 shortName, 2 flagWithName and 3 flag; the locals in fromJson are
         * declared in another order, which is harmless because each is set by its index.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "shortName", "flagWithName", "flag"});

        private Squad() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.Squad fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            Integer id = null;
            List<ContestShareQuery.FlagWithName> flagWithName = null;
            List<ContestShareQuery.Flag> flag = null;
            String shortName = null;
            while (true) {
                // Results 0 to 2 are read directly, any result other than 3 ends the squad, and
                // the final else reads flag at index 3.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    id = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, scalarAdapters);
                } else if (valueOf == 1) {
                    shortName = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, scalarAdapters);
                } else if (valueOf == 2) {
                    // flagWithName and flag are each read as a List through the nested wrap, so
                    // one call takes in the whole array.
                    flagWithName = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(FlagWithName.INSTANCE, false, 1)).getEntries(jsonReader, scalarAdapters);
                } else if (valueOf != 3) {
                    // Missing fields are reported in the order id, shortName, flagWithName, flag;
                    // id is unboxed only after its own check.
                    if (id == null) {
                        onAddQueueItem.Instrument(jsonReader, "id");
                        throw new KotlinNothingValueException();
                    }
                    int intValue = id.intValue();
                    if (shortName == null) {
                        onAddQueueItem.Instrument(jsonReader, "shortName");
                        throw new KotlinNothingValueException();
                    } else if (flagWithName == null) {
                        onAddQueueItem.Instrument(jsonReader, "flagWithName");
                        throw new KotlinNothingValueException();
                    } else if (flag != null) {
                        // Empty flag lists are non-null and pass, so a squad can be built with no
                        // flags.
                        return new ContestShareQuery.Squad(intValue, shortName, flagWithName, flag);
                    } else {
                        onAddQueueItem.Instrument(jsonReader, "flag");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    flag = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Flag.INSTANCE, false, 1)).getEntries(jsonReader, scalarAdapters);
                }
            }
        }

        /**
         * Writes id, shortName and both lists in RESPONSE_NAMES order with the adapters fromJson
         * uses.
         */
        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.Squad squad)
                throws IOException {
            responseWriter.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(responseWriter, scalarAdapters, Integer.valueOf(squad.getId()));
            responseWriter.InstrumentAction("shortName");
            MediaSessionCompat1.BuildConfig.toJson(responseWriter, scalarAdapters, squad.getShortName());
            responseWriter.InstrumentAction("flagWithName");
            MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(FlagWithName.INSTANCE, false, 1)).getEntries(responseWriter, scalarAdapters, squad.getFlagWithName());
            responseWriter.InstrumentAction("flag");
            MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Flag.INSTANCE, false, 1)).getEntries(responseWriter, scalarAdapters, squad.getFlag());
        }
    }

    /**
     * Adapter for one flag entry: a single required src string, read and written the same way as
     * SharedBanner.
     */
    public static final class Flag implements setSessionActivity<ContestShareQuery.Flag> {

        public static final Flag INSTANCE = new Flag();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Flag() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.Flag fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            String src = null;
            // The loop keeps the last src read and ends on any lookup result other than 0.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, scalarAdapters);
            }
            if (src != null) {
                return new ContestShareQuery.Flag(src);
            }
            // With no src read, the missing-field path runs and the throw prevents returning a
            // Flag without src.
            onAddQueueItem.Instrument(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.Flag flag)
                throws IOException {
            responseWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(responseWriter, scalarAdapters, flag.getSrc());
        }
    }

    /**
     * Same single required src field as Flag, but it builds ContestShareQuery.FlagWithName
     * objects, which Squad collects for its flagWithName list.
     */
    public static final class FlagWithName implements setSessionActivity<ContestShareQuery.FlagWithName> {

        public static final FlagWithName INSTANCE = new FlagWithName();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private FlagWithName() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ContestShareQuery.FlagWithName fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler scalarAdapters)
                throws IOException {
            String src = null;
            // The loop ends at the first lookup result other than 0; repeated src keys overwrite
            // the earlier value.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, scalarAdapters);
            }
            if (src != null) {
                return new ContestShareQuery.FlagWithName(src);
            }
            // A missing src takes the same path as in Flag and then throws.
            onAddQueueItem.Instrument(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem responseWriter, MediaSessionCompatCallbackCallbackHandler scalarAdapters, ContestShareQuery.FlagWithName flagWithName)
                throws IOException {
            responseWriter.InstrumentAction("src");
            // Writes src with the same adapter used to read it.
            MediaSessionCompat1.BuildConfig.toJson(responseWriter, scalarAdapters, flagWithName.getSrc());
        }
    }
}
