/*
 * Turns each item of a list field into an UnReadImage: readObject opens the item as a nested
 * object and the UnReadImage mapper builds the value from it.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchUserNotificationsQuery.UnReadImage
import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as an UnReadImage object.
internal object FetchUserNotificationsQueryData1CompanionUnReadImageField :
    Function1<ResponseReader.ListItemReader, UnReadImage> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): UnReadImage =
      reader.readObject { FetchUserNotificationsQueryData1CompanionUnReadImageMapper(it) }
}
