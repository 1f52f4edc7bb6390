/*
 * Writes the variables of a saved-card order mutation to the writer item as pairs of a field name
 * and its value, in a fixed order. Most values go through the shared adapters
 * MediaSessionCompat1.BuildConfig and MediaSessionCompat1.valueOf. postPaymentUrl and customer are
 * handed to their input adapters, each wrapped by MediaSessionCompat1.InstrumentAction. version
 * and consentType are written only when their value is a
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction; otherwise their names are left out
 * entirely. The private constructor leaves INSTANCE as the only way to reach the serializer.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.CreateDortarixForSavedCardOrderMutation;
import com.alralin.graphql.type.adapter.ConsentType_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;
import com.alralin.graphql.type.adapter.PaymentCallbackInput_InputAdapter;
import com.alralin.graphql.type.adapter.ValidationVersion_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class CreateDortarixForSavedCardOrderMutation_VariablesAdapter {
  public static final CreateDortarixForSavedCardOrderMutation_VariablesAdapter INSTANCE = new CreateDortarixForSavedCardOrderMutation_VariablesAdapter();

  private CreateDortarixForSavedCardOrderMutation_VariablesAdapter() {
  }

  public final void serializeVariables(fromQueueItem item, CreateDortarixForSavedCardOrderMutation value,
      MediaSessionCompatCallbackCallbackHandler serializationContext, boolean onlyRequiredParams) throws IOException {
    // Each argument is passed to getEntries with an empty string before anything is written, so
    // these calls see the inputs before item holds any field from this method.
    getOperation.getEntries(item, "");
    getOperation.getEntries(value, "");
    getOperation.getEntries(serializationContext, "");
    // Every field is a name call on item followed at once by one value write. Separating a pair,
    // or inserting a write between them, would put a value under the wrong name.
    item.InstrumentAction("orderNumber");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getOrderNumber());
    item.InstrumentAction("amount");
    // amount is written with MediaSessionCompat1.valueOf rather than BuildConfig, unlike the
    // neighbouring fields. A change to what getAmount returns therefore has to be matched here.
    MediaSessionCompat1.valueOf.toJson(item, serializationContext, value.getAmount());
    item.InstrumentAction("checksum");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getChecksum());
    item.InstrumentAction("base64Request");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getBase64Request());
    item.InstrumentAction("accountKey");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getAccountKey());
    item.InstrumentAction("merchantKey");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getMerchantKey());
    item.InstrumentAction("postPaymentUrl");
    // The input adapter is wrapped with InstrumentAction(..., false, 1) before writing. customer
    // uses the same wrapping, as do the nested objects in the response adapters.
    MediaSessionCompat1.InstrumentAction((setSessionActivity)PaymentCallbackInput_InputAdapter.INSTANCE, false, 1).toJson(item, serializationContext, value.getPostPaymentUrl());
    item.InstrumentAction("customer");
    MediaSessionCompat1.InstrumentAction((setSessionActivity)Customer_InputAdapter.INSTANCE, false, 1).toJson(item, serializationContext, value.getCustomer());
    item.InstrumentAction("token");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getToken());
    item.InstrumentAction("cvv");
    MediaSessionCompat1.BuildConfig.toJson(item, serializationContext, value.getCvv());
    // The instanceof test decides whether the name is written at all: for any other value from
    // getVersion, neither "version" nor a value appears. On a match, the value is cast and handed
    // to getEntries of the adapter built around ValidationVersion_ResponseAdapter.
    if (value.getVersion() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      item.InstrumentAction("version");
      MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)ValidationVersion_ResponseAdapter.INSTANCE)).getEntries(item, serializationContext, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getVersion());
    }

    // consentType follows the same rule as version, using ConsentType_ResponseAdapter. The output
    // can therefore end after cvv, after version, or after consentType.
    if (value.getConsentType() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
      item.InstrumentAction("consentType");
      MediaSessionCompat1.valueOf((setSessionActivity)MediaSessionCompat1.Instrument((setSessionActivity)ConsentType_ResponseAdapter.INSTANCE)).getEntries(item, serializationContext, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getConsentType());
    }

  }
}
