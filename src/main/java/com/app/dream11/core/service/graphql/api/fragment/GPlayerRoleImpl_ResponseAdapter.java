/*
 * Converts player-role JSON into GPlayerRole objects and back, with a nested adapter for each
 * artwork entry. GPlayerRole.fromJson asks the reader for the index of the next key in
 * RESPONSE_NAMES and stores the decoded value in a local. When the index matches no listed key, it
 * checks that every field was seen and builds the object. The artwork field is decoded by a
 * wrapped chain around Artwork.INSTANCE, which reads its single src key the same way. toJson
 * writes the fields back in the fixed RESPONSE_NAMES order, so output order does not depend on
 * input order. Both adapters are stateless and are reached through INSTANCE.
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

public final class GPlayerRoleImpl_ResponseAdapter {
  public static final GPlayerRoleImpl_ResponseAdapter INSTANCE = new GPlayerRoleImpl_ResponseAdapter();

  private GPlayerRoleImpl_ResponseAdapter() {}

  public static final class Artwork implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.GPlayerRole.Artwork> {
    public static final GPlayerRoleImpl_ResponseAdapter.Artwork INSTANCE = new GPlayerRoleImpl_ResponseAdapter.Artwork();

    /**
     * src is the only key this adapter recognises, so it sits at position 0, the index fromJson
     * compares against.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private Artwork() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GPlayerRole.Artwork fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Every fromJson and toJson in this file first passes each argument to
      // getOperation.getEntries with an empty string, before any reading or writing starts.
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;
      while (true) {
        // Index 0 means the next key is src; any other result ends the loop and goes to the
        // required-field check. If src appears twice, the later value overwrites the earlier one.
        int selected = reader.valueOf(RESPONSE_NAMES);
        if (selected != 0) {
          // src is required. If it was never read, onAddQueueItem.Instrument is called with the
          // field name and a KotlinNothingValueException is thrown, so no Artwork is built with a
          // null src.
          if (src == null) {
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
          }
          return new com.app.dream11.core.service.graphql.api.fragment.GPlayerRole.Artwork(src);
        }
        src = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GPlayerRole.Artwork value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // The key is written before its value, and the value goes through the same BuildConfig
      // adapter that fromJson uses, so a written Artwork reads back unchanged.
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  public static final class GPlayerRole implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.GPlayerRole> {
    public static final com.app.dream11.core.service.graphql.api.fragment.GPlayerRoleImpl_ResponseAdapter.GPlayerRole INSTANCE = new com.app.dream11.core.service.graphql.api.fragment.GPlayerRoleImpl_ResponseAdapter.GPlayerRole();

    /**
     * Key order fixes the branch indices in fromJson: id is 0, pointMultiplier 1, shortName 2,
     * name 3, artwork 4 and color 5.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "pointMultiplier", "shortName", "name", "artwork", "color"});

    private GPlayerRole() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GPlayerRole fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters)
        throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      // The boxed locals stay null until their key is read, which is how the end-of-object check
      // tells seen fields from unseen ones.
      Integer id = null;
      Double pointMultiplier = null;
      String shortName = null;
      String name = null;
      List<com.app.dream11.core.service.graphql.api.fragment.GPlayerRole.Artwork> artwork = null;
      String color = null;
      while (true) {
        // Example: if name comes first, this call returns 3 and name is stored; if id comes next,
        // it returns 0 and id is stored. Keys may arrive in any order, and a repeated key
        // overwrites the earlier value.
        int selected = reader.valueOf(RESPONSE_NAMES);
        if (selected != 0) {
          if (selected != 1) {
            if (selected != 2) {
              if (selected != 3) {
                if (selected != 4) {
                  if (selected != 5) {
                    // No further known field: check required fields and build the result
                    if (id == null) {
                      onAddQueueItem.Instrument(reader, "id");
                      throw new KotlinNothingValueException();
                    }
                    // id is unboxed only after its null check, so the int conversion never meets a
                    // null; pointMultiplier below follows the same pattern. The checks run in
                    // RESPONSE_NAMES order, so if both name and color are missing, name is the one
                    // reported.
                    int idValue = id;
                    if (pointMultiplier == null) {
                      onAddQueueItem.Instrument(reader, "pointMultiplier");
                      throw new KotlinNothingValueException();
                    }
                    double pointMultiplierValue = (double) pointMultiplier;
                    if (shortName == null) {
                      onAddQueueItem.Instrument(reader, "shortName");
                      throw new KotlinNothingValueException();
                    }

                    if (name == null) {
                      onAddQueueItem.Instrument(reader, "name");
                      throw new KotlinNothingValueException();
                    }

                    if (artwork == null) {
                      onAddQueueItem.Instrument(reader, "artwork");
                      throw new KotlinNothingValueException();
                    }

                    if (color == null) {
                      onAddQueueItem.Instrument(reader, "color");
                      throw new KotlinNothingValueException();
                    }

                    return new com.app.dream11.core.service.graphql.api.fragment.GPlayerRole(idValue, pointMultiplierValue, shortName, name, artwork,
                        color);
                  } else {
                    color = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                  }
                } else {
                  // Artwork.INSTANCE is wrapped three times: InstrumentAction with false and 1,
                  // then Instrument, then InstrumentAction. The getEntries call on the resulting
                  // adapter reads the whole artwork value. The chain is rebuilt each time this key
                  // is met.
                  artwork = (List) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) com.app.dream11.core.service.graphql.api.fragment.GPlayerRoleImpl_ResponseAdapter.Artwork.INSTANCE, false, 1))).getEntries(reader, customScalarAdapters);

                }
              } else {
                name = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
              }
            } else {
              shortName = (String) MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
          } else {
            // pointMultiplier is decoded through valueOf, whereas the integer id uses getEntries
            // and the string fields use BuildConfig.
            pointMultiplier = (Double) MediaSessionCompat1.valueOf.fromJson(reader, customScalarAdapters);
          }
        } else {
          id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GPlayerRole value) throws IOException {

      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Fields are written in RESPONSE_NAMES order, each key emitted just before its value.
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("pointMultiplier");
      MediaSessionCompat1.valueOf.toJson(writer, customScalarAdapters, value.getPointMultiplier());
      writer.InstrumentAction("shortName");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getShortName());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("artwork");
      // This is the same wrapper chain as in fromJson, so an artwork list written here can be read
      // back by it.
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) com.app.dream11.core.service.graphql.api.fragment.GPlayerRoleImpl_ResponseAdapter.Artwork.INSTANCE, false, 1))).getEntries(writer, customScalarAdapters, value.getArtwork());
      writer.InstrumentAction("color");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getColor());
    }
  }
}
