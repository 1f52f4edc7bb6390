/*
 * Apollo response-field mapper for FetchNotifications; map has no logic of its own and returns
 * whatever FetchNotifications.invoke builds from the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.FetchNotifications
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchUserNotificationsQueryFetchNotificationsCompanionMapper : ResponseFieldMapper<FetchNotifications> {
  override fun map(responseReader: ResponseReader): FetchNotifications =
      FetchNotifications.invoke(responseReader)
}
