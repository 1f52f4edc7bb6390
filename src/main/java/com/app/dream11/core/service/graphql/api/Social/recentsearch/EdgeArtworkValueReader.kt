/*
 * Parses an Artwork from a reader positioned on its object; EdgeArtworkReader passes it to
 * readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeArtworkValueReader : Function1<ResponseReader, Artwork> {
  override fun invoke(reader: ResponseReader): Artwork = Artwork.invoke(reader)
}
