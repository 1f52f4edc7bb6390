package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.FeesDetail
import o.removeCancellable

/**
 * Reads one list element through ah$a with the single-FeesDetail reader; a non-FeesDetail result
 * throws ClassCastException.
 */
internal object ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsReader : (removeCancellable.a_2)
    -> FeesDetail {
  public override fun invoke(reader: removeCancellable.a_2): FeesDetail =
      reader.`ah$a`(ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsItemReader) as FeesDetail
}
