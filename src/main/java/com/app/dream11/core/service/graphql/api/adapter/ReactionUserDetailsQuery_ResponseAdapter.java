/*
 * Converts the JSON response of the reaction user details query into ReactionUserDetailsQuery.Data
 * and back. Data handles the single top-level field reactionUserDetails and passes its value to
 * ReactionUserDetail, which reads the five per-user fields by their position in its RESPONSE_NAMES
 * list. Both nested adapters are stateless singletons reached through INSTANCE, so the outer
 * adapter never builds the inner one. Reading and writing use the same wrapper chain around
 * ReactionUserDetail.INSTANCE, so toJson lays a value out the way fromJson expects it.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ReactionUserDetailsQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class ReactionUserDetailsQuery_ResponseAdapter {
    public static final ReactionUserDetailsQuery_ResponseAdapter INSTANCE = new ReactionUserDetailsQuery_ResponseAdapter();

    private ReactionUserDetailsQuery_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<ReactionUserDetailsQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * Only one name is matched here, so the reader returns 0 for reactionUserDetails and any
         * other result ends the read loop.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("reactionUserDetails");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ReactionUserDetailsQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // Stays null if the field never appears; no missing-field check follows, so Data is
            // then built with a null list.
            List list = null;
            // The loop runs once per match, so if the name repeats, the last value read wins.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // ReactionUserDetail.INSTANCE is wrapped four times by MediaSessionCompat1
                // helpers; toJson builds the identical chain, and changing one side without the
                // other would break round trips.
                list = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ReactionUserDetail.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
            }
            return new ReactionUserDetailsQuery.Data(list);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ReactionUserDetailsQuery.Data data) throws IOException {
            jsonWriter.InstrumentAction("reactionUserDetails");
            // The name is written first and the value is then handed to the same wrapper chain
            // used for reading.
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ReactionUserDetail.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, data.getReactionUserDetails());
        }
    }

    public static final class ReactionUserDetail implements setSessionActivity<ReactionUserDetailsQuery.ReactionUserDetail> {
        public static final ReactionUserDetail INSTANCE = new ReactionUserDetail();
        /**
         * Order matters: fromJson maps index 0 to id, 1 to teamName, 2 to profilePicUrl, 3 to
         * userFullName and 4 to userGuid, so reordering this list changes which variable each
         * value lands in.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "teamName", "profilePicUrl", "userFullName", "userGuid"});

        private ReactionUserDetail() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ReactionUserDetailsQuery.ReactionUserDetail fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String id = null;
            String teamName = null;
            String profilePicUrl = null;
            String userFullName = null;
            String userGuid = null;
            while (true) {
                // Each pass matches the next name against RESPONSE_NAMES; for example, a
                // userFullName field yields 3 and fills userFullName.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        if (valueOf != 2) {
                            if (valueOf != 3) {
                                if (valueOf != 4) {
                                    // Any result other than 0 to 4 leaves the loop with whatever
                                    // fields have been filled so far.
                                    break;
                                }
                                userGuid = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                            } else {
                                userFullName = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                            }
                        } else {
                            profilePicUrl = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        // id and teamName go through the BuildConfig adapter while the other three
                        // use aha; only the first two are checked for null below.
                        teamName = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    id = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // id and teamName are required: if either was not read, its name is passed to
            // onAddQueueItem.Instrument and the throw guarantees no object is returned; the other
            // three may stay null.
            if (id == null) {
                onAddQueueItem.Instrument(jsonReader, "id");
                throw new KotlinNothingValueException();
            } else if (teamName != null) {
                return new ReactionUserDetailsQuery.ReactionUserDetail(id, teamName, profilePicUrl, userFullName, userGuid);
            } else {
                onAddQueueItem.Instrument(jsonReader, "teamName");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ReactionUserDetailsQuery.ReactionUserDetail reactionUserDetail) throws IOException {
            // Writes all five fields in RESPONSE_NAMES order, nullable ones included, each with
            // the adapter used to read it.
            jsonWriter.InstrumentAction("id");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, reactionUserDetail.getId());
            jsonWriter.InstrumentAction("teamName");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, reactionUserDetail.getTeamName());
            jsonWriter.InstrumentAction("profilePicUrl");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, reactionUserDetail.getProfilePicUrl());
            jsonWriter.InstrumentAction("userFullName");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, reactionUserDetail.getUserFullName());
            jsonWriter.InstrumentAction("userGuid");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, reactionUserDetail.getUserGuid());
        }
    }
}
