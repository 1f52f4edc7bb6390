/*
 * Writes each SideNavQuery.OfficialTick in order through its marshaller; a null element is passed
 * on as a null object, and a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MeOfficialTicksWriter : Function2<List<SideNavQuery.OfficialTick?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SideNavQuery.OfficialTick?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach() { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
