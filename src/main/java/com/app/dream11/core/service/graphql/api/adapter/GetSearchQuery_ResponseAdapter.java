/*
 * Converts the search query's JSON response to and from its data objects. Data reads the top-level
 * "getSearchTags" field and hands the nested object to GetSearchTags, which reads a "success"
 * boolean and a "values" list of strings. The toJson methods write the same fields back in the
 * same order. Each adapter is a stateless singleton reached through INSTANCE, and each class's
 * RESPONSE_NAMES list decides which branch of its read loop runs.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.GetSearchQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.FieldErrors;
import o.JsonWriter;
import o.Preconditions;
import o.ResponseAdapter;
import o.ResponseNames;

import org.jetbrains.annotations.NotNull;

public final class GetSearchQuery_ResponseAdapter {

  public static final GetSearchQuery_ResponseAdapter INSTANCE = new GetSearchQuery_ResponseAdapter();

  private GetSearchQuery_ResponseAdapter() {
  }

  public static final class Data implements ResponseAdapter<GetSearchQuery.Data> {

    public static final Data INSTANCE = new Data();

    /**
     * A name's position in this list is the case label it maps to in fromJson, so "getSearchTags"
     * must stay at index 0.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("getSearchTags");

    private Data() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public GetSearchQuery.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      // Starts as null; if "getSearchTags" never appears, Data is built with null, because this
      // level has no missing-field check, unlike GetSearchTags.
      GetSearchQuery.GetSearchTags getSearchTags = null;

      while (true) {
        // Each pass asks the reader which listed name comes next; 0 reads the nested object, and
        // any other result ends the loop and builds Data.
        switch (reader.valueOf(getRESPONSE_NAMES())) {
          // The GetSearchTags adapter is wrapped by Adapters.nullable and then Adapters.nonNull,
          // and toJson uses the same wrapping so reading and writing stay symmetric.
          case 0: getSearchTags = Adapters.nonNull(Adapters.nullable(
              GetSearchQuery_ResponseAdapter.GetSearchTags.INSTANCE, false, 1)).fromJson(reader,
              customScalarAdapters);
            continue;
          default:
            return new GetSearchQuery.Data(getSearchTags);
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull GetSearchQuery.Data value) throws IOException {
      Preconditions.checkNotNull(writer, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(value, "");
      writer.name("getSearchTags");
      Adapters.nonNull(Adapters.nullable(GetSearchQuery_ResponseAdapter.GetSearchTags.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getGetSearchTags());
    }
  }

  public static final class GetSearchTags implements ResponseAdapter<GetSearchQuery.GetSearchTags> {

    public static final GetSearchTags INSTANCE = new GetSearchTags();

    /**
     * "success" is index 0 and "values" index 1, matching the case labels below, so reordering
     * this list would send values into the wrong variables.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("success", "values");

    private GetSearchTags() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public GetSearchQuery.GetSearchTags fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Boolean success = null;
      List<String> values = null;

      // Fields may arrive in any order; each is stored when seen, and a repeated name overwrites
      // the earlier value.
      while (true) {
        switch (reader.valueOf(getRESPONSE_NAMES())) {
          case 0: success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1: values = Adapters.list(Adapters.stringAdapter).fromJson(reader,
              customScalarAdapters);
            continue;
          default:
            // Both fields are required: for {"success": true} the loop ends with values still
            // null, so missingField is reported for "values". Because "success" is checked first,
            // when both are absent the error names "success".
            if (success != null) {
              boolean successValue = success;
              if (values != null) {
                return new GetSearchQuery.GetSearchTags(successValue, values);
              }
              FieldErrors.missingField(reader, "values");
              // The throw ensures this path never returns normally, even though missingField is
              // expected to fail first.
              throw new KotlinNothingValueException();
            }
            FieldErrors.missingField(reader, "success");
            throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
        @NotNull CustomScalarAdapters customScalarAdapters, @NotNull GetSearchQuery.GetSearchTags value) throws
        IOException {
      Preconditions.checkNotNull(writer, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(value, "");
      // Fields are written in RESPONSE_NAMES order into an object the caller has already opened.
      writer.name("success");
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getSuccess());
      writer.name("values");
      Adapters.list(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.getValues());
    }
  }
}
