/*
 * Adapts the CustomMatches factory on ShmeUpcomingMatchesQuery into a singleton Function1 that
 * parses it from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteCustomMatchesReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.CustomMatches> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.CustomMatches =
      ShmeUpcomingMatchesQuery.CustomMatches.invoke(reader)
}
