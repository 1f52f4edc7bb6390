/*
 * Implements Apollo's ResponseFieldMapper for Squad1, where map forwards the given response reader
 * to the Squad1 factory on ShmeUpcomingMatchesQuery.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Squad1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Squad1> {
  public override fun `map`(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Squad1 =
      ShmeUpcomingMatchesQuery.Squad1.invoke(responseReader)
}
