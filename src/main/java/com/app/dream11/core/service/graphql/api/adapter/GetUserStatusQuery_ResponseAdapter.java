/*
 * Converts the user-status query's JSON response to and from its data objects. Data reads the
 * top-level "getUserStatus" field and delegates to GetUserStatus. GetUserStatus reads two required
 * booleans, "success" and "status", and two optional fields, the integer "inviterId" and the
 * string "teamName". Reading matches each incoming name against the class's RESPONSE_NAMES list,
 * and writing emits the same fields in list order. Both adapters are stateless singletons shared
 * through INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.GetUserStatusQuery;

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

public final class GetUserStatusQuery_ResponseAdapter {

  public static final GetUserStatusQuery_ResponseAdapter INSTANCE = new GetUserStatusQuery_ResponseAdapter();

  private GetUserStatusQuery_ResponseAdapter() {
  }

  public static final class Data implements ResponseAdapter<GetUserStatusQuery.Data> {

    public static final Data INSTANCE = new Data();

    /**
     * "getUserStatus" must stay at index 0 to match the single case label in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("getUserStatus");

    private Data() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public GetUserStatusQuery.Data fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      // If the field never appears, Data is built with a null getUserStatus, because no
      // missing-field check is made at this level.
      GetUserStatusQuery.GetUserStatus getUserStatus = null;

      while (true) {
        switch (reader.valueOf(getRESPONSE_NAMES())) {
          // The nested adapter is wrapped in Adapters.nullable and then Adapters.nonNull, with the
          // same wrapping used in toJson so both directions agree.
          case 0: getUserStatus = Adapters.nonNull(Adapters.nullable(
              GetUserStatusQuery_ResponseAdapter.GetUserStatus.INSTANCE, false, 1)).fromJson(reader,
              customScalarAdapters);
            continue;
          default:
            return new GetUserStatusQuery.Data(getUserStatus);
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull GetUserStatusQuery.Data value) throws IOException {
      Preconditions.checkNotNull(writer, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(value, "");
      writer.name("getUserStatus");
      Adapters.nonNull(Adapters.nullable(GetUserStatusQuery_ResponseAdapter.GetUserStatus.INSTANCE,
          false, 1)).toJson(writer, customScalarAdapters, value.getGetUserStatus());
    }
  }

  public static final class GetUserStatus implements ResponseAdapter<GetUserStatusQuery.GetUserStatus> {

    public static final GetUserStatus INSTANCE = new GetUserStatus();

    /**
     * Positions map to case labels: success 0, status 1, inviterId 2, teamName 3. Reordering this
     * list without changing the cases would route values into the wrong variables.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("success", "status",
        "inviterId", "teamName");

    private GetUserStatus() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public GetUserStatusQuery.GetUserStatus fromJson(@NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      // Boxed types let null mean "not seen yet" for the required booleans, while for inviterId
      // and teamName null is also an acceptable final value.
      Boolean success = null;
      Boolean status = null;
      Integer inviterId = null;
      String teamName = null;

      while (true) {
        switch (reader.valueOf(getRESPONSE_NAMES())) {
          case 0: success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1: status = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
          // The nullable adapters accept a JSON null, and a key that never appears also leaves the
          // variable null; neither case is treated as an error.
          case 2: inviterId = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 3: teamName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          // Only success and status are checked. {"success":true,"status":false} with no other
          // keys yields GetUserStatus(true, false, null, null), while a missing "status" is
          // reported through missingField.
          default:
            if (success != null) {
              // Unboxing here cannot fail, because the enclosing check has ruled out null.
              boolean successValue = success;
              if (status != null) {
                boolean statusValue = status;
                return new GetUserStatusQuery.GetUserStatus(successValue, statusValue, inviterId, teamName);
              }
              FieldErrors.missingField(reader, "status");
              throw new KotlinNothingValueException();
            }
            FieldErrors.missingField(reader, "success");
            throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters,
        @NotNull GetUserStatusQuery.GetUserStatus value) throws IOException {
      Preconditions.checkNotNull(writer, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(value, "");
      writer.name("success");
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getSuccess());
      writer.name("status");
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getStatus());
      // All four keys are written on every call, and the nullable fields go through nullable
      // adapters so a null value is still emitted.
      writer.name("inviterId");
      Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getInviterId());
      writer.name("teamName");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getTeamName());
    }
  }
}
