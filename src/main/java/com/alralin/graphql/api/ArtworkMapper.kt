package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single artwork entry of a list field.
object ArtworkMapper : (ResponseReader.ListItemReader) -> GetSavedCardDetailQuery.Artwork {
    /**
     * Each list element is an object; ArtworkFieldReader parses its fields.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetSavedCardDetailQuery.Artwork = reader.readObject(ArtworkFieldReader)
}
