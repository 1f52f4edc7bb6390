package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

/**
 * Hands AwardEdgeTagReader to `$values`, so each item goes through ProfileQuery.Tag.invoke.
 */
internal object AwardEdgeTagValueReader : (RatingCompat.StarStyle.values) -> ProfileQuery.Tag {
  public override fun invoke(reader: RatingCompat.StarStyle.values): ProfileQuery.Tag =
      reader.`$values`(AwardEdgeTagReader)
}
