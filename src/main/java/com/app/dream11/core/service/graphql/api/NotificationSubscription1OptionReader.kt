/*
 * Exposes the NotificationSubscriptionOption1 parse as a Kotlin Function1 over a ResponseReader.
 * NotificationSubscription1OptionsReader calls it once for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscription1OptionReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun invoke(p1: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1
      = ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1.invoke(p1)
}
