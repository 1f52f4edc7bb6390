/*
 * Singleton function that builds an Artwork from a ResponseReader by handing the reader to
 * Artwork.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object MyProfileQueryArtworkReader : Function1<ResponseReader, Artwork> {
  override fun invoke(reader: ResponseReader): Artwork = Artwork.invoke(reader)
}
