/*
 * Implements ResponseFieldMapper for RoundWinningsInfo by forwarding the ResponseReader to
 * RoundWinningsInfo.invoke and returning the built value, with no state kept between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.RoundWinningsInfo
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestWinningBreakupQueryRoundWinningsInfoMapper :
    ResponseFieldMapper<RoundWinningsInfo> {
  public override fun map(responseReader: ResponseReader): RoundWinningsInfo =
      RoundWinningsInfo.invoke(responseReader)
}
