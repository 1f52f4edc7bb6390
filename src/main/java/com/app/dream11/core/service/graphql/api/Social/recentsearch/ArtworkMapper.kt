/*
 * Adapts Artwork parsing to Apollo's ResponseFieldMapper interface by handing the response reader
 * straight to Artwork's invoke, which builds the object.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ArtworkMapper : ResponseFieldMapper<Artwork> {
  override fun map(responseReader: ResponseReader): Artwork = Artwork.invoke(responseReader)
}
