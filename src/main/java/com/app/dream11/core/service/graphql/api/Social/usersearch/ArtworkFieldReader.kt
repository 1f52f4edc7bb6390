/*
 * Reads one list item as a nullable Artwork by passing ArtworkReader to readObject, so
 * Artwork.invoke does the field parsing.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkFieldReader : (ResponseReader.ListItemReader) -> Artwork? {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ArtworkReader)
}
