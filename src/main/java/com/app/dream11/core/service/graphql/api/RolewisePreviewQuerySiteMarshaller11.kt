package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseFieldWriter

internal object RolewisePreviewQuerySiteMarshaller11 :
    Function2<List<RolewisePreviewQuery.Role>?, ResponseFieldWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RolewisePreviewQuery.Role>?, listItemWriter: ResponseFieldWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
  }
}
