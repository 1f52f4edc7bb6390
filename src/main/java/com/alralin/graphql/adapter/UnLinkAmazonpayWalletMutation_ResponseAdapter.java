/*
 * Converts the JSON result of UnLinkAmazonpayWalletMutation to and from its model classes. Data
 * reads the top-level "unlinkAmazonpayWallet" object and delegates it to the UnlinkAmazonpayWallet
 * adapter, which handles the single "message" string. Both levels are required when parsing: a
 * missing object or a missing message is reported through ResponseErrors.missingValue rather than
 * producing a partly null result. Both adapters are stateless singletons.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.UnLinkAmazonpayWalletMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;
import o.ResponseErrors;
import o.ResponseNames;

public final class UnLinkAmazonpayWalletMutation_ResponseAdapter {
  public static final UnLinkAmazonpayWalletMutation_ResponseAdapter INSTANCE = new UnLinkAmazonpayWalletMutation_ResponseAdapter();

  private UnLinkAmazonpayWalletMutation_ResponseAdapter() {
  }

  /**
   * {@link Adapter} that writes a {@link UnLinkAmazonpayWalletMutation.Data} to and from Json.
   */
  public static final class Data implements Adapter<UnLinkAmazonpayWalletMutation.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Index 0 from selectName means "unlinkAmazonpayWallet", the only field this adapter reads;
     * other fields end the loop below.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("unlinkAmazonpayWallet");

    private Data() {
    }

    @Override
    public UnLinkAmazonpayWalletMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");

      UnLinkAmazonpayWalletMutation.UnlinkAmazonpayWallet unlinkAmazonpayWallet = null;
      // A repeated "unlinkAmazonpayWallet" field overwrites the earlier value, so the last one is
      // kept.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        unlinkAmazonpayWallet = Adapters.obj(UnlinkAmazonpayWallet.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }

      // The explicit throw after missingValue ensures no Data is returned with a null wallet
      // object.
      if (unlinkAmazonpayWallet == null) {
        ResponseErrors.missingValue(reader, "unlinkAmazonpayWallet");
        throw new KotlinNothingValueException();
      }
      return new UnLinkAmazonpayWalletMutation.Data(unlinkAmazonpayWallet);
    }

    @Override
    public void toJson(JsonWriter item, CustomScalarAdapters customScalarAdapters,
        UnLinkAmazonpayWalletMutation.Data data) throws IOException {
      Preconditions.checkNotNull(item, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      // Only the name/value pair is written; the enclosing object is opened and closed by the
      // caller.
      item.name("unlinkAmazonpayWallet");
      Adapters.obj(UnlinkAmazonpayWallet.INSTANCE, false, 1).toJson(item, customScalarAdapters, data.getUnlinkAmazonpayWallet());
    }
  }

  /**
   * {@link Adapter} that writes a {@link UnLinkAmazonpayWalletMutation.UnlinkAmazonpayWallet} to and from Json.
   */
  public static final class UnlinkAmazonpayWallet implements Adapter<UnLinkAmazonpayWalletMutation.UnlinkAmazonpayWallet> {
    public static final UnlinkAmazonpayWallet INSTANCE = new UnlinkAmazonpayWallet();

    /**
     * This holds a single name, so selectName can only report 0 for "message".
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("message");

    private UnlinkAmazonpayWallet() {
    }

    @Override
    public UnLinkAmazonpayWalletMutation.UnlinkAmazonpayWallet fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");

      String message = null;
      // The message is read with stringAdapter, the same adapter toJson uses below, so a value
      // written by toJson reads back unchanged in form.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        message = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Unlike the token in SaveCardMutation, message is required. Example: {} yields a
      // missing-value error for "message" instead of a result with null message.
      if (message == null) {
        ResponseErrors.missingValue(reader, "message");
        throw new KotlinNothingValueException();
      }
      return new UnLinkAmazonpayWalletMutation.UnlinkAmazonpayWallet(message);
    }

    @Override
    public void toJson(JsonWriter item, CustomScalarAdapters customScalarAdapters,
        UnLinkAmazonpayWalletMutation.UnlinkAmazonpayWallet data) throws IOException {
      Preconditions.checkNotNull(item, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      item.name("message");
      // This writes only the "message" pair. The surrounding braces come from the Adapters.obj
      // wrapper used by Data.toJson.
      Adapters.stringAdapter.toJson(item, customScalarAdapters, data.getMessage());
    }
  }
}
