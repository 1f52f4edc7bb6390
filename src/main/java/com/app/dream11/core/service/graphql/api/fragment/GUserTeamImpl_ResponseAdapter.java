/*
 * Converts the user-team GraphQL fragment between JSON and its model objects, in both directions,
 * through singleton adapters that each hold only static final fields. The top-level GUserTeam
 * adapter matches each incoming key against its RESPONSE_NAMES list and hands the value to that
 * field's adapter, which is either a stock one from Adapters or one of the nested adapters here
 * (Squad, Match, the card and artwork images, and the player, role and type wrappers). After the
 * object's keys are consumed, it checks that every required field arrived and then builds the
 * model. Writing emits the same fields in the same fixed order. The player, role and type wrappers
 * read and write a "__typename" string and pass the rest of their object to the GPlayer,
 * GPlayerRole and GPlayerType fragment adapters.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.DateAdapter;
import o.JsonWriter;
import o.Lists;
import o.Preconditions;
import o.ReaderErrors;
import o.ResponseAdapter;
import o.ScalarTypeAdapters;

/**
 * Holder for the nested adapters: the private constructor plus INSTANCE allow no other instances,
 * and all parsing and writing lives in the nested classes.
 */
public final class GUserTeamImpl_ResponseAdapter {
    public static final GUserTeamImpl_ResponseAdapter INSTANCE = new GUserTeamImpl_ResponseAdapter();

    private GUserTeamImpl_ResponseAdapter() {
    }

    /**
     * Adapter for the whole team object with thirteen keys, nine of them required when reading;
     * each nested value is delegated to the adapter of its type.
     */
    public static final class GUserTeam implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GUserTeam> {
        public static final GUserTeam INSTANCE = new GUserTeam();

        /**
         * Each name's position is the case number used in fromJson, so inserting, removing or
         * reordering an entry shifts every later case and sends values into the wrong local;
         * toJson writes keys in this same order.
         */
        private static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"id", "name", "points", "totalPoints", "squads", "match", "teamCardBackground", "newTeamCardBackground", "playerType", "players", "playerRoles", "teamPreviewArtwork", "site"});

        private GUserTeam() {
        }

        /**
         * Returns the same list instance that fromJson matches keys against.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads one object: reader.valueOf turns each key into an index into RESPONSE_NAMES, the
         * matching case parses the value into a local, and the loop repeats until an index outside
         * 0–12 comes back. A repeated key simply overwrites the earlier local. Every local starts
         * as null, so a null after the loop means the key never came, or came as null through a
         * nullable adapter.
         */
        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GUserTeam fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            // id and totalPoints are held as boxed Numbers (an Integer and a Double) so that null
            // can mean "not seen"; they are unboxed only after their null checks.
            Number number = null;
            Number number2 = null;
            String str = null;
            Double d = null;
            List list = null;
            com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Match match = null;
            List list2 = null;
            List list3 = null;
            List list4 = null;
            List list5 = null;
            List list6 = null;
            List list7 = null;
            String str2 = null;
            while (true) {
                // Each case consumes exactly one value and then continues, so keys may arrive in
                // any order.
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        number = (Integer) Adapters.integerAdapter.fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 1:
                        str = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 2:
                        // points uses the nullable double adapter and is never checked later,
                        // while totalPoints (case 3) uses the plain double adapter and is
                        // required.
                        d = Adapters.nullableDoubleAdapter.fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 3:
                        number2 = (Double) Adapters.doubleAdapter.fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 4:
                        // Squad elements are wrapped with obj(..., false, 1), the same wrapping
                        // used for match, both card-background lists and the preview artwork.
                        list = Adapters.list(Adapters.obj(Squad.INSTANCE, false, 1)).
                                fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 5:
                        // The nullable wrapper lets a JSON null here leave match as null, and
                        // match is not among the required fields.
                        match = (com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Match) Adapters.nullable((ResponseAdapter) Adapters.obj((ResponseAdapter) Match.INSTANCE, false, 1)).fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 6:
                        list2 = Adapters.list(Adapters.obj(TeamCardBackground.INSTANCE, false, 1)).fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 7:
                        list3 = Adapters.list(Adapters.obj(NewTeamCardBackground.INSTANCE, false, 1)).fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 8:
                        // playerType is the only list wrapped in nullable, and it is also left out
                        // of the required checks, so the model may carry a null list here.
                        list4 = (List) Adapters.nullable((ResponseAdapter) Adapters.list((ResponseAdapter) Adapters.obj(PlayerType.INSTANCE, true))).fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 9:
                        // players, playerRoles and playerType elements use obj(..., true). These
                        // are the three element adapters whose fromJson calls reader.mapFromInt
                        // before handing the reader to a fragment adapter.
                        list5 = Adapters.list(Adapters.obj((ResponseAdapter) Player.INSTANCE, true)).
                                fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 10:
                        list6 = Adapters.list(Adapters.obj((ResponseAdapter) PlayerRole.INSTANCE, true)).
                                fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 11:
                        list7 = Adapters.list(Adapters.obj(TeamPreviewArtwork.INSTANCE, false, 1)).fromJson(reader, scalarTypeAdapters);
                        continue;
                    case 12:
                        // site is read with the optional string adapter and is not checked
                        // afterwards, so it may reach the constructor as null.
                        str2 = Adapters.optionalStringAdapter.fromJson(reader, scalarTypeAdapters);
                        continue;
                    // Reached on any index other than 0–12. Required fields are checked in a fixed
                    // order: id, name, totalPoints, squads, teamCardBackground,
                    // newTeamCardBackground, players, playerRoles, teamPreviewArtwork. Only the
                    // first missing one is reported, so an object lacking both "name" and "squads"
                    // fails on "name". points, match, playerType and site are never checked.
                    default:
                        if (number == null) {
                            ReaderErrors.missingField(reader, "id");
                            // The throw ends this branch even if missingField returns, so
                            // construction can never receive a null required value; the same
                            // pattern follows every missingField call in this document.
                            throw new KotlinNothingValueException();
                        }
                        // Safe to unbox only here, after the null check; for "id": 7 this yields
                        // intValue 7.
                        int intValue = number.intValue();
                        if (str == null) {
                            ReaderErrors.missingField(reader, "name");
                            throw new KotlinNothingValueException();
                        }
                        if (number2 == null) {
                            ReaderErrors.missingField(reader, "totalPoints");
                            throw new KotlinNothingValueException();
                        }
                        // For "totalPoints": 12.5 this yields doubleValue 12.5, passed as the
                        // fourth constructor argument.
                        double doubleValue = number2.doubleValue();
                        if (list == null) {
                            ReaderErrors.missingField(reader, "squads");
                            throw new KotlinNothingValueException();
                        }
                        if (list2 == null) {
                            ReaderErrors.missingField(reader, "teamCardBackground");
                            throw new KotlinNothingValueException();
                        }
                        if (list3 == null) {
                            ReaderErrors.missingField(reader, "newTeamCardBackground");
                            throw new KotlinNothingValueException();
                        }
                        if (list5 == null) {
                            ReaderErrors.missingField(reader, "players");
                            throw new KotlinNothingValueException();
                        }
                        if (list6 == null) {
                            ReaderErrors.missingField(reader, "playerRoles");
                            throw new KotlinNothingValueException();
                        }
                        // The last required check is inverted so that successful construction sits
                        // in this branch. Constructor arguments follow RESPONSE_NAMES order, with
                        // the four optional values passed through exactly as read.
                        if (list7 != null) {
                            return new com.app.dream11.core.service.graphql.api.fragment.GUserTeam(intValue, str, d, doubleValue, list, match, list2, list3, list4, list5, list6, list7, str2);
                        } else {
                            ReaderErrors.missingField(reader, "teamPreviewArtwork");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes every field, optional ones included, as a name followed by its value, using the
         * same adapter that reads that field. A written team therefore reads back into the same
         * locals. Only name/value pairs are emitted here, with no object delimiters of its own.
         */
        @Override
        public void toJson(JsonWriter writer, ScalarTypeAdapters scalarTypeAdapters, com.app.dream11.core.service.graphql.api.fragment.GUserTeam value) throws IOException {
            Preconditions.checkNotNull(writer, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            // The team model itself must be non-null; optional content is carried as null fields
            // inside it, never as a null model.
            Preconditions.checkNotNull(value, "");
            writer.name("id");
            Adapters.integerAdapter.toJson(writer, scalarTypeAdapters, value.getId());
            writer.name("name");
            Adapters.stringAdapter.toJson(writer, scalarTypeAdapters, value.getName());
            writer.name("points");
            // getPoints() may be null, which is why the nullable double adapter is used here as on
            // the reading side.
            Adapters.nullableDoubleAdapter.toJson(writer, scalarTypeAdapters, value.getPoints());
            writer.name("totalPoints");
            Adapters.doubleAdapter.toJson(writer, scalarTypeAdapters, value.getTotalPoints());
            writer.name("squads");
            Adapters.list(Adapters.obj(Squad.INSTANCE, false, 1)).
                    toJson(writer, scalarTypeAdapters, value.getSquads());
            writer.name("match");
            // getMatch() may be null; the nullable wrapper handles that case on output just as it
            // does on input.
            Adapters.nullable((ResponseAdapter) Adapters.obj((ResponseAdapter) Match.INSTANCE, false, 1)).toJson(writer, scalarTypeAdapters, value.getMatch());
            writer.name("teamCardBackground");
            Adapters.list(Adapters.obj(TeamCardBackground.INSTANCE, false, 1)).toJson(writer, scalarTypeAdapters, value.getTeamCardBackground());
            writer.name("newTeamCardBackground");
            Adapters.list(Adapters.obj(NewTeamCardBackground.INSTANCE, false, 1)).toJson(writer, scalarTypeAdapters, value.getNewTeamCardBackground());
            writer.name("playerType");
            // getPlayerType() may be null, matching the nullable list wrapper used when reading.
            Adapters.nullable((ResponseAdapter) Adapters.list((ResponseAdapter) Adapters.obj(PlayerType.INSTANCE, true))).toJson(writer, scalarTypeAdapters, value.getPlayerType());
            writer.name("players");
            // Element wrapping here mirrors fromJson (true for players, roles and types), keeping
            // the two directions symmetric.
            Adapters.list(Adapters.obj((ResponseAdapter) Player.INSTANCE, true)).
                    toJson(writer, scalarTypeAdapters, value.getPlayers());
            writer.name("playerRoles");
            Adapters.list(Adapters.obj((ResponseAdapter) PlayerRole.INSTANCE, true)).
                    toJson(writer, scalarTypeAdapters, value.getPlayerRoles());
            writer.name("teamPreviewArtwork");
            Adapters.list(Adapters.obj(TeamPreviewArtwork.INSTANCE, false, 1)).toJson(writer, scalarTypeAdapters, value.getTeamPreviewArtwork());
            writer.name("site");
            Adapters.optionalStringAdapter.toJson(writer, scalarTypeAdapters, value.getSite());
        }
    }

    /**
     * Adapter for the match nested in a team: a start time read as a Date, a numeric id, a
     * MatchStatus value and a name, all four required.
     */
    public static final class Match implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Match> {
        public static final Match INSTANCE = new Match();

        private static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"startTime", "id", "status", "name"});

        private Match() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Match fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Date date = null;
            Number number = null;
            MatchStatus matchStatus = null;
            String str = null;
            while (true) {
                // Same index scheme as the team adapter, written as an if-chain: indexes 0–3 fill
                // locals, and any other index ends reading and starts validation.
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    new DateAdapter();
                    // startTime is parsed into a java.util.Date through DateAdapter rather than a
                    // stock scalar adapter.
                    date = DateAdapter.fromJson(reader, scalarTypeAdapters);
                } else if (valueOf == 1) {
                    number = (Integer) Adapters.integerAdapter.fromJson(reader, scalarTypeAdapters);
                } else if (valueOf == 2) {
                    // status is decoded by the generated MatchStatus adapter, so its accepted
                    // values are whatever that adapter maps.
                    matchStatus = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, scalarTypeAdapters);
                } else if (valueOf == 3) {
                    str = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
                } else if (date == null) {
                    ReaderErrors.missingField(reader, "startTime");
                    throw new KotlinNothingValueException();
                } else if (number == null) {
                    ReaderErrors.missingField(reader, "id");
                    throw new KotlinNothingValueException();
                } else {
                    // id is unboxed only after its null check, so an absent id is reported instead
                    // of raising a NullPointerException.
                    int intValue = number.intValue();
                    if (matchStatus == null) {
                        ReaderErrors.missingField(reader, "status");
                        throw new KotlinNothingValueException();
                    } else if (str != null) {
                        return new com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Match(date, intValue, matchStatus, str);
                    } else {
                        ReaderErrors.missingField(reader, "name");
                        throw new KotlinNothingValueException();
                    }
                }
            }
        }

        /**
         * Writes the four fields in RESPONSE_NAMES order, using the same Date and MatchStatus
         * adapters as fromJson, so output reads back unchanged.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ScalarTypeAdapters scalarTypeAdapters, com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Match match) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Preconditions.checkNotNull(match, "");
            jsonWriter.name("startTime");
            new DateAdapter();
            DateAdapter.toJson(jsonWriter, scalarTypeAdapters, match.getStartTime());
            jsonWriter.name("id");
            Adapters.integerAdapter.toJson(jsonWriter, scalarTypeAdapters, match.getId());
            jsonWriter.name("status");
            MatchStatus_ResponseAdapter.INSTANCE.toJson(jsonWriter, scalarTypeAdapters, match.getStatus());
            jsonWriter.name("name");
            Adapters.stringAdapter.toJson(jsonWriter, scalarTypeAdapters, match.getName());
        }
    }

    /**
     * Adapter for one entry of newTeamCardBackground: an object whose single required key is
     * "src".
     */
    public static final class NewTeamCardBackground implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GUserTeam.NewTeamCardBackground> {
        public static final NewTeamCardBackground INSTANCE = new NewTeamCardBackground();

        private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

        private NewTeamCardBackground() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GUserTeam.NewTeamCardBackground fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            String str = null;
            // Keeps reading while the key index is 0 ("src") and stops at the first other index; a
            // repeated "src" keeps its last value.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
            }
            // If the object ended without "src", the failure is reported under that key name.
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GUserTeam.NewTeamCardBackground(str);
            }
            ReaderErrors.missingField(reader, "src");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes only "src", which fromJson reads back as the same single field.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ScalarTypeAdapters scalarTypeAdapters, com.app.dream11.core.service.graphql.api.fragment.GUserTeam.NewTeamCardBackground newTeamCardBackground) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Preconditions.checkNotNull(newTeamCardBackground, "");
            jsonWriter.name("src");
            Adapters.stringAdapter.toJson(jsonWriter, scalarTypeAdapters, newTeamCardBackground.getSrc());
        }
    }

    /**
     * Adapter for one element of players: the JSON object carries "__typename" alongside the
     * fields of the GPlayer fragment, and those fields are handled by GPlayerImpl_ResponseAdapter.
     */
    public static final class Player implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Player> {
        public static final Player INSTANCE = new Player();

        private static final List<String> RESPONSE_NAMES = Lists.singletonList("__typename");

        private Player() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Player fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            String str = null;
            // Only "__typename" is consumed here; the loop stops at the first key whose index is
            // not 0.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
            }
            // Called before the same reader is handed to the GPlayer adapter, which then parses
            // this object's fragment fields; this adapter is used only under obj(..., true).
            reader.mapFromInt();
            // The fragment is parsed before __typename is checked, so a missing "__typename" is
            // reported only after GPlayer parsing has finished.
            GPlayer gPlayer = GPlayerImpl_ResponseAdapter.GPlayer.INSTANCE.fromJson(reader, scalarTypeAdapters);
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Player(str, gPlayer);
            }
            ReaderErrors.missingField(reader, "__typename");
            throw new KotlinNothingValueException();
        }

        /**
         * No name is written before the delegate call, so the GPlayer adapter's output follows
         * "__typename" directly, at the same level.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ScalarTypeAdapters scalarTypeAdapters, com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Player player) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Preconditions.checkNotNull(player, "");
            jsonWriter.name("__typename");
            Adapters.stringAdapter.toJson(jsonWriter, scalarTypeAdapters, player.get__typename());
            GPlayerImpl_ResponseAdapter.GPlayer.INSTANCE.toJson(jsonWriter, scalarTypeAdapters, player.getGPlayer());
        }
    }

    /**
     * Same shape as Player, for elements of playerRoles: a "__typename" plus the fields of the
     * GPlayerRole fragment, delegated to its own adapter.
     */
    public static final class PlayerRole implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GUserTeam.PlayerRole> {
        public static final PlayerRole INSTANCE = new PlayerRole();

        private static final List<String> RESPONSE_NAMES = Lists.singletonList("__typename");

        private PlayerRole() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GUserTeam.PlayerRole fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            String str = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
            }
            // Same order as in Player: mapFromInt on the reader first, then the GPlayerRole
            // adapter reads the rest of the object from that same reader.
            reader.mapFromInt();
            GPlayerRole gPlayerRole = GPlayerRoleImpl_ResponseAdapter.GPlayerRole.INSTANCE.fromJson(reader, scalarTypeAdapters);
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GUserTeam.PlayerRole(str, gPlayerRole);
            }
            ReaderErrors.missingField(reader, "__typename");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes "__typename", then lets the GPlayerRole adapter add its fields with no name in
         * between.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ScalarTypeAdapters scalarTypeAdapters, com.app.dream11.core.service.graphql.api.fragment.GUserTeam.PlayerRole playerRole) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Preconditions.checkNotNull(playerRole, "");
            jsonWriter.name("__typename");
            Adapters.stringAdapter.toJson(jsonWriter, scalarTypeAdapters, playerRole.get__typename());
            GPlayerRoleImpl_ResponseAdapter.GPlayerRole.INSTANCE.toJson(jsonWriter, scalarTypeAdapters, playerRole.getGPlayerRole());
        }
    }

    /**
     * Same shape as Player, for elements of the nullable playerType list, delegating fragment
     * fields to the GPlayerType adapter.
     */
    public static final class PlayerType implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GUserTeam.PlayerType> {
        public static final PlayerType INSTANCE = new PlayerType();

        private static final List<String> RESPONSE_NAMES = Lists.singletonList("__typename");

        private PlayerType() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GUserTeam.PlayerType fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            String str = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
            }
            // As in the other wrappers, mapFromInt runs before the fragment adapter receives this
            // reader.
            reader.mapFromInt();
            GPlayerType gPlayerType = GPlayerTypeImpl_ResponseAdapter.GPlayerType.INSTANCE.fromJson(reader, scalarTypeAdapters);
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GUserTeam.PlayerType(str, gPlayerType);
            }
            ReaderErrors.missingField(reader, "__typename");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes "__typename", then the GPlayerType fields follow directly in the same object.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ScalarTypeAdapters scalarTypeAdapters, com.app.dream11.core.service.graphql.api.fragment.GUserTeam.PlayerType playerType) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Preconditions.checkNotNull(playerType, "");
            jsonWriter.name("__typename");
            Adapters.stringAdapter.toJson(jsonWriter, scalarTypeAdapters, playerType.get__typename());
            GPlayerTypeImpl_ResponseAdapter.GPlayerType.INSTANCE.toJson(jsonWriter, scalarTypeAdapters, playerType.getGPlayerType());
        }
    }

    /**
     * Adapter for one squad entry: id, name and shortName, all required.
     */
    public static final class Squad implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Squad> {
        public static final Squad INSTANCE = new Squad();

        private static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"id", "name", "shortName"});

        private Squad() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Squad fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Number number = null;
            String str = null;
            String str2 = null;
            while (true) {
                // The branch order is 0, 1, then "not 2", with shortName read in the final else.
                // Index 2 fills str2, and any index other than 0–2 ends reading and validates.
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    number = (Integer) Adapters.integerAdapter.fromJson(reader, scalarTypeAdapters);
                } else if (valueOf == 1) {
                    str = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
                } else if (valueOf != 2) {
                    // Checks run in the order id, name, shortName; {"id": 3, "name": "X"} fails on
                    // "shortName".
                    if (number == null) {
                        ReaderErrors.missingField(reader, "id");
                        throw new KotlinNothingValueException();
                    }
                    int intValue = number.intValue();
                    if (str == null) {
                        ReaderErrors.missingField(reader, "name");
                        throw new KotlinNothingValueException();
                    } else if (str2 != null) {
                        return new com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Squad(intValue, str, str2);
                    } else {
                        ReaderErrors.missingField(reader, "shortName");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    str2 = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
                }
            }
        }

        /**
         * Writes id, name and shortName in RESPONSE_NAMES order with the same adapters used for
         * reading.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ScalarTypeAdapters scalarTypeAdapters, com.app.dream11.core.service.graphql.api.fragment.GUserTeam.Squad squad) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Preconditions.checkNotNull(squad, "");
            jsonWriter.name("id");
            Adapters.integerAdapter.toJson(jsonWriter, scalarTypeAdapters, squad.getId());
            jsonWriter.name("name");
            Adapters.stringAdapter.toJson(jsonWriter, scalarTypeAdapters, squad.getName());
            jsonWriter.name("shortName");
            Adapters.stringAdapter.toJson(jsonWriter, scalarTypeAdapters, squad.getShortName());
        }
    }

    /**
     * Adapter for one entry of teamCardBackground: a single required "src" string, parsed the same
     * way as NewTeamCardBackground.
     */
    public static final class TeamCardBackground implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GUserTeam.TeamCardBackground> {
        public static final TeamCardBackground INSTANCE = new TeamCardBackground();

        private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

        private TeamCardBackground() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GUserTeam.TeamCardBackground fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            String str = null;
            // Reads while the index is 0; the last "src" wins, and the first other index ends the
            // loop.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
            }
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GUserTeam.TeamCardBackground(str);
            }
            ReaderErrors.missingField(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter jsonWriter, ScalarTypeAdapters scalarTypeAdapters, com.app.dream11.core.service.graphql.api.fragment.GUserTeam.TeamCardBackground teamCardBackground) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Preconditions.checkNotNull(teamCardBackground, "");
            jsonWriter.name("src");
            Adapters.stringAdapter.toJson(jsonWriter, scalarTypeAdapters, teamCardBackground.getSrc());
        }
    }

    /**
     * Adapter for one entry of teamPreviewArtwork: a single required "src" string.
     */
    public static final class TeamPreviewArtwork implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GUserTeam.TeamPreviewArtwork> {
        public static final TeamPreviewArtwork INSTANCE = new TeamPreviewArtwork();

        private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

        private TeamPreviewArtwork() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public com.app.dream11.core.service.graphql.api.fragment.GUserTeam.TeamPreviewArtwork fromJson(JsonReader reader, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
            Preconditions.checkNotNull(reader, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            String str = null;
            // Same single-key loop as the card backgrounds; if "src" never arrives, the
            // missing-field path below runs.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                str = Adapters.stringAdapter.fromJson(reader, scalarTypeAdapters);
            }
            if (str != null) {
                return new com.app.dream11.core.service.graphql.api.fragment.GUserTeam.TeamPreviewArtwork(str);
            }
            ReaderErrors.missingField(reader, "src");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes only "src", the one field this adapter reads.
         */
        @Override
        public void toJson(JsonWriter jsonWriter, ScalarTypeAdapters scalarTypeAdapters, com.app.dream11.core.service.graphql.api.fragment.GUserTeam.TeamPreviewArtwork teamPreviewArtwork) throws IOException {
            Preconditions.checkNotNull(jsonWriter, "");
            Preconditions.checkNotNull(scalarTypeAdapters, "");
            Preconditions.checkNotNull(teamPreviewArtwork, "");
            jsonWriter.name("src");
            Adapters.stringAdapter.toJson(jsonWriter, scalarTypeAdapters, teamPreviewArtwork.getSrc());
        }
    }
}
