/*
 * Writes the query's five string variables, merchantKey, accountKey, customerId, base64Request and
 * checksum, as JSON name/value pairs in that fixed order, through a singleton that holds no state.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.FetchWalletListQuery;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Utils;

public final class FetchWalletListQuery_VariablesAdapter {
  public static final FetchWalletListQuery_VariablesAdapter INSTANCE = new FetchWalletListQuery_VariablesAdapter();

  private FetchWalletListQuery_VariablesAdapter() {
  }

  /**
   * All five values go through StringAdapter with no optional branch, and only name/value pairs
   * are written, so no enclosing JSON object is opened or closed here.
   */
  public final void serializeVariables(JsonWriter writer, FetchWalletListQuery value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
    Utils.checkNotNull(writer, "");
    Utils.checkNotNull(value, "");
    Utils.checkNotNull(customScalarAdapters, "");
    writer.name("merchantKey");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMerchantKey());
    writer.name("accountKey");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAccountKey());
    writer.name("customerId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCustomerId());
    writer.name("base64Request");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBase64Request());
    writer.name("checksum");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getChecksum());
  }
}
