/*
 * Converts a streamed JSON response into an immutable recent-match model and its nested parts, and
 * writes those models back out. Each nested adapter is a stateless singleton with a fixed list of
 * field names. Its fromJson asks the reader which listed name comes next and decodes that value
 * with a scalar adapter or another adapter here. It stops on the first result outside the list,
 * fails on the first required field that never appeared, and otherwise builds the model through
 * its constructor. The top-level match adapter hands work down the tree: squads go to Squad and
 * then Flag, the two team summaries go to their BestUserTeam adapters, and tour goes to Tour. Each
 * toJson walks the same fields in the same order.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.support.Adapter;
import com.app.dream11.core.service.graphql.api.support.Adapters;
import com.app.dream11.core.service.graphql.api.support.CustomScalarAdapters;
import com.app.dream11.core.service.graphql.api.support.DateAdapter;
import com.app.dream11.core.service.graphql.api.support.Errors;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

/**
 * Holds the per-type adapters; the outer class keeps no state of its own.
 */
public final class GRecentCommonMatchImpl_ResponseAdapter {
    public static final GRecentCommonMatchImpl_ResponseAdapter INSTANCE = new GRecentCommonMatchImpl_ResponseAdapter();

    /**
     * Adapter for the best team inside the "you" summary; YouTeamSummary is its only user in this
     * file.
     */
    public static final class BestUserTeam implements Adapter<com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam> {
        public static final BestUserTeam INSTANCE = new BestUserTeam();
        /**
         * Positions here are the indices fromJson branches on: 0 is id and 1 is totalPoints, so
         * reordering this list without changing the branches would store values in the wrong
         * variable.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "totalPoints");

        private BestUserTeam() {
        }

        /**
         * Returns the shared list itself rather than a copy.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads id and totalPoints in whatever order they arrive; a repeated name overwrites the
         * earlier value, and any selectName result other than 0 or 1 ends the loop.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Boxed and initially null so that absence can be told apart from a real zero; a JSON
            // 0 for id still passes the check below.
            Number id = null;
            Number totalPoints = null;
            while (true) {
                // selectName matches the next field name against RESPONSE_NAMES and returns its
                // index, which drives the branch taken.
                int selectName = jsonReader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    id = (Integer) Adapters.INT.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 1) {
                    totalPoints = (Double) Adapters.DOUBLE.fromJson(jsonReader, customScalarAdapters);
                } else {
                    break;
                }
            }
            // Errors.missingField is followed by an explicit throw, so control can never reach the
            // unboxing below with a null id.
            if (id == null) {
                Errors.missingField(jsonReader, "id");
                throw new KotlinNothingValueException();
            }
            // Unboxing happens only after the null check; for input {"id": 7, "totalPoints": 12.5}
            // this yields idValue 7 and, below, totalPointsValue 12.5.
            int idValue = id.intValue();
            if (totalPoints == null) {
                Errors.missingField(jsonReader, "totalPoints");
                throw new KotlinNothingValueException();
            }
            double totalPointsValue = totalPoints.doubleValue();
            return new com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam(idValue, totalPointsValue);
        }

        /**
         * Writes only name/value pairs, with no object start or end of its own, in the order id
         * then totalPoints; the primitive getters are boxed to suit the generic scalar adapters.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam bestUserTeam) throws IOException {
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(bestUserTeam.getId()));
            jsonWriter.name("totalPoints");
            Adapters.DOUBLE.toJson(jsonWriter, customScalarAdapters, Double.valueOf(bestUserTeam.getTotalPoints()));
        }
    }

    /**
     * Same shape and logic as BestUserTeam but builds the separate BestUserTeam1 model;
     * OppTeamSummary is its only user here, so each summary keeps its own team type.
     */
    public static final class BestUserTeam1 implements Adapter<com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam1> {
        public static final BestUserTeam1 INSTANCE = new BestUserTeam1();
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "totalPoints");

        private BestUserTeam1() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Same flow as BestUserTeam.fromJson: collect both fields, then require id before
         * totalPoints, so a payload missing both reports id.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam1 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Number id = null;
            Number totalPoints = null;
            while (true) {
                int selectName = jsonReader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    id = (Integer) Adapters.INT.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 1) {
                    totalPoints = (Double) Adapters.DOUBLE.fromJson(jsonReader, customScalarAdapters);
                } else {
                    break;
                }
            }
            if (id == null) {
                Errors.missingField(jsonReader, "id");
                throw new KotlinNothingValueException();
            }
            int idValue = id.intValue();
            if (totalPoints == null) {
                Errors.missingField(jsonReader, "totalPoints");
                throw new KotlinNothingValueException();
            }
            double totalPointsValue = totalPoints.doubleValue();
            return new com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam1(idValue, totalPointsValue);
        }

        /**
         * Mirror of the reader: id first, then totalPoints, each value boxed from the model's
         * primitive.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam1 bestUserTeam1) throws IOException {
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(bestUserTeam1.getId()));
            jsonWriter.name("totalPoints");
            Adapters.DOUBLE.toJson(jsonWriter, customScalarAdapters, Double.valueOf(bestUserTeam1.getTotalPoints()));
        }
    }

    /**
     * Adapter for a single flag entry with one string field, src; Squad reads a list of these.
     */
    public static final class Flag implements Adapter<com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Flag> {
        public static final Flag INSTANCE = new Flag();
        /**
         * A single-name list, so selectName can return 0 only for src.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("src");

        private Flag() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Flag fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String src = null;
            // The loop continues while the next name is src and stops on any other result; a
            // repeated src keeps the last value.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                src = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
            }
            // The success path returns early; an absent src falls through to the error below.
            if (src != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Flag(src);
            }
            // Reached only when src never appeared; the throw ends the method whatever
            // missingField does.
            Errors.missingField(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes only the src pair, with no enclosing object markers.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Flag flag) throws IOException {
            jsonWriter.name("src");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, flag.getSrc());
        }
    }

    /**
     * Top-level adapter for the match fragment; it owns the ten field names and hands nested
     * objects to the Squad, YouTeamSummary, OppTeamSummary and Tour adapters.
     */
    public static final class GRecentCommonMatch implements Adapter<com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch> {
        public static final GRecentCommonMatch INSTANCE = new GRecentCommonMatch();
        /**
         * Index order here is the case order in fromJson: 0 id, 1 name, 2 startTime, through 9
         * tour; for example a "slug" key maps to index 3 and is read as a string.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "name", "startTime", "slug", "displayName", "squads", "roundResult", "youTeamSummary", "oppTeamSummary", "tour");

        private GRecentCommonMatch() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Loops until selectName returns something outside 0 to 9, storing each decoded value; the
         * default branch then validates and is the only exit, either returning the model or
         * throwing.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Every field starts as null so the default branch can detect which ones never
            // arrived.
            Number id = null;
            String name = null;
            Date startTime = null;
            String slug = null;
            String displayName = null;
            List squads = null;
            String roundResult = null;
            com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.YouTeamSummary youTeamSummary = null;
            com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.OppTeamSummary oppTeamSummary = null;
            com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Tour tour = null;
            while (true) {
                // Each case ends in continue, which re-enters the while loop to fetch the next
                // name rather than falling into the next case.
                switch (jsonReader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        id = (Integer) Adapters.INT.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        name = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 2:
                        // startTime goes through the custom DateAdapter rather than a built-in
                        // scalar adapter, and the same helper writes it back in toJson.
                        startTime = DateAdapter.read(jsonReader, customScalarAdapters);
                        continue;
                    case 3:
                        slug = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 4:
                        displayName = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 5:
                        // squads is a list whose element adapter wraps Squad.INSTANCE through
                        // Adapters.nullable with the same arguments toJson uses, so reading and
                        // writing use the same adapter chain.
                        squads = Adapters.list(Adapters.nullable(Squad.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 6:
                        roundResult = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 7:
                        // The explicit cast narrows the wrapper's result to the model type;
                        // whether a null result is accepted is decided only by the checks in the
                        // default branch.
                        youTeamSummary = (com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.YouTeamSummary) Adapters.nullable(YouTeamSummary.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 8:
                        oppTeamSummary = (com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.OppTeamSummary) Adapters.nullable(OppTeamSummary.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 9:
                        tour = (com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Tour) Adapters.nullable(Tour.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    // Any selectName result outside 0 to 9 lands here, and every path from this
                    // branch returns or throws, so the loop runs no further.
                    default:
                        // Required fields are checked in list order, so the error names the first
                        // missing one; for a payload lacking both slug and tour, the report is
                        // slug.
                        if (id == null) {
                            Errors.missingField(jsonReader, "id");
                            throw new KotlinNothingValueException();
                        }
                        // id is unboxed as soon as it is known to be present, before the remaining
                        // checks.
                        int intValue = id.intValue();
                        if (name == null) {
                            Errors.missingField(jsonReader, "name");
                            throw new KotlinNothingValueException();
                        } else if (startTime == null) {
                            Errors.missingField(jsonReader, "startTime");
                            throw new KotlinNothingValueException();
                        } else if (slug == null) {
                            Errors.missingField(jsonReader, "slug");
                            throw new KotlinNothingValueException();
                        } else if (displayName == null) {
                            Errors.missingField(jsonReader, "displayName");
                            throw new KotlinNothingValueException();
                        } else if (squads == null) {
                            Errors.missingField(jsonReader, "squads");
                            throw new KotlinNothingValueException();
                        } else if (roundResult == null) {
                            Errors.missingField(jsonReader, "roundResult");
                            throw new KotlinNothingValueException();
                        } else if (youTeamSummary == null) {
                            Errors.missingField(jsonReader, "youTeamSummary");
                            throw new KotlinNothingValueException();
                        } else if (oppTeamSummary == null) {
                            Errors.missingField(jsonReader, "oppTeamSummary");
                            throw new KotlinNothingValueException();
                        } else if (tour != null) {
                            return new com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch(intValue, name, startTime, slug, displayName, squads, roundResult, youTeamSummary, oppTeamSummary, tour);
                        } else {
                            Errors.missingField(jsonReader, "tour");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Emits all ten fields in the same order as RESPONSE_NAMES, using for each field the same
         * adapter fromJson uses for it.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch gRecentCommonMatch) throws IOException {
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(gRecentCommonMatch.getId()));
            jsonWriter.name("name");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, gRecentCommonMatch.getName());
            jsonWriter.name("startTime");
            DateAdapter.write(jsonWriter, customScalarAdapters, gRecentCommonMatch.getStartTime());
            jsonWriter.name("slug");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, gRecentCommonMatch.getSlug());
            jsonWriter.name("displayName");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, gRecentCommonMatch.getDisplayName());
            jsonWriter.name("squads");
            Adapters.list(Adapters.nullable(Squad.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, gRecentCommonMatch.getSquads());
            jsonWriter.name("roundResult");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, gRecentCommonMatch.getRoundResult());
            jsonWriter.name("youTeamSummary");
            Adapters.nullable(YouTeamSummary.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, gRecentCommonMatch.getYouTeamSummary());
            jsonWriter.name("oppTeamSummary");
            Adapters.nullable(OppTeamSummary.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, gRecentCommonMatch.getOppTeamSummary());
            jsonWriter.name("tour");
            Adapters.nullable(Tour.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, gRecentCommonMatch.getTour());
        }
    }

    /**
     * Adapter for the opponent-side summary: a display name, a team count and one best team
     * decoded through BestUserTeam1.
     */
    public static final class OppTeamSummary implements Adapter<com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.OppTeamSummary> {
        public static final OppTeamSummary INSTANCE = new OppTeamSummary();
        /**
         * Same field names as YouTeamSummary; only the nested team adapter differs.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("displayName", "teamsCount", "bestUserTeam");

        private OppTeamSummary() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Collects the three fields in any order, then requires displayName, then teamsCount, then
         * bestUserTeam, so a payload with only bestUserTeam reports displayName first.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.OppTeamSummary fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String displayName = null;
            Number teamsCount = null;
            com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam1 bestUserTeam = null;
            while (true) {
                int selectName = jsonReader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    displayName = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 1) {
                    teamsCount = (Integer) Adapters.INT.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 2) {
                    // The nested team goes through the Adapters.nullable wrapper, yet a null
                    // result still fails the bestUserTeam check below.
                    bestUserTeam = (com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam1) Adapters.nullable(BestUserTeam1.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
                } else {
                    break;
                }
            }
            if (displayName == null) {
                Errors.missingField(jsonReader, "displayName");
                throw new KotlinNothingValueException();
            } else if (teamsCount == null) {
                Errors.missingField(jsonReader, "teamsCount");
                throw new KotlinNothingValueException();
            }
            // teamsCount is unboxed between the checks; with teamsCount 3 in the input, the model
            // receives the int 3.
            int teamsCountValue = teamsCount.intValue();
            if (bestUserTeam == null) {
                Errors.missingField(jsonReader, "bestUserTeam");
                throw new KotlinNothingValueException();
            }
            return new com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.OppTeamSummary(displayName, teamsCountValue, bestUserTeam);
        }

        /**
         * Writes displayName, teamsCount and bestUserTeam in list order, wrapping the nested team
         * exactly as fromJson does.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.OppTeamSummary oppTeamSummary) throws IOException {
            jsonWriter.name("displayName");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, oppTeamSummary.getDisplayName());
            jsonWriter.name("teamsCount");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(oppTeamSummary.getTeamsCount()));
            jsonWriter.name("bestUserTeam");
            Adapters.nullable(BestUserTeam1.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, oppTeamSummary.getBestUserTeam());
        }
    }

    /**
     * Adapter for one squad: a list of flags plus a short name.
     */
    public static final class Squad implements Adapter<com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Squad> {
        public static final Squad INSTANCE = new Squad();
        /**
         * The JSON name is "flag" even though it holds a list; the model getter is getFlag, while
         * fromJson keeps the value in a variable named flags.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("flag", "shortName");

        private Squad() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * The branches are nested inside out compared with the other adapters. Index 0 reads the
         * flag list and 1 reads shortName. Any other result validates and exits from inside the
         * loop, so no statement follows it.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Squad fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            List flags = null;
            String shortName = null;
            while (true) {
                int selectName = jsonReader.selectName(RESPONSE_NAMES);
                if (selectName != 0) {
                    if (selectName != 1) {
                        // flag is checked before shortName, so a squad missing both reports flag.
                        if (flags == null) {
                            Errors.missingField(jsonReader, "flag");
                            throw new KotlinNothingValueException();
                        } else if (shortName != null) {
                            return new com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Squad(flags, shortName);
                        } else {
                            Errors.missingField(jsonReader, "shortName");
                            throw new KotlinNothingValueException();
                        }
                    } else {
                        shortName = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    // Each list element is decoded through Flag.INSTANCE wrapped by
                    // Adapters.nullable, matching the element adapter toJson uses.
                    flags = Adapters.list(Adapters.nullable(Flag.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes the flag list and then shortName, reusing the same list-of-wrapped-Flag adapter
         * as fromJson.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Squad squad) throws IOException {
            jsonWriter.name("flag");
            Adapters.list(Adapters.nullable(Flag.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, squad.getFlag());
            jsonWriter.name("shortName");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, squad.getShortName());
        }
    }

    /**
     * Adapter for the tour reference, which carries only an integer id.
     */
    public static final class Tour implements Adapter<com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Tour> {
        public static final Tour INSTANCE = new Tour();
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

        private Tour() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Tour fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Holds the tour's id under the name number; it is read from the "id" key and passed
            // to the constructor.
            Number number = null;
            // Keeps reading while the next name is id; a repeated id overwrites the earlier one,
            // and any other result ends the loop.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                number = (Integer) Adapters.INT.fromJson(jsonReader, customScalarAdapters);
            }
            // Only null marks absence, so an id of 0 is a real value and passes; for example
            // {"id": 0} builds a Tour with id 0.
            if (number != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Tour(number.intValue());
            }
            Errors.missingField(jsonReader, "id");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes only the id pair, boxing the model's int for the scalar adapter.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.Tour tour) throws IOException {
            jsonWriter.name("id");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(tour.getId()));
        }
    }

    /**
     * Adapter for the user's own side summary; it has the same fields as OppTeamSummary, but its
     * best team uses BestUserTeam.
     */
    public static final class YouTeamSummary implements Adapter<com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.YouTeamSummary> {
        public static final YouTeamSummary INSTANCE = new YouTeamSummary();
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("displayName", "teamsCount", "bestUserTeam");

        private YouTeamSummary() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Same collect-then-validate flow as OppTeamSummary.fromJson, with checks in the order
         * displayName, teamsCount, bestUserTeam.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.YouTeamSummary fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String displayName = null;
            Number teamsCount = null;
            com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam bestUserTeam = null;
            while (true) {
                int selectName = jsonReader.selectName(RESPONSE_NAMES);
                if (selectName == 0) {
                    displayName = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 1) {
                    teamsCount = (Integer) Adapters.INT.fromJson(jsonReader, customScalarAdapters);
                } else if (selectName == 2) {
                    // A null result from the wrapped BestUserTeam adapter is not accepted; it
                    // fails the bestUserTeam check after the loop.
                    bestUserTeam = (com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.BestUserTeam) Adapters.nullable(BestUserTeam.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
                } else {
                    break;
                }
            }
            if (displayName == null) {
                Errors.missingField(jsonReader, "displayName");
                throw new KotlinNothingValueException();
            } else if (teamsCount == null) {
                Errors.missingField(jsonReader, "teamsCount");
                throw new KotlinNothingValueException();
            }
            int teamsCountValue = teamsCount.intValue();
            if (bestUserTeam == null) {
                Errors.missingField(jsonReader, "bestUserTeam");
                throw new KotlinNothingValueException();
            }
            return new com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.YouTeamSummary(displayName, teamsCountValue, bestUserTeam);
        }

        /**
         * Writes the three fields in list order, wrapping the nested team as fromJson does.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch.YouTeamSummary youTeamSummary) throws IOException {
            jsonWriter.name("displayName");
            Adapters.STRING.toJson(jsonWriter, customScalarAdapters, youTeamSummary.getDisplayName());
            jsonWriter.name("teamsCount");
            Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(youTeamSummary.getTeamsCount()));
            jsonWriter.name("bestUserTeam");
            Adapters.nullable(BestUserTeam.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, youTeamSummary.getBestUserTeam());
        }
    }

    /**
     * Private, so the static INSTANCE is the only instance of the outer holder.
     */
    private GRecentCommonMatchImpl_ResponseAdapter() {
    }
}
