/*
 * Writes the five query variables as name and value pairs, each one a string taken from the query
 * object and written through the non-nullable string adapter, in a fixed order.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.GetNetBankingConfigQuery;

import java.io.IOException;

import o.Checks;
import o.JsonWriter;
import o.ResponseAdapters;
import o.ScalarAdapterRegistry;

public final class GetNetBankingConfigQuery_VariablesAdapter {
  public static final GetNetBankingConfigQuery_VariablesAdapter INSTANCE = new GetNetBankingConfigQuery_VariablesAdapter();

  private GetNetBankingConfigQuery_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, GetNetBankingConfigQuery value,
      ScalarAdapterRegistry customScalarAdapters, boolean withDefaultValues) throws IOException {
    Checks.checkNotNull(writer, "");
    Checks.checkNotNull(value, "");
    Checks.checkNotNull(customScalarAdapters, "");
    writer.name("customerId");
    // Each getter's value is written as a JSON string under the name just given to writer.name.
    ResponseAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getCustomerId());
    writer.name("checksum");
    ResponseAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getChecksum());
    writer.name("accountKey");
    ResponseAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.name("merchantKey");
    ResponseAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.name("base64Request");
    ResponseAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getBase64Request());
  }
}
