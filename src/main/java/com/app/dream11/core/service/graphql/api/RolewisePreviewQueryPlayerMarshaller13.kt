/*
 * Writes a TeamsToRole list through the ListItemWriter, one writeObject per element. A null list
 * writes no items, and a null element passes null.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RolewisePreviewQueryPlayerMarshaller13 :
    Function2<List<RolewisePreviewQuery.TeamsToRole?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RolewisePreviewQuery.TeamsToRole?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
