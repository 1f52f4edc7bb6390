/*
 * Converts player-type JSON, including per-team minimum and maximum counts, into GPlayerType
 * objects and back. fromJson loops on reader.valueOf(RESPONSE_NAMES) and stores each recognised
 * key's value in a boxed local. When the index matches none of the five keys, it checks that all
 * five were read and builds the object. toJson writes the five fields in the same fixed order. The
 * adapter holds no state beyond its constant key list and is used through INSTANCE.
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
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class GPlayerTypeImpl_ResponseAdapter {
  public static final GPlayerTypeImpl_ResponseAdapter INSTANCE = new GPlayerTypeImpl_ResponseAdapter();

  private GPlayerTypeImpl_ResponseAdapter() {}

  public static final class GPlayerType implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.GPlayerType> {
    public static final com.app.dream11.core.service.graphql.api.fragment.GPlayerTypeImpl_ResponseAdapter.GPlayerType INSTANCE = new com.app.dream11.core.service.graphql.api.fragment.GPlayerTypeImpl_ResponseAdapter.GPlayerType();

    /**
     * Positions map to branches in fromJson: id is 0, shortName 1, name 2, minPerTeam 3 and
     * maxPerTeam 4.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "shortName", "name", "minPerTeam", "maxPerTeam"});

    private GPlayerType() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GPlayerType fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters)
        throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Integer id = null;
      String shortName = null;
      String name = null;
      Integer minPerTeam = null;
      Integer maxPerTeam = null;
      while (true) {
        // Each matching branch decodes one value and continues the loop. The id branch (index 0)
        // falls through to the end of the loop body instead of using continue. An index outside 0
        // to 4 ends reading, and a repeated key overwrites its earlier value.
        int selected = reader.valueOf(RESPONSE_NAMES);
        if (selected != 0) {
          if (selected != 1) {
            if (selected != 2) {
              if (selected != 3) {
                if (selected != 4) {
                  // No further known field: check required fields and build the result
                  if (id == null) {
                    // A missing field triggers onAddQueueItem.Instrument with its name followed by
                    // a KotlinNothingValueException. The checks run in key order, so the first
                    // absent field in RESPONSE_NAMES is the one reported.
                    onAddQueueItem.Instrument(reader, "id");
                    throw new KotlinNothingValueException();
                  }

                  int idValue = id;
                  if (shortName == null) {
                    onAddQueueItem.Instrument(reader, "shortName");
                    throw new KotlinNothingValueException();
                  }

                  if (name == null) {
                    onAddQueueItem.Instrument(reader, "name");
                    throw new KotlinNothingValueException();
                  }

                  if (minPerTeam == null) {
                    onAddQueueItem.Instrument(reader, "minPerTeam");
                    throw new KotlinNothingValueException();
                  }

                  // minPerTeam is unboxed only after its null check. maxPerTeam is passed to the
                  // constructor as its Integer once the check below has proven it non-null.
                  int minPerTeamValue = minPerTeam;
                  if (maxPerTeam == null) {
                    onAddQueueItem.Instrument(reader, "maxPerTeam");
                    throw new KotlinNothingValueException();
                  }

                  return new com.app.dream11.core.service.graphql.api.fragment.GPlayerType(idValue, shortName, name, minPerTeamValue, maxPerTeam);
                }
                maxPerTeam = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                continue;
              }
              // The integer keys id, minPerTeam and maxPerTeam decode through getEntries, and the
              // string keys through BuildConfig. For example, minPerTeam 1 followed by maxPerTeam
              // 8 gives index 3 and then index 4.
              minPerTeam = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
              continue;
            }
            name = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            continue;
          }
          shortName = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          continue;
        }
        id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GPlayerType value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // The fields are written in RESPONSE_NAMES order with the same per-type adapters that
      // fromJson uses, so the output can be read back by fromJson.
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("shortName");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getShortName());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("minPerTeam");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getMinPerTeam());
      writer.InstrumentAction("maxPerTeam");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getMaxPerTeam());

    }
  }
}
