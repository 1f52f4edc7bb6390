/*
 * File-private function wrapper that builds a TourPillsQuery.NotificationSubscriptionOption by
 * passing the reader to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

private object NotificationSubscriptionOptionReader :
    Function1<ResponseReader, TourPillsQuery.NotificationSubscriptionOption> {
  override fun invoke(reader: ResponseReader): TourPillsQuery.NotificationSubscriptionOption =
      TourPillsQuery.NotificationSubscriptionOption.invoke(reader)
}
