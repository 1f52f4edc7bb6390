/*
 * Reads one list element as a TourMatch by passing SiteTourMatchParser to readObject, which
 * delegates to TourMatch.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SiteTourMatchesReader : Function1<ListItemReader, PromotionalMatchesQuery.TourMatch> {
  override fun invoke(reader: ListItemReader): PromotionalMatchesQuery.TourMatch = reader.readObject(SiteTourMatchParser)
}
