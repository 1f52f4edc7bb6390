package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.UnReadImage
import o.removeCancellable

// Reads one list item as an UnReadImage object.
internal object FetchUserNotificationsQueryData1CompanionUnReadImageField :
    Function1<removeCancellable.a_2, UnReadImage> {
  /**
   * Mirrors the Image field reader; only the mapper and the result type differ.
   */
  override operator fun invoke(reader: removeCancellable.a_2): UnReadImage =
      reader.`ah$a`(FetchUserNotificationsQueryData1CompanionUnReadImageMapper)
}
