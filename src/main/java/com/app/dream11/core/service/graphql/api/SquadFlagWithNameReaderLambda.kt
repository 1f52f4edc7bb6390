package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Declared type allows null FlagWithName, but invoke always returns non-null.
 */
internal object SquadFlagWithNameReaderLambda : (removeCancellable) -> GetMatchDetailsQuery.FlagWithName {
  override fun invoke(reader: removeCancellable): GetMatchDetailsQuery.FlagWithName =
      GetMatchDetailsQuery.FlagWithName.invoke(reader)
}
