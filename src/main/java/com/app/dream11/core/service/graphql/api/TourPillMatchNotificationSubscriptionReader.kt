/*
 * Wraps the NotificationSubscription constructor as a function object, so a ResponseReader
 * positioned on one subscription can be turned into that type.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillMatchNotificationSubscriptionReader : (ResponseReader) -> NotificationSubscription {
  override operator fun invoke(reader: ResponseReader): NotificationSubscription = NotificationSubscription(reader)
}
