/*
 * Reads one HallOfFameMatchDetailQuery Contest from a ResponseReader by handing the reader to
 * Contest.invoke, in the form of a plain function.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchDetailQueryMatchContestReader : (ResponseReader) ->
    HallOfFameMatchDetailQuery.Contest {
  override fun invoke(reader: ResponseReader): HallOfFameMatchDetailQuery.Contest =
      HallOfFameMatchDetailQuery.Contest.invoke(reader)
}
