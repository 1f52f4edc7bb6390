package com.alralin.graphql.api

import o.ResponseReader

internal object ArtworkReader : Function1<ResponseReader, CardBinEligibilityQuery.Artwork> {
    /**
     * Builds one Artwork from the reader positioned on that object.
     */
    override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Artwork = CardBinEligibilityQuery.Artwork(reader)
}
