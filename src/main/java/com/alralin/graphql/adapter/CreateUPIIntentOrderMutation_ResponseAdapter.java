/*
 * Converts the response of a UPI intent order mutation between JSON and
 * CreateUPIIntentOrderMutation objects through two nested singleton adapters. Data covers the
 * outer createUPIIntentOrder field and hands its contents to CreateUPIIntentOrder, which handles
 * transactionRefNumber and intentURL. transactionRefNumber is required and read with
 * MediaSessionCompat1.BuildConfig. intentURL goes through MediaSessionCompat1.aha and is never
 * checked, so it may stay null. Each reader keeps the last value seen per field and throws a
 * KotlinNothingValueException, after onAddQueueItem.Instrument, when a required field never
 * arrived.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.CreateUPIIntentOrderMutation;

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

public final class CreateUPIIntentOrderMutation_ResponseAdapter {
  public static final CreateUPIIntentOrderMutation_ResponseAdapter INSTANCE = new CreateUPIIntentOrderMutation_ResponseAdapter();

  private CreateUPIIntentOrderMutation_ResponseAdapter() {
  }

  public static final class Data implements setSessionActivity<CreateUPIIntentOrderMutation.Data> {
    public static final CreateUPIIntentOrderMutation_ResponseAdapter.Data INSTANCE = new CreateUPIIntentOrderMutation_ResponseAdapter.Data();

    /**
     * A single name, so the read loop below acts only on index 0.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("createUPIIntentOrder");

    private Data() {
    }

    @Override
    public CreateUPIIntentOrderMutation.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      CreateUPIIntentOrderMutation.CreateUPIIntentOrder createUPIIntentOrder = null;
      // Each index 0 reads the nested object through the wrapped CreateUPIIntentOrder adapter,
      // replacing any earlier value; any other index ends the loop.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        createUPIIntentOrder = (CreateUPIIntentOrderMutation.CreateUPIIntentOrder)MediaSessionCompat1.InstrumentAction((setSessionActivity)CreateUPIIntentOrderMutation_ResponseAdapter.CreateUPIIntentOrder.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // A null here means no createUPIIntentOrder was read. The name is reported and the method
      // throws, so Data is never built without it.
      if (createUPIIntentOrder == null) {
        onAddQueueItem.Instrument(reader, "createUPIIntentOrder");
        throw new KotlinNothingValueException();
      }
      return new CreateUPIIntentOrderMutation.Data(createUPIIntentOrder);
    }

    @Override
    public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        CreateUPIIntentOrderMutation.Data value) throws IOException {
      getOperation.getEntries(item, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes the single outer name, then the nested object through the same wrapped adapter the
      // reader uses.
      item.InstrumentAction("createUPIIntentOrder");
      MediaSessionCompat1.InstrumentAction((setSessionActivity)CreateUPIIntentOrderMutation_ResponseAdapter.CreateUPIIntentOrder.INSTANCE, false, 1).toJson(item, customScalarAdapters, value.getCreateUPIIntentOrder());
    }
  }

  public static final class CreateUPIIntentOrder implements
      setSessionActivity<CreateUPIIntentOrderMutation.CreateUPIIntentOrder> {
    public static final CreateUPIIntentOrderMutation_ResponseAdapter.CreateUPIIntentOrder INSTANCE = new CreateUPIIntentOrderMutation_ResponseAdapter.CreateUPIIntentOrder();

    /**
     * Index 0 is transactionRefNumber and index 1 is intentURL. The branches in fromJson rely on
     * this order, so reordering the names would swap which variable each value lands in.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"transactionRefNumber", "intentURL"});

    private CreateUPIIntentOrder() {
    }

    @Override
    public CreateUPIIntentOrderMutation.CreateUPIIntentOrder fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String transactionRefNumber = null;
      String intentURL = null;
      while (true) {
        // On each pass the reader reports the index of the next name, and the branches below act
        // on it.
        int fieldIndex = reader.valueOf(RESPONSE_NAMES);
        // Example: an object with transactionRefNumber and then intentURL gives 0, then 1, then an
        // index that is neither, which leads to the return branch with both values set.
        if (fieldIndex == 0) {
          transactionRefNumber = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
        } else if (fieldIndex != 1) {
          {
            // transactionRefNumber is checked only when the loop ends, so its position in the
            // object does not matter. If it never arrived, the name is reported and the method
            // throws.
            if (transactionRefNumber == null) {
              onAddQueueItem.Instrument(reader, "transactionRefNumber");
              throw new KotlinNothingValueException();
            }
            // intentURL is passed on unchecked, so an object lacking it still yields a result with
            // intentURL null.
            return new CreateUPIIntentOrderMutation.CreateUPIIntentOrder(transactionRefNumber, intentURL);
          }
        } else {
          // Index 1 uses MediaSessionCompat1.aha, the same adapter toJson uses to write intentURL.
          intentURL = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
        }
      }
    }

    /**
     * Writes transactionRefNumber and intentURL in the same order as the reader's names. intentURL
     * is always written, through aha, whatever its value.
     */
    @Override
    public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        CreateUPIIntentOrderMutation.CreateUPIIntentOrder value) throws IOException {
      getOperation.getEntries(item, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      item.InstrumentAction("transactionRefNumber");
      MediaSessionCompat1.BuildConfig.toJson(item, customScalarAdapters, value.getTransactionRefNumber());
      item.InstrumentAction("intentURL");
      MediaSessionCompat1.aha.toJson(item, customScalarAdapters, value.getIntentURL());
    }
  }
}
