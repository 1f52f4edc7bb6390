package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.UserStatsQuery.Artwork
import o.ResponseReader

/**
 * Reads one list element as an object, delegating its fields to UserArtworkItemReader.
 */
internal object UserArtworkReader : (ResponseReader.ObjectReader) -> Artwork {
    override fun invoke(reader: ResponseReader.ObjectReader): Artwork {
        return reader.readObject(UserArtworkItemReader)
    }
}
