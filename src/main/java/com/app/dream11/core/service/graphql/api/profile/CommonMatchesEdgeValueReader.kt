package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Hands CommonMatchesEdgeReader to `$values`, so each item goes through ProfileQuery.Edge.invoke.
 */
internal object CommonMatchesEdgeValueReader : (RatingCompat.StarStyle.values) -> ProfileQuery.Edge {
  public override fun invoke(reader: RatingCompat.StarStyle.values): ProfileQuery.Edge =
      reader.`$values`(CommonMatchesEdgeReader)
}
