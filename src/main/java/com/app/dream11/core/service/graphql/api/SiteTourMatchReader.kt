/*
 * Parses one ShmeHomeSiteQuery TourMatch from a ResponseReader by delegating to TourMatch.invoke,
 * wrapped as a reusable function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeHomeSiteQuery.TourMatch
import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteTourMatchReader : Function1<ResponseReader, TourMatch> {
  public override fun invoke(reader: ResponseReader): TourMatch = TourMatch.invoke(reader)
}
