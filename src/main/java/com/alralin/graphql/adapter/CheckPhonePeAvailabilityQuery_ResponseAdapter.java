/*
 * Converts the JSON response of the PhonePe availability query to and from its model objects. The
 * Data adapter reads the top-level phonepeAvailability field, which may be null, and passes a
 * non-null object to the PhonepeAvailability adapter. That adapter reads the checksum and
 * base64Body strings. Writing follows the same path in reverse through the same wrappers.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.CheckPhonePeAvailabilityQuery;

import java.io.IOException;
import java.util.List;

import o.Adapters;
import o.CustomScalarAdapters;
import o.FieldNames;
import o.JsonAdapter;
import o.JsonWriter;
import o.Preconditions;

public final class CheckPhonePeAvailabilityQuery_ResponseAdapter {
  public static final CheckPhonePeAvailabilityQuery_ResponseAdapter INSTANCE = new CheckPhonePeAvailabilityQuery_ResponseAdapter();

  private CheckPhonePeAvailabilityQuery_ResponseAdapter() {
  }

  public static final class Data implements JsonAdapter<CheckPhonePeAvailabilityQuery.Data> {
    public static final Data INSTANCE = new Data();
    /**
     * The only name Data recognises, so valueOf returning 0 means the phonepeAvailability field.
     */
    private static final List<String> RESPONSE_NAMES = FieldNames.of("phonepeAvailability");

    private Data() {
    }

    @Override // o.JsonAdapter
    public CheckPhonePeAvailabilityQuery.Data fromJson(JsonReader jsonReader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(jsonReader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      CheckPhonePeAvailabilityQuery.PhonepeAvailability phonepeAvailability = null;
      // The loop continues while the next field is phonepeAvailability. A repeated field
      // overwrites the earlier value.
      while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
        // The obj adapter is wrapped in nullable, so a JSON null here becomes a null
        // PhonepeAvailability rather than an error.
        phonepeAvailability = (CheckPhonePeAvailabilityQuery.PhonepeAvailability) Adapters
            .nullable((JsonAdapter) Adapters.obj((JsonAdapter) PhonepeAvailability.INSTANCE, false, 1))
            .fromJson(jsonReader, customScalarAdapters);
      }
      // Unlike the BNPL unlink Data adapter, this one has no missing-field check. An absent or
      // null field yields Data holding null.
      return new CheckPhonePeAvailabilityQuery.Data(phonepeAvailability);
    }

    @Override // o.JsonAdapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        CheckPhonePeAvailabilityQuery.Data data) throws IOException {
      Preconditions.checkNotNull(jsonWriter, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      jsonWriter.name("phonepeAvailability");
      Adapters.nullable((JsonAdapter) Adapters.obj((JsonAdapter) PhonepeAvailability.INSTANCE, false, 1)).toJson(
          jsonWriter, customScalarAdapters, data.getPhonepeAvailability());
    }
  }

  public static final class PhonepeAvailability implements JsonAdapter<CheckPhonePeAvailabilityQuery.PhonepeAvailability> {
    public static final PhonepeAvailability INSTANCE = new PhonepeAvailability();
    /**
     * The list order fixes the indexes returned by valueOf: 0 is checksum and 1 is base64Body.
     */
    private static final List<String> RESPONSE_NAMES = FieldNames.of("checksum", "base64Body");

    private PhonepeAvailability() {
    }

    @Override // o.JsonAdapter
    public CheckPhonePeAvailabilityQuery.PhonepeAvailability fromJson(JsonReader jsonReader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(jsonReader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      String str = null;
      String str2 = null;
      while (true) {
        // The index chooses which string to fill. Any result other than 0 or 1 ends the read.
        int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
        if (valueOf == 0) {
          str = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
        } else if (valueOf != 1) {
          return new CheckPhonePeAvailabilityQuery.PhonepeAvailability(str, str2);
        } else {
          // Index 1 fills base64Body. If the field repeats, the last occurrence wins.
          str2 = Adapters.STRING.fromJson(jsonReader, customScalarAdapters);
        }
      }
    }

    @Override // o.JsonAdapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        CheckPhonePeAvailabilityQuery.PhonepeAvailability phonepeAvailability) throws IOException {
      Preconditions.checkNotNull(jsonWriter, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(phonepeAvailability, "");
      jsonWriter.name("checksum");
      // Both strings are written with Adapters.STRING in the same order as RESPONSE_NAMES:
      // checksum first, then base64Body.
      Adapters.STRING.toJson(jsonWriter, customScalarAdapters, phonepeAvailability.getChecksum());
      jsonWriter.name("base64Body");
      Adapters.STRING.toJson(jsonWriter, customScalarAdapters, phonepeAvailability.getBase64Body());
    }
  }
}
