package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeHomeSiteQuery.TourMatch
import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Per-item reader handed to SiteTourMatchesReader for each list element.
 */
internal object SiteTourMatchReader : Function1<removeCancellable, TourMatch> {
  public override fun invoke(reader: removeCancellable): TourMatch = TourMatch.invoke(reader)
}
