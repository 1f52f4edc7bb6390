package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads one list item as a nested object.
internal object WinnerTemplatePrizeBreakupListReader :
      (ListItemReader) -> WinningBreakupQuery.PrizeBreakup {
  /**
   * A null from the item reader fails the cast.
   */
  override fun invoke(reader: ListItemReader): WinningBreakupQuery.PrizeBreakup =
        reader.readObject(WinnerTemplatePrizeBreakupReader) as WinningBreakupQuery.PrizeBreakup
}
