package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Declared type allows a null Flag, but invoke always returns non-null.
 */
internal object SquadFlagReaderLambda : (removeCancellable) -> GetMatchDetailsQuery.Flag {
  override fun invoke(reader: removeCancellable): GetMatchDetailsQuery.Flag =
      GetMatchDetailsQuery.Flag.invoke(reader)
}
