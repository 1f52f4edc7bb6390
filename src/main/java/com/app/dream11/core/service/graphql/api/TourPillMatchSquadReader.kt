/*
 * Builds a Squad from a ResponseReader by delegating straight to the Squad constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillMatchSquadReader : (ResponseReader) -> Squad {
  override operator fun invoke(reader: ResponseReader): Squad = Squad(reader)
}
