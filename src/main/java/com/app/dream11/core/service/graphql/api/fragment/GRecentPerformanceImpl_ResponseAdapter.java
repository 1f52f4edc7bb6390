/*
 * Converts a recent-performance GraphQL fragment between JSON and its model classes, one singleton
 * adapter per nested type. Reading starts at the top-level adapter, which parses a nullable list
 * of edges. Each edge parses scalars plus a nullable tour, a list of squads and one best team, and
 * each squad parses a list of flags. Every fromJson loops over `reader.valueOf(RESPONSE_NAMES)`,
 * stores each matched value by its index, and stops at the first index outside the list. It then
 * reports any missing required field and throws. Each toJson writes the same fields by name in
 * list order.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.DateAdapter;
import o.Intrinsics;
import o.JsonWriter;
import o.ResponseAdapter;
import o.ResponseErrors;
import o.ResponseFields;

public final class GRecentPerformanceImpl_ResponseAdapter {
    /**
     * Shared instance of the outer holder; the holder's only constructor is private, so this is
     * the only instance created here.
     */
    public static final GRecentPerformanceImpl_ResponseAdapter INSTANCE = new GRecentPerformanceImpl_ResponseAdapter();

    private GRecentPerformanceImpl_ResponseAdapter() {
    }

    /**
     * Reads and writes the best team of an edge as an integer id and a double point total, both
     * required.
     */
    public static final class BestUserTeam implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.BestUserTeam> {
        public static final BestUserTeam INSTANCE = new BestUserTeam();
        /**
         * Field names in index order; the index that `valueOf` returns is a position in this list,
         * so reordering it changes which branch in fromJson handles which field.
         */
        private static final List<String> RESPONSE_NAMES;

        private BestUserTeam() {
        }

        /**
         * Exposes the same list that fromJson matches against, so callers see the exact field
         * order the parser uses.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.BestUserTeam fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Number id = null;
            Number totalPoints = null;
            // Loops until `valueOf` returns an index that is not a known field. If a name repeats,
            // the later value overwrites the earlier one.
            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                // Index 0 is "id" and index 1 is "totalPoints"; any other index, such as 2 or a
                // negative value, leaves the loop.
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }
                    totalPoints = (Double) Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
                } else {
                    id = (Integer) Adapters.INT.fromJson(reader, customScalarAdapters);
                }
            }
            // Both fields are required: the first missing one, checked in the order id then
            // totalPoints, is reported through `missingField`, and the throw ends the method so no
            // partial object is built.
            if (id == null) {
                ResponseErrors.missingField(reader, "id");
                throw new KotlinNothingValueException();
            }
            // The id is unboxed only after the null check, so the constructor gets a plain int.
            int intValue = id.intValue();
            if (totalPoints != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.BestUserTeam(intValue, totalPoints.doubleValue());
            }
            ResponseErrors.missingField(reader, "totalPoints");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes "id" then "totalPoints", the same order as RESPONSE_NAMES, each encoded by the
         * same scalar adapter fromJson uses.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.BestUserTeam bestUserTeam) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(bestUserTeam, "");
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(bestUserTeam.getId()));
            jsonWriter.name("totalPoints");
            Adapters.DOUBLE.toJson(jsonWriter, customScalarAdapters, Double.valueOf(bestUserTeam.getTotalPoints()));
        }

        static {
            // Position 0 is "id" and position 1 is "totalPoints", matching the index tests in
            // fromJson.
            List<String> listOf = ResponseFields.listOf("id", "totalPoints");
            RESPONSE_NAMES = listOf;
        }
    }

    /**
     * Reads and writes one edge: eleven fields, where the tour and the dream-team points may be
     * null and every other field must be present.
     */
    public static final class Edge implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Edge> {
        public static final Edge INSTANCE = new Edge();
        private static final List<String> RESPONSE_NAMES;

        private Edge() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Edge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // Every field starts as null, so after the loop a null means the key never appeared,
            // or, for the two nullable fields, that it held null.
            Number id = null;
            Number userTeamsCount = null;
            com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Tour tour = null;
            String name = null;
            Date startTime = null;
            // Declared as a boxed Double so a missing or null "dreamTeamPoints" can stay null all
            // the way into the constructor.
            Double dreamTeamPoints = null;
            String roundResult = null;
            String slug = null;
            String displayName = null;
            List squads = null;
            com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.BestUserTeam bestUserTeam = null;
            // Each case stores one field and continues the loop. The case number is the field's
            // position in RESPONSE_NAMES: for example, "startTime" is at position 3, so it is read
            // by case 3 as a date.
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        id = (Integer) Adapters.INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        // The tour is parsed by the Tour adapter wrapped as an object, and that
                        // wrapper is itself wrapped as nullable, so a JSON null yields a null tour
                        // rather than an error.
                        tour = (com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Tour) Adapters.nullable((ResponseAdapter) Adapters.obj((ResponseAdapter) Tour.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        name = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                    case 3:
                        // "startTime" is a custom scalar read through DateAdapter as a Date,
                        // unlike the other fields, which use the built-in scalar adapters.
                        new DateAdapter();
                        startTime = DateAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        userTeamsCount = (Integer) Adapters.INT.fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        // Uses the nullable double adapter, so an explicit JSON null here is
                        // accepted and is not treated as a missing field later.
                        dreamTeamPoints = (Double) Adapters.NULLABLE_DOUBLE.fromJson(reader, customScalarAdapters);
                        continue;
                    case 6:
                        roundResult = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                    case 7:
                        slug = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                    case 8:
                        displayName = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                    case 9:
                        // Squads are parsed as a list of objects through the Squad adapter; the
                        // list itself is not wrapped as nullable.
                        squads = (List) Adapters.list((ResponseAdapter) Adapters.obj((ResponseAdapter) Squad.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 10:
                        bestUserTeam = (com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.BestUserTeam) Adapters.obj((ResponseAdapter) BestUserTeam.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        continue;
                    // Reached on the first index that matches no case. Validation and construction
                    // happen only here, after the whole object has been read.
                    default:
                        // Required fields are checked in a fixed order: id, name, startTime,
                        // userTeamsCount, roundResult, slug, displayName, squads, bestUserTeam.
                        // Only the first missing one is reported; for example, if both name and
                        // slug are absent, the error names "name".
                        if (id == null) {
                            ResponseErrors.missingField(reader, "id");
                            throw new KotlinNothingValueException();
                        }
                        int intValue = id.intValue();
                        // The tour and the dream-team points are not checked here, so their null
                        // values pass straight to the constructor.
                        if (name == null) {
                            ResponseErrors.missingField(reader, "name");
                            throw new KotlinNothingValueException();
                        } else if (startTime == null) {
                            ResponseErrors.missingField(reader, "startTime");
                            throw new KotlinNothingValueException();
                        } else if (userTeamsCount == null) {
                            ResponseErrors.missingField(reader, "userTeamsCount");
                            throw new KotlinNothingValueException();
                        } else {
                            int intValue2 = userTeamsCount.intValue();
                            if (roundResult == null) {
                                ResponseErrors.missingField(reader, "roundResult");
                                throw new KotlinNothingValueException();
                            } else if (slug == null) {
                                ResponseErrors.missingField(reader, "slug");
                                throw new KotlinNothingValueException();
                            } else if (displayName == null) {
                                ResponseErrors.missingField(reader, "displayName");
                                throw new KotlinNothingValueException();
                            } else if (squads == null) {
                                ResponseErrors.missingField(reader, "squads");
                                throw new KotlinNothingValueException();
                            } else if (bestUserTeam != null) {
                                return new com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Edge(intValue, tour, name, startTime, intValue2, dreamTeamPoints, roundResult, slug, displayName, squads, bestUserTeam);
                            } else {
                                ResponseErrors.missingField(reader, "bestUserTeam");
                                throw new KotlinNothingValueException();
                            }
                        }
                }
            }
        }

        /**
         * Writes all eleven fields in RESPONSE_NAMES order, each with the same adapter chain that
         * fromJson uses, so reading back this output calls the same adapters for each field.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Edge edge) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(edge, "");
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(edge.getId()));
            jsonWriter.name("tour");
            // The nullable wrapper lets a null tour be written as a value instead of failing.
            Adapters.nullable((ResponseAdapter) Adapters.obj((ResponseAdapter) Tour.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, edge.getTour());
            jsonWriter.name("name");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, edge.getName());
            jsonWriter.name("startTime");
            new DateAdapter();
            DateAdapter.toJson(jsonWriter, customScalarAdapters, edge.getStartTime());
            jsonWriter.name("userTeamsCount");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(edge.getUserTeamsCount()));
            jsonWriter.name("dreamTeamPoints");
            // The nullable double adapter writes a null dream-team points value.
            Adapters.NULLABLE_DOUBLE.toJson(jsonWriter, customScalarAdapters, edge.getDreamTeamPoints());
            jsonWriter.name("roundResult");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, edge.getRoundResult());
            jsonWriter.name("slug");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, edge.getSlug());
            jsonWriter.name("displayName");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, edge.getDisplayName());
            jsonWriter.name("squads");
            Adapters.list((ResponseAdapter) Adapters.obj((ResponseAdapter) Squad.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, edge.getSquads());
            jsonWriter.name("bestUserTeam");
            Adapters.obj((ResponseAdapter) BestUserTeam.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, edge.getBestUserTeam());
        }

        static {
            // This order defines the case numbers in fromJson: id is 0, tour is 1, and so on up to
            // bestUserTeam at 10. Inserting a name shifts every later case.
            List<String> listOf = ResponseFields.listOf("id", "tour", "name", "startTime", "userTeamsCount", "dreamTeamPoints", "roundResult", "slug", "displayName", "squads", "bestUserTeam");
            RESPONSE_NAMES = listOf;
        }
    }

    /**
     * Reads and writes one flag, which holds a single required string, "src".
     */
    public static final class Flag implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Flag> {
        public static final Flag INSTANCE = new Flag();
        private static final List<String> RESPONSE_NAMES;

        private Flag() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Flag fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            String src = null;
            // Index 0 is the only known field, so any other index ends the loop; a repeated "src"
            // keeps the last value.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
            }
            // A missing "src" is reported through `missingField`, and the throw stops the method
            // from returning a flag without a source.
            if (src != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Flag(src);
            }
            ResponseErrors.missingField(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Flag flag) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(flag, "");
            jsonWriter.name("src");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, flag.getSrc());
        }

        static {
            List<String> listOf = ResponseFields.listOf("src");
            RESPONSE_NAMES = listOf;
        }
    }

    /**
     * Top-level adapter for the fragment; its only field is the list of edges, which the Edge
     * adapter parses element by element.
     */
    public static final class GRecentPerformance implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance> {
        public static final GRecentPerformance INSTANCE = new GRecentPerformance();
        private static final List<String> RESPONSE_NAMES;

        private GRecentPerformance() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // Unlike the nested adapters, this one has no required field, so an absent "edges" key
            // produces a fragment whose edges are null.
            List edges = null;
            // The list is wrapped as nullable, so a JSON null for "edges" is stored as null, while
            // a JSON array is parsed element by element by the Edge adapter.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                edges = (List) Adapters.nullable((ResponseAdapter) Adapters.list((ResponseAdapter) Adapters.obj((ResponseAdapter) Edge.INSTANCE, false))).fromJson(reader, customScalarAdapters);
            }
            // Built without any missing-field check: the result may hold null, an empty list, or
            // the parsed edges.
            return new com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance(edges);
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance gRecentPerformance) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(gRecentPerformance, "");
            jsonWriter.name("edges");
            // The nullable wrapper lets a fragment with null edges be written back out as a value.
            Adapters.nullable((ResponseAdapter) Adapters.list((ResponseAdapter) Adapters.obj((ResponseAdapter) Edge.INSTANCE, false))).toJson(jsonWriter, customScalarAdapters, gRecentPerformance.getEdges());
        }

        static {
            List<String> listOf = ResponseFields.listOf("edges");
            RESPONSE_NAMES = listOf;
        }
    }

    /**
     * Reads and writes one squad: a required list of flags and a required short name.
     */
    public static final class Squad implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Squad> {
        public static final Squad INSTANCE = new Squad();
        private static final List<String> RESPONSE_NAMES;

        private Squad() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Squad fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            List flag = null;
            String shortName = null;
            // Index 0 is "flag" and index 1 is "shortName"; any other index exits, and repeated
            // keys keep their last value.
            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }
                    shortName = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                } else {
                    flag = (List) Adapters.list((ResponseAdapter) Adapters.obj((ResponseAdapter) Flag.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                }
            }
            // The flag list is checked before the short name, so if both are absent the error
            // names "flag". An empty flag list is non-null and passes.
            if (flag == null) {
                ResponseErrors.missingField(reader, "flag");
                throw new KotlinNothingValueException();
            } else if (shortName != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Squad(flag, shortName);
            } else {
                ResponseErrors.missingField(reader, "shortName");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Squad squad) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(squad, "");
            jsonWriter.name("flag");
            // Writes the flag list through the Flag adapter, in the same order and with the same
            // adapter chain as fromJson.
            Adapters.list((ResponseAdapter) Adapters.obj((ResponseAdapter) Flag.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, squad.getFlag());
            jsonWriter.name("shortName");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, squad.getShortName());
        }

        static {
            List<String> listOf = ResponseFields.listOf("flag", "shortName");
            RESPONSE_NAMES = listOf;
        }
    }

    /**
     * Reads and writes a tour, which carries only a required integer id.
     */
    public static final class Tour implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Tour> {
        public static final Tour INSTANCE = new Tour();
        private static final List<String> RESPONSE_NAMES;

        private Tour() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Tour fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Number id = null;
            // Any index other than 0 ends the loop; a repeated "id" keeps the last value read.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                id = (Integer) Adapters.INT.fromJson(reader, customScalarAdapters);
            }
            // A missing id is reported before unboxing, so `intValue()` is never called on null.
            if (id == null) {
                ResponseErrors.missingField(reader, "id");
                throw new KotlinNothingValueException();
            }
            return new com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Tour(id.intValue());
        }

        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance.Tour tour) throws IOException {
            Intrinsics.checkNotNullParameter(jsonWriter, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(tour, "");
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(tour.getId()));
        }

        static {
            // A single name, so fromJson only needs to test whether the index is 0.
            List<String> listOf = ResponseFields.listOf("id");
            RESPONSE_NAMES = listOf;
        }
    }
}
