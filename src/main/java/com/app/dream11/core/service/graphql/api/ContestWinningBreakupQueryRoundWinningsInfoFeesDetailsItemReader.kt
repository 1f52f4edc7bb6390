/*
 * Reads one FeesDetail from a ResponseReader through FeesDetail.invoke. The fees details list
 * reader passes this object to readObject for each element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.FeesDetail
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryRoundWinningsInfoFeesDetailsItemReader : (ResponseReader) ->
    FeesDetail {
  public override fun invoke(reader: ResponseReader): FeesDetail = FeesDetail.invoke(reader)
}
