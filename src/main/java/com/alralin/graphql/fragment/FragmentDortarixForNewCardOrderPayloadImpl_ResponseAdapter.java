/*
 * Converts the new-card order payload between Apollo JSON streams and its value class. The nested
 * singleton adapter's fromJson reads keys one at a time, mapping each through RESPONSE_NAMES to an
 * index: indexes 0 to 2 are read with a string adapter, 3 to 5 with nullable boolean or string
 * adapters. Any other index ends the loop, where only the three required fields are verified
 * before the payload is built; toJson emits all six keys in the same order.
 */
package com.alralin.graphql.fragment;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.Checks;
import o.Lists;
import o.ResponseErrors;

public final class FragmentDortarixForNewCardOrderPayloadImpl_ResponseAdapter {
  public static final FragmentDortarixForNewCardOrderPayloadImpl_ResponseAdapter INSTANCE = new FragmentDortarixForNewCardOrderPayloadImpl_ResponseAdapter();

  private FragmentDortarixForNewCardOrderPayloadImpl_ResponseAdapter() {
  }

  public static final class FragmentDortarixForNewCardOrderPayload implements Adapter<com.alralin.graphql.fragment.FragmentDortarixForNewCardOrderPayload> {
    public static final FragmentDortarixForNewCardOrderPayload INSTANCE = new FragmentDortarixForNewCardOrderPayload();

    /**
     * Index order here drives the switch: action is 0 through saveToLocker at 5, the last three
     * being the optional ones.
     */
    private static final List<String> RESPONSE_NAMES = Lists.listOf("action", "orderId", "clientAuthToken", "tokenize", "authType", "saveToLocker");

    private FragmentDortarixForNewCardOrderPayload() {
    }

    public com.alralin.graphql.fragment.FragmentDortarixForNewCardOrderPayload fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Checks.notNull(reader, "");
      Checks.notNull(customScalarAdapters, "");
      String action = null;
      String orderId = null;
      String clientAuthToken = null;
      // Optional values whose keys never appear stay null and are passed to the payload unchanged.
      Boolean tokenize = null;
      String authType = null;
      Boolean saveToLocker = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            action = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            orderId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            clientAuthToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            tokenize = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            authType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            saveToLocker = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Only action, orderId and clientAuthToken are required; the first of these found
            // missing is reported, and the throw keeps a null from reaching the constructor's
            // checks.
            if (action == null) {
              ResponseErrors.missingField(reader, "action");
              throw new KotlinNothingValueException();
            }
            if (orderId == null) {
              ResponseErrors.missingField(reader, "orderId");
              throw new KotlinNothingValueException();
            }
            if (clientAuthToken == null) {
              ResponseErrors.missingField(reader, "clientAuthToken");
              throw new KotlinNothingValueException();
            }
            // tokenize, authType and saveToLocker go in as read, absent ones as null.
            return new com.alralin.graphql.fragment.FragmentDortarixForNewCardOrderPayload(action, orderId, clientAuthToken, tokenize, authType, saveToLocker);
        }
      }
    }

    /**
     * Assumes the enclosing JSON object is already open, as it writes only name/value pairs.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        com.alralin.graphql.fragment.FragmentDortarixForNewCardOrderPayload value) throws IOException {
      Checks.notNull(writer, "");
      Checks.notNull(customScalarAdapters, "");
      Checks.notNull(value, "");
      writer.name("action");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAction());
      writer.name("orderId");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getOrderId());
      writer.name("clientAuthToken");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getClientAuthToken());
      // Optional keys are written on every call, whether or not their value is null; the nullable
      // adapters take the value as is.
      writer.name("tokenize");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getTokenize());
      writer.name("authType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getAuthType());
      writer.name("saveToLocker");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getSaveToLocker());
    }
  }
}
