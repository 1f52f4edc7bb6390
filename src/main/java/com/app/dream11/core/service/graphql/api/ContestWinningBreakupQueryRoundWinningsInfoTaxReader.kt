package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Tax
import o.removeCancellable

/**
 * The RoundWinningsInfo tax reads as Tax; Edge uses Tax1 instead.
 */
internal object ContestWinningBreakupQueryRoundWinningsInfoTaxReader : (removeCancellable) -> Tax {
  public override fun invoke(reader: removeCancellable): Tax =
      Tax.invoke(reader)
}
