package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseFieldWriter

internal object RolewisePreviewQueryTeamsToRoleMarshaller11 :
    Function2<List<Int?>?, ResponseFieldWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Int?>?, listItemWriter: ResponseFieldWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeInt(it) }
  }
}
