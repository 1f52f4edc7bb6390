/*
 * Reads a RoundWinningsInfo from a ResponseReader by passing it to RoundWinningsInfo.invoke,
 * exposed as a stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.RoundWinningsInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryMatchRoundWinningsInfoReader : (ResponseReader) -> RoundWinningsInfo {
  public override fun invoke(reader: ResponseReader): RoundWinningsInfo =
      RoundWinningsInfo.invoke(reader)
}
