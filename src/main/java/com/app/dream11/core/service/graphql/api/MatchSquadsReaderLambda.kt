package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Declared type allows a null Squad, but invoke always returns non-null.
 */
internal object MatchSquadsReaderLambda : (removeCancellable) -> GetMatchDetailsQuery.Squad {
  override fun invoke(reader: removeCancellable): GetMatchDetailsQuery.Squad =
      GetMatchDetailsQuery.Squad.invoke(reader)
}
