/*
 * Converts a reaction summary, made of a list of top reactions, a count and the current user's
 * reaction, between JSON and model objects. Each top reaction passes through TopReaction and then
 * OnReactions, and the user's reaction through UserReaction and then OnReactions1. Each of these
 * reads __typename, rewinds the reader with mapFromInt and hands the same JSON object on; the last
 * step is the UserReaction fragment adapter from UserReactionImpl_ResponseAdapter. So each
 * reaction object is read three times, and both paths end with the same id, displayName and
 * artwork fields. Writing follows the same chain, with nested adapters adding their keys to the
 * current object.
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

public final class ReactionDataImpl_ResponseAdapter {
  public static final ReactionDataImpl_ResponseAdapter INSTANCE = new ReactionDataImpl_ResponseAdapter();

  private ReactionDataImpl_ResponseAdapter() {
  }

  /**
   * This is the entry point for a ReactionData object. The other adapters in this file are reached
   * only through its topReaction and userReaction cases.
   */
  public static final class ReactionData implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.ReactionData> {
    public static final ReactionData INSTANCE = new ReactionData();

    /**
     * Case numbers in fromJson follow this list's order: 0 is topReaction, 1 is count and 2 is
     * userReaction.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"topReaction", "count", "userReaction"});

    private ReactionData() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public   com.app.dream11.core.service.graphql.api.fragment.ReactionData fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // None of these is checked after the loop, so any key may be missing, and the built
      // ReactionData then carries null in that place.
      List<com.app.dream11.core.service.graphql.api.fragment.ReactionData.TopReaction> topReaction_ = null;
      Integer count_ = null;
      com.app.dream11.core.service.graphql.api.fragment.ReactionData.UserReaction userReaction_ = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
          // The TopReaction adapter is wrapped four times through MediaSessionCompat1, and the
          // result is cast to a raw List. toJson builds the identical chain, so any change to the
          // wrapping belongs in both methods.
          topReaction_ = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) TopReaction.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
          continue;
          case 1:
          // count comes back as a boxed Integer, so an absent count stays null rather than
          // becoming 0.
          count_ = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
          continue;
          case 2:
          // Two Instrument wrappers, the inner one with true, surround the UserReaction adapter;
          // toJson repeats the same pair when writing.
          userReaction_ = (com.app.dream11.core.service.graphql.api.fragment.ReactionData.UserReaction) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) UserReaction.INSTANCE, true)).fromJson(reader, customScalarAdapters);
          continue;
          default:
            break;
        }
        return new com.app.dream11.core.service.graphql.api.fragment.ReactionData(
          topReaction_,
          count_,
          userReaction_
        );
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.ReactionData value) throws IOException {
      // Every key is written in RESPONSE_NAMES order, whatever the values hold, each through the
      // adapter chain used to read it.
      writer.InstrumentAction("topReaction");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) TopReaction.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.getTopReaction());
      writer.InstrumentAction("count");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getCount());
      writer.InstrumentAction("userReaction");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) UserReaction.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getUserReaction());
    }
  }

  public static final class TopReaction implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.ReactionData.TopReaction> {
    public static final TopReaction INSTANCE = new TopReaction();

    /**
     * Only __typename is matched here; the remaining keys of the same object are read by
     * OnReactions after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

    private TopReaction() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public   com.app.dream11.core.service.graphql.api.fragment.ReactionData.TopReaction fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String typename_ = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
          typename_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          continue;
          default:
            break;
        }
        // go back to the start of the object so the inline fragment reads it too
        reader.mapFromInt();
        // OnReactions is called whatever __typename holds, so every top reaction is read by it
        // and, through it, by the UserReaction fragment adapter.
        com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions onReactions_ = OnReactions.INSTANCE.fromJson(reader, customScalarAdapters);
        // The __typename check comes after the nested read. An object lacking __typename is
        // therefore still read in full by OnReactions before onAddQueueItem.Instrument reports the
        // key and the throw ends the method.
        if (typename_ == null) {
          onAddQueueItem.Instrument(reader, "__typename");
          throw new KotlinNothingValueException();
        }
        return new com.app.dream11.core.service.graphql.api.fragment.ReactionData.TopReaction(
          typename_,
          onReactions_
        );
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.ReactionData.TopReaction value) throws IOException {
      writer.InstrumentAction("__typename");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
      // No key name is written before delegating, so OnReactions writes its own keys into the
      // object that already holds this __typename.
      OnReactions.INSTANCE.toJson(writer, customScalarAdapters, value.getOnReactions());
    }
  }

  public static final class OnReactions implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions> {
    public static final OnReactions INSTANCE = new OnReactions();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

    private OnReactions() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public   com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String typename_ = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
          typename_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          continue;
          default:
            break;
        }
        // go back to the start of the object so the fragment adapter reads it too
        reader.mapFromInt();
        // The fragment adapter rejects an object without id, displayName or artwork, so a top
        // reaction lacking any of them fails here even when __typename is present.
        com.app.dream11.core.service.graphql.api.fragment.UserReaction userReaction_ = UserReactionImpl_ResponseAdapter.UserReaction.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename_ == null) {
          onAddQueueItem.Instrument(reader, "__typename");
          throw new KotlinNothingValueException();
        }
        return new com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions(
          typename_,
          userReaction_
        );
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions value) throws IOException {
      writer.InstrumentAction("__typename");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
      // The fragment adapter appends id, displayName and artwork to the same object after
      // __typename.
      UserReactionImpl_ResponseAdapter.UserReaction.INSTANCE.toJson(writer, customScalarAdapters, value.getUserReaction());
    }
  }

  public static final class UserReaction implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.ReactionData.UserReaction> {
    public static final UserReaction INSTANCE = new UserReaction();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

    private UserReaction() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public   com.app.dream11.core.service.graphql.api.fragment.ReactionData.UserReaction fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String typename_ = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
          typename_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          continue;
          default:
            break;
        }
        // go back to the start of the object so the inline fragment reads it too
        reader.mapFromInt();
        // This follows the same pattern as TopReaction for the single user reaction: OnReactions1
        // is called on every object, whatever __typename holds.
        com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions1 onReactions_ = OnReactions1.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename_ == null) {
          onAddQueueItem.Instrument(reader, "__typename");
          throw new KotlinNothingValueException();
        }
        return new com.app.dream11.core.service.graphql.api.fragment.ReactionData.UserReaction(
          typename_,
          onReactions_
        );
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.ReactionData.UserReaction value) throws IOException {
      writer.InstrumentAction("__typename");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
      // Delegates into the current object without writing a key name, as TopReaction.toJson does.
      OnReactions1.INSTANCE.toJson(writer, customScalarAdapters, value.getOnReactions());
    }
  }

  /**
   * Its body matches OnReactions; only the model class it builds differs, so the two read
   * identical JSON.
   */
  public static final class OnReactions1 implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions1> {
    public static final OnReactions1 INSTANCE = new OnReactions1();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

    private OnReactions1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public   com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions1 fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String typename_ = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
          typename_ = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          continue;
          default:
            break;
        }
        // go back to the start of the object so the fragment adapter reads it too
        reader.mapFromInt();
        // This is the third read of the same object. The outer UserReaction adapter read
        // __typename, this adapter read it again, and now the fragment adapter reads id,
        // displayName and artwork.
        com.app.dream11.core.service.graphql.api.fragment.UserReaction userReaction_ = UserReactionImpl_ResponseAdapter.UserReaction.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename_ == null) {
          onAddQueueItem.Instrument(reader, "__typename");
          throw new KotlinNothingValueException();
        }
        return new com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions1(
          typename_,
          userReaction_
        );
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.ReactionData.OnReactions1 value) throws IOException {
      writer.InstrumentAction("__typename");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
      UserReactionImpl_ResponseAdapter.UserReaction.INSTANCE.toJson(writer, customScalarAdapters, value.getUserReaction());
    }
  }
}
