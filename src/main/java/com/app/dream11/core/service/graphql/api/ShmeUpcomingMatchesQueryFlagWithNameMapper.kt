/*
 * Lets callers that expect a ResponseFieldMapper parse FlagWithName objects; map forwards the
 * reader unchanged to FlagWithName.invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.FlagWithName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQueryFlagWithNameMapper : ResponseFieldMapper<FlagWithName> {
  public override fun map(responseReader: ResponseReader): FlagWithName =
      FlagWithName.invoke(responseReader)
}
