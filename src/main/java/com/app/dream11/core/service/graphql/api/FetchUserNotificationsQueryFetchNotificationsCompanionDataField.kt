package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Data1
import o.removeCancellable

// Reads one list item as a Data1 object.
internal object FetchUserNotificationsQueryFetchNotificationsCompanionDataField :
    Function1<removeCancellable.a_2, Data1> {
  /**
   * Returns a non-null Data1 per item, though the written list type allows null entries.
   */
  override operator fun invoke(reader: removeCancellable.a_2): Data1 =
      reader.`ah$a`(FetchUserNotificationsQueryFetchNotificationsCompanionDataMapper)
}
