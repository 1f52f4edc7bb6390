/*
 * Writes each SkillInfo in the list as an object through its marshaller. A null list is skipped,
 * and a null element is written as null.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RolewisePreviewQueryPlayerMarshaller12 :
    Function2<List<RolewisePreviewQuery.SkillInfo?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RolewisePreviewQuery.SkillInfo?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
