/*
 * Writes a nullable list of OfficialTick in order, each element as an object through its
 * marshaller; null elements become null objects, and a null list writes nothing at all.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MyProfileQueryMeOfficialTicksWriter : Function2<List<OfficialTick?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<OfficialTick?>?, listItemWriter: ListItemWriter) {
    if (list != null) {
      for (listElementValue in list) {
        listItemWriter.writeObject(listElementValue?.marshaller())
      }
    }
  }
}
