/*
 * Writes a list of official ticks into a response list, one object per item, using each tick's own
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OfficialTicksListWriter : Function2<List<UserInfoQuery.OfficialTick?>?,
        ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(p1: List<UserInfoQuery.OfficialTick?>?, p2: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item is written as a null object.
    p1?.forEach { value ->
      p2.writeObject(value?.marshaller())
    }
  }
}
