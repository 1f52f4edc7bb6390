/*
 * Reads one list element. readObject on the ListItemReader gives a nested object reader, and
 * NotificationSubscription1OptionReader turns that reader into a NotificationSubscriptionOption1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscription1OptionsReader :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun invoke(p1: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1
      = p1.readObject { reader ->
      NotificationSubscription1OptionReader(reader) }
}
