package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Declared type allows a null Match, but invoke always returns non-null.
 */
internal object TourMatchLambda : (removeCancellable) -> GetMatchDetailsQuery.Match {
  override fun invoke(reader: removeCancellable): GetMatchDetailsQuery.Match =
      GetMatchDetailsQuery.Match.invoke(reader)
}
