/*
 * Describes a user's notification-subscription state as static field-selection lists and returns
 * the top list through get__root. __root selects isNotificationSubscribed and
 * notificationSubscriptions. The notificationSubscriptions entry carries
 * __notificationSubscriptions, which in turn carries __notificationSubscriptionOptions with each
 * option's id, type, name and isSelected. The lists are declared child first, because a static
 * initializer cannot name a later static field.
 */
package com.app.dream11.core.service.graphql.api.fragment.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscription;
import com.app.dream11.core.service.graphql.api.type.NotificationSubscriptionOptions;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class GUserSubscribedNotificationSelections {
  public static final GUserSubscribedNotificationSelections INSTANCE = new GUserSubscribedNotificationSelections();

  /**
   * Every entry here wraps its type with onRemoveQueueItemAt.InstrumentAction, unlike
   * isNotificationSubscribed in __root, whose type is passed unwrapped.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptionOptions = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),

      new onRewind.getEntries("type", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("isSelected", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument());

  /**
   * The options entry wraps NotificationSubscriptionOptions in three layers: InstrumentAction
   * outermost, then valueOf, then InstrumentAction.
   */
  private static final List<onSetRepeatMode> __notificationSubscriptions = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),

      new onRewind.getEntries("notificationSubscriptionOptions", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(NotificationSubscriptionOptions.Companion.getType()))))
          .InstrumentAction(__notificationSubscriptionOptions).Instrument());

  /**
   * notificationSubscriptions wraps NotificationSubscription in only two layers, valueOf around
   * InstrumentAction, one layer fewer than the options entry.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.<onSetRepeatMode>InstrumentAction(
      new onRewind.getEntries("isNotificationSubscribed", GraphQLBoolean.Companion.getType()).Instrument(),

      new onRewind.getEntries("notificationSubscriptions", onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(NotificationSubscription.Companion.getType())))
          .InstrumentAction(__notificationSubscriptions).Instrument());

  private GUserSubscribedNotificationSelections() {
  }

  /**
   * Returns the shared list built at class load, the same object on each call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
