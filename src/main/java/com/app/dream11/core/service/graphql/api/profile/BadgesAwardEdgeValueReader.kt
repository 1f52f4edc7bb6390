package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Hands BadgesAwardEdgeReader to `$values`, so each item goes through
 * ProfileQuery.AwardEdge.invoke.
 */
internal object BadgesAwardEdgeValueReader : (RatingCompat.StarStyle.values) -> ProfileQuery.AwardEdge
    {
  public override fun invoke(reader: RatingCompat.StarStyle.values): ProfileQuery.AwardEdge =
      reader.`$values`(BadgesAwardEdgeReader)
}
