package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.FeesDetail
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.removeCancellable

/**
 * Builds a FeesDetail by delegating the whole reader to FeesDetail.invoke.
 */
public class ContestWinningBreakupQueryFeesDetailMapper : ResponseFieldMapper<FeesDetail> {
  public override fun map(responseReader: removeCancellable): FeesDetail = FeesDetail.invoke(responseReader)
}
