/*
 * Converts a user's notification-subscription data between JSON and model objects at three nested
 * levels. The top object holds a subscribed flag and a list of subscriptions. Each subscription
 * holds a name and a list of options, and each option holds id, type, name and a selected flag.
 * Each level's fromJson matches the reader's next field name against its RESPONSE_NAMES list and
 * keeps values in locals until no listed name matches, then builds the model. toJson writes the
 * same names in the same order, reusing the wrapper chain that fromJson uses around the inner
 * adapter.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class GUserSubscribedNotificationImpl_ResponseAdapter {
  /**
   * One shared instance serves every caller; the nested adapters keep nothing between calls, since
   * fromJson holds all progress in locals.
   */
  public static final GUserSubscribedNotificationImpl_ResponseAdapter INSTANCE = new GUserSubscribedNotificationImpl_ResponseAdapter();

  private GUserSubscribedNotificationImpl_ResponseAdapter() {
  }

  public static final class NotificationSubscription implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification.NotificationSubscription> {
    public static final NotificationSubscription INSTANCE = new NotificationSubscription();

    /**
     * Positions in this list are the case numbers in fromJson: index 0 is name and index 1 is
     * notificationSubscriptionOptions. Reordering it without reordering the cases would put values
     * into the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"name", "notificationSubscriptionOptions"});

    private NotificationSubscription() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification.NotificationSubscription fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String name = null;
      List notificationSubscriptionOptions = null;
      while (true) {
        // The reader yields the index of the next field name found in RESPONSE_NAMES. Any other
        // result goes to default, which validates and builds the object. A repeated field
        // overwrites its earlier value.
        switch(reader.valueOf(RESPONSE_NAMES)) {
          case 0: name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
          // The option adapter is wrapped twice by MediaSessionCompat1.InstrumentAction, and
          // getEntries reads the list through that chain. toJson below must use the identical
          // chain so that both directions handle the list the same way.
          case 1: notificationSubscriptionOptions = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscriptionOption.INSTANCE,
            false, 1)).getEntries(reader, customScalarAdapters); break;
          // Both fields are required, and a field that never appeared is still null here. Its name
          // is passed to onAddQueueItem.Instrument, and the throw after it keeps the constructor
          // from ever receiving null. name is checked first, so if both fields are absent, name is
          // the one reported.
          default: {
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (notificationSubscriptionOptions == null) {
              onAddQueueItem.Instrument(reader, "notificationSubscriptionOptions");
              throw new KotlinNothingValueException();
            }
            return new com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification.NotificationSubscription(name, notificationSubscriptionOptions);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification.NotificationSubscription value) throws IOException {
      // Each field name is written before its value, in RESPONSE_NAMES order.
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("notificationSubscriptionOptions");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscriptionOption.INSTANCE,
        false, 1)).getEntries(writer, customScalarAdapters, value.getNotificationSubscriptionOptions());
    }
  }

  public static final class NotificationSubscriptionOption implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification.NotificationSubscriptionOption> {
    public static final NotificationSubscriptionOption INSTANCE = new NotificationSubscriptionOption();

    /**
     * id is index 0, type is 1, name is 2 and isSelected is 3, and the fromJson cases follow this
     * order.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"id", "type", "name", "isSelected"});

    private NotificationSubscriptionOption() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification.NotificationSubscriptionOption fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Integer id = null;
      String type = null;
      String name = null;
      Boolean isSelected = null;
      while (true) {
        switch(reader.valueOf(RESPONSE_NAMES)) {
          // The read result is cast to Integer. It stays null until the id field is seen, which
          // lets the default branch detect a missing id.
          case 0: id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters); break;
          case 1: type = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
          case 2: name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
          case 3: isSelected = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters); break;
          default: {
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            }
            // Unboxing happens only after the null check, because unboxing a null Integer would
            // throw NullPointerException instead of reporting the missing field by name.
            int idValue = id;
            // Checks run in the order id, type, name, isSelected, and the first failure ends the
            // method. For a response missing both type and isSelected, only type is reported.
            if (type == null) {
              onAddQueueItem.Instrument(reader, "type");
              throw new KotlinNothingValueException();
            }
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (isSelected == null) {
              onAddQueueItem.Instrument(reader, "isSelected");
              throw new KotlinNothingValueException();
            }
            // As with id, the Boolean is unboxed only after its null check has passed.
            boolean isSelectedValue = isSelected;
            return new com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification.NotificationSubscriptionOption(idValue, type, name, isSelectedValue);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification.NotificationSubscriptionOption value) throws IOException {
      // The fields are written in the order id, type, name, isSelected, matching RESPONSE_NAMES.
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("type");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getType());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("isSelected");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isSelected());
    }
  }

  public static final class GUserSubscribedNotification implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification> {
    public static final GUserSubscribedNotification INSTANCE = new GUserSubscribedNotification();

    /**
     * isNotificationSubscribed is index 0 and notificationSubscriptions is index 1.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"isNotificationSubscribed", "notificationSubscriptions"});

    private GUserSubscribedNotification() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Boolean isNotificationSubscribed = null;
      List notificationSubscriptions = null;
      while (true) {
        switch(reader.valueOf(RESPONSE_NAMES)) {
          case 0: isNotificationSubscribed = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters); break;
          // The subscription adapter goes through two InstrumentAction wrappers and then
          // Instrument. The result is cast to List because the chain is untyped.
          case 1: notificationSubscriptions = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscription.INSTANCE,
            false, 1))).fromJson(reader, customScalarAdapters); break;
          // Unlike the nested levels, no field is checked here. If isNotificationSubscribed or
          // notificationSubscriptions never appears, the model is built with null for that field.
          default: return new com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification(isNotificationSubscribed, notificationSubscriptions);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification value) throws IOException {
      writer.InstrumentAction("isNotificationSubscribed");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isNotificationSubscribed());
      writer.InstrumentAction("notificationSubscriptions");
      // The same three-wrapper chain as in fromJson writes the list, so reading back this output
      // takes the same path.
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscription.INSTANCE,
        false, 1))).toJson(writer, customScalarAdapters, value.getNotificationSubscriptions());
    }
  }
}
