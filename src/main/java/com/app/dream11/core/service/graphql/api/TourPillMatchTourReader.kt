/*
 * Turns a ResponseReader positioned on a tour object into a Tour via the Tour constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.TourPillsQuery.Tour
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourPillMatchTourReader : (ResponseReader) -> Tour {
  override operator fun invoke(reader: ResponseReader): Tour = Tour(reader)
}
