package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Uses the same ProfileQuery.AwardEdge.invoke as ProfileQueryAwardEdgeMapper, so both parse edges
 * identically.
 */
internal object BadgesAwardEdgeReader : (RatingCompat.StarStyle) -> ProfileQuery.AwardEdge {
  public override fun invoke(reader: RatingCompat.StarStyle): ProfileQuery.AwardEdge =
      ProfileQuery.AwardEdge.invoke(reader)
}
