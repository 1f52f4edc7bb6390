/*
 * Exposes TourTag's reader-based factory as a singleton function object, the lambda counterpart of
 * TourTagMapper.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TourTagReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.TourTag> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.TourTag =
      ShmeUpcomingMatchesQuery.TourTag.invoke(reader)
}
