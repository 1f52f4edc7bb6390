/*
 * Bridges a nested-object reader to UnReadImage.invoke, so the list-item field reader can pass it
 * as the readObject block.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.UnReadImage
import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchUserNotificationsQueryData1CompanionUnReadImageMapper :
    Function1<ResponseReader, UnReadImage> {
  override operator fun invoke(reader: ResponseReader): UnReadImage = UnReadImage.invoke(reader)
}
