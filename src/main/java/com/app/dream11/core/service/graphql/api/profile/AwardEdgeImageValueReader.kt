package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Hands AwardEdgeImageReader to `$values`, so each item goes through ProfileQuery.Image.invoke.
 */
internal object AwardEdgeImageValueReader : (RatingCompat.StarStyle.values) -> ProfileQuery.Image {
  public override fun invoke(reader: RatingCompat.StarStyle.values): ProfileQuery.Image =
      reader.`$values`(AwardEdgeImageReader)
}
