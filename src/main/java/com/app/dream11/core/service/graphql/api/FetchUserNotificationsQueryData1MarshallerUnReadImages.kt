package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.UnReadImage
import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object FetchUserNotificationsQueryData1MarshallerUnReadImages :
    Function2<List<UnReadImage>?, handleOnBackPressed.ListItemWriter, Unit> {
  override operator fun invoke(
    `value`: List<UnReadImage>?,
    listItemWriter: handleOnBackPressed.ListItemWriter
  ) {
    // A null list writes no items; entries are non-null, so each one is marshalled.
    `value`?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
