/*
 * Converts a network summary, a list of member teams plus a total count, between JSON and model
 * objects. Each member team entry pairs its own __typename with the fields read by
 * NetworkMemberTeamImpl_ResponseAdapter.NetworkMemberTeam, so two adapters consume one JSON
 * object. At each level, fromJson stores matched fields in locals until the reader returns no
 * listed index, and toJson writes the same names in the same order.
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

public final class NetworkInfoFragmentImpl_ResponseAdapter {
  public static final NetworkInfoFragmentImpl_ResponseAdapter INSTANCE = new NetworkInfoFragmentImpl_ResponseAdapter();

  private NetworkInfoFragmentImpl_ResponseAdapter() {
  }

  public static final class NetworkMemberTeam implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment.NetworkMemberTeam> {
    public static final NetworkMemberTeam INSTANCE = new NetworkMemberTeam();

    /**
     * Only __typename is listed; the remaining fields of this object belong to the nested adapter.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

    private NetworkMemberTeam() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment.NetworkMemberTeam fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String typename = null;
      // The loop runs while the next name is __typename and stops at the first other result. If
      // the key repeats, the last value wins.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      // reader.mapFromInt() is called between the two reads. The nested adapter then reads from
      // the same reader to fill the fields it owns.
      reader.mapFromInt();
      com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam networkMemberTeam = NetworkMemberTeamImpl_ResponseAdapter.NetworkMemberTeam.INSTANCE.fromJson(reader, customScalarAdapters);
      // The typename check comes after the nested read. An object lacking __typename is therefore
      // reported only after the nested adapter has returned.
      if (typename == null) {
        onAddQueueItem.Instrument(reader, "__typename");
        throw new KotlinNothingValueException();
      }
      return new com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment.NetworkMemberTeam(typename, networkMemberTeam);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment.NetworkMemberTeam value) throws IOException {
      // Only __typename is written by this adapter. The nested adapter then writes its own fields
      // through the same writer, with no separate object opened here, so all the fields come out
      // side by side.
      writer.InstrumentAction("__typename");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
      NetworkMemberTeamImpl_ResponseAdapter.NetworkMemberTeam.INSTANCE.toJson(writer, customScalarAdapters, value.getNetworkMemberTeam());
    }
  }

  public static final class NetworkInfoFragment implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment> {
    public static final NetworkInfoFragment INSTANCE = new NetworkInfoFragment();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"networkMemberTeams", "totalCount"});

    private NetworkInfoFragment() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      List networkMemberTeams = null;
      Integer totalCount = null;
      while (true) {
        switch(reader.valueOf(RESPONSE_NAMES)) {
          // The member team adapter is wrapped by Instrument with true, then by Instrument,
          // InstrumentAction and Instrument again. toJson uses the identical chain.
          case 0: networkMemberTeams = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) NetworkMemberTeam.INSTANCE,
            true)))).fromJson(reader, customScalarAdapters); break;
          // totalCount comes back as an Integer and may stay null.
          case 1: totalCount = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters); break;
          // Neither field is required: a missing networkMemberTeams or totalCount leaves null in
          // the built model.
          default: return new com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment(networkMemberTeams, totalCount);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.NetworkInfoFragment value) throws IOException {
      writer.InstrumentAction("networkMemberTeams");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) NetworkMemberTeam.INSTANCE,
        true)))).toJson(writer, customScalarAdapters, value.getNetworkMemberTeams());
      // Fields are written in RESPONSE_NAMES order, the team list first and the count second.
      writer.InstrumentAction("totalCount");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getTotalCount());
    }
  }
}
