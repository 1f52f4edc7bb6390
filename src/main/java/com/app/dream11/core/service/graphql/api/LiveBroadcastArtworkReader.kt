/*
 * Internal function object that parses one Artwork from a ResponseReader; the live-broadcast
 * artworks list reader calls it once for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Artwork
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcastArtworkReader : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * The cast fails on a null or non-ResponseReader argument before any Artwork parsing begins.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as ResponseReader)

  public fun invoke(reader: ResponseReader): Artwork = Artwork.invoke(reader)
}
