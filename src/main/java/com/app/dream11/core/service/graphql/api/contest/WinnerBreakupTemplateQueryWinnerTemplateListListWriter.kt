/*
 * Writes a list of WinnerBreakup objects into a list item writer, calling writeObject with each
 * element's marshaller in list order.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object WinnerBreakupTemplateQueryWinnerTemplateListListWriter : Function2<List<GetWinnerBreakupTemplateQuery.WinnerBreakup>?, ListItemWriter, Unit> {
  override fun invoke(list: List<GetWinnerBreakupTemplateQuery.WinnerBreakup>?,
      listItemWriter: ListItemWriter): Unit {
    // Only the list itself may be null, which skips every write. Elements are non-null, so
    // marshaller() is called without a null check.
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem.marshaller())
    }
  }
}
