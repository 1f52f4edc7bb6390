/*
 * Reads each Squad list element by opening it as an object and delegating construction to
 * TourPillMatchSquadReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillMatchSquadsReader : (ResponseReader.ListItemReader) -> Squad {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Squad =
      reader.readObject(TourPillMatchSquadReader)
}
