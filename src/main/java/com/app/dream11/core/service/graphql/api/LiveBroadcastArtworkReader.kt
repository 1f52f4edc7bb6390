package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Artwork
import kotlin.jvm.internal.Lambda

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

/**
 * Internal, not private, because LiveBroadcastArtworksReader in another file passes it as the item
 * reader.
 */
internal object LiveBroadcastArtworkReader : Lambda<Artwork>(1),
    `ViewDataBinding$4` {
  public override fun invoke(reader: Any?): Any? = invoke(reader as `RatingCompat$StarStyle`)

  public fun invoke(reader: `RatingCompat$StarStyle`): Artwork = Artwork.invoke(reader)
}
