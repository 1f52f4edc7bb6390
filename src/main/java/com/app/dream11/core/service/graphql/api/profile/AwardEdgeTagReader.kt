package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Builds one ProfileQuery.Tag per call by passing the reader straight to ProfileQuery.Tag.invoke.
 */
internal object AwardEdgeTagReader : (RatingCompat.StarStyle) -> ProfileQuery.Tag {
  public override fun invoke(reader: RatingCompat.StarStyle): ProfileQuery.Tag =
      ProfileQuery.Tag.invoke(reader)
}
