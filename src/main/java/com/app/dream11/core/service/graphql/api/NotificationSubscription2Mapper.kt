/*
 * Lets code that expects Apollo's ResponseFieldMapper read a NotificationSubscription2 object, by
 * passing the reader to the parse in ShmeUpcomingMatchesQuery.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NotificationSubscription2Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscription2>
    {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscription2 =
      ShmeUpcomingMatchesQuery.NotificationSubscription2.invoke(responseReader)
}
