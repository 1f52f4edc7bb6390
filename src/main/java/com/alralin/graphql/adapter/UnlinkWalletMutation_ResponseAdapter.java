/*
 * Converts the JSON result of UnlinkWalletMutation to and from its model classes. Data reads the
 * required top-level "unlinkWallet" object and passes it to the UnlinkWallet adapter, which reads
 * the required "message" string. A missing field at either level is reported through missingValue
 * and followed by an explicit throw, so parsing either yields a fully populated result or fails.
 * The toJson methods write the same names in the same nesting.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.UnlinkWalletMutation;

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

public final class UnlinkWalletMutation_ResponseAdapter {
  public static final UnlinkWalletMutation_ResponseAdapter INSTANCE = new UnlinkWalletMutation_ResponseAdapter();

  private UnlinkWalletMutation_ResponseAdapter() {
  }

  /**
   * {@link Adapter} that writes a {@link UnlinkWalletMutation.Data} to and from Json.
   */
  public static final class Data implements Adapter<UnlinkWalletMutation.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Index 0 returned by selectName stands for "unlinkWallet"; no other field is recognised at
     * this level.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("unlinkWallet");

    private Data() {
    }

    @Override
    public UnlinkWalletMutation.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");

      UnlinkWalletMutation.UnlinkWallet unlinkWallet = null;
      // Each match replaces unlinkWallet, so a duplicated field keeps its last value; the loop
      // stops at the first non-zero result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        unlinkWallet = Adapters.obj(UnlinkWallet.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }

      // Without this check an object lacking "unlinkWallet" would produce a Data holding null. The
      // throw makes sure that path cannot fall through.
      if (unlinkWallet == null) {
        ResponseErrors.missingValue(reader, "unlinkWallet");
        throw new KotlinNothingValueException();
      }
      return new UnlinkWalletMutation.Data(unlinkWallet);
    }

    @Override
    public void toJson(JsonWriter item, CustomScalarAdapters customScalarAdapters,
        UnlinkWalletMutation.Data data) throws IOException {
      Preconditions.checkNotNull(item, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      item.name("unlinkWallet");
      // The nested object is written through the same obj-wrapped UnlinkWallet adapter that
      // fromJson reads with, keeping both directions symmetric.
      Adapters.obj(UnlinkWallet.INSTANCE, false, 1).toJson(item, customScalarAdapters, data.getUnlinkWallet());
    }
  }

  /**
   * {@link Adapter} that writes a {@link UnlinkWalletMutation.UnlinkWallet} to and from Json.
   */
  public static final class UnlinkWallet implements Adapter<UnlinkWalletMutation.UnlinkWallet> {
    public static final UnlinkWallet INSTANCE = new UnlinkWallet();

    /**
     * This holds a single name, so 0 is the only index selectName can report for "message".
     */
    private static final List<String> RESPONSE_NAMES = ResponseNames.of("message");

    private UnlinkWallet() {
    }

    @Override
    public UnlinkWalletMutation.UnlinkWallet fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Preconditions.checkNotNull(reader, "");
      Preconditions.checkNotNull(customScalarAdapters, "");

      String message = null;
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Reading and writing both use stringAdapter for message, so the same representation is
        // expected in both directions.
        message = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Example: {"message":"ok"} returns UnlinkWallet("ok"), while {} is reported as missing
      // "message" before any object is built.
      if (message == null) {
        ResponseErrors.missingValue(reader, "message");
        throw new KotlinNothingValueException();
      }
      return new UnlinkWalletMutation.UnlinkWallet(message);
    }

    @Override
    public void toJson(JsonWriter item, CustomScalarAdapters customScalarAdapters,
        UnlinkWalletMutation.UnlinkWallet data) throws IOException {
      Preconditions.checkNotNull(item, "");
      Preconditions.checkNotNull(customScalarAdapters, "");
      Preconditions.checkNotNull(data, "");
      item.name("message");
      // This writes only the "message" pair. The enclosing braces come from the obj wrapper in
      // Data.toJson.
      Adapters.stringAdapter.toJson(item, customScalarAdapters, data.getMessage());
    }
  }
}
