/*
 * Converts a reaction fragment, made of an int id, a display name and a list of artwork entries,
 * between JSON and model objects. The UserReaction adapter reads the three keys in any order and
 * then rejects the object if any is missing. It hands each artwork entry through
 * MediaSessionCompat1 wrappers to the Artwork adapter, which requires its single src key. The
 * ReactionData adapters call UserReaction after rewinding the reader, so the object it reads also
 * carries __typename.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class UserReactionImpl_ResponseAdapter {
  public static final UserReactionImpl_ResponseAdapter INSTANCE = new UserReactionImpl_ResponseAdapter();

  private UserReactionImpl_ResponseAdapter() {
  }

  public static final class UserReaction implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.UserReaction> {
    public static final UserReaction INSTANCE = new UserReaction();

    /**
     * Case 0 is id, 1 is displayName and 2 is artwork, matching this order.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "displayName", "artwork"});

    private UserReaction() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public   com.app.dream11.core.service.graphql.api.fragment.UserReaction fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // id_ is held as a Number and unboxed with intValue only after its null check. Moving the
      // unboxing above the check would turn a missing id into a NullPointerException instead of
      // the named-key report.
      Number id_ = null;
      String displayName_ = null;
      List<com.app.dream11.core.service.graphql.api.fragment.UserReaction.Artwork> artwork_ = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
          id_ = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
          continue;
          case 1:
          displayName_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          continue;
          case 2:
          // The artwork chain is InstrumentAction with false and 1 around Artwork, then
          // Instrument, then InstrumentAction, and it is read through getEntries. toJson writes
          // through the same chain.
          artwork_ = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1))).getEntries(reader, customScalarAdapters);
          continue;
          default:
            break;
        }
        // Checks run in id, displayName, artwork order, so only the first missing key is reported.
        // For example, an object with just displayName stops at id.
        if (id_ == null) {
          onAddQueueItem.Instrument(reader, "id");
          throw new KotlinNothingValueException();
        }
        int id = id_.intValue();
        if (displayName_ == null) {
          onAddQueueItem.Instrument(reader, "displayName");
          throw new KotlinNothingValueException();
        }
        if (artwork_ == null) {
          onAddQueueItem.Instrument(reader, "artwork");
          throw new KotlinNothingValueException();
        }
        return new com.app.dream11.core.service.graphql.api.fragment.UserReaction(
          id,
          displayName_,
          artwork_
        );
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.UserReaction value) throws IOException {
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("displayName");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getDisplayName());
      // Writes all three keys in RESPONSE_NAMES order; id goes through the same getEntries adapter
      // that read it.
      writer.InstrumentAction("artwork");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1))).getEntries(writer, customScalarAdapters, value.getArtwork());
    }
  }

  public static final class Artwork implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.UserReaction.Artwork> {
    public static final Artwork INSTANCE = new Artwork();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private Artwork() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public   com.app.dream11.core.service.graphql.api.fragment.UserReaction.Artwork fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String src_ = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
          src_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          continue;
          default:
            break;
        }
        // Artwork rejects an entry without src through the same report-then-throw pattern, and
        // only case 0 can ever fill src.
        if (src_ == null) {
          onAddQueueItem.Instrument(reader, "src");
          throw new KotlinNothingValueException();
        }
        return new com.app.dream11.core.service.graphql.api.fragment.UserReaction.Artwork(
          src_
        );
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.UserReaction.Artwork value) throws IOException {
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }
}
