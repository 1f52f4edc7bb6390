/*
 * Writes the variables of the PhonePe availability query as JSON name/value pairs, through one
 * shared instance. The customer goes through the obj-wrapped Customer_InputAdapter, and every
 * other value goes through Adapters.Scalars.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.CheckPhonePeAvailabilityQuery;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonAdapter;
import o.JsonWriter;
import o.Preconditions;

public final class CheckPhonePeAvailabilityQuery_VariablesAdapter {
  public static final CheckPhonePeAvailabilityQuery_VariablesAdapter INSTANCE = new CheckPhonePeAvailabilityQuery_VariablesAdapter();

  private CheckPhonePeAvailabilityQuery_VariablesAdapter() {
  }

  /**
   * Writes five pairs in this order: merchantKey, accountKey, customer, checksum, base64Request.
   * All three arguments are checked before the first name is written.
   */
  public final void serializeVariables(JsonWriter jsonWriter, CheckPhonePeAvailabilityQuery checkPhonePeAvailabilityQuery,
      CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
    Preconditions.checkNotNull(jsonWriter, "");
    Preconditions.checkNotNull(checkPhonePeAvailabilityQuery, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    jsonWriter.name("merchantKey");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, checkPhonePeAvailabilityQuery.getMerchantKey());
    jsonWriter.name("accountKey");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, checkPhonePeAvailabilityQuery.getAccountKey());
    // The customer object is written by Customer_InputAdapter through the obj wrapper, the same
    // way the BNPL mutation variables write it.
    jsonWriter.name("customer");
    Adapters.obj((JsonAdapter) Customer_InputAdapter.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters,
        checkPhonePeAvailabilityQuery.getCustomer());
    jsonWriter.name("checksum");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, checkPhonePeAvailabilityQuery.getChecksum());
    jsonWriter.name("base64Request");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, checkPhonePeAvailabilityQuery.getBase64Request());
  }
}
