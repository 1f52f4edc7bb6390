/*
 * Adapts FlagWithName1.invoke to the ResponseFieldMapper interface; the mapper holds no state, so
 * one instance can be reused for each FlagWithName1 read.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FlagWithName1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FlagWithName1Mapper : ResponseFieldMapper<FlagWithName1> {
  public override fun map(responseReader: ResponseReader): FlagWithName1 =
      FlagWithName1.invoke(responseReader)
}
