/*
 * Converts the JSON response of the BNPL unlink-user mutation to and from its model objects. The
 * Data adapter reads the top-level bnplUnlinkUser field and hands that nested object to the
 * BnplUnlinkUser adapter, which reads the single isDelinked flag. Writing follows the same path in
 * reverse. Each adapter is a stateless singleton whose only shared state is its constant list of
 * field names.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.BnplUnlinkUserMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.FieldNames;
import o.FieldValidator;
import o.JsonAdapter;
import o.JsonWriter;
import o.Preconditions;

public final class BnplUnlinkUserMutation_ResponseAdapter {
  public static final BnplUnlinkUserMutation_ResponseAdapter INSTANCE = new BnplUnlinkUserMutation_ResponseAdapter();

  private BnplUnlinkUserMutation_ResponseAdapter() {
  }

  public static final class BnplUnlinkUser implements JsonAdapter<BnplUnlinkUserMutation.BnplUnlinkUser> {
    public static final BnplUnlinkUser INSTANCE = new BnplUnlinkUser();
    /**
     * The position of a name in this list is the index that valueOf returns, so index 0 means
     * isDelinked.
     */
    private static final List<String> RESPONSE_NAMES = FieldNames.of("isDelinked");

    private BnplUnlinkUser() {
    }

    @Override // o.JsonAdapter
    public BnplUnlinkUserMutation.BnplUnlinkUser fromJson(JsonReader jsonReader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(jsonReader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Boolean bool = null;
      // The loop continues while the next field is isDelinked and stops on any other result. If
      // the field appears twice, the last value wins. For example, true and then false gives
      // false.
      while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
        bool = Adapters.BOOLEAN.fromJson(jsonReader, customScalarAdapters);
      }
      // An empty object or a missing isDelinked field is not rejected: bool stays null and is
      // passed to the constructor as-is.
      return new BnplUnlinkUserMutation.BnplUnlinkUser(bool);
    }

    @Override // o.JsonAdapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        BnplUnlinkUserMutation.BnplUnlinkUser bnplUnlinkUser) throws IOException {
      Preconditions.checkNotNull(jsonWriter, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(bnplUnlinkUser, "");
      jsonWriter.name("isDelinked");
      Adapters.BOOLEAN.toJson(jsonWriter, customScalarAdapters, bnplUnlinkUser.isDelinked());
    }
  }

  public static final class Data implements JsonAdapter<BnplUnlinkUserMutation.Data> {
    public static final Data INSTANCE = new Data();
    /**
     * This is the only name Data recognises, so valueOf returning 0 means the bnplUnlinkUser
     * field.
     */
    private static final List<String> RESPONSE_NAMES = FieldNames.of("bnplUnlinkUser");

    private Data() {
    }

    @Override // o.JsonAdapter
    public BnplUnlinkUserMutation.Data fromJson(JsonReader jsonReader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(jsonReader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      BnplUnlinkUserMutation.BnplUnlinkUser bnplUnlinkUser = null;
      while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
        // The nested object is read through the obj wrapper around BnplUnlinkUser.INSTANCE. No
        // nullable wrapper is used here, unlike the PhonePe availability field.
        bnplUnlinkUser = (BnplUnlinkUserMutation.BnplUnlinkUser) Adapters.obj((JsonAdapter) BnplUnlinkUser.INSTANCE,
            false, 1).fromJson(jsonReader, customScalarAdapters);
      }
      // Unlike isDelinked, this field is required. If the loop never saw it, the value is still
      // null and the method reports a missing field instead of building Data.
      if (bnplUnlinkUser != null) {
        return new BnplUnlinkUserMutation.Data(bnplUnlinkUser);
      }
      // missingField is given the reader and the field name for its report. The throw that follows
      // ensures the method cannot fall through without a result.
      FieldValidator.missingField(jsonReader, "bnplUnlinkUser");
      throw new KotlinNothingValueException();
    }

    @Override // o.JsonAdapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        BnplUnlinkUserMutation.Data data) throws IOException {
      Preconditions.checkNotNull(jsonWriter, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      jsonWriter.name("bnplUnlinkUser");
      // Writing mirrors reading: the same obj-wrapped BnplUnlinkUser adapter produces the nested
      // object under the bnplUnlinkUser name.
      Adapters.obj((JsonAdapter) BnplUnlinkUser.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters,
          data.getBnplUnlinkUser());
    }
  }
}
