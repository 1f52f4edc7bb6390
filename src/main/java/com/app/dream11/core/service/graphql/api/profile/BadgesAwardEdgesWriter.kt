package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

internal object BadgesAwardEdgesWriter : (List<ProfileQuery.AwardEdge>?, RatingCompat.Api19Impl.Instrument)
    -> Unit {
  public override fun invoke(list: List<ProfileQuery.AwardEdge>?,
      listItemWriter: RatingCompat.Api19Impl.Instrument) {
    // A null list writes nothing; every edge's marshaller is passed on, in list order.
    list?.forEach { listItemWriter.values(it.marshaller()) }
  }
}
