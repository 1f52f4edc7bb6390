package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Image
import o.removeCancellable

/**
 * Passed to reader.`ah$a` by the Image list-item field reader.
 */
internal object FetchUserNotificationsQueryData1CompanionImageMapper : Function1<removeCancellable, Image> {
  override operator fun invoke(reader: removeCancellable): Image = Image.invoke(reader)
}
