/*
 * Function object that builds a TourMatch from a ResponseReader through TourMatch.invoke, and
 * SiteTourMatchesReader uses it for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.TourMatch
import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteTourMatchParser : Function1<ResponseReader, TourMatch> {
  override fun invoke(reader: ResponseReader): TourMatch = TourMatch.invoke(reader)
}
