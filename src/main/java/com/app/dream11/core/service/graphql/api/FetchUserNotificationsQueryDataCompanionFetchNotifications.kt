/*
 * Reads the FetchNotifications object from a response reader by delegating to
 * FetchNotifications.invoke, for use where a reader-to-object function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.FetchNotifications
import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchUserNotificationsQueryDataCompanionFetchNotifications :
    Function1<ResponseReader, FetchNotifications> {
  override operator fun invoke(reader: ResponseReader): FetchNotifications = FetchNotifications.invoke(reader)
}
