/*
 * Converts the user-properties query response between JSON and its model objects, with one nested
 * adapter for each object level. Data holds a required "me" object. Me holds userType,
 * userProperties, state and geoStateId. State holds a required integer id, and UserProperties
 * holds twenty-three optional scalar fields. Reading walks down that tree: when a fromJson meets a
 * nested field, it passes the reader to that level's singleton INSTANCE, and writing walks the
 * same tree in a fixed field order. Every read loop relies on reader.valueOf returning the
 * position of the next key in that adapter's RESPONSE_NAMES list, so each list's order and the
 * branch numbers must agree.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.UserPropertiesQuery;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.core.service.graphql.api.type.adapter.UserType_ResponseAdapter;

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

public final class UserPropertiesQuery_ResponseAdapter {
    public static final UserPropertiesQuery_ResponseAdapter INSTANCE = new UserPropertiesQuery_ResponseAdapter();

    private UserPropertiesQuery_ResponseAdapter() {
    }

    /**
     * Top level of the tree: the data object must contain "me", and fromJson throws rather than
     * return a Data without it.
     */
    public static final class Data implements setSessionActivity<UserPropertiesQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * The single key this level reads: an index of 0 from reader.valueOf means "me", and any
         * other result ends the read loop.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("me");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UserPropertiesQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Stays null until a "me" value is read, and a null after the loop is how a missing
            // field is detected.
            UserPropertiesQuery.Me me = null;
            // Loops only while the next key is "me". If the key repeats, each pass overwrites me,
            // so the last value wins.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // The nested object is read through the Me singleton wrapped by
                // MediaSessionCompat1.InstrumentAction with false and 1. toJson uses the same
                // wrapping, so both directions go through one adapter chain.
                me = (UserPropertiesQuery.Me) MediaSessionCompat1.InstrumentAction((setSessionActivity) Me.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            if (me != null) {
                return new UserPropertiesQuery.Data(me);
            }
            // Reached only when no "me" value was read: the field name is handed to
            // onAddQueueItem.Instrument, and the throw after it means the method cannot finish
            // without returning a Data.
            onAddQueueItem.Instrument(reader, "me");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UserPropertiesQuery.Data data) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            // The key is passed to the writer before its value, and this is the only key written
            // at this level, matching the one-entry RESPONSE_NAMES.
            writer.InstrumentAction("me");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) Me.INSTANCE, false, 1).toJson(writer, customScalarAdapters, data.getMe());
        }
    }

    /**
     * Middle level: none of its four fields is required, so fromJson has no missing-field branch.
     */
    public static final class Me implements setSessionActivity<UserPropertiesQuery.Me> {
        public static final Me INSTANCE = new Me();
        /**
         * The order here sets the indices tested in fromJson: 0 userType, 1 userProperties, 2
         * state, 3 geoStateId. Inserting or reordering a name shifts these numbers and would send
         * values into the wrong variable.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"userType", "userProperties", "state", "geoStateId"});

        private Me() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UserPropertiesQuery.Me fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Each of the four stays null unless its key appears, and none is checked after the
            // loop.
            UserType userType = null;
            UserPropertiesQuery.UserProperties userProperties = null;
            UserPropertiesQuery.State state = null;
            Integer geoStateId = null;
            // Each pass asks the reader for the next key's index and reads that field's value. The
            // nested ifs act as a switch on 0 to 3, and any other index breaks out. A repeated key
            // overwrites its earlier value.
            while (true) {
                int index = reader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                break;
                            }
                            // Index 3: geoStateId is read with MediaSessionCompat1.ahb, whose
                            // result is stored as an Integer, the same adapter toJson writes it
                            // with.
                            geoStateId = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        } else {
                            // Index 2: the State singleton is wrapped twice, first by
                            // InstrumentAction with false and 1 and then by Instrument, the same
                            // chain toJson uses for this field.
                            state = (UserPropertiesQuery.State) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) State.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        // Index 1: the same double wrapping as state, here around the
                        // UserProperties singleton.
                        userProperties = (UserPropertiesQuery.UserProperties) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UserProperties.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                    }
                } else {
                    // Index 0: userType goes through the UserType_ResponseAdapter singleton
                    // wrapped once by Instrument, matching toJson.
                    userType = (UserType) MediaSessionCompat1.Instrument((setSessionActivity) UserType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                }
            }
            // Built from whatever was seen. For example, a response carrying only "state" gives a
            // Me whose userType, userProperties and geoStateId are null, while the nested State
            // still requires its id.
            return new UserPropertiesQuery.Me(userType, userProperties, state, geoStateId);
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UserPropertiesQuery.Me me) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(me, "");
            // Fields are written in RESPONSE_NAMES order, each name followed by its value through
            // the same adapter chain its fromJson branch uses, so a written value reads back into
            // the same field.
            writer.InstrumentAction("userType");
            MediaSessionCompat1.Instrument((setSessionActivity) UserType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, me.getUserType());
            writer.InstrumentAction("userProperties");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UserProperties.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, me.getUserProperties());
            writer.InstrumentAction("state");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) State.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, me.getState());
            writer.InstrumentAction("geoStateId");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, me.getGeoStateId());
        }
    }

    /**
     * Wraps a single required integer id.
     */
    public static final class State implements setSessionActivity<UserPropertiesQuery.State> {
        public static final State INSTANCE = new State();
        /**
         * One key, "id": an index of 0 from valueOf means the next key is id.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("id");

        private State() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UserPropertiesQuery.State fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Declared as Number but filled through the Integer cast below, and a null after the
            // loop means id never arrived.
            Number number = null;
            // Repeated id keys overwrite one another, so the last one is kept.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                number = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            }
            if (number != null) {
                // Unboxes the id to an int for the State constructor.
                return new UserPropertiesQuery.State(number.intValue());
            }
            // Missing id: the field name goes to onAddQueueItem.Instrument, and the throw stops a
            // State from being built without an id.
            onAddQueueItem.Instrument(reader, "id");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UserPropertiesQuery.State state) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(state, "");
            writer.InstrumentAction("id");
            // The id is written with the same MediaSessionCompat1.getEntries adapter that fromJson
            // reads it with.
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, state.getId());
        }
    }

    /**
     * Flat object of twenty-three optional scalars: fromJson returns at the first index outside 0
     * to 22 without checking any field.
     */
    public static final class UserProperties implements setSessionActivity<UserPropertiesQuery.UserProperties> {
        public static final UserProperties INSTANCE = new UserProperties();
        /**
         * Positions 0 to 22 in this list are the case labels in fromJson. For example, index 3 is
         * currentAccountBalance, index 18 is state and index 22 is utmFullString. Any insertion,
         * removal or reordering here must be matched by renumbering the switch.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"allowSmsNotification", "commEmailId", "country", "currentAccountBalance", "currentCashBonusBalance", "currentDepositBalance", "currentWinningsBalance", "dateOfBirth", "firstName", "email", "familyId", "fpvScore", "isCommEmailVerified", "isMobileVerified", "phone", "refId", "regFromWlsId", "registrationSource", "state", "teamName", "userId", "userSegment", "utmFullString"});

        private UserProperties() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UserPropertiesQuery.UserProperties fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Every field starts null. Each variable's type matches the adapter that fills it: ahb
            // for the Integer fields, aha for the String fields and MediaSessionCompat1.toString
            // for the Double fields.
            Integer allowSmsNotification = null;
            String commEmailId = null;
            String country = null;
            Double currentAccountBalance = null;
            Double currentCashBonusBalance = null;
            Double currentDepositBalance = null;
            Double currentWinningsBalance = null;
            String dateOfBirth = null;
            String firstName = null;
            String email = null;
            Integer familyId = null;
            Double fpvScore = null;
            Integer isCommEmailVerified = null;
            Integer isMobileVerified = null;
            String phone = null;
            Integer refId = null;
            Integer regFromWlsId = null;
            String registrationSource = null;
            String state = null;
            String teamName = null;
            Integer userId = null;
            Integer userSegment = null;
            String utmFullString = null;
            // The loop has no condition of its own and ends only through the default branch. A
            // repeated key overwrites its earlier value.
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        allowSmsNotification = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        commEmailId = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        country = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // Indices 3 to 6 and 11 are the Double fields, all read with
                        // MediaSessionCompat1.toString.
                        currentAccountBalance = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        currentCashBonusBalance = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        currentDepositBalance = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        currentWinningsBalance = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        dateOfBirth = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        firstName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        email = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        familyId = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    case 11:
                        fpvScore = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
                        break;
                    case 12:
                        // Indices 12 and 13 hold the two verification values as Integers read with
                        // ahb, the same adapter toJson uses for them.
                        isCommEmailVerified = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    case 13:
                        isMobileVerified = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    case 14:
                        phone = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 15:
                        refId = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    case 16:
                        regFromWlsId = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    case 17:
                        registrationSource = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 18:
                        // Index 18 is this object's own String "state", separate from the State
                        // object that Me reads under its own "state" key.
                        state = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 19:
                        teamName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 20:
                        userId = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    case 21:
                        userSegment = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        break;
                    case 22:
                        utmFullString = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Returns with whatever was seen. For example, a response holding only
                        // "userId" and "phone" gives an object where the other twenty-one fields
                        // are null.
                        return new UserPropertiesQuery.UserProperties(allowSmsNotification, commEmailId, country, currentAccountBalance, currentCashBonusBalance, currentDepositBalance, currentWinningsBalance, dateOfBirth, firstName, email, familyId, fpvScore, isCommEmailVerified, isMobileVerified, phone, refId, regFromWlsId, registrationSource, state, teamName, userId, userSegment, utmFullString);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UserPropertiesQuery.UserProperties userProperties) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(userProperties, "");
            // All twenty-three fields are written in list order. Each call is unconditional, so a
            // field is written whatever its value, with the same adapter its fromJson case uses.
            writer.InstrumentAction("allowSmsNotification");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, userProperties.getAllowSmsNotification());
            writer.InstrumentAction("commEmailId");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getCommEmailId());
            writer.InstrumentAction("country");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getCountry());
            writer.InstrumentAction("currentAccountBalance");
            MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, userProperties.getCurrentAccountBalance());
            writer.InstrumentAction("currentCashBonusBalance");
            MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, userProperties.getCurrentCashBonusBalance());
            writer.InstrumentAction("currentDepositBalance");
            MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, userProperties.getCurrentDepositBalance());
            writer.InstrumentAction("currentWinningsBalance");
            MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, userProperties.getCurrentWinningsBalance());
            writer.InstrumentAction("dateOfBirth");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getDateOfBirth());
            writer.InstrumentAction("firstName");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getFirstName());
            writer.InstrumentAction("email");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getEmail());
            writer.InstrumentAction("familyId");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, userProperties.getFamilyId());
            writer.InstrumentAction("fpvScore");
            MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, userProperties.getFpvScore());
            writer.InstrumentAction("isCommEmailVerified");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, userProperties.isCommEmailVerified());
            writer.InstrumentAction("isMobileVerified");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, userProperties.isMobileVerified());
            writer.InstrumentAction("phone");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getPhone());
            writer.InstrumentAction("refId");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, userProperties.getRefId());
            writer.InstrumentAction("regFromWlsId");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, userProperties.getRegFromWlsId());
            writer.InstrumentAction("registrationSource");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getRegistrationSource());
            writer.InstrumentAction("state");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getState());
            writer.InstrumentAction("teamName");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getTeamName());
            writer.InstrumentAction("userId");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, userProperties.getUserId());
            writer.InstrumentAction("userSegment");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, userProperties.getUserSegment());
            writer.InstrumentAction("utmFullString");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, userProperties.getUtmFullString());
        }
    }
}
