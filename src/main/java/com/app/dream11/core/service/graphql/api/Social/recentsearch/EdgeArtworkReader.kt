/*
 * Reads one Artwork list element by opening it as a nested object that EdgeArtworkValueReader
 * parses; the non-null cast throws if that read yields null.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeArtworkReader : Function1<ResponseReader.ListItemReader, Artwork> {
  override fun invoke(reader: ResponseReader.ListItemReader): Artwork =
      reader.readObject(EdgeArtworkValueReader) as Artwork
}
