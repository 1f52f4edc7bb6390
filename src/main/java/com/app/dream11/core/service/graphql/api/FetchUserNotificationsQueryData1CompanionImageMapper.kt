package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Image
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Passed to reader.readObject by the Image list-item field reader.
 */
internal object FetchUserNotificationsQueryData1CompanionImageMapper : Function1<ResponseReader, Image> {
  override operator fun invoke(reader: ResponseReader): Image = Image.invoke(reader)
}
