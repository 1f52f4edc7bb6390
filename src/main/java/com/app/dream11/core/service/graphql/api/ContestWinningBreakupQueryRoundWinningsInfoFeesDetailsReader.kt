/*
 * Reads one element of the fees details list by passing the item reader to readObject, then casts
 * the value it returns to FeesDetail.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.FeesDetail
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsReader : (ListItemReader)
    -> FeesDetail {
  public override fun invoke(reader: ListItemReader): FeesDetail =
      reader.readObject(ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsItemReader) as FeesDetail
}
