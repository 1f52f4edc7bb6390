/*
 * Reads one list element. readObject on the ListItemReader gives a nested object reader, and
 * NotificationSubscription2OptionReader turns that reader into a NotificationSubscriptionOption2.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscription2OptionsReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun invoke(p1: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2
      = p1.readObject { reader ->
      NotificationSubscription2OptionReader(reader) }
}
