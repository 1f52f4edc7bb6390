package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Artwork
import kotlin.jvm.internal.Lambda

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

private object LiveBroadcastArtworksReader : Lambda<Artwork>(1),
    `ViewDataBinding$4` {
  /**
   * The cast target is the nested `RatingCompat$StarStyle`.values, not `RatingCompat$StarStyle`
   * itself, unlike single readers.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as `RatingCompat$StarStyle`.values)

  /**
   * Parsing goes through LiveBroadcastArtworkReader; a result that is not an Artwork throws at the
   * cast.
   */
  public fun invoke(reader: `RatingCompat$StarStyle`.values): Artwork = reader.`$values`(LiveBroadcastArtworkReader) as Artwork
}
