package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.FeesDetail
import o.removeCancellable

/**
 * Reads a single FeesDetail; the fees list reader calls it per element.
 */
internal object ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsItemReader : (removeCancellable) ->
    FeesDetail {
  public override fun invoke(reader: removeCancellable): FeesDetail = FeesDetail.invoke(reader)
}
