/*
 * Converts a member team, its name plus a list of profile pictures each holding a src string,
 * between JSON and model objects. The outer adapter reads name and profilePic as they arrive and
 * hands each list element to the ProfilePic adapter through a wrapper chain. toJson writes the
 * same two names in the same order. NetworkInfoFragmentImpl_ResponseAdapter reuses the outer
 * adapter on its own reader and writer after handling __typename itself.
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

public final class NetworkMemberTeamImpl_ResponseAdapter {
  public static final NetworkMemberTeamImpl_ResponseAdapter INSTANCE = new NetworkMemberTeamImpl_ResponseAdapter();

  private NetworkMemberTeamImpl_ResponseAdapter() {
  }

  public static final class ProfilePic implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam.ProfilePic> {
    public static final ProfilePic INSTANCE = new ProfilePic();

    /**
     * A single-name list, so the only index the reader can match is 0, for src.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private ProfilePic() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam.ProfilePic fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String src = null;
      // The loop keeps reading while the next name is src and stops at any other result. A
      // repeated src leaves the last value.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      // src is required, and the throw after the report keeps a null from reaching the
      // constructor.
      if (src == null) {
        onAddQueueItem.Instrument(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam.ProfilePic(src);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam.ProfilePic value) throws IOException {
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  public static final class NetworkMemberTeam implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam> {
    public static final NetworkMemberTeam INSTANCE = new NetworkMemberTeam();

    /**
     * name is index 0 and profilePic is index 1.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"name", "profilePic"});

    private NetworkMemberTeam() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String name = null;
      List profilePic = null;
      while (true) {
        switch(reader.valueOf(RESPONSE_NAMES)) {
          // name is read through aha rather than the BuildConfig reader used for src, and the
          // result is stored as a String.
          case 0: name = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters); break;
          // ProfilePic goes through InstrumentAction with false and 1, then Instrument,
          // InstrumentAction and Instrument. toJson repeats the same chain so the written list has
          // the shape this read expects.
          case 1: profilePic = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ProfilePic.INSTANCE,
            false, 1)))).fromJson(reader, customScalarAdapters); break;
          // No field is checked: a missing name or profilePic gives null in the model.
          default: return new com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam(name, profilePic);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam value) throws IOException {
      writer.InstrumentAction("name");
      // name is written through the same aha adapter that reads it, keeping the two directions
      // consistent.
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("profilePic");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ProfilePic.INSTANCE,
        false, 1)))).toJson(writer, customScalarAdapters, value.getProfilePic());
    }
  }
}
