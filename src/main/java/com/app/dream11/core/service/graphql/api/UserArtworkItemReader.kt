/*
 * Builds one Artwork from a ResponseReader through Artwork.invoke, and UserArtworkReader applies
 * it to each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserArtworkItemReader : (ResponseReader) -> Artwork {
    override fun invoke(reader: ResponseReader): Artwork {
        return Artwork.invoke(reader)
    }
}
