/*
 * Adapts an Apollo list-item reader into an Image by opening the item as a nested object and
 * passing it to the Image mapper.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.Image
import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as an Image object.
internal object FetchUserNotificationsQueryData1CompanionImageField : Function1<ResponseReader.ListItemReader, Image> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Image = reader.readObject { FetchUserNotificationsQueryData1CompanionImageMapper(it) }
}
