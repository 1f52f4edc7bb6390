/*
 * Converts the card-initiation payload between Apollo JSON streams and the value class of the same
 * name, through a single stateless adapter in the nested class. fromJson walks the object's keys,
 * maps each through RESPONSE_NAMES to an index and reads the value as a string. Once an index
 * falls outside 0 to 3, it verifies that all four values arrived and builds the payload. toJson
 * writes the same four keys back in list order.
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

public final class FragmentDortarixForCardsInitiatePayloadImpl_ResponseAdapter {
  /**
   * Exposes only the nested adapter; this outer instance has no members of its own.
   */
  public static final FragmentDortarixForCardsInitiatePayloadImpl_ResponseAdapter INSTANCE = new FragmentDortarixForCardsInitiatePayloadImpl_ResponseAdapter();

  private FragmentDortarixForCardsInitiatePayloadImpl_ResponseAdapter() {
  }

  public static final class FragmentDortarixForCardsInitiatePayload implements Adapter<com.alralin.graphql.fragment.FragmentDortarixForCardsInitiatePayload> {
    public static final FragmentDortarixForCardsInitiatePayload INSTANCE = new FragmentDortarixForCardsInitiatePayload();

    /**
     * Position in this list is the index the switch in fromJson handles, so action is 0 and
     * environment is 3; reordering it without reordering the cases would store values in the wrong
     * fields.
     */
    private static final List<String> RESPONSE_NAMES = Lists.listOf("action", "merchantId", "clientId", "environment");

    private FragmentDortarixForCardsInitiatePayload() {
    }

    public com.alralin.graphql.fragment.FragmentDortarixForCardsInitiatePayload fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Checks.notNull(reader, "");
      Checks.notNull(customScalarAdapters, "");
      // Starting at null lets the default branch tell a key that never appeared from one that did.
      String action = null;
      String merchantId = null;
      String clientId = null;
      String environment = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // If a key occurs twice, the later value overwrites the earlier one.
            action = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            merchantId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            clientId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            environment = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Required fields are checked in list order and the first missing one is reported, so
            // with both action and clientId absent the error names action. The throw after each
            // report keeps control from reaching the constructor with a null.
            if (action == null) {
              ResponseErrors.missingField(reader, "action");
              throw new KotlinNothingValueException();
            }
            if (merchantId == null) {
              ResponseErrors.missingField(reader, "merchantId");
              throw new KotlinNothingValueException();
            }
            if (clientId == null) {
              ResponseErrors.missingField(reader, "clientId");
              throw new KotlinNothingValueException();
            }
            if (environment == null) {
              ResponseErrors.missingField(reader, "environment");
              throw new KotlinNothingValueException();
            }
            return new com.alralin.graphql.fragment.FragmentDortarixForCardsInitiatePayload(action, merchantId, clientId, environment);
        }
      }
    }

    /**
     * Writes names and values only, with no begin or end of an object, so the caller must already
     * have opened the enclosing JSON object.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        com.alralin.graphql.fragment.FragmentDortarixForCardsInitiatePayload value) throws IOException {
      Checks.notNull(writer, "");
      Checks.notNull(customScalarAdapters, "");
      Checks.notNull(value, "");
      writer.name("action");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAction());
      writer.name("merchantId");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMerchantId());
      writer.name("clientId");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getClientId());
      writer.name("environment");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getEnvironment());
    }
  }
}
