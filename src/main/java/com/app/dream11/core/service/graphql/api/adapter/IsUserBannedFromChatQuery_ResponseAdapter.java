/*
 * Reads and writes the response of the query that reports whether a user is banned from chat. Data
 * reads the isUserBannedFromChat object through the nested IsUserBannedFromChat adapter, which
 * reads a Boolean status and a String muteEndDate. Both levels require a field: if
 * isUserBannedFromChat or status has not been read when the loop ends, fromJson reports the
 * missing field and throws instead of returning. toJson writes the same fields in the same order
 * that fromJson reads them.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.IsUserBannedFromChatQuery;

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

public final class IsUserBannedFromChatQuery_ResponseAdapter {
  public static final IsUserBannedFromChatQuery_ResponseAdapter INSTANCE = new IsUserBannedFromChatQuery_ResponseAdapter();

  private IsUserBannedFromChatQuery_ResponseAdapter() {}

  public static final class Data implements setSessionActivity<IsUserBannedFromChatQuery.Data> {
    public static final IsUserBannedFromChatQuery_ResponseAdapter.Data INSTANCE = new IsUserBannedFromChatQuery_ResponseAdapter.Data();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("isUserBannedFromChat");

    private Data() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public IsUserBannedFromChatQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler _customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(_customScalarAdapters, "");
      // Null here means the field has not been read yet, and the default branch relies on this to
      // detect a missing field.
      IsUserBannedFromChatQuery.IsUserBannedFromChat isUserBannedFromChat = null;
      while (true) {
        int __name = reader.valueOf(RESPONSE_NAMES);
        switch (__name) {
          // If the field arrives twice, the later object replaces the earlier one.
          case 0: isUserBannedFromChat = (IsUserBannedFromChatQuery.IsUserBannedFromChat) MediaSessionCompat1.InstrumentAction((setSessionActivity) IsUserBannedFromChatQuery_ResponseAdapter.IsUserBannedFromChat.INSTANCE, false, 1).fromJson(reader, _customScalarAdapters); break;
          default: {
            if (isUserBannedFromChat == null) {
              // reports the missing required field
              onAddQueueItem.Instrument(reader, "isUserBannedFromChat");
              // The branch ends with an exception, so no Data is ever built with a null
              // isUserBannedFromChat, even if the reporting call returns.
              throw new KotlinNothingValueException();
            } else {
              return new IsUserBannedFromChatQuery.Data(isUserBannedFromChat);
            }
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler _customScalarAdapters,
        IsUserBannedFromChatQuery.Data value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(_customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("isUserBannedFromChat");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) IsUserBannedFromChatQuery_ResponseAdapter.IsUserBannedFromChat.INSTANCE, false, 1).toJson(writer, _customScalarAdapters, value.isUserBannedFromChat());
    }
  }

  public static final class IsUserBannedFromChat implements
      setSessionActivity<IsUserBannedFromChatQuery.IsUserBannedFromChat> {
    public static final IsUserBannedFromChatQuery_ResponseAdapter.IsUserBannedFromChat INSTANCE = new IsUserBannedFromChatQuery_ResponseAdapter.IsUserBannedFromChat();

    /**
     * Order matters here, because the switch in fromJson reads position 0 as status and position 1
     * as muteEndDate.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"status", "muteEndDate"});

    private IsUserBannedFromChat() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public IsUserBannedFromChatQuery.IsUserBannedFromChat fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler _customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(_customScalarAdapters, "");
      // status is boxed so that null can mean it was never read. This is what the default branch
      // checks before building the result.
      Boolean status = null;
      String muteEndDate = null;
      while (true) {
        int __name = reader.valueOf(RESPONSE_NAMES);
        switch (__name) {
          case 0: status = MediaSessionCompat1.values.fromJson(reader, _customScalarAdapters); break;
          // muteEndDate has no check in the default branch. For example, a response holding only
          // status true yields status true and a null muteEndDate.
          case 1: muteEndDate = MediaSessionCompat1.aha.fromJson(reader, _customScalarAdapters); break;
          default: {
            if (status == null) {
              // reports the missing required field
              onAddQueueItem.Instrument(reader, "status");
              throw new KotlinNothingValueException();
            } else {
              return new IsUserBannedFromChatQuery.IsUserBannedFromChat(status, muteEndDate);
            }
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler _customScalarAdapters,
        IsUserBannedFromChatQuery.IsUserBannedFromChat value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(_customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Both fields are written every time, including a null muteEndDate, in the order of
      // RESPONSE_NAMES.
      writer.InstrumentAction("status");
      MediaSessionCompat1.values.toJson(writer, _customScalarAdapters, value.getStatus());
      writer.InstrumentAction("muteEndDate");
      MediaSessionCompat1.aha.toJson(writer, _customScalarAdapters, value.getMuteEndDate());
    }
  }
}
