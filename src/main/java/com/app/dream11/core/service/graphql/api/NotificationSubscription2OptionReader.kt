/*
 * Exposes the NotificationSubscriptionOption2 parse as a Kotlin Function1 over a ResponseReader.
 * NotificationSubscription2OptionsReader calls it once for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscription2OptionReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun invoke(p1: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2
      = ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2.invoke(p1)
}
