package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function value delegating to Artwork1.invoke, passable as a (ResponseReader) mapper.
 */
object TokenisationKnowMoreDetailsArtwork : (ResponseReader) ->
    CardBinEligibilityQuery.Artwork1 {
  override fun invoke(reader: ResponseReader): CardBinEligibilityQuery.Artwork1 =
      CardBinEligibilityQuery.Artwork1.invoke(reader)
}
