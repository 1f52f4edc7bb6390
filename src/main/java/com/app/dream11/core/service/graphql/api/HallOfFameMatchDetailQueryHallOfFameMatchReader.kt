/*
 * Reads one HallOfFameMatchDetailQuery Match from a ResponseReader by handing the reader to
 * Match.invoke, in the form of a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchDetailQueryHallOfFameMatchReader : (ResponseReader) ->
    HallOfFameMatchDetailQuery.Match {
  override fun invoke(reader: ResponseReader): HallOfFameMatchDetailQuery.Match =
      HallOfFameMatchDetailQuery.Match.invoke(reader)
}
