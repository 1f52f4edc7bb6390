package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseFieldWriter

internal object RolewisePreviewQueryPlayerMarshaller13 :
    Function2<List<RolewisePreviewQuery.TeamsToRole?>?, ResponseFieldWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RolewisePreviewQuery.TeamsToRole?>?, listItemWriter: ResponseFieldWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
