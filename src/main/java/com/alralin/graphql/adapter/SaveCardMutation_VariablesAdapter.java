/*
 * Writes the variables of a SaveCardMutation as JSON name/value pairs in a fixed order. The nested
 * customer and expiry inputs go to their own input adapters. Required fields are always written.
 * The four Optional fields (nameOnCard, nickname, landingSource, consentType) are written only
 * when they hold Optional.Present, so an absent value leaves its key out of the request instead of
 * sending null.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.SaveCardMutation;
import com.alralin.graphql.type.adapter.CardExpiryInput_InputAdapter;
import com.alralin.graphql.type.adapter.ConsentType_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;
import o.Preconditions;

public final class SaveCardMutation_VariablesAdapter {
  public static final SaveCardMutation_VariablesAdapter INSTANCE = new SaveCardMutation_VariablesAdapter();

  private SaveCardMutation_VariablesAdapter() {
  }

  /**
   * The caller must open the enclosing JSON object before this call and close it afterwards,
   * because only name/value pairs are emitted here.
   */
  public final void serializeVariables(JsonWriter item, SaveCardMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {
    Preconditions.checkNotNull(item, "");
    Preconditions.checkNotNull(value, "");
    Preconditions.checkNotNull(customScalarAdapters, "");
    item.name("merchantKey");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getMerchantKey());
    item.name("accountKey");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getAccountKey());
    item.name("cardNumber");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getCardNumber());
    // Example: with nameOnCard Absent and nickname Present("Home"), the output has
    // "nickname":"Home" and no "nameOnCard" key at all. The cast is valid only because of this
    // instanceof check.
    if (value.getNameOnCard() instanceof Optional.Present) {
      item.name("nameOnCard");
      Adapters.present(Adapters.textAdapter).write(item, customScalarAdapters, (Optional.Present)value.getNameOnCard());
    }
    if (value.getNickname() instanceof Optional.Present) {
      item.name("nickname");
      Adapters.present(Adapters.textAdapter).write(item, customScalarAdapters, (Optional.Present)value.getNickname());
    }
    item.name("customer");
    Adapters.obj(Customer_InputAdapter.INSTANCE, false, 1).toJson(item, customScalarAdapters, value.getCustomer());
    item.name("expiry");
    Adapters.obj(CardExpiryInput_InputAdapter.INSTANCE, false, 1).toJson(item, customScalarAdapters, value.getExpiry());
    item.name("checksum");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getChecksum());
    item.name("base64Request");
    Adapters.stringAdapter.toJson(item, customScalarAdapters, value.getBase64Request());
    if (value.getLandingSource() instanceof Optional.Present) {
      item.name("landingSource");
      Adapters.present(Adapters.textAdapter).write(item, customScalarAdapters, (Optional.Present)value.getLandingSource());
    }
    if (value.getConsentType() instanceof Optional.Present) {
      item.name("consentType");
      // consentType is the only optional field whose inner adapter is wrapped in nullable. A
      // Present holding null is therefore written as a null value rather than handed to
      // ConsentType_ResponseAdapter.
      Adapters.present(Adapters.nullable(ConsentType_ResponseAdapter.INSTANCE)).write(item, customScalarAdapters, (Optional.Present)value.getConsentType());
    }
  }
}
