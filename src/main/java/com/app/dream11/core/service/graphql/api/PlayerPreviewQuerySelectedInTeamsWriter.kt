/*
 * Writes a nullable list of nullable Ints item by item through a ListItemWriter, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object PlayerPreviewQuerySelectedInTeamsWriter :
    Function2<@JvmSuppressWildcards List<Int?>?, @JvmSuppressWildcards ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Int?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and each null element is passed to writeInt unchanged.
    list?.forEach { listItem ->
      listItemWriter.writeInt(listItem)
    }
  }
}
