/*
 * Converts the invite-to-contest mutation response between JSON and InviteToContestMutation.Data.
 * Data reads the single inviteToContestMutation field and passes its object to the nested
 * InviteToContestMutation adapter, which reads the message string. toJson follows the same path,
 * writing each name before its value. Both adapters hold only static final members and are used
 * through their INSTANCE singletons. Each adapter keeps its field names in RESPONSE_NAMES, and the
 * switch cases in fromJson depend on the positions of those names.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.setSessionActivity;

public final class InviteToContestMutation_ResponseAdapter {
  public static final InviteToContestMutation_ResponseAdapter INSTANCE = new InviteToContestMutation_ResponseAdapter();

  private InviteToContestMutation_ResponseAdapter() {}

  public static final class Data implements setSessionActivity<com.app.dream11.core.service.graphql.api.InviteToContestMutation.Data> {
    public static final InviteToContestMutation_ResponseAdapter.Data INSTANCE = new InviteToContestMutation_ResponseAdapter.Data();

    /**
     * Case 0 in fromJson reads position 0 of this list as inviteToContestMutation, so any name
     * added here needs a matching case.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("inviteToContestMutation");

    private Data() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.InviteToContestMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler
        _customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(_customScalarAdapters, "");
      // This starts as null and stays null if the field never appears. The default branch makes no
      // missing-field check, so the Data it builds may hold a null mutation object.
      com.app.dream11.core.service.graphql.api.InviteToContestMutation.InviteToContestMutation_2 inviteToContestMutation = null;
      while (true) {
        // On each pass the reader gives the position of the next name in RESPONSE_NAMES. A result
        // of 0 reads the mutation object, and any other result leaves the loop through the default
        // branch. If the field appears twice, the later value replaces the earlier one.
        int __name = reader.valueOf(RESPONSE_NAMES);
        switch (__name) {
          // nullable object adapter around the nested mutation adapter
          case 0: inviteToContestMutation = (com.app.dream11.core.service.graphql.api.InviteToContestMutation.InviteToContestMutation_2) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) InviteToContestMutation_ResponseAdapter.InviteToContestMutation.INSTANCE, false, 1)).fromJson(reader, _customScalarAdapters); break;
          default: return new com.app.dream11.core.service.graphql.api.InviteToContestMutation.Data(inviteToContestMutation);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler _customScalarAdapters,
        com.app.dream11.core.service.graphql.api.InviteToContestMutation.Data value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(_customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("inviteToContestMutation");
      // Writing goes through the same wrapped adapter chain that fromJson uses, so the output has
      // the shape the reader expects.
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) InviteToContestMutation_ResponseAdapter.InviteToContestMutation.INSTANCE, false, 1)).toJson(writer, _customScalarAdapters, value.getInviteToContestMutation());
    }
  }

  public static final class InviteToContestMutation implements setSessionActivity<com.app.dream11.core.service.graphql.api.InviteToContestMutation.InviteToContestMutation_2> {
    public static final InviteToContestMutation_ResponseAdapter.InviteToContestMutation INSTANCE = new InviteToContestMutation_ResponseAdapter.InviteToContestMutation();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("message");

    private InviteToContestMutation() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.InviteToContestMutation.InviteToContestMutation_2 fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler _customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(_customScalarAdapters, "");
      // If message is absent, this stays null and the result is built with a null message.
      String message = null;
      while (true) {
        int __name = reader.valueOf(RESPONSE_NAMES);
        switch (__name) {
          case 0: message = MediaSessionCompat1.aha.fromJson(reader, _customScalarAdapters); break;
          default: return new com.app.dream11.core.service.graphql.api.InviteToContestMutation.InviteToContestMutation_2(message);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler _customScalarAdapters,
        com.app.dream11.core.service.graphql.api.InviteToContestMutation.InviteToContestMutation_2 value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(_customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Only message is written, which matches the single name in this adapter's RESPONSE_NAMES.
      writer.InstrumentAction("message");
      MediaSessionCompat1.aha.toJson(writer, _customScalarAdapters, value.getMessage());
    }
  }
}
