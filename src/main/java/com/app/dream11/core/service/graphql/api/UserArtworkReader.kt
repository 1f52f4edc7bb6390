/*
 * Reads one artwork list element as a nested object, then passes it to UserArtworkItemReader to
 * build and return the Artwork.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserArtworkReader : (ResponseReader.ListItemReader) -> Artwork {
    override fun invoke(reader: ResponseReader.ListItemReader): Artwork {
        return reader.readObject(UserArtworkItemReader)
    }
}
