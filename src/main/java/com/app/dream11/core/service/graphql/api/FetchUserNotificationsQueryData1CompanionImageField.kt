package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Image
import o.removeCancellable

// Reads one list item as an Image object.
internal object FetchUserNotificationsQueryData1CompanionImageField : Function1<removeCancellable.a_2, Image> {
  /**
   * Each item goes through the Image mapper, so item parsing matches standalone Image parsing.
   */
  override operator fun invoke(reader: removeCancellable.a_2): Image = reader.`ah$a`(FetchUserNotificationsQueryData1CompanionImageMapper)
}
