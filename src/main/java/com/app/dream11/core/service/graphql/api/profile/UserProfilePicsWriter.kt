/*
 * Serializes profile pictures in list order, with each picture writing its own fields through
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object UserProfilePicsWriter : Function2<List<MiniProfileQuery.ProfilePic?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<MiniProfileQuery.ProfilePic?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // Each entry is one writeObject call, and null entries pass a null marshaller.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
    return Unit
  }
}
