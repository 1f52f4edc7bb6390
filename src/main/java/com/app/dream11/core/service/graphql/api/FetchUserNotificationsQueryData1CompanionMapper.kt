package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Data1
import o.addCancellable
import o.removeCancellable

class FetchUserNotificationsQueryData1CompanionMapper :
  addCancellable {
  /**
   * Delegates entirely to Data1.invoke; this class holds no state.
   */
  override fun map(responseReader: removeCancellable): Data1 = Data1.invoke(responseReader)
}
