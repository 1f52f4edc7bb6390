package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Data1
import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object FetchUserNotificationsQueryFetchNotificationsMarshaller :
    Function2<List<Data1?>?, handleOnBackPressed.ListItemWriter, Unit> {
  override operator fun invoke(
    `value`: List<Data1?>?,
    listItemWriter: handleOnBackPressed.ListItemWriter
  ) {
    `value`?.forEach {
      // A null entry still makes one write call, with null, instead of being skipped.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
