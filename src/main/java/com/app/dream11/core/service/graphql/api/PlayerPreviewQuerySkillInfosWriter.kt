/*
 * Writes a list of SkillInfo entries through a ListItemWriter in list order, each one by way of
 * its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.SkillInfo

object PlayerPreviewQuerySkillInfosWriter :
    Function2<@JvmSuppressWildcards List<SkillInfo?>?, @JvmSuppressWildcards ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SkillInfo?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; for a null element, listItem?.marshaller() is null, and that
    // null is handed to writeObject.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
