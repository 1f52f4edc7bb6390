/*
 * Gives Apollo a ResponseFieldMapper that builds the SuggestedTours part of the upcoming matches
 * response from a reader, through its companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SuggestedToursResponseMapper: ResponseFieldMapper<ShmeUpcomingMatchesQuery.SuggestedTours> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.SuggestedTours
      = ShmeUpcomingMatchesQuery.SuggestedTours.invoke(
      responseReader
      )
}
