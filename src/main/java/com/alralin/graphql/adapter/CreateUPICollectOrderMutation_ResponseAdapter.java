/*
 * Converts the response of a UPI collect order mutation between JSON and
 * CreateUPICollectOrderMutation objects through two nested singleton adapters. Data reads and
 * writes the outer createUPICollectOrder field and hands its contents to CreateUPICollectOrder,
 * which handles transactionRefNumber and redirectURL. transactionRefNumber is required and read
 * with MediaSessionCompat1.BuildConfig. redirectURL is read with MediaSessionCompat1.aha and may
 * stay null. A missing required field is reported through onAddQueueItem.Instrument and followed
 * by a KotlinNothingValueException, so fromJson either returns a complete object or throws.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.CreateUPICollectOrderMutation;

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

public final class CreateUPICollectOrderMutation_ResponseAdapter {
  public static final CreateUPICollectOrderMutation_ResponseAdapter INSTANCE = new CreateUPICollectOrderMutation_ResponseAdapter();

  private CreateUPICollectOrderMutation_ResponseAdapter() {
  }

  public static final class Data implements setSessionActivity<CreateUPICollectOrderMutation.Data> {
    public static final CreateUPICollectOrderMutation_ResponseAdapter.Data INSTANCE = new CreateUPICollectOrderMutation_ResponseAdapter.Data();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("createUPICollectOrder");

    private Data() {
    }

    @Override
    public CreateUPICollectOrderMutation.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      CreateUPICollectOrderMutation.CreateUPICollectOrder createUPICollectOrder = null;
      // Reads createUPICollectOrder each time the reader reports index 0 and keeps the last value;
      // any other index ends the loop.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        createUPICollectOrder = (CreateUPICollectOrderMutation.CreateUPICollectOrder)MediaSessionCompat1.InstrumentAction((setSessionActivity)CreateUPICollectOrderMutation_ResponseAdapter.CreateUPICollectOrder.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // Without the outer field there is nothing to wrap, so the name is reported and the method
      // throws instead of returning Data.
      if (createUPICollectOrder == null) {
        onAddQueueItem.Instrument(reader, "createUPICollectOrder");
        throw new KotlinNothingValueException();
      }
      return new CreateUPICollectOrderMutation.Data(createUPICollectOrder);
    }

    @Override
    public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        CreateUPICollectOrderMutation.Data value) throws IOException {
      getOperation.getEntries(item, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Output mirrors the reader: one name, then the nested object written by the same wrapped
      // adapter.
      item.InstrumentAction("createUPICollectOrder");
      MediaSessionCompat1.InstrumentAction((setSessionActivity)CreateUPICollectOrderMutation_ResponseAdapter.CreateUPICollectOrder.INSTANCE, false, 1).toJson(item, customScalarAdapters, value.getCreateUPICollectOrder());
    }
  }

  public static final class CreateUPICollectOrder implements
      setSessionActivity<CreateUPICollectOrderMutation.CreateUPICollectOrder> {
    public static final CreateUPICollectOrderMutation_ResponseAdapter.CreateUPICollectOrder INSTANCE = new CreateUPICollectOrderMutation_ResponseAdapter.CreateUPICollectOrder();

    /**
     * Index 0 is transactionRefNumber and index 1 is redirectURL. The branches in fromJson depend
     * on this order, so swapping the names would store each value in the other variable.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"transactionRefNumber", "redirectURL"});

    private CreateUPICollectOrder() {
    }

    @Override
    public CreateUPICollectOrderMutation.CreateUPICollectOrder fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String transactionRefNumber = null;
      String redirectURL = null;
      while (true) {
        // On each pass the reader reports which name comes next, and the branches below act on
        // that index.
        int fieldIndex = reader.valueOf(RESPONSE_NAMES);
        // Example: an object with redirectURL and then transactionRefNumber gives indices 1 and 0,
        // filling both variables. The next index, neither 0 nor 1, reaches the return branch.
        if (fieldIndex == 0) {
          transactionRefNumber = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
        } else if (fieldIndex != 1) {
          {
            // The check runs only once the loop ends, so transactionRefNumber may appear anywhere
            // in the object. If it is still null, the name is reported and the method throws.
            if (transactionRefNumber == null) {
              onAddQueueItem.Instrument(reader, "transactionRefNumber");
              throw new KotlinNothingValueException();
            }
            // redirectURL is passed on as read, and stays null when no index 1 was seen.
            return new CreateUPICollectOrderMutation.CreateUPICollectOrder(transactionRefNumber, redirectURL);
          }
        } else {
          // Index 1 reads redirectURL through MediaSessionCompat1.aha rather than BuildConfig;
          // toJson writes it back with the same adapter.
          redirectURL = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
        }
      }
    }

    /**
     * Writes both fields in the same order as the reader's names. redirectURL is written whatever
     * its value, using aha as the reader does.
     */
    @Override
    public void toJson(fromQueueItem item, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        CreateUPICollectOrderMutation.CreateUPICollectOrder value) throws IOException {
      getOperation.getEntries(item, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      item.InstrumentAction("transactionRefNumber");
      MediaSessionCompat1.BuildConfig.toJson(item, customScalarAdapters, value.getTransactionRefNumber());
      item.InstrumentAction("redirectURL");
      MediaSessionCompat1.aha.toJson(item, customScalarAdapters, value.getRedirectURL());
    }
  }
}
