/*
 * Builds a CardBinEligibilityQuery.Artwork from a response reader; ArtworkFieldReader calls it for
 * each nested object.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArtworkReader : Function1<ResponseReader, CardBinEligibilityQuery.Artwork> {
    override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Artwork = CardBinEligibilityQuery.Artwork(reader)
}
