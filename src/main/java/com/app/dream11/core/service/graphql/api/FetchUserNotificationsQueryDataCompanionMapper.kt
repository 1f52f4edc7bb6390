package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Data
import o.addCancellable
import o.removeCancellable

class FetchUserNotificationsQueryDataCompanionMapper :
  addCancellable {
  /**
   * Delegates to Data.invoke, so parsing rules live only in Data.
   */
  override fun map(responseReader: removeCancellable): Data = Data.invoke(responseReader)
}
