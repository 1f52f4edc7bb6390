/*
 * Converts the FollowMutation response between JSON and model objects. Data reads the top-level
 * "follow" field through Follow, wrapped by MediaSessionCompat1.InstrumentAction, and Follow reads
 * "status" with MyConnectionStatus_ResponseAdapter and "responseMessage" with the adapter in
 * MediaSessionCompat1.BuildConfig. Every field here is required, so each read fails with the
 * missing field's name instead of returning a partly filled object. toJson writes the same fields
 * in the order of RESPONSE_NAMES.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.FollowMutation;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MyConnectionStatus_ResponseAdapter;

import java.io.IOException;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class FollowMutation_ResponseAdapter {
  public static final FollowMutation_ResponseAdapter INSTANCE = new FollowMutation_ResponseAdapter();

  public static final class Follow implements setSessionActivity<FollowMutation.Follow> {
    public static final Follow INSTANCE = new Follow();

    /**
     * Index 0 is "status" and index 1 is "responseMessage"; fromJson's branches depend on this
     * order.
     */
    private static final java.util.List<java.lang.String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"status", "responseMessage"});

    public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public final FollowMutation.Follow fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      MyConnectionStatus status = null;
      java.lang.String responseMessage = null;
      // Loops until the reader reports an index other than 0 or 1; a repeated name overwrites the
      // earlier value.
      while (true) {
        int __name = reader.valueOf(RESPONSE_NAMES);
        if (__name == 0) {
          status = MyConnectionStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        } else if (__name == 1) {
          responseMessage = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // Both fields are checked, status first, so when both are missing the error names "status".
      // Each check reports through onAddQueueItem.Instrument and then throws, so the constructor
      // never receives null.
      if (status == null) {
        onAddQueueItem.Instrument(reader, "status");
        throw new KotlinNothingValueException();
      }
      if (responseMessage == null) {
        onAddQueueItem.Instrument(reader, "responseMessage");
        throw new KotlinNothingValueException();
      }
      return new FollowMutation.Follow(
        status,
        responseMessage
      );
    }

    @Override
    public final void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        FollowMutation.Follow value) throws IOException {
      writer.InstrumentAction("status");
      // The enum is written with MyConnectionStatus_ResponseAdapter, the same adapter fromJson
      // reads it with.
      MyConnectionStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
      writer.InstrumentAction("responseMessage");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getResponseMessage());
    }

    private Follow() {
    }
  }

  public static final class Data implements setSessionActivity<FollowMutation.Data> {
    public static final Data INSTANCE = new Data();

    private static final java.util.List<java.lang.String> RESPONSE_NAMES = getAttributeDouble.Instrument("follow");

    public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public final FollowMutation.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      FollowMutation.Follow follow = null;
      // Each "follow" name is read through Follow wrapped by InstrumentAction(..., false, 1); a
      // later occurrence replaces an earlier one.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        follow = (FollowMutation.Follow) MediaSessionCompat1.InstrumentAction((setSessionActivity) Follow.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // Unlike the other Data adapters in this document, follow is required, so a response without
      // it fails rather than yielding a null field.
      if (follow == null) {
        onAddQueueItem.Instrument(reader, "follow");
        throw new KotlinNothingValueException();
      }
      return new FollowMutation.Data(
        follow
      );
    }

    @Override
    public final void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        FollowMutation.Data value) throws IOException {
      writer.InstrumentAction("follow");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) Follow.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getFollow());
    }

    private Data() {
    }
  }

  private FollowMutation_ResponseAdapter() {
  }
}
