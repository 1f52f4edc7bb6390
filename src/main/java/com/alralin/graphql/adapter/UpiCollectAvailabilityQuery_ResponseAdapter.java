/*
 * Converts the JSON response of UpiCollectAvailabilityQuery into its Data, UpiCollectAvailability,
 * Health and Icon objects, and writes those objects back out. Each nested adapter is a stateless
 * singleton that holds a RESPONSE_NAMES list. Its fromJson asks the reader for the position of the
 * next field name in that list and fills one local per field. It builds the object when the reader
 * returns a result that matches no case. Data delegates to UpiCollectAvailability, which delegates
 * to Health, which delegates to Icon, and toJson walks the same chain, writing each name before
 * its value.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.UpiCollectAvailabilityQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class UpiCollectAvailabilityQuery_ResponseAdapter {
  public static final UpiCollectAvailabilityQuery_ResponseAdapter INSTANCE = new UpiCollectAvailabilityQuery_ResponseAdapter();

  private UpiCollectAvailabilityQuery_ResponseAdapter() {}

  /**
   * Top-level adapter. Its one field is read and written through UpiCollectAvailability, wrapped
   * first by MediaSessionCompat1.InstrumentAction and then by MediaSessionCompat1.Instrument.
   */
  public static final class Data implements setSessionActivity<UpiCollectAvailabilityQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Position 0 in this list is what the case 0 branch below handles, so the order of the names
     * must match the case numbers.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("upiCollectAvailability");

    private Data() {}

    public UpiCollectAvailabilityQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // This method never checks the field for null, so a response without upiCollectAvailability
      // still yields a Data built around null.
      UpiCollectAvailabilityQuery.UpiCollectAvailability upiCollectAvailability = null;
      while (true) {
        // Case 0 reads the field and continues the loop. Any other result breaks out of the switch
        // and then out of the while, so reading stops at the first result other than 0.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            upiCollectAvailability = (UpiCollectAvailabilityQuery.UpiCollectAvailability) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiCollectAvailability.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          continue;
          default:
          break;
        }
        break;
      }
      return new UpiCollectAvailabilityQuery.Data(upiCollectAvailability);
    }

    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        UpiCollectAvailabilityQuery.Data value) throws IOException {
      writer.InstrumentAction("upiCollectAvailability");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiCollectAvailability.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getUpiCollectAvailability());
    }
  }

  public static final class UpiCollectAvailability implements setSessionActivity<UpiCollectAvailabilityQuery.UpiCollectAvailability> {
    public static final UpiCollectAvailability INSTANCE = new UpiCollectAvailability();

    /**
     * Indices 0 and 1 map to isDisabled and health in the switch below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"isDisabled", "health"});

    private UpiCollectAvailability() {}

    public UpiCollectAvailabilityQuery.UpiCollectAvailability fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // isDisabled is required and health is optional: after the loop, only isDisabled is checked.
      Boolean isDisabled = null;
      UpiCollectAvailabilityQuery.Health health = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // isDisabled is read with MediaSessionCompat1.values, while Health's disablePayment
            // uses MediaSessionCompat1.aga, so the two Boolean fields do not share an adapter.
            isDisabled = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
          break;
          case 1:
            health = (UpiCollectAvailabilityQuery.Health) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          break;
          // Any result other than 0 or 1 ends the read. A missing isDisabled is passed by name to
          // onAddQueueItem.Instrument and then a KotlinNothingValueException is thrown, so no
          // object is built without it, though health may still be null.
          default:
          if (isDisabled == null) {
            onAddQueueItem.Instrument(reader, "isDisabled");
            throw new KotlinNothingValueException();
          }
          return new UpiCollectAvailabilityQuery.UpiCollectAvailability(isDisabled,
              health);
        }
      }
    }

    /**
     * Writes isDisabled and then health, in list order. health goes through the same double
     * wrapping used when reading it.
     */
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        UpiCollectAvailabilityQuery.UpiCollectAvailability value) throws IOException {
      writer.InstrumentAction("isDisabled");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isDisabled());
      writer.InstrumentAction("health");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getHealth());
    }
  }

  public static final class Health implements setSessionActivity<UpiCollectAvailabilityQuery.Health> {
    public static final Health INSTANCE = new Health();

    /**
     * Five names, and cases 0 to 4 below follow this order, so inserting a name means renumbering
     * the cases after it.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"disablePayment", "message", "textColor", "backgroundColor", "icon"});

    private Health() {}

    public UpiCollectAvailabilityQuery.Health fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Boolean disablePayment = null;
      String message = null;
      String textColor = null;
      String backgroundColor = null;
      UpiCollectAvailabilityQuery.Icon icon = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // disablePayment has no null check after the loop, so it can stay null in the built
            // Health.
            disablePayment = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
          break;
          case 1:
            // message, textColor and backgroundColor are all read with
            // MediaSessionCompat1.BuildConfig, and each one is required.
            message = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          break;
          case 2:
            textColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          break;
          case 3:
            backgroundColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          break;
          case 4:
            icon = (UpiCollectAvailabilityQuery.Icon) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          break;
          // On leaving the loop, the three string fields are checked in the order message,
          // textColor, backgroundColor. The first missing one is named to
          // onAddQueueItem.Instrument and a KotlinNothingValueException follows. For example, a
          // response holding only message and icon fails on textColor, while disablePayment and
          // icon may be absent.
          default:
          if (message == null) {
            onAddQueueItem.Instrument(reader, "message");
            throw new KotlinNothingValueException();
          }
          if (textColor == null) {
            onAddQueueItem.Instrument(reader, "textColor");
            throw new KotlinNothingValueException();
          }
          if (backgroundColor == null) {
            onAddQueueItem.Instrument(reader, "backgroundColor");
            throw new KotlinNothingValueException();
          }
          return new UpiCollectAvailabilityQuery.Health(disablePayment,
              message, textColor, backgroundColor, icon);
        }
      }
    }

    /**
     * Every field name is written whatever its value, since no branch here skips one, and the
     * order matches RESPONSE_NAMES.
     */
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        UpiCollectAvailabilityQuery.Health value) throws IOException {
      writer.InstrumentAction("disablePayment");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getDisablePayment());
      writer.InstrumentAction("message");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMessage());
      writer.InstrumentAction("textColor");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTextColor());
      writer.InstrumentAction("backgroundColor");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBackgroundColor());
      writer.InstrumentAction("icon");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getIcon());
    }
  }

  public static final class Icon implements setSessionActivity<UpiCollectAvailabilityQuery.Icon> {
    public static final Icon INSTANCE = new Icon();

    /**
     * Icon has a single field, src, and it is required.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private Icon() {}

    public UpiCollectAvailabilityQuery.Icon fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String src = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
          break;
          default:
          // A missing src ends in onAddQueueItem.Instrument and a KotlinNothingValueException, so
          // the Icon returned on the next line is never built without a src.
          if (src == null) {
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
          }
          return new UpiCollectAvailabilityQuery.Icon(src);
        }
      }
    }

    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        UpiCollectAvailabilityQuery.Icon value) throws IOException {
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }
}
