/*
 * Reads and writes the JSON response of the walletAddMoney mutation. Data handles the top-level
 * object, which holds one required walletAddMoney field, and passes that nested object to
 * WalletAddMoney. WalletAddMoney holds the two required strings redirectUrl and params. Both
 * readers loop while the reader matches a listed field name, keep each value, and build the result
 * once no further name matches, reporting any required field that never appeared. Each toJson
 * writes the same names in list order through the same adapters its fromJson uses.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.WalletAddMoneyMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class WalletAddMoneyMutation_ResponseAdapter {
  public static final WalletAddMoneyMutation_ResponseAdapter INSTANCE = new WalletAddMoneyMutation_ResponseAdapter();

  private WalletAddMoneyMutation_ResponseAdapter() {
  }

  public static final class Data implements setSessionActivity<WalletAddMoneyMutation.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * The position of each name in this list is the case number the switch in fromJson acts on, so
     * here only case 0 exists.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("walletAddMoney");

    private Data() {
    }

    @Override
    public WalletAddMoneyMutation.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      WalletAddMoneyMutation.WalletAddMoney walletAddMoney = null;
      while(true) {
        // Any result other than 0, such as when no more names match, falls to default and ends the
        // loop with what has been read so far.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // The nested adapter is wrapped by MediaSessionCompat1.InstrumentAction with the same
            // arguments used in toJson, so both directions treat the nested object alike.
            walletAddMoney = (WalletAddMoneyMutation.WalletAddMoney) MediaSessionCompat1.InstrumentAction(WalletAddMoney.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          default: {
            // A missing walletAddMoney is reported through onAddQueueItem.Instrument with its
            // name. The throw after it makes sure this branch never reaches the constructor with
            // null.
            if (walletAddMoney == null) {
              onAddQueueItem.Instrument(reader, "walletAddMoney");
              throw new KotlinNothingValueException();
            }
            return new WalletAddMoneyMutation.Data(walletAddMoney);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WalletAddMoneyMutation.Data value) throws IOException {
      writer.InstrumentAction("walletAddMoney");
      MediaSessionCompat1.InstrumentAction(WalletAddMoney.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getWalletAddMoney());
    }
  }

  public static final class WalletAddMoney implements setSessionActivity<WalletAddMoneyMutation.WalletAddMoney> {
    public static final WalletAddMoney INSTANCE = new WalletAddMoney();

    /**
     * redirectUrl maps to case 0 and params to case 1, so reordering this array needs the cases
     * below changed to match.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"redirectUrl", "params"});

    private WalletAddMoney() {
    }

    @Override
    public WalletAddMoneyMutation.WalletAddMoney fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String redirectUrl = null;
      String params = null;
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            redirectUrl = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            params = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          default: {
            if (redirectUrl == null) {
              onAddQueueItem.Instrument(reader, "redirectUrl");
              throw new KotlinNothingValueException();
            }
            // Example: an object holding only redirectUrl sets case 0, then ends the loop and
            // stops here, reporting "params".
            if (params == null) {
              onAddQueueItem.Instrument(reader, "params");
              throw new KotlinNothingValueException();
            }
            return new WalletAddMoneyMutation.WalletAddMoney(redirectUrl, params);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WalletAddMoneyMutation.WalletAddMoney value) throws IOException {
      writer.InstrumentAction("redirectUrl");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRedirectUrl());
      writer.InstrumentAction("params");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getParams());
    }
  }
}
