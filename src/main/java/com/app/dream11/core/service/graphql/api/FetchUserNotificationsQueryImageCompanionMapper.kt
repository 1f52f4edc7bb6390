package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Image
import o.addCancellable
import o.removeCancellable

class FetchUserNotificationsQueryImageCompanionMapper :
    addCancellable {
  /**
   * Stateless delegate to Image.invoke, same as the Image list-item mapper.
   */
  override fun map(responseReader: removeCancellable): Image = Image.invoke(responseReader)
}
