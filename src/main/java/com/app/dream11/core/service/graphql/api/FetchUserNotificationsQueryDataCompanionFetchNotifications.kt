package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.FetchNotifications
import o.removeCancellable

/**
 * Function-typed wrapper so FetchNotifications.invoke can be passed where a reader callback is
 * expected.
 */
internal object FetchUserNotificationsQueryDataCompanionFetchNotifications :
    Function1<removeCancellable, FetchNotifications> {
  override operator fun invoke(reader: removeCancellable): FetchNotifications = FetchNotifications.invoke(reader)
}
