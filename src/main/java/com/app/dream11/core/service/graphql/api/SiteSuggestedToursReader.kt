/*
 * Wraps the SuggestedTours factory on ShmeUpcomingMatchesQuery as a singleton Function1 that
 * parses it from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteSuggestedToursReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.SuggestedTours> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.SuggestedTours =
      ShmeUpcomingMatchesQuery.SuggestedTours.invoke(reader)
}
