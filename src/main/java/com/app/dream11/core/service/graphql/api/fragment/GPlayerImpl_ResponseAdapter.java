/*
 * Converts the GPlayer fragment model and its nested Squad, Type, Role and artwork objects to and
 * from JSON. Each adapter is a stateless singleton. Its fromJson reads named fields in whatever
 * order the reader yields them, then checks that each required one was seen before it builds the
 * model. Its toJson writes the same names back in a fixed order. The GPlayer adapter hands nested
 * objects to the adapters below, then rewinds the reader so the PlayerLineupStatus fragment
 * adapter can read the same JSON object, and on output writes that fragment's fields into the same
 * object.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.Assertions;
import o.CollectionUtils;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.ResponseAdapter;
import o.Utils;

/**
 * Only groups the nested adapters; its own singleton holds no state.
 */
public final class GPlayerImpl_ResponseAdapter {
  public static final GPlayerImpl_ResponseAdapter INSTANCE = new GPlayerImpl_ResponseAdapter();

  private GPlayerImpl_ResponseAdapter() {
  }

  public static final class GPlayer implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GPlayer> {
    public static final GPlayer INSTANCE = new GPlayer();

    /**
     * A name's position in this list is the case number that handles it in fromJson, for example
     * "squad" at index 8 is case 8, so inserting or reordering names means renumbering the switch
     * to match.
     */
    private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{
          "__typename",
          "id",
          "name",
          "nameInitial",
          "playerProfileDisplay",
          "points",
          "credits",
          "artwork",
          "squad",
          "isSelected",
          "role",
          "type"
        });

    private GPlayer() {
    }

    /**
     * Returns the shared static list, so every caller sees the same instance.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Collects each field into a local in a single pass over the object, reads the lineup-status
     * fragment from the rewound reader, then validates the required fields and builds the model. A
     * required field that is absent stops the parse through Assertions.missingField instead of
     * producing a partly filled object.
     */
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GPlayer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      // Every local starts as null, which marks a field not yet seen. id, points, credits and
      // isSelected are boxed for this reason, so that an absent field can be told apart from 0 or
      // false.
      String typename = null;
      Number id = null;
      String name = null;
      String nameInitial = null;
      String playerProfileDisplay = null;
      Number points = null;
      Number credits = null;
      List<com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork> artwork = null;
      com.app.dream11.core.service.graphql.api.fragment.GPlayer.Squad squad = null;
      Boolean isSelected = null;
      com.app.dream11.core.service.graphql.api.fragment.GPlayer.Role role = null;
      com.app.dream11.core.service.graphql.api.fragment.GPlayer.Type type = null;
      loop:
      while (true) {
        // valueOf gives the index of the current field's name within RESPONSE_NAMES, and each case
        // reads that field's value. Any result outside 0 to 11 leaves the loop.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // The value is held as a Number here and narrowed to int only after the null check
          // below.
          case 1: id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: nameInitial = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 4: playerProfileDisplay = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 5: points = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 6: credits = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          // Each list element must be non-null and is parsed by the Artwork adapter. Whether the
          // list itself was present is checked after the loop.
          case 7: artwork = Adapters.list(Adapters.nonNull(Artwork.INSTANCE,false,1)).fromJson(reader, customScalarAdapters); break;
          case 8: squad = Adapters.nonNull(Squad.INSTANCE,false,1).fromJson(reader, customScalarAdapters); break;
          case 9: isSelected = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
          // The nullable wrapper lets a JSON null become a null role. Role is also the only field
          // with no missing-field check below, so the model may receive null.
          case 10: role = Adapters.nullable(Adapters.nonNull(Role.INSTANCE,false,1)).fromJson(reader, customScalarAdapters); break;
          case 11: type = Adapters.nonNull(Type.INSTANCE,false,1).fromJson(reader, customScalarAdapters); break;
          default: break loop;
        }
      }
      // Rewind and read the PlayerLineupStatus fragment from the same object
      reader.mapFromInt();
      // The fragment result goes straight to the constructor with no null check of its own.
      com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus playerLineupStatus = PlayerLineupStatusImpl_ResponseAdapter.PlayerLineupStatus.INSTANCE.fromJson(reader, customScalarAdapters);
      // The checks run after the fragment read and in this fixed order, so when several fields are
      // missing, the first one tested is the one reported. For example, if both name and credits
      // are absent, "name" is reported.
      if (typename == null) {
        Assertions.missingField(reader, "__typename");
        // The explicit throw ends this path even if missingField were to return, so the unboxing
        // further down never sees null.
        throw new KotlinNothingValueException();
      }
      if (id == null) {
        Assertions.missingField(reader, "id");
        throw new KotlinNothingValueException();
      }
      // Unboxing is safe only because of the null check above. A JSON id of 7 becomes the int 7.
      int id_1 = id.intValue();
      if (name == null) {
        Assertions.missingField(reader, "name");
        throw new KotlinNothingValueException();
      }
      if (nameInitial == null) {
        Assertions.missingField(reader, "nameInitial");
        throw new KotlinNothingValueException();
      }
      if (playerProfileDisplay == null) {
        Assertions.missingField(reader, "playerProfileDisplay");
        throw new KotlinNothingValueException();
      }
      if (points == null) {
        Assertions.missingField(reader, "points");
        throw new KotlinNothingValueException();
      }
      // Fractional points are kept as they are, so 9.5 stays 9.5 as a double.
      double points_1 = points.doubleValue();
      if (credits == null) {
        Assertions.missingField(reader, "credits");
        throw new KotlinNothingValueException();
      }
      double credits_1 = credits.doubleValue();
      if (artwork == null) {
        Assertions.missingField(reader, "artwork");
        throw new KotlinNothingValueException();
      }
      if (squad == null) {
        Assertions.missingField(reader, "squad");
        throw new KotlinNothingValueException();
      }
      if (isSelected == null) {
        Assertions.missingField(reader, "isSelected");
        throw new KotlinNothingValueException();
      }
      // This unboxes the Boolean, which cannot be null at this point.
      boolean isSelected_1 = isSelected;
      if (type == null) {
        Assertions.missingField(reader, "type");
        throw new KotlinNothingValueException();
      }
      // The arguments must follow the constructor's parameter order. role may be null here, and
      // playerLineupStatus is whatever the fragment adapter returned.
      return new com.app.dream11.core.service.graphql.api.fragment.GPlayer(
        typename,
        id_1,
        name,
        nameInitial,
        playerProfileDisplay,
        points_1,
        credits_1,
        artwork,
        squad,
        isSelected_1,
        role,
        type,
        playerLineupStatus
      );
    }

    /**
     * Writes name and value pairs only. No object is opened or closed here, so the fields land in
     * whatever object the writer currently has open. The wrapping adapters match the ones fromJson
     * uses, so the output reads back the same way.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GPlayer value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("id");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("nameInitial");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getNameInitial());
      writer.name("playerProfileDisplay");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPlayerProfileDisplay());
      writer.name("points");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getPoints());
      writer.name("credits");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getCredits());
      writer.name("artwork");
      Adapters.list(Adapters.nonNull(Artwork.INSTANCE,false,1)).toJson(writer, customScalarAdapters, value.getArtwork());
      writer.name("squad");
      Adapters.nonNull(Squad.INSTANCE,false,1).toJson(writer, customScalarAdapters, value.getSquad());
      writer.name("isSelected");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected());
      writer.name("role");
      // A null role is written as a JSON null through the nullable wrapper.
      Adapters.nullable(Adapters.nonNull(Role.INSTANCE,false,1)).toJson(writer, customScalarAdapters, value.getRole());
      writer.name("type");
      Adapters.nonNull(Type.INSTANCE,false,1).toJson(writer, customScalarAdapters, value.getType());
      // No field name is written first, so the fragment adapter adds its own fields flat into the
      // same object after "type", mirroring the rewound read in fromJson.
      PlayerLineupStatusImpl_ResponseAdapter.PlayerLineupStatus.INSTANCE.toJson(writer, customScalarAdapters, value.getPlayerLineupStatus());
    }
  }

  /**
   * Same shape as Type: id, name and shortName are all required, and id is an int.
   */
  public static final class Squad implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GPlayer.Squad> {
    public static final Squad INSTANCE = new Squad();

    private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{
          "id",
          "name",
          "shortName"
        });

    private Squad() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GPlayer.Squad fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      // A null local means the field was not seen in the object.
      Number id = null;
      String name = null;
      String shortName = null;
      loop:
      while (true) {
        // Fields may come in any order. A result outside 0 to 2 ends the loop.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: shortName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break loop;
        }
      }
      // The order of these checks decides which missing field is reported first.
      if (id == null) {
        Assertions.missingField(reader, "id");
        throw new KotlinNothingValueException();
      }
      // Unboxing is safe after the null check above.
      int id_1 = id.intValue();
      if (name == null) {
        Assertions.missingField(reader, "name");
        throw new KotlinNothingValueException();
      }
      if (shortName == null) {
        Assertions.missingField(reader, "shortName");
        throw new KotlinNothingValueException();
      }
      return new com.app.dream11.core.service.graphql.api.fragment.GPlayer.Squad(
        id_1,
        name,
        shortName
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GPlayer.Squad value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      writer.name("id");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("shortName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getShortName());
    }
  }

  /**
   * Same shape and rules as Squad, but it builds a GPlayer.Type. GPlayer uses it for the required
   * "type" field.
   */
  public static final class Type implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GPlayer.Type> {
    public static final Type INSTANCE = new Type();

    private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{
          "id",
          "name",
          "shortName"
        });

    private Type() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GPlayer.Type fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      // A null local means the field was not seen in the object.
      Number id = null;
      String name = null;
      String shortName = null;
      loop:
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: shortName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break loop;
        }
      }
      // The order of these checks decides which missing field is reported first.
      if (id == null) {
        Assertions.missingField(reader, "id");
        throw new KotlinNothingValueException();
      }
      int id_1 = id.intValue();
      if (name == null) {
        Assertions.missingField(reader, "name");
        throw new KotlinNothingValueException();
      }
      if (shortName == null) {
        Assertions.missingField(reader, "shortName");
        throw new KotlinNothingValueException();
      }
      return new com.app.dream11.core.service.graphql.api.fragment.GPlayer.Type(
        id_1,
        name,
        shortName
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GPlayer.Type value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      writer.name("id");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("shortName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getShortName());
    }
  }

  /**
   * Reads a single required "src" string. Role uses it for its artwork list, whose elements may be
   * null.
   */
  public static final class Artwork1 implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork1> {
    public static final Artwork1 INSTANCE = new Artwork1();

    private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("src");

    private Artwork1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      // Stays null unless a "src" field is read.
      String src = null;
      loop:
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: src = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break loop;
        }
      }
      // An object without "src" is rejected, even when it has other fields.
      if (src == null) {
        Assertions.missingField(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork1(
        src
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork1 value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      writer.name("src");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Same single required "src" shape as Artwork1. GPlayer uses it for its top-level artwork list,
   * whose elements must be non-null.
   */
  public static final class Artwork implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork> {
    public static final Artwork INSTANCE = new Artwork();

    private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("src");

    private Artwork() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      // Stays null unless a "src" field is read.
      String src = null;
      loop:
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: src = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break loop;
        }
      }
      // An object without "src" is rejected, even when it has other fields.
      if (src == null) {
        Assertions.missingField(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork(
        src
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      writer.name("src");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Five fields, all required: an int id, a double pointMultiplier, two strings and an artwork
   * list.
   */
  public static final class Role implements ResponseAdapter<com.app.dream11.core.service.graphql.api.fragment.GPlayer.Role> {
    public static final Role INSTANCE = new Role();

    private static final List<String> RESPONSE_NAMES = CollectionUtils.listOf(new String[]{
          "id",
          "pointMultiplier",
          "name",
          "shortName",
          "artwork"
        });

    private Role() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Uses the same collect-then-validate pattern as the other adapters, reading the artwork
     * elements through Artwork1.
     */
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GPlayer.Role fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Number id = null;
      Number pointMultiplier = null;
      String name = null;
      String shortName = null;
      List<com.app.dream11.core.service.graphql.api.fragment.GPlayer.Artwork1> artwork = null;
      loop:
      while (true) {
        // A result outside 0 to 4 ends the loop.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
          // A multiplier such as 2 is read as a double and unboxed to 2.0 below.
          case 1: pointMultiplier = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: shortName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Unlike the player's artwork list, elements here may be JSON null and are kept as null
          // entries. Only non-null elements are parsed by Artwork1.
          case 4: artwork = Adapters.list(Adapters.nullable(Adapters.nonNull(Artwork1.INSTANCE,false,1))).fromJson(reader, customScalarAdapters); break;
          default: break loop;
        }
      }
      if (id == null) {
        Assertions.missingField(reader, "id");
        throw new KotlinNothingValueException();
      }
      // Unboxing is safe only after the null check above.
      int id_1 = id.intValue();
      if (pointMultiplier == null) {
        Assertions.missingField(reader, "pointMultiplier");
        throw new KotlinNothingValueException();
      }
      double pointMultiplier_1 = pointMultiplier.doubleValue();
      if (name == null) {
        Assertions.missingField(reader, "name");
        throw new KotlinNothingValueException();
      }
      if (shortName == null) {
        Assertions.missingField(reader, "shortName");
        throw new KotlinNothingValueException();
      }
      // The list itself is required even though its elements may be null. An empty list passes
      // this check.
      if (artwork == null) {
        Assertions.missingField(reader, "artwork");
        throw new KotlinNothingValueException();
      }
      return new com.app.dream11.core.service.graphql.api.fragment.GPlayer.Role(
        id_1,
        pointMultiplier_1,
        name,
        shortName,
        artwork
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GPlayer.Role value) throws IOException {
      // Writes the fields in the same order RESPONSE_NAMES lists them. The calls that follow do
      // not check the value's fields for null.
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      writer.name("id");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("pointMultiplier");
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getPointMultiplier());
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("shortName");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getShortName());
      writer.name("artwork");
      // Null elements are written as JSON null, and the rest are written by Artwork1.
      Adapters.list(Adapters.nullable(Adapters.nonNull(Artwork1.INSTANCE,false,1))).toJson(writer, customScalarAdapters, value.getArtwork());
    }
  }
}
