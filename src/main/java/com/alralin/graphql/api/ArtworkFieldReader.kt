/*
 * Reads a nested Artwork object field by handing the field's object reader to ArtworkReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkFieldReader : Function1<ResponseReader.FieldReader, CardBinEligibilityQuery.Artwork> {
    override fun invoke(reader: ResponseReader.FieldReader): CardBinEligibilityQuery.Artwork = reader.readObject(ArtworkReader)
}
