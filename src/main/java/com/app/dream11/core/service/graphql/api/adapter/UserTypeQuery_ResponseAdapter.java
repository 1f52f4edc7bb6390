/*
 * Converts the user-type query response between JSON and model objects. Data holds a required
 * "user" object, and User holds userGuid, id, userType and teamName, of which only id is required.
 * Data.fromJson passes the reader to the User singleton for the nested object, and both levels
 * pick fields by the index reader.valueOf returns into their RESPONSE_NAMES list. toJson walks the
 * same two levels, writing each key before its value in list order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.UserTypeQuery;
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

public final class UserTypeQuery_ResponseAdapter {
    public static final UserTypeQuery_ResponseAdapter INSTANCE = new UserTypeQuery_ResponseAdapter();

    private UserTypeQuery_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<UserTypeQuery.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("user");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UserTypeQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            UserTypeQuery.User user = null;
            // Runs while the next key is "user" (index 0). A repeated key overwrites the earlier
            // value, and any other index ends the loop.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                user = (UserTypeQuery.User) MediaSessionCompat1.InstrumentAction((setSessionActivity) User.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            }
            if (user != null) {
                return new UserTypeQuery.Data(user);
            }
            // No "user" was read: the name goes to onAddQueueItem.Instrument, and the throw keeps
            // the method from returning a Data.
            onAddQueueItem.Instrument(reader, "user");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UserTypeQuery.Data data) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            writer.InstrumentAction("user");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) User.INSTANCE, false, 1).toJson(writer, customScalarAdapters, data.getUser());
        }
    }

    public static final class User implements setSessionActivity<UserTypeQuery.User> {
        public static final User INSTANCE = new User();
        /**
         * List positions give the indices tested below: 0 userGuid, 1 id, 2 userType, 3 teamName.
         * Reordering this list requires renumbering those branches.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"userGuid", "id", "userType", "teamName"});

        private User() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public UserTypeQuery.User fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String userGuid = null;
            // Holds the required id, filled through the Integer cast at index 1, and a null after
            // the loop means no id arrived.
            Number number = null;
            UserType userType = null;
            String teamName = null;
            while (true) {
                // The nested ifs act as a switch on 0 to 3, and any other index breaks the loop.
                int index = reader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                break;
                            }
                            teamName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        } else {
                            userType = (UserType) MediaSessionCompat1.Instrument((setSessionActivity) UserType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        number = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    userGuid = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                }
            }
            // Only id is checked, so userGuid, userType and teamName may all be null. For example,
            // a response holding only id 7 gives a User with id 7 and the other three null.
            if (number != null) {
                return new UserTypeQuery.User(userGuid, number.intValue(), userType, teamName);
            }
            // Missing id: the field name goes to onAddQueueItem.Instrument, and the throw prevents
            // a User without one.
            onAddQueueItem.Instrument(reader, "id");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, UserTypeQuery.User user) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(user, "");
            // Keys go out in RESPONSE_NAMES order, each value through the adapter its fromJson
            // branch uses.
            writer.InstrumentAction("userGuid");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, user.getUserGuid());
            writer.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, user.getId());
            writer.InstrumentAction("userType");
            MediaSessionCompat1.Instrument((setSessionActivity) UserType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, user.getUserType());
            writer.InstrumentAction("teamName");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, user.getTeamName());
        }
    }
}
