/*
 * Reads one list element as a Match by handing TourMatchMatchParser to readObject, which delegates
 * to Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object TourMatchMatchesReader : Function1<ListItemReader, PromotionalMatchesQuery.Match> {
  override fun invoke(reader: ListItemReader): PromotionalMatchesQuery.Match = reader.readObject(TourMatchMatchParser)
}
