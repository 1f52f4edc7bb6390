/*
 * Parses and writes the payload of the leader board event subscription: a Data object with an
 * optional leaderBoard object, which in turn holds a required eventId. The outer class only groups
 * two nested adapters that hold no state. Data hands its single field to LeaderBoard through
 * Adapters.obj wrapped in Adapters.nullable. Both readers walk the current JSON object by matching
 * keys against a one-entry name list with selectName.
 */
package com.app.dream11.core.service.graphql.bayonet.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.bayonet.OnLeaderBoardEventSubscription;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.Checks;
import o.CustomScalarAdapters;
import o.Errors;
import o.Fields;
import o.JsonWriter;

public final class OnLeaderBoardEventSubscription_ResponseAdapter {
    public static final OnLeaderBoardEventSubscription_ResponseAdapter INSTANCE = new OnLeaderBoardEventSubscription_ResponseAdapter();

    private OnLeaderBoardEventSubscription_ResponseAdapter() {
    }

    public static final class Data implements Adapter<OnLeaderBoardEventSubscription.Data> {
        public static final Data INSTANCE = new Data();
        private static final List<String> RESPONSE_NAMES = Fields.responseNames("leaderBoard");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public OnLeaderBoardEventSubscription.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Checks.checkParameter(reader, "");
            Checks.checkParameter(customScalarAdapters, "");
            OnLeaderBoardEventSubscription.LeaderBoard leaderBoard = null;
            // selectName yields 0 only for leaderBoard, the sole entry in RESPONSE_NAMES, and any
            // other result ends the loop. If the key never appears, leaderBoard stays null and
            // Data is still built. If the key repeats, the last value read wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                leaderBoard = (OnLeaderBoardEventSubscription.LeaderBoard) Adapters.nullable(Adapters.obj(LeaderBoard.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            }
            return new OnLeaderBoardEventSubscription.Data(leaderBoard);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnLeaderBoardEventSubscription.Data data) throws IOException {
            Checks.checkParameter(writer, "");
            Checks.checkParameter(customScalarAdapters, "");
            Checks.checkParameter(data, "");
            // The key is written even when getLeaderBoard() returns null, so the output always has
            // a leaderBoard entry.
            writer.name("leaderBoard");
            Adapters.nullable(Adapters.obj(LeaderBoard.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, data.getLeaderBoard());
        }
    }

    public static final class LeaderBoard implements Adapter<OnLeaderBoardEventSubscription.LeaderBoard> {
        public static final LeaderBoard INSTANCE = new LeaderBoard();
        private static final List<String> RESPONSE_NAMES = Fields.responseNames("eventId");

        private LeaderBoard() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public OnLeaderBoardEventSubscription.LeaderBoard fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Checks.checkParameter(reader, "");
            Checks.checkParameter(customScalarAdapters, "");
            String str = null;
            // Same loop as in Data: eventId is read through the ID adapter each time it is
            // selected, and a repeated key overwrites the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                str = (String) Adapters.ID_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            // eventId is mandatory. If it was never read, missingField is called with the reader
            // and the field name, and the throw after it ensures the method never goes on to build
            // a LeaderBoard with a null id.
            if (str == null) {
                Errors.missingField(reader, "eventId");
                throw new KotlinNothingValueException();
            }
            return new OnLeaderBoardEventSubscription.LeaderBoard(str);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnLeaderBoardEventSubscription.LeaderBoard leaderBoard) throws IOException {
            Checks.checkParameter(writer, "");
            Checks.checkParameter(customScalarAdapters, "");
            Checks.checkParameter(leaderBoard, "");
            writer.name("eventId");
            Adapters.ID_ADAPTER.toJson(writer, customScalarAdapters, leaderBoard.getEventId());
        }
    }
}
