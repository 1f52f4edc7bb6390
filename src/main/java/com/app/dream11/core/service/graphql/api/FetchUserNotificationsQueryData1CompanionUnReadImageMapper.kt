package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.UnReadImage
import o.removeCancellable

/**
 * Used by the UnReadImage list-item reader; adds nothing beyond UnReadImage.invoke.
 */
internal object FetchUserNotificationsQueryData1CompanionUnReadImageMapper :
    Function1<removeCancellable, UnReadImage> {
  override operator fun invoke(reader: removeCancellable): UnReadImage = UnReadImage.invoke(reader)
}
