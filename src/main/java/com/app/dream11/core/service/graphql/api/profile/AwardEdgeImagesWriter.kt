package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

internal object AwardEdgeImagesWriter : (List<ProfileQuery.Image>?, RatingCompat.Api19Impl.Instrument)
    -> Unit {
  public override fun invoke(list: List<ProfileQuery.Image>?,
      listItemWriter: RatingCompat.Api19Impl.Instrument) {
    // A null list writes nothing; each image is written in order, duplicates included.
    list?.forEach { listItemWriter.values(it.marshaller()) }
  }
}
