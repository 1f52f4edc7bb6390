/*
 * Writes the variables of the card BIN eligibility query as JSON name/value pairs, through one
 * shared instance. Five values are always written through Adapters.Scalars. The paymentFlow
 * variable is written only when it holds a Fragments.PaymentFlow, in which case a polymorphic,
 * nullable BinDetailsPaymentFlow_ResponseAdapter handles it.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.CardBinEligibilityQuery;
import com.alralin.graphql.type.adapter.BinDetailsPaymentFlow_ResponseAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Fragments;
import o.JsonAdapter;
import o.JsonWriter;
import o.Preconditions;

public final class CardBinEligibilityQuery_VariablesAdapter {
  public static final CardBinEligibilityQuery_VariablesAdapter INSTANCE = new CardBinEligibilityQuery_VariablesAdapter();

  private CardBinEligibilityQuery_VariablesAdapter() {
  }

  /**
   * Writes merchantKey, accountKey, cardBin, checksum and base64Request in that order, with
   * checksum ahead of base64Request. It then optionally writes paymentFlow. All three arguments
   * are checked before anything is written.
   */
  public final void serializeVariables(JsonWriter jsonWriter, CardBinEligibilityQuery cardBinEligibilityQuery,
      CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
    Preconditions.checkNotNull(jsonWriter, "");
    Preconditions.checkNotNull(cardBinEligibilityQuery, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    jsonWriter.name("merchantKey");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, cardBinEligibilityQuery.getMerchantKey());
    jsonWriter.name("accountKey");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, cardBinEligibilityQuery.getAccountKey());
    jsonWriter.name("cardBin");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, cardBinEligibilityQuery.getCardBin());
    jsonWriter.name("checksum");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, cardBinEligibilityQuery.getChecksum());
    jsonWriter.name("base64Request");
    Adapters.Scalars.toJson(jsonWriter, customScalarAdapters, cardBinEligibilityQuery.getBase64Request());
    // A null paymentFlow fails this instanceof test, as does any value that is not a
    // Fragments.PaymentFlow. In either case the name and value are both left out of the output,
    // rather than written as null.
    if (cardBinEligibilityQuery.getPaymentFlow() instanceof Fragments.PaymentFlow) {
      jsonWriter.name("paymentFlow");
      // The cast is safe because of the instanceof test above. The adapter is built on each call
      // by wrapping BinDetailsPaymentFlow_ResponseAdapter in nullable and then in polymorphic.
      Adapters.polymorphic((JsonAdapter) Adapters.nullable((JsonAdapter) BinDetailsPaymentFlow_ResponseAdapter.INSTANCE))
          .serialize(jsonWriter, customScalarAdapters, (Fragments.PaymentFlow) cardBinEligibilityQuery.getPaymentFlow());
    }
  }
}
