/*
 * Converts the GetMappedChatOfContestQuery response between JSON and model objects. Data reads the
 * top-level "contestChannelInfo" field as a List built by four nested MediaSessionCompat1 wrappers
 * around ContestChannelInfo, which reads one channel entry of four fields. Both readers ask the
 * reader for the index of the next name in their RESPONSE_NAMES and stop at any other index, and
 * both writers emit fields in that same order. channelName, channelUrl and customType are
 * required, while coverUrl and the list itself may be null.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.GetMappedChatOfContestQuery;
import com.app.dream11.core.service.graphql.api.type.CustomChannelType;
import com.app.dream11.core.service.graphql.api.type.adapter.CustomChannelType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class GetMappedChatOfContestQuery_ResponseAdapter {
  public static final GetMappedChatOfContestQuery_ResponseAdapter INSTANCE = new GetMappedChatOfContestQuery_ResponseAdapter();

  public static final class ContestChannelInfo implements setSessionActivity<GetMappedChatOfContestQuery.ContestChannelInfo> {
    public static final ContestChannelInfo INSTANCE = new ContestChannelInfo();

    /**
     * Indices: "channelName" 0, "coverUrl" 1, "channelUrl" 2, "customType" 3; fromJson's branches
     * and toJson's write order follow this list.
     */
    private static final java.util.List<java.lang.String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"channelName", "coverUrl", "channelUrl", "customType"});

    public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public final GetMappedChatOfContestQuery.ContestChannelInfo fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      java.lang.String channelName = null;
      java.lang.String coverUrl = null;
      java.lang.String channelUrl = null;
      CustomChannelType customType = null;
      // Fields may come in any order and a repeated name overwrites the earlier value; an index
      // outside 0 to 3 ends the loop.
      while (true) {
        int __name = reader.valueOf(RESPONSE_NAMES);
        if (__name == 0) {
          channelName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
        } else if (__name == 1) {
          // coverUrl is read through aha while the other two strings use BuildConfig, and it is
          // the only field left out of the null checks below, so it may stay null.
          coverUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
        } else if (__name == 2) {
          channelUrl = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
        } else if (__name == 3) {
          customType = CustomChannelType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // Checks run in the order channelName, channelUrl, customType, so the first missing one is
      // the name reported by onAddQueueItem.Instrument; the throw stops construction with a null
      // required field.
      if (channelName == null) {
        onAddQueueItem.Instrument(reader, "channelName");
        throw new KotlinNothingValueException();
      }
      if (channelUrl == null) {
        onAddQueueItem.Instrument(reader, "channelUrl");
        throw new KotlinNothingValueException();
      }
      if (customType == null) {
        onAddQueueItem.Instrument(reader, "customType");
        throw new KotlinNothingValueException();
      }
      return new GetMappedChatOfContestQuery.ContestChannelInfo(
        channelName,
        coverUrl,
        channelUrl,
        customType
      );
    }

    @Override
    public final void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        GetMappedChatOfContestQuery.ContestChannelInfo value) throws IOException {
      writer.InstrumentAction("channelName");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChannelName());
      writer.InstrumentAction("coverUrl");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getCoverUrl());
      writer.InstrumentAction("channelUrl");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChannelUrl());
      // customType is written with CustomChannelType_ResponseAdapter, the adapter fromJson uses to
      // read it.
      writer.InstrumentAction("customType");
      CustomChannelType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCustomType());
    }

    private ContestChannelInfo() {
    }
  }

  public static final class Data implements setSessionActivity<GetMappedChatOfContestQuery.Data> {
    public static final Data INSTANCE = new Data();

    private static final java.util.List<java.lang.String> RESPONSE_NAMES = getAttributeDouble.Instrument("contestChannelInfo");

    public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public final GetMappedChatOfContestQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      List contestChannelInfo = null;
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        // The nested wrappers around ContestChannelInfo.INSTANCE produce the value cast to List
        // here; if the name repeats, only the last list is kept.
        contestChannelInfo = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ContestChannelInfo.INSTANCE, false, 1)))).fromJson(reader, customScalarAdapters);
      }
      // No null check precedes construction, so Data carries a null list when "contestChannelInfo"
      // never appears.
      return new GetMappedChatOfContestQuery.Data(
        contestChannelInfo
      );
    }

    @Override
    public final void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        GetMappedChatOfContestQuery.Data value) throws IOException {
      writer.InstrumentAction("contestChannelInfo");
      // Writes with the same wrapper chain that fromJson reads with.
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ContestChannelInfo.INSTANCE, false, 1)))).toJson(writer, customScalarAdapters, value.getContestChannelInfo());
    }

    private Data() {
    }
  }

  private GetMappedChatOfContestQuery_ResponseAdapter() {
  }
}
