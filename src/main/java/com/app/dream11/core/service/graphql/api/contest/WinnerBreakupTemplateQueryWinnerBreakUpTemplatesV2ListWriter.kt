/*
 * Writes a nullable list of nullable WinnerTemplateList items into a list item writer, with one
 * writeObject call per element in list order.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object WinnerBreakupTemplateQueryWinnerBreakUpTemplatesV2ListWriter : Function2<List<GetWinnerBreakupTemplateQuery.WinnerTemplateList?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<GetWinnerBreakupTemplateQuery.WinnerTemplateList?>?,
      listItemWriter: ListItemWriter): Unit {
    // A null list writes nothing. A null element passes null to writeObject, so each position
    // still gets one call.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
