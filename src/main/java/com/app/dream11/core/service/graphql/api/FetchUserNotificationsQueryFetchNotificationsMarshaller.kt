/*
 * Writes the notifications list as one object item per Data1 element, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Data1
import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchUserNotificationsQueryFetchNotificationsMarshaller :
    Function2<List<Data1?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(
    `value`: List<Data1?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    `value`?.forEach {
      // A null element passes null to writeObject rather than a marshaller.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
