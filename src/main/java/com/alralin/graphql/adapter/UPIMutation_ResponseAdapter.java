/*
 * Converts the JSON result of UPIMutation to and from its model classes. Data reads the top-level
 * "createUPIOrder" object and delegates it to CreateUPIOrder, which reads "transactionRefNumber"
 * and "requestJsonString". Parsing requires createUPIOrder and transactionRefNumber but accepts a
 * missing requestJsonString. Writing emits every field, in the same order as the name lists.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.UPIMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;
import o.ResponseErrors;
import o.ResponseNames;

public final class UPIMutation_ResponseAdapter {
  public static final UPIMutation_ResponseAdapter INSTANCE = new UPIMutation_ResponseAdapter();

  private UPIMutation_ResponseAdapter() {
  }

  /**
   * {@link Adapter} that writes a {@link UPIMutation.Data} to and from Json.
   */
  public static final class Data implements Adapter<UPIMutation.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Index 0 from selectName corresponds to "createUPIOrder", which is the only index the loop
     * below accepts.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("createUPIOrder");

    private Data() {
    }

    @Override
    public UPIMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters
        ) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");

      UPIMutation.CreateUPIOrder createUPIOrder = null;
      // Each pass reads one "createUPIOrder" value, so if the field repeats, the last occurrence
      // wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        createUPIOrder = Adapters.obj(CreateUPIOrder.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }

      // A response lacking createUPIOrder is reported through missingValue, and the throw
      // guarantees no Data is built with a null order.
      if (createUPIOrder == null) {
        ResponseErrors.missingValue(reader, "createUPIOrder");
        throw new KotlinNothingValueException();
      }
      return new UPIMutation.Data(createUPIOrder);
    }

    @Override
    public void toJson(JsonWriter item, CustomScalarAdapters customScalarAdapters,
        UPIMutation.Data data) throws IOException {
      Preconditions.checkNotNull(item, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      item.name("createUPIOrder");
      Adapters.obj(CreateUPIOrder.INSTANCE, false, 1).toJson(item, customScalarAdapters, data.getCreateUPIOrder());
    }
  }

  /**
   * {@link Adapter} that writes a {@link UPIMutation.CreateUPIOrder} to and from Json.
   */
  public static final class CreateUPIOrder implements Adapter<UPIMutation.CreateUPIOrder> {
    public static final CreateUPIOrder INSTANCE = new CreateUPIOrder();

    /**
     * The order of these names fixes the switch below: selectName gives 0 for
     * "transactionRefNumber" and 1 for "requestJsonString".
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.ofAll(new String[]{"transactionRefNumber", "requestJsonString"});

    private CreateUPIOrder() {
    }

    @Override
    public UPIMutation.CreateUPIOrder fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");

      String transactionRefNumber = null;
      String requestJsonString = null;
      // Each pass consumes one recognised field. The loop is left only through the default branch,
      // once selectName reports no further field from the list.
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0:
            transactionRefNumber = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            requestJsonString = Adapters.textAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Only transactionRefNumber is required. Example: {"requestJsonString":"x"} takes case
            // 1, then the default branch finds transactionRefNumber null and reports it missing.
            // By contrast, {"transactionRefNumber":"T1"} returns an order whose requestJsonString
            // is null.
            if (transactionRefNumber == null) {
              ResponseErrors.missingValue(reader, "transactionRefNumber");
              throw new KotlinNothingValueException();
            }

            return new UPIMutation.CreateUPIOrder(transactionRefNumber, requestJsonString);
        }
      }
    }

    @Override
    public void toJson(JsonWriter item, CustomScalarAdapters customScalarAdapters,
        UPIMutation.CreateUPIOrder data) throws IOException {
      Preconditions.checkNotNull(item, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      item.name("transactionRefNumber");
      Adapters.stringAdapter.toJson(item, customScalarAdapters, data.getTransactionRefNumber());
      // requestJsonString is written unconditionally, even though fromJson allows it to be null.
      item.name("requestJsonString");
      Adapters.textAdapter.toJson(item, customScalarAdapters, data.getRequestJsonString());
    }
  }
}
