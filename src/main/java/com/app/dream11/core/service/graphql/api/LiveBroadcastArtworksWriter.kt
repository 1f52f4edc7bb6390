package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Artwork
import kotlin.jvm.internal.Lambda

import o.DataBinderMapperImpl
import o.`RatingCompat$Api19Impl`
import o.`ViewDataBinding$OnStartListener`

private object LiveBroadcastArtworksWriter : Lambda<Any>(2),
    `ViewDataBinding$OnStartListener` {
  public override fun invoke(list: Any?, listItemWriter: Any?): Any? {
    invoke(list as List<Artwork>?, listItemWriter as `RatingCompat$Api19Impl`.Instrument)
    // Always returns DataBinderMapperImpl.Instrument, whatever the list held, even when it was
    // null.
    return DataBinderMapperImpl.Instrument
  }

  public fun invoke(list: List<Artwork>?, listItemWriter: `RatingCompat$Api19Impl`.Instrument) {
    // A null list writes nothing; items are written in list order, one marshaller each.
    list?.forEach { listItemWriter.values(it.marshaller()) }
  }
}
