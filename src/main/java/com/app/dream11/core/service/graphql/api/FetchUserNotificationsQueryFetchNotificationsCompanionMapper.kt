package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.FetchNotifications
import o.addCancellable
import o.removeCancellable

class FetchUserNotificationsQueryFetchNotificationsCompanionMapper :
    addCancellable {
  /**
   * Delegates to FetchNotifications.invoke; holds no state, so one instance can be reused.
   */
  override fun map(responseReader: removeCancellable): FetchNotifications =
      FetchNotifications.invoke(responseReader)
}
