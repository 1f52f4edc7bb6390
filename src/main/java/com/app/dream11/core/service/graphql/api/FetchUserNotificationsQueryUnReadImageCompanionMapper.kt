package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.UnReadImage
import o.addCancellable
import o.removeCancellable

class FetchUserNotificationsQueryUnReadImageCompanionMapper :
    addCancellable {
  /**
   * Stateless delegate to UnReadImage.invoke, same as the UnReadImage item mapper.
   */
  override fun map(responseReader: removeCancellable): UnReadImage = UnReadImage.invoke(responseReader)
}
