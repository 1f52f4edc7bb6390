package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.PageInfo
import o.addCancellable
import o.removeCancellable

class FetchUserNotificationsQueryPageInfoCompanionMapper :
    addCancellable {
  /**
   * Stateless delegate to PageInfo.invoke, same as the nested PageInfo mapper.
   */
  override fun map(responseReader: removeCancellable): PageInfo = PageInfo.invoke(responseReader)
}
