package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Function value delegating to Artwork1.invoke, passable as a (StarStyle) mapper.
 */
object TokenisationKnowMoreDetailsArtwork : (StarStyle) ->
    CardBinEligibilityQuery.Artwork1 {
  override fun invoke(reader: StarStyle): CardBinEligibilityQuery.Artwork1 =
      CardBinEligibilityQuery.Artwork1.invoke(reader)
}
