/*
 * Writes each PrizeBreakup in a list as a nested object, using that item's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object WinnerTemplatePrizeBreakupsWriter :
      (List<WinningBreakupQuery.PrizeBreakup?>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<WinningBreakupQuery.PrizeBreakup?>?, listItemWriter: ListItemWriter) {
        // A null list writes no items, while a null element throws at the non-null assertion.
        list?.forEach { listItem -> listItemWriter.writeObject(listItem!!.marshaller()) }
    }
}
