package com.app.dream11.core.service.graphql.api

import o.removeCancellable.a_2 as ListItemReader

// Reads one list item as a nested object.
internal object WinnerTemplatePrizeBreakupListReader :
      (ListItemReader) -> WinningBreakupQuery.PrizeBreakup? {
  /**
   * A null from the item reader passes the nullable cast as null.
   */
  override fun invoke(reader: ListItemReader): WinningBreakupQuery.PrizeBreakup? =
        reader.`ah$a`(WinnerTemplatePrizeBreakupReader) as WinningBreakupQuery.PrizeBreakup?
}
