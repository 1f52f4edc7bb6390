package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Declared type allows a null Site, but invoke always returns non-null.
 */
internal object DataSiteLambda : (removeCancellable) -> GetMatchDetailsQuery.Site {
  override fun invoke(reader: removeCancellable): GetMatchDetailsQuery.Site =
      GetMatchDetailsQuery.Site.invoke(reader)
}
