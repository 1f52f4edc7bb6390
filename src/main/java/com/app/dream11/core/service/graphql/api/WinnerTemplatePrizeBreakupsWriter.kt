package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed.valueOf as ListItemWriter

internal object WinnerTemplatePrizeBreakupsWriter :
      (List<WinningBreakupQuery.PrizeBreakup?>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<WinningBreakupQuery.PrizeBreakup?>?, listItemWriter: ListItemWriter) {
        // A null list writes nothing, but a null element throws at the non-null assertion.
        list?.forEach { listItem -> listItemWriter.toString(listItem!!.marshaller()) }
    }
}
