package com.app.dream11.core.service.graphql.api

import o.ResponseFieldWriter

internal object RolewisePreviewQueryTeamsToRoleMarshaller11 :
    Function2<List<Int?>?, ResponseFieldWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Int?>?, listItemWriter: ResponseFieldWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeInt(it) }
  }
}
