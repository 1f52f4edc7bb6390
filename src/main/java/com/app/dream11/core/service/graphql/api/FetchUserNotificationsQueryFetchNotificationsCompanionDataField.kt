/*
 * Reads one element of the notifications list as a Data1: the item is opened as a nested object
 * and built by the matching Data1 mapper.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Data1
import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as a Data1 object.
internal object FetchUserNotificationsQueryFetchNotificationsCompanionDataField :
    Function1<ResponseReader.ListItemReader, Data1> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Data1 =
      reader.readObject { FetchUserNotificationsQueryFetchNotificationsCompanionDataMapper(it) }
}
