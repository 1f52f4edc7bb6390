/*
 * Converts the response of a netbanking order mutation between JSON and
 * CreateNetbankingOrderMutation objects through two nested singleton adapters. Data handles the
 * outer object and its single createNetbankingOrder field, and hands that field's contents to
 * CreateNetbankingOrder, which handles an object holding only url. Both readers loop while the
 * reader reports their field and keep the last value read. If the field never arrived, they report
 * it through onAddQueueItem.Instrument and throw a KotlinNothingValueException. The writers emit
 * the same names in the same nesting, so toJson mirrors fromJson.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.CreateNetbankingOrderMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class CreateNetbankingOrderMutation_ResponseAdapter {
  public static final CreateNetbankingOrderMutation_ResponseAdapter INSTANCE = new CreateNetbankingOrderMutation_ResponseAdapter();

  private CreateNetbankingOrderMutation_ResponseAdapter() {
  }

  public static final class Data implements setSessionActivity<CreateNetbankingOrderMutation.Data> {
    public static final CreateNetbankingOrderMutation_ResponseAdapter.Data INSTANCE = new CreateNetbankingOrderMutation_ResponseAdapter.Data();

    /**
     * RESPONSE_NAMES holds one name, so index 0 is the only result the read loop acts on.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("createNetbankingOrder");

    private Data() {
    }

    @Override
    public CreateNetbankingOrderMutation.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      CreateNetbankingOrderMutation.CreateNetbankingOrder createNetbankingOrder = null;
      // The loop repeats while the reader returns 0 for createNetbankingOrder, and any other
      // result ends it. If the field appears twice, the later value overwrites the earlier one.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        createNetbankingOrder = (CreateNetbankingOrderMutation.CreateNetbankingOrder)MediaSessionCompat1.InstrumentAction((setSessionActivity)CreateNetbankingOrderMutation_ResponseAdapter.CreateNetbankingOrder.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // A missing field leaves the local variable null. onAddQueueItem.Instrument receives the
      // reader and the field name, and the throw that follows means no Data is ever returned
      // without its order.
      if (createNetbankingOrder == null) {
        onAddQueueItem.Instrument(reader, "createNetbankingOrder");
        throw new KotlinNothingValueException();
      }
      return new CreateNetbankingOrderMutation.Data(createNetbankingOrder);
    }

    /**
     * Writes the outer object as one createNetbankingOrder name followed by the nested object. It
     * uses the same wrapped adapter as the reader, so both directions stay in step.
     */
    @Override
    public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        CreateNetbankingOrderMutation.Data value) throws IOException {
      getOperation.getEntries(item, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      item.InstrumentAction("createNetbankingOrder");
      MediaSessionCompat1.InstrumentAction((setSessionActivity)CreateNetbankingOrderMutation_ResponseAdapter.CreateNetbankingOrder.INSTANCE, false, 1).toJson(item, customScalarAdapters, value.getCreateNetbankingOrder());
    }
  }

  public static final class CreateNetbankingOrder implements
      setSessionActivity<CreateNetbankingOrderMutation.CreateNetbankingOrder> {
    public static final CreateNetbankingOrderMutation_ResponseAdapter.CreateNetbankingOrder INSTANCE = new CreateNetbankingOrderMutation_ResponseAdapter.CreateNetbankingOrder();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("url");

    private CreateNetbankingOrder() {
    }

    @Override
    public CreateNetbankingOrderMutation.CreateNetbankingOrder fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String url = null;
      // Works like the loop in Data: each time the reader reports index 0, url is read with
      // MediaSessionCompat1.BuildConfig, and the last value is kept.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        url = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      // url is required. If it is still null here, the method reports the name through
      // onAddQueueItem.Instrument and throws rather than build an object with a null url.
      if (url == null) {
        onAddQueueItem.Instrument(reader, "url");
        throw new KotlinNothingValueException();
      }
      return new CreateNetbankingOrderMutation.CreateNetbankingOrder(url);
    }

    /**
     * Writes only the url field, matching the single name the reader accepts.
     */
    @Override
    public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        CreateNetbankingOrderMutation.CreateNetbankingOrder value) throws IOException {
      getOperation.getEntries(item, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      item.InstrumentAction("url");
      MediaSessionCompat1.BuildConfig.toJson(item, customScalarAdapters, value.getUrl());
    }
  }
}
