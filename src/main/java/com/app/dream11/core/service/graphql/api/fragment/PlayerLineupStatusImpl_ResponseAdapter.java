/*
 * Converts a player's lineup status between JSON and model objects. The PlayerLineupStatus adapter
 * reads the lineupStatus key and passes its value, through two MediaSessionCompat1 wrappers, to
 * the LineupStatus adapter. That adapter reads text, color and status and refuses an object that
 * lacks any of them. Each toJson writes the same keys in the same order, through the same adapters
 * its fromJson reads with. Both adapters are singletons whose only state is a constant list of key
 * names.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.LineupStatusEnum;
import com.app.dream11.core.service.graphql.api.type.adapter.LineupStatusEnum_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class PlayerLineupStatusImpl_ResponseAdapter {
  public static final PlayerLineupStatusImpl_ResponseAdapter INSTANCE = new PlayerLineupStatusImpl_ResponseAdapter();

  private PlayerLineupStatusImpl_ResponseAdapter() {
  }

  public static final class LineupStatus implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus.LineupStatus> {
    public static final LineupStatus INSTANCE = new LineupStatus();

    /**
     * fromJson treats the index from reader.valueOf as a position in this list, so case 0 is text,
     * 1 is color and 2 is status; reordering the list without reordering the cases would store
     * values in the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"text", "color", "status"});

    private LineupStatus() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public   com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus.LineupStatus fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Fields start null so the checks after the loop can tell which keys never came. Keys may
      // arrive in any order, and a repeated key overwrites the earlier value.
      String text_ = null;
      String color_ = null;
      LineupStatusEnum status_ = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        // Each case ends in continue so the next key is read. The break in default only leaves the
        // switch, so the checks and the return below run once, after the loop stops matching keys.
        switch (index) {
          case 0:
          text_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          continue;
          case 1:
          color_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          continue;
          case 2:
          status_ = LineupStatusEnum_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          continue;
          default:
            break;
        }
        // A missing key is passed by name to onAddQueueItem.Instrument, and the throw after it
        // ensures the constructor is never reached with a null field. For example, an object with
        // text and status but no color stops at the color check.
        if (text_ == null) {
          onAddQueueItem.Instrument(reader, "text");
          throw new KotlinNothingValueException();
        }
        if (color_ == null) {
          onAddQueueItem.Instrument(reader, "color");
          throw new KotlinNothingValueException();
        }
        if (status_ == null) {
          onAddQueueItem.Instrument(reader, "status");
          throw new KotlinNothingValueException();
        }
        return new com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus.LineupStatus(
          text_,
          color_,
          status_
        );
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus.LineupStatus value) throws IOException {
      writer.InstrumentAction("text");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getText());
      writer.InstrumentAction("color");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getColor());
      writer.InstrumentAction("status");
      LineupStatusEnum_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
    }
  }

  public static final class PlayerLineupStatus implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus> {
    public static final PlayerLineupStatus INSTANCE = new PlayerLineupStatus();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("lineupStatus");

    private PlayerLineupStatus() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public   com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // No null check follows the loop, so an object without lineupStatus yields a
      // PlayerLineupStatus holding null.
      com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus.LineupStatus lineupStatus_ = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
          // The wrapping here, InstrumentAction with false and 1 and then Instrument, is built the
          // same way in toJson, so reading and writing use one adapter chain; a change to it
          // belongs in both places.
          lineupStatus_ = (com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus.LineupStatus) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) LineupStatus.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          continue;
          default:
            break;
        }
        return new com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus(
          lineupStatus_
        );
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus value) throws IOException {
      writer.InstrumentAction("lineupStatus");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) LineupStatus.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getLineupStatus());
    }
  }
}
