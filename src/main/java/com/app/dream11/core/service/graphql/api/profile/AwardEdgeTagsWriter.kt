package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

internal object AwardEdgeTagsWriter : (List<ProfileQuery.Tag>?, RatingCompat.Api19Impl.Instrument) ->
    Unit {
  public override fun invoke(list: List<ProfileQuery.Tag>?,
      listItemWriter: RatingCompat.Api19Impl.Instrument) {
    // A null list writes nothing, the same as an empty one; tags keep their order.
    list?.forEach { listItemWriter.values(it.marshaller()) }
  }
}
