package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Image
import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal object FetchUserNotificationsQueryData1MarshallerImages :
    Function2<List<Image>?, handleOnBackPressed.ListItemWriter, Unit> {
  override operator fun invoke(`value`: List<Image>?, listItemWriter: handleOnBackPressed.ListItemWriter) {
    // A null list writes nothing; output order follows the list order.
    `value`?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
