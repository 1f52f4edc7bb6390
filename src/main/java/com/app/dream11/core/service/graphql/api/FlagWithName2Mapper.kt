/*
 * Adapts FlagWithName2.invoke to the ResponseFieldMapper interface; the mapper holds no state, so
 * one instance can be reused for each FlagWithName2 read.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FlagWithName2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FlagWithName2Mapper : ResponseFieldMapper<FlagWithName2> {
  public override fun map(responseReader: ResponseReader): FlagWithName2 =
      FlagWithName2.invoke(responseReader)
}
