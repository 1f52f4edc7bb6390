package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.FeesDetail
import o.ResponseListReader

/**
 * Reads one list element through ah$a with the single-FeesDetail reader; a non-FeesDetail result
 * throws ClassCastException.
 */
internal object ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsReader : (ResponseListReader)
    -> FeesDetail {
  public override fun invoke(reader: ResponseListReader): FeesDetail =
      reader.readObject(ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsItemReader) as FeesDetail
}
