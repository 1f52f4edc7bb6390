/*
 * Writes a list of TourMatch values through p2, one call per element in list order, each call
 * carrying that element's marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeHomeSiteQuery.TourMatch
import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object SiteTourMatchesWriter : Function2<List<TourMatch>?, ResponseWriter.valueOf, Unit> {
  public override fun invoke(p1: List<TourMatch>?, p2: ResponseWriter.valueOf): Unit {
    // The safe call means a null list makes no calls at all, and an empty list likewise writes
    // nothing.
    p1?.forEach { value -> p2.toString(value.marshaller()) }
  }
}
