/*
 * Reads a Match from a ResponseReader by passing it to Match.invoke, and exposes that as a
 * singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestWinningBreakupQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinningBreakupQueryDataMatchReader : (ResponseReader) -> Match {
  public override fun invoke(reader: ResponseReader): Match {
    return Match.invoke(reader)
  }
}
