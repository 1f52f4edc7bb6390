package com.app.dream11.core.service.graphql.api.profile

import o.RatingCompat

internal object CommonMatchesEdgesWriter : (List<ProfileQuery.Edge>?, RatingCompat.Api19Impl.Instrument)
    -> Unit {
  public override fun invoke(list: List<ProfileQuery.Edge>?, listItemWriter: RatingCompat.Api19Impl.Instrument) {
    // A null list writes nothing; edges are written one by one, in order.
    list?.forEach { listItemWriter.values(it.marshaller()) }
  }
}
