package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Builds one ProfileQuery.Edge per call by passing the reader straight to
 * ProfileQuery.Edge.invoke.
 */
internal object CommonMatchesEdgeReader : (RatingCompat.StarStyle) -> ProfileQuery.Edge {
  public override fun invoke(reader: RatingCompat.StarStyle): ProfileQuery.Edge =
      ProfileQuery.Edge.invoke(reader)
}
