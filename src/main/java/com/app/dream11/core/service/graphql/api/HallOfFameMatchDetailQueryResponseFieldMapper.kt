/*
 * Maps a ResponseReader to HallOfFameMatchDetailQuery.Data through Data.invoke, the same single
 * call that HallOfFameMatchDetailQueryDataMapper makes, so either mapper gives the same parse.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HallOfFameMatchDetailQueryResponseFieldMapper : ResponseFieldMapper<HallOfFameMatchDetailQuery.Data>
    {
  override fun map(responseReader: ResponseReader): HallOfFameMatchDetailQuery.Data =
      HallOfFameMatchDetailQuery.Data.invoke(responseReader)
}
