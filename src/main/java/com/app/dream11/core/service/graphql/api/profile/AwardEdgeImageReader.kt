package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Builds one ProfileQuery.Image per call through ProfileQuery.Image.invoke, with no extra checks.
 */
internal object AwardEdgeImageReader : (RatingCompat.StarStyle) -> ProfileQuery.Image {
  public override fun invoke(reader: RatingCompat.StarStyle): ProfileQuery.Image =
      ProfileQuery.Image.invoke(reader)
}
