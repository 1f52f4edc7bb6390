package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Data
import o.addCancellable
import o.removeCancellable

class FetchUserNotificationsQueryResponseFieldMapper :
  addCancellable {
  /**
   * Gives the same result as the Data companion mapper; both call Data.invoke.
   */
  override fun map(responseReader: removeCancellable): Data = Data.invoke(responseReader)
}
