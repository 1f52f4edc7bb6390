/*
 * Lets code that expects Apollo's ResponseFieldMapper read a NotificationSubscription1 object, by
 * passing the reader to the parse in ShmeUpcomingMatchesQuery.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NotificationSubscription1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscription1>
    {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscription1 =
      ShmeUpcomingMatchesQuery.NotificationSubscription1.invoke(responseReader)
}
