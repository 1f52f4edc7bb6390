/*
 * Converts the JSON response of the group match-list query to and from the MatchListForGroupQuery
 * model objects, with one stateless singleton adapter per object in the response tree. Reading
 * starts at Data, which hands its single field to GetMatchListForGroup. That adapter passes each
 * list item to MatchList, which passes on to Edge, RoundDetails and PageInfo; Edge uses
 * InviterInfo and Contest, and RoundDetails uses the two squad adapters. Each fromJson maps keys
 * to indexes in its RESPONSE_NAMES list, checks required fields when it stops, and builds the
 * model, while each toJson writes the same fields through the same child adapters.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.MatchListForGroupQuery;
import com.app.dream11.core.service.graphql.api.fragment.ContestItem;
import com.app.dream11.core.service.graphql.api.fragment.ContestItemImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.FieldErrors;
import o.JsonWriter;
import o.ResponseFields;

/**
 * Holder for the nested adapters; it has no state of its own, and the private constructor leaves
 * INSTANCE as its only instance.
 */
public final class MatchListForGroupQuery_ResponseAdapter {

    @NotNull
    public static final MatchListForGroupQuery_ResponseAdapter INSTANCE =
            new MatchListForGroupQuery_ResponseAdapter();

    private MatchListForGroupQuery_ResponseAdapter() {}

    /**
     * Root adapter for the query's data object, whose only field is the nullable
     * getMatchListForGroup result.
     */
    public static final class Data implements Adapter<MatchListForGroupQuery.Data> {

        /**
         * Every adapter here has no fields that change after class loading, so each shared
         * INSTANCE can be reused across reads and writes.
         */
        public static final Data INSTANCE = new Data();
        /**
         * The position of each name in this list is the index that reader.valueOf returns, so it
         * must stay in step with the case labels in fromJson.
         */
        @NotNull
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.name("getMatchListForGroup");

        private Data() {}

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads one key at a time until reader.valueOf gives an index with no case. Because the
         * field is wrapped in Adapters.nullable, a response without the key or with a JSON null
         * builds Data with a null result and raises no error.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.Data fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            // Starts as null so that an absent key is treated the same as a JSON null value.
            MatchListForGroupQuery.GetMatchListForGroup getMatchListForGroup = null;

            while (true) {
                // A key that appears twice is read twice, and the later value overwrites the
                // earlier one.
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    case 0 -> getMatchListForGroup = Adapters.nullable(Adapters.obj(GetMatchListForGroup.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    // Any index other than 0 ends the loop, so this is the only exit from the
                    // read.
                    default -> {
                        return new MatchListForGroupQuery.Data(getMatchListForGroup);
                    }
                }
            }
        }

        /**
         * Writes only the name and value pair. No object start or end call appears here, so the
         * enclosing object has to be opened by whoever calls this method.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.Data value) throws IOException {
            writer.name("getMatchListForGroup");
            Adapters.nullable(Adapters.obj(GetMatchListForGroup.INSTANCE, false))
                    .toJson(writer, customScalarAdapters, value.getGetMatchListForGroup());
        }
    }

    /**
     * Adapter for the top-level page of results: two optional counts, a required list of match
     * entries and required paging data.
     */
    public static final class GetMatchListForGroup implements Adapter<MatchListForGroupQuery.GetMatchListForGroup> {

        public static final GetMatchListForGroup INSTANCE = new GetMatchListForGroup();
        /**
         * The order of these names fixes the case indexes 0 to 3 in fromJson and the write order
         * in toJson, so adding or moving a name means changing both methods.
         */
        @NotNull
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.names(
                        new String[] {
                                "roundCount",
                                "overAllContestCount",
                                "matchList",
                                "pageInfo"
                        });

        private GetMatchListForGroup() {}

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Fills four locals from the keys it meets and then enforces that matchList and pageInfo
         * were seen. For example, {"roundCount":null,"matchList":[],"pageInfo":{}} gives
         * roundCount null, overAllContestCount null, an empty matchList and a PageInfo1 with both
         * pages null. The check is only against null, so an empty list is accepted.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.GetMatchListForGroup fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            // The two counts use OPTIONAL_INT, so they stay null when they are absent or null.
            Integer roundCount = null;
            Integer overAllContestCount = null;
            List<MatchListForGroupQuery.MatchList> matchList = null;
            MatchListForGroupQuery.PageInfo1 pageInfo = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    case 0 -> roundCount = Adapters.OPTIONAL_INT.fromJson(reader, customScalarAdapters);
                    case 1 -> overAllContestCount = Adapters.OPTIONAL_INT.fromJson(reader, customScalarAdapters);
                    // The list elements are not wrapped in nullable, unlike edges in MatchList, so
                    // a null item inside matchList is not allowed by this adapter.
                    case 2 -> matchList = Adapters.list(Adapters.obj(MatchList.INSTANCE, false))
                            .fromJsonList(reader, customScalarAdapters);
                    // pageInfo here uses PageInfo1 with no nullable wrapper, whereas MatchList
                    // reads its own pageInfo through a nullable PageInfo adapter.
                    case 3 -> {
                        pageInfo = Adapters.obj(PageInfo1.INSTANCE, false)
                                .fromJson(reader, customScalarAdapters);
                    }
                    default -> {
                        // The required-field checks run only after every key has been read, so the
                        // key order in the JSON does not matter. The explicit throw means the
                        // method never returns a model with a null required field.
                        if (matchList == null) {
                            FieldErrors.missingField(reader, "matchList");
                            throw new KotlinNothingValueException();
                        }
                        // Checked after matchList, so when both fields are missing the error names
                        // matchList.
                        if (pageInfo == null) {
                            FieldErrors.missingField(reader, "pageInfo");
                            throw new KotlinNothingValueException();
                        }
                        return new MatchListForGroupQuery.GetMatchListForGroup(
                                roundCount,
                                overAllContestCount,
                                matchList,
                                pageInfo);
                    }
                }
            }
        }

        /**
         * Writes all four fields in RESPONSE_NAMES order; the optional counts are written even
         * when they are null.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.GetMatchListForGroup value) throws IOException {
            writer.name("roundCount");
            Adapters.OPTIONAL_INT.toJson(writer, customScalarAdapters, value.getRoundCount());
            writer.name("overAllContestCount");
            Adapters.OPTIONAL_INT.toJson(writer, customScalarAdapters, value.getOverAllContestCount());
            // The list adapter writes the items of value.getMatchList() through the same MatchList
            // adapter that fromJson reads them with.
            writer.name("matchList");
            Adapters.list(Adapters.obj(MatchList.INSTANCE, false))
                    .toJsonList(writer, customScalarAdapters, value.getMatchList());
            writer.name("pageInfo");
            Adapters.obj(PageInfo1.INSTANCE, false)
                    .toJson(writer, customScalarAdapters, value.getPageInfo());
        }
    }

    /**
     * Adapter for one entry of matchList, which holds a contest count, its edges, the round
     * details and optional paging data.
     */
    public static final class MatchList implements Adapter<MatchListForGroupQuery.MatchList> {

        public static final MatchList INSTANCE = new MatchList();
        /**
         * The names match GetMatchListForGroup in part but are separate; pageInfo here is index 3
         * and maps to the nullable PageInfo type, not PageInfo1.
         */
        @NotNull
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.names(
                        new String[] {
                                "contestCount",
                                "edges",
                                "roundDetails",
                                "pageInfo"
                        });

        private MatchList() {}

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Requires edges and roundDetails, while contestCount and pageInfo may be absent. For
         * example, {"contestCount":3,"edges":[null],"roundDetails":{}} builds a MatchList with
         * contestCount 3, a one-item edges list holding null, RoundDetails with every field null,
         * and pageInfo null.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.MatchList fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            Integer contestCount = null;
            List<MatchListForGroupQuery.Edge> edges = null;
            MatchListForGroupQuery.RoundDetails roundDetails = null;
            MatchListForGroupQuery.PageInfo pageInfo = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    case 0 -> contestCount = Adapters.OPTIONAL_INT.fromJson(reader, customScalarAdapters);
                    // Each item is wrapped in nullable, so the list may contain JSON null entries,
                    // which are kept as null elements.
                    case 1 -> edges = Adapters.list(Adapters.nullable(Adapters.obj(Edge.INSTANCE, false)))
                            .fromJsonList(reader, customScalarAdapters);
                    // roundDetails is required, but every field inside it is optional, so an empty
                    // JSON object is enough to pass the check below.
                    case 2 -> {
                        roundDetails = Adapters.obj(RoundDetails.INSTANCE, false)
                                .fromJson(reader, customScalarAdapters);
                    }
                    // The nullable wrapper lets pageInfo be null or absent without an error.
                    case 3 -> pageInfo = Adapters.nullable(Adapters.obj(PageInfo.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    default -> {
                        // edges is checked before roundDetails, so when both are missing the error
                        // reports edges.
                        if (edges == null) {
                            FieldErrors.missingField(reader, "edges");
                            throw new KotlinNothingValueException();
                        }
                        if (roundDetails == null) {
                            FieldErrors.missingField(reader, "roundDetails");
                            throw new KotlinNothingValueException();
                        }
                        return new MatchListForGroupQuery.MatchList(
                                contestCount,
                                edges,
                                roundDetails,
                                pageInfo);
                    }
                }
            }
        }

        /**
         * Writes the four fields in read order with the same wrappers that fromJson uses, so a
         * written object can be read back into an equal structure.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.MatchList value) throws IOException {
            writer.name("contestCount");
            Adapters.OPTIONAL_INT.toJson(writer, customScalarAdapters, value.getContestCount());
            writer.name("edges");
            // The nullable item adapter writes any null elements in the edges list as JSON nulls.
            Adapters.list(Adapters.nullable(Adapters.obj(Edge.INSTANCE, false)))
                    .toJsonList(writer, customScalarAdapters, value.getEdges());
            writer.name("roundDetails");
            Adapters.obj(RoundDetails.INSTANCE, false)
                    .toJson(writer, customScalarAdapters, value.getRoundDetails());
            writer.name("pageInfo");
            Adapters.nullable(Adapters.obj(PageInfo.INSTANCE, false))
                    .toJson(writer, customScalarAdapters, value.getPageInfo());
        }
    }

    /**
     * Adapter for one contest edge: a contest id, the inviter's details and the contest itself;
     * all three are required.
     */
    public static final class Edge implements Adapter<MatchListForGroupQuery.Edge> {

        public static final Edge INSTANCE = new Edge();
        @NotNull
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.names(
                        new String[] {
                                "contestId",
                                "inviterInfo",
                                "contest"
                        });

        private Edge() {}

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads the three fields in any order and then checks them in the order contestId,
         * inviterInfo, contest, so the first missing field in that order is the one reported.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.Edge fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            String contestId = null;
            MatchListForGroupQuery.InviterInfo inviterInfo = null;
            MatchListForGroupQuery.Contest contest = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    // Adapters.STRING is the non-optional string adapter, unlike the
                    // OPTIONAL_STRING used in RoundDetails and the squads.
                    case 0 -> contestId = Adapters.STRING.fromJson(reader, customScalarAdapters);
                    case 1 -> inviterInfo = Adapters.obj(InviterInfo.INSTANCE, false)
                            .fromJson(reader, customScalarAdapters);
                    // Unlike the other obj wrappers in this file, Contest is wrapped with true,
                    // and toJson uses the same flag so that both directions stay matched.
                    case 2 -> contest = Adapters.obj(Contest.INSTANCE, true)
                            .fromJson(reader, customScalarAdapters);
                    default -> {
                        // The checks run in the same order as the fields in RESPONSE_NAMES.
                        if (contestId == null) {
                            FieldErrors.missingField(reader, "contestId");
                            throw new KotlinNothingValueException();
                        }
                        if (inviterInfo == null) {
                            FieldErrors.missingField(reader, "inviterInfo");
                            throw new KotlinNothingValueException();
                        }
                        if (contest == null) {
                            FieldErrors.missingField(reader, "contest");
                            throw new KotlinNothingValueException();
                        }
                        return new MatchListForGroupQuery.Edge(
                                contestId,
                                inviterInfo,
                                contest);
                    }
                }
            }
        }

        /**
         * Writes contestId, inviterInfo and contest in RESPONSE_NAMES order, matching the child
         * adapters and flags used in fromJson.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.Edge value) throws IOException {
            writer.name("contestId");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getContestId());
            writer.name("inviterInfo");
            Adapters.obj(InviterInfo.INSTANCE, false)
                    .toJson(writer, customScalarAdapters, value.getInviterInfo());
            writer.name("contest");
            Adapters.obj(Contest.INSTANCE, true)
                    .toJson(writer, customScalarAdapters, value.getContest());
        }
    }

    /**
     * Adapter for the inviter details of an edge; every field here is required and read with the
     * non-optional INT and STRING adapters.
     */
    public static final class InviterInfo implements Adapter<MatchListForGroupQuery.InviterInfo> {

        public static final InviterInfo INSTANCE = new InviterInfo();

        /**
         * The indexes 0, 1 and 2 in fromJson refer to inviterId, teamName and profilePicUrl in
         * this order.
         */
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.names(
                        new String[] {
                                "inviterId",
                                "teamName",
                                "profilePicUrl"
                        });

        private InviterInfo() {}

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Builds InviterInfo only when all three keys were read with non-null values. For example,
         * an object that has inviterId and teamName but no profilePicUrl ends in missingField for
         * profilePicUrl.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.InviterInfo fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            Integer inviterId = null;
            String teamName = null;
            String profilePicUrl = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    // inviterId is read as an Integer so that null can mark a key that has not
                    // been seen yet until the check below.
                    case 0 -> inviterId = Adapters.INT.fromJson(reader, customScalarAdapters);
                    case 1 -> teamName = Adapters.STRING.fromJson(reader, customScalarAdapters);
                    case 2 -> profilePicUrl = Adapters.STRING.fromJson(reader, customScalarAdapters);
                    default -> {
                        // These checks run in field order, so the first missing field is the one
                        // reported.
                        if (inviterId == null) {
                            FieldErrors.missingField(reader, "inviterId");
                            throw new KotlinNothingValueException();
                        }

                        if (teamName == null) {
                            FieldErrors.missingField(reader, "teamName");
                            throw new KotlinNothingValueException();
                        }

                        if (profilePicUrl == null) {
                            FieldErrors.missingField(reader, "profilePicUrl");
                            throw new KotlinNothingValueException();
                        }

                        return new MatchListForGroupQuery.InviterInfo(
                                inviterId,
                                teamName,
                                profilePicUrl);
                    }
                }
            }
        }

        /**
         * Writes the three fields with the same non-optional adapters that fromJson uses.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.InviterInfo value) throws IOException {
            writer.name("inviterId");
            Adapters.INT.toJson(writer, customScalarAdapters, value.getInviterId());
            writer.name("teamName");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getTeamName());
            writer.name("profilePicUrl");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getProfilePicUrl());
        }
    }

    /**
     * Adapter for a contest object that holds only __typename itself and leaves all other contest
     * fields to the ContestItem fragment adapter.
     */
    public static final class Contest implements Adapter<MatchListForGroupQuery.Contest> {

        public static final Contest INSTANCE = new Contest();
        /**
         * Only __typename is matched here; any other key ends the loop and hands control to the
         * fragment read in the default branch.
         */
        @NotNull
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.name("__typename");

        private Contest() {}

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads in two passes over the same JSON object: first __typename, then, after the reader
         * call in the default branch, the whole object again through
         * ContestItemImpl_ResponseAdapter. The fragment read happens before the __typename check,
         * so a missing __typename is reported only after the fragment has been parsed.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.Contest fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            String __typename = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    // Any key other than __typename leads to the default branch, so the fragment
                    // pass starts as soon as another key is met, whatever its position in the
                    // object.
                    case 0 -> __typename = Adapters.STRING.fromJson(reader, customScalarAdapters);
                    default -> {
                        // Rewind so the fragment adapter reads the same object again
                        reader.mapFromInt();
                        // The fragment adapter gets the same reader and scalar adapters, so the
                        // contest fields are read from the same object rather than from a nested
                        // key.
                        ContestItem contestItem = ContestItemImpl_ResponseAdapter.ContestItem.INSTANCE.fromJson(reader, customScalarAdapters);

                        // Checked after the fragment has been built, so __typename must be present
                        // even when the fragment read succeeded.
                        if (__typename == null) {
                            FieldErrors.missingField(reader, "__typename");
                            throw new KotlinNothingValueException();
                        }

                        return new MatchListForGroupQuery.Contest(
                                __typename,
                                contestItem);
                    }
                }
            }
        }

        /**
         * Writes __typename and then the fragment's fields into the same object, since the
         * fragment call gets the same writer and no separate field name.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.Contest value) throws IOException {
            writer.name("__typename");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.get__typename());
            // No writer.name call comes before this line, so the fields written by ContestItem sit
            // next to __typename at the same level.
            ContestItemImpl_ResponseAdapter.ContestItem.INSTANCE.toJson(writer, customScalarAdapters, value.getContestItem());
        }
    }

    /**
     * Adapter for a match's round details; all six fields are optional, so fromJson never reports
     * a missing field.
     */
    public static final class RoundDetails implements Adapter<MatchListForGroupQuery.RoundDetails> {

        public static final RoundDetails INSTANCE = new RoundDetails();
        /**
         * The case indexes 0 to 5 in fromJson follow this order: id, name, start time, sport and
         * then the two squads.
         */
        @NotNull
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.names(
                        new String[] {
                                "roundId",
                                "roundName",
                                "roundStartTime",
                                "sport",
                                "squadFirst",
                                "squadSecond"
                        });

        private RoundDetails() {}

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Stops at the first index with no case and builds RoundDetails from what was read, with
         * absent keys left as null. For example, {"roundId":7,"squadFirst":null} gives roundId 7,
         * squadFirst null and every other field null.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.RoundDetails fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            Integer roundId = null;
            String roundName = null;
            String roundStartTime = null;
            String sport = null;
            MatchListForGroupQuery.SquadFirst squadFirst = null;
            MatchListForGroupQuery.SquadSecond squadSecond = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    // The OPTIONAL_ adapters accept JSON null for these scalars, matching the
                    // nullable model fields.
                    case 0 -> roundId = Adapters.OPTIONAL_INT.fromJson(reader, customScalarAdapters);
                    case 1 -> roundName = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    case 2 -> roundStartTime = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    case 3 -> sport = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    // Both squads go through nullable obj wrappers, so a round with no squads, or
                    // only one, is read without an error.
                    case 4 -> squadFirst = Adapters.nullable(Adapters.obj(SquadFirst.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    case 5 -> squadSecond = Adapters.nullable(Adapters.obj(SquadSecond.INSTANCE, false))
                            .fromJson(reader, customScalarAdapters);
                    // No required-field checks are needed here, because every local may stay null.
                    default -> {
                        return new MatchListForGroupQuery.RoundDetails(
                                roundId,
                                roundName,
                                roundStartTime,
                                sport,
                                squadFirst,
                                squadSecond);
                    }
                }
            }
        }

        /**
         * Writes all six fields in RESPONSE_NAMES order, including those that are null, with the
         * same adapters that fromJson uses.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.RoundDetails value) throws IOException {
            writer.name("roundId");
            Adapters.OPTIONAL_INT.toJson(writer, customScalarAdapters, value.getRoundId());
            writer.name("roundName");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getRoundName());
            writer.name("roundStartTime");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getRoundStartTime());
            writer.name("sport");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getSport());
            writer.name("squadFirst");
            Adapters.nullable(Adapters.obj(SquadFirst.INSTANCE, false))
                    .toJson(writer, customScalarAdapters, value.getSquadFirst());
            writer.name("squadSecond");
            Adapters.nullable(Adapters.obj(SquadSecond.INSTANCE, false))
                    .toJson(writer, customScalarAdapters, value.getSquadSecond());
        }
    }

    /**
     * Adapter for the first squad of a round; all four string fields are optional.
     */
    public static final class SquadFirst implements Adapter<MatchListForGroupQuery.SquadFirst> {

        public static final SquadFirst INSTANCE = new SquadFirst();
        /**
         * SquadSecond uses the same four names in the same order, but the two adapters build
         * different model types.
         */
        @NotNull
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.names(
                        new String[] {
                                "squadFlagUrl",
                                "squadName",
                                "squadShortName",
                                "squadColorPalette"
                        });

        private SquadFirst() {}

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads the four optional strings in any order and builds SquadFirst at the first index
         * with no case; missing keys stay null.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.SquadFirst fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            String squadFlagUrl = null;
            String squadName = null;
            String squadShortName = null;
            String squadColorPalette = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    case 0 -> squadFlagUrl = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    case 1 -> squadName = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    case 2 -> squadShortName = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    case 3 -> squadColorPalette = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    // No required-field checks are needed, because every field may be null.
                    default -> {
                        return new MatchListForGroupQuery.SquadFirst(
                                squadFlagUrl,
                                squadName,
                                squadShortName,
                                squadColorPalette);
                    }
                }
            }
        }

        /**
         * Writes the four fields in RESPONSE_NAMES order, with nulls written through
         * OPTIONAL_STRING.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.SquadFirst value) throws IOException {
            writer.name("squadFlagUrl");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getSquadFlagUrl());
            writer.name("squadName");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getSquadName());
            writer.name("squadShortName");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getSquadShortName());
            writer.name("squadColorPalette");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
        }
    }

    /**
     * Adapter for the second squad of a round, with the same field layout as SquadFirst but its
     * own model type.
     */
    public static final class SquadSecond implements Adapter<MatchListForGroupQuery.SquadSecond> {

        public static final SquadSecond INSTANCE = new SquadSecond();
        @NotNull
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.names(
                        new String[] {
                                "squadFlagUrl",
                                "squadName",
                                "squadShortName",
                                "squadColorPalette"
                        });

        private SquadSecond() {}

        @NotNull
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Works like SquadFirst.fromJson but builds SquadSecond; any change to the field list has
         * to be made in both adapters.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.SquadSecond fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            String squadFlagUrl = null;
            String squadName = null;
            String squadShortName = null;
            String squadColorPalette = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    case 0 -> squadFlagUrl = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    case 1 -> squadName = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    case 2 -> squadShortName = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    case 3 -> squadColorPalette = Adapters.OPTIONAL_STRING.fromJson(reader, customScalarAdapters);
                    default -> {
                        return new MatchListForGroupQuery.SquadSecond(
                                squadFlagUrl,
                                squadName,
                                squadShortName,
                                squadColorPalette);
                    }
                }
            }
        }

        /**
         * Writes the four optional strings in RESPONSE_NAMES order.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.SquadSecond value) throws IOException {
            writer.name("squadFlagUrl");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getSquadFlagUrl());
            writer.name("squadName");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getSquadName());
            writer.name("squadShortName");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getSquadShortName());
            writer.name("squadColorPalette");
            Adapters.OPTIONAL_STRING.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
        }
    }

    /**
     * Paging adapter for the required pageInfo of GetMatchListForGroup; its two page numbers are
     * optional.
     */
    public static final class PageInfo1 implements Adapter<MatchListForGroupQuery.PageInfo1> {

        public static final PageInfo1 INSTANCE = new PageInfo1();

        /**
         * PageInfo below has the same two names; both lists must keep nextPage at index 0 and
         * previousPage at index 1.
         */
        private static final List<String> RESPONSE_NAMES =
                ResponseFields.names(
                        new String[] {
                                "nextPage",
                                "previousPage"
                        });

        private PageInfo1() {}

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Returns a PageInfo1 even from an empty object, with both pages null; the parent adapter
         * only checks that the pageInfo object itself was present.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.PageInfo1 fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            Integer nextPage = null;
            Integer previousPage = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    case 0 -> nextPage = Adapters.OPTIONAL_INT.fromJson(reader, customScalarAdapters);
                    case 1 -> previousPage = Adapters.OPTIONAL_INT.fromJson(reader, customScalarAdapters);
                    // Any index other than 0 or 1 ends the read, and an absent page number is
                    // simply left null.
                    default -> {
                        return new MatchListForGroupQuery.PageInfo1(
                                nextPage,
                                previousPage);
                    }
                }
            }
        }

        /**
         * Writes nextPage and then previousPage; a null page number is written through
         * OPTIONAL_INT rather than left out.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.PageInfo1 value) throws IOException {
            writer.name("nextPage");
            Adapters.OPTIONAL_INT.toJson(writer, customScalarAdapters, value.getNextPage());
            writer.name("previousPage");
            Adapters.OPTIONAL_INT.toJson(writer, customScalarAdapters, value.getPreviousPage());
        }
    }

    /**
     * Paging adapter for the nullable pageInfo of each MatchList entry; it has the same fields as
     * PageInfo1 but builds a different model type.
     */
    public static final class PageInfo implements Adapter<MatchListForGroupQuery.PageInfo> {

        public static final PageInfo INSTANCE = new PageInfo();

        private static final List<String> RESPONSE_NAMES =
                ResponseFields.names(
                        new String[] {
                                "nextPage",
                                "previousPage"
                        });

        private PageInfo() {}

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Works like PageInfo1.fromJson; the parent MatchList wraps it in nullable, so it runs
         * only when pageInfo holds an object.
         */
        @Override
        @NotNull
        public MatchListForGroupQuery.PageInfo fromJson(
                @NotNull final JsonReader reader,
                @NotNull final CustomScalarAdapters customScalarAdapters)
                throws IOException {
            Integer nextPage = null;
            Integer previousPage = null;

            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                switch (index) {
                    case 0 -> nextPage = Adapters.OPTIONAL_INT.fromJson(reader, customScalarAdapters);
                    case 1 -> previousPage = Adapters.OPTIONAL_INT.fromJson(reader, customScalarAdapters);
                    default -> {
                        return new MatchListForGroupQuery.PageInfo(
                                nextPage,
                                previousPage);
                    }
                }
            }
        }

        /**
         * Writes both page numbers in RESPONSE_NAMES order, even when they are null.
         */
        @Override
        public void toJson(
                @NotNull final JsonWriter writer,
                @NotNull final CustomScalarAdapters customScalarAdapters,
                @NotNull MatchListForGroupQuery.PageInfo value) throws IOException {
            writer.name("nextPage");
            Adapters.OPTIONAL_INT.toJson(writer, customScalarAdapters, value.getNextPage());
            writer.name("previousPage");
            Adapters.OPTIONAL_INT.toJson(writer, customScalarAdapters, value.getPreviousPage());
        }
    }
}
