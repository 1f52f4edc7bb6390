package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Artwork
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

private object LiveBroadcastArtworksReader : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * The cast target is the nested ResponseReader.ListItemReader, not ResponseReader
   * itself, unlike single readers.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as ResponseReader.ListItemReader)

  /**
   * Parsing goes through LiveBroadcastArtworkReader; a result that is not an Artwork throws at the
   * cast.
   */
  public fun invoke(reader: ResponseReader.ListItemReader): Artwork = reader.readObject { LiveBroadcastArtworkReader.invoke(it) } as Artwork
}
