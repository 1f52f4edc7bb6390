/*
 * Writes a nullable list of nullable Ints one at a time with writeInt, the write side of the
 * TeamId1 list reader. A null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RolewisePreviewQueryTeamsToRoleMarshaller11 :
    Function2<List<Int?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Int?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeInt(it) }
  }
}
