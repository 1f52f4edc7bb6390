/*
 * Converts the JSON response of the wallet-list query into FetchWalletListQuery objects and writes
 * such objects back out. Data reads the walletList array and hands each element to WalletList,
 * which passes its artwork and health values to Artwork and Health; Health in turn passes icon to
 * Icon, so one read walks the tree from the top down. Each adapter is a singleton whose only
 * shared data is a fixed list of field names. Reads collect values in locals, reject missing
 * required fields, then build the result, while writes emit every field in the order of that list.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.FetchWalletListQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.FieldErrors;
import o.JsonWriter;
import o.Names;
import o.Utils;

/**
 * Only groups the nested adapters; the private constructor leaves INSTANCE as the sole instance,
 * and it holds no state.
 */
public final class FetchWalletListQuery_ResponseAdapter {
  public static final FetchWalletListQuery_ResponseAdapter INSTANCE = new FetchWalletListQuery_ResponseAdapter();

  private FetchWalletListQuery_ResponseAdapter() {
  }

  /**
   * Turns an object with one required string, src, into FetchWalletListQuery.Artwork; Icon below
   * follows the same logic for a different result type.
   */
  public static final class Artwork implements Adapter<FetchWalletListQuery.Artwork> {
    public static final FetchWalletListQuery_ResponseAdapter.Artwork INSTANCE = new FetchWalletListQuery_ResponseAdapter.Artwork();

    /**
     * The position of a name in this list is the case number the read switch uses, so reordering
     * or inserting a name here means renumbering the cases to match.
     */
    private static final List<String> RESPONSE_NAMES = Names.listOf("src");

    private Artwork() {
    }

    @Override
    public FetchWalletListQuery.Artwork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both arguments pass through checkNotNull before any field is read.
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      String src = null;
      // Each turn asks the reader which listed name comes next; the loop ends only through the
      // default branch, where validation and construction happen.
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // A repeated src key overwrites the earlier value, so the last one read wins.
            src = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // A src that never arrived leaves the local null and fails here; the throw after
            // missingValue ensures no Artwork is returned even if that call comes back normally.
            if (src == null) {
              FieldErrors.missingValue(reader, "src");
              throw new KotlinNothingValueException();
            }

            return new FetchWalletListQuery.Artwork(
                src);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchWalletListQuery.Artwork value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      // Only the name/value pair is written; no enclosing JSON object is opened or closed here.
      writer.name("src");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Root of the response: reads and writes the single walletList field.
   */
  public static final class Data implements Adapter<FetchWalletListQuery.Data> {
    public static final FetchWalletListQuery_ResponseAdapter.Data INSTANCE = new FetchWalletListQuery_ResponseAdapter.Data();

    private static final List<String> RESPONSE_NAMES = Names.listOf("walletList");

    private Data() {
    }

    @Override
    public FetchWalletListQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      List<FetchWalletListQuery.WalletList> walletList = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // No check follows in the default branch, so both {"walletList":null} and {} produce
            // Data with a null list; each element of a present list is read by WalletList.
            walletList = Adapters.nullable(Adapters.list(Adapters.wrap(WalletList.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            break;
          default:
            return new FetchWalletListQuery.Data(
                walletList);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchWalletListQuery.Data value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      writer.name("walletList");
      // The write uses the same adapter chain as the read, so a value produced by fromJson is
      // written back with the same nesting.
      Adapters.nullable(Adapters.list(Adapters.wrap(WalletList.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getWalletList());
    }
  }

  /**
   * One health entry with five fields, of which message, textColor and backgroundColor are
   * required.
   */
  public static final class Health implements Adapter<FetchWalletListQuery.Health> {
    public static final FetchWalletListQuery_ResponseAdapter.Health INSTANCE = new FetchWalletListQuery_ResponseAdapter.Health();

    private static final List<String> RESPONSE_NAMES = Names.listOf("message", "disablePayment", "icon", "textColor", "backgroundColor");

    private Health() {
    }

    @Override
    public FetchWalletListQuery.Health fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      String message = null;
      Boolean disablePayment = null;
      FetchWalletListQuery.Icon icon = null;
      String textColor = null;
      String backgroundColor = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // disablePayment goes through the nullable boolean adapter and is not checked below,
            // so it may stay null, as may icon.
            disablePayment = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            icon = Adapters.nullable(Adapters.wrap(Icon.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 3:
            textColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            backgroundColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Required fields are checked in this order, so for the input {"message":"Low"} the
            // error names textColor, and backgroundColor is reported only once textColor is
            // present.
            if (message == null) {
              FieldErrors.missingValue(reader, "message");
              throw new KotlinNothingValueException();
            }

            if (textColor == null) {
              FieldErrors.missingValue(reader, "textColor");
              throw new KotlinNothingValueException();
            }

            if (backgroundColor == null) {
              FieldErrors.missingValue(reader, "backgroundColor");
              throw new KotlinNothingValueException();
            }

            return new FetchWalletListQuery.Health(
                message,
                disablePayment,
                icon,
                textColor,
                backgroundColor);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchWalletListQuery.Health value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      // Output order follows RESPONSE_NAMES, not the order in which fields arrived on read.
      writer.name("message");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
      writer.name("disablePayment");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getDisablePayment());
      writer.name("icon");
      Adapters.nullable(Adapters.wrap(Icon.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getIcon());
      writer.name("textColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTextColor());
      writer.name("backgroundColor");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBackgroundColor());
    }
  }

  /**
   * Same single-field logic as Artwork but yields FetchWalletListQuery.Icon; in this file it is
   * reached through Health's icon field.
   */
  public static final class Icon implements Adapter<FetchWalletListQuery.Icon> {
    public static final FetchWalletListQuery_ResponseAdapter.Icon INSTANCE = new FetchWalletListQuery_ResponseAdapter.Icon();

    private static final List<String> RESPONSE_NAMES = Names.listOf("src");

    private Icon() {
    }

    @Override
    public FetchWalletListQuery.Icon fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      String src = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            src = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // As in Artwork, an icon object without src ends in missingValue and the throw, never
            // in an Icon with a null src.
            if (src == null) {
              FieldErrors.missingValue(reader, "src");
              throw new KotlinNothingValueException();
            }

            return new FetchWalletListQuery.Icon(
                src);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchWalletListQuery.Icon value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      writer.name("src");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * One wallet entry of nine fields; only name and code are required, and artwork and health are
   * nested objects read by their own adapters.
   */
  public static final class WalletList implements Adapter<FetchWalletListQuery.WalletList> {
    public static final FetchWalletListQuery_ResponseAdapter.WalletList INSTANCE = new FetchWalletListQuery_ResponseAdapter.WalletList();

    /**
     * Indexes 0 to 8 line up with the switch cases below, with artwork at 2 and health at 8.
     */
    private static final List<String> RESPONSE_NAMES = Names.listOf("name", "code", "artwork", "isLinkable", "isRechargeable", "errorMessage", "isAvailable", "promotionText", "health");

    private WalletList() {
    }

    @Override
    public FetchWalletListQuery.WalletList fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Utils.checkNotNull(reader, "");
      Utils.checkNotNull(customScalarAdapters, "");
      String name = null;
      String code = null;
      FetchWalletListQuery.Artwork artwork = null;
      Boolean isLinkable = null;
      Boolean isRechargeable = null;
      String errorMessage = null;
      Boolean isAvailable = null;
      String promotionText = null;
      FetchWalletListQuery.Health health = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // The nested adapter reads the whole artwork value at the reader's current position
            // before this loop asks for the next name.
            artwork = Adapters.nullable(Adapters.wrap(Artwork.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 3:
            isLinkable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            isRechargeable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            // errorMessage and promotionText use the nullable string adapter, unlike name and
            // code, and neither is checked in the default branch.
            errorMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            isAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            promotionText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 8:
            health = Adapters.nullable(Adapters.wrap(Health.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          default:
            // For an entry {"name":"X"} the read fails on code, while an entry holding only name
            // and code yields a WalletList whose other seven fields are null.
            if (name == null) {
              FieldErrors.missingValue(reader, "name");
              throw new KotlinNothingValueException();
            }

            if (code == null) {
              FieldErrors.missingValue(reader, "code");
              throw new KotlinNothingValueException();
            }

            // Argument order must match the WalletList constructor's parameter order, since
            // several neighbouring parameters share a type and a swap would not be caught by type
            // checks.
            return new FetchWalletListQuery.WalletList(
                name,
                code,
                artwork,
                isLinkable,
                isRechargeable,
                errorMessage,
                isAvailable,
                promotionText,
                health);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        FetchWalletListQuery.WalletList value) throws IOException {
      Utils.checkNotNull(writer, "");
      Utils.checkNotNull(customScalarAdapters, "");
      Utils.checkNotNull(value, "");
      // Writes all nine fields in RESPONSE_NAMES order, null ones included through their nullable
      // adapters.
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("code");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCode());
      writer.name("artwork");
      Adapters.nullable(Adapters.wrap(Artwork.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
      writer.name("isLinkable");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLinkable());
      writer.name("isRechargeable");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRechargeable());
      writer.name("errorMessage");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getErrorMessage());
      writer.name("isAvailable");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable());
      writer.name("promotionText");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPromotionText());
      writer.name("health");
      Adapters.nullable(Adapters.wrap(Health.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getHealth());
    }
  }
}
