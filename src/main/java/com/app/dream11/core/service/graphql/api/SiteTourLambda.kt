package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Declared type allows a null Tour, but invoke always returns non-null.
 */
internal object SiteTourLambda : (removeCancellable) -> GetMatchDetailsQuery.Tour {
  override fun invoke(reader: removeCancellable): GetMatchDetailsQuery.Tour =
      GetMatchDetailsQuery.Tour.invoke(reader)
}
